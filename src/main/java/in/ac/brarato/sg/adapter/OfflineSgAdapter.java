package in.ac.brarato.sg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.ac.brarato.sg.R;
import in.ac.brarato.sg.model.PrimaryInformationData;

import java.util.List;

/**
 * Lists locally stored primary-information records by name, ownership and stored date text.
 */
public class OfflineSgAdapter extends RecyclerView.Adapter<OfflineSgAdapter.DataDetailViewHolders> {
    private List<PrimaryInformationData> itemList;
    private Context context;
    private OfflineSgAdapter.OnItemClickListener listener;

    /**
     * OfflineSgAdapter constructor
     *
     * @param context  Get the context
     * @param itemList Get the list of sacred grove data
     */
    public OfflineSgAdapter(Context context, List<PrimaryInformationData> itemList) {
        // The list is kept by reference, so the caller must notify the adapter after changing it.
        this.itemList = itemList;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Create an instance of ViewHolder
     *
     * @param viewGroup Use the viewGroup
     * @param i         Use the position of item
     * @return returns DataDetailViewHolders
     */
    @Override
    public DataDetailViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows use the offline layout. The holder looks up its views once for each inflated row.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.offline_sg_list_item, null);
        DataDetailViewHolders rcv = new DataDetailViewHolders(layoutView);
        return rcv;
    }

    /**
     * Bind values to the views
     *
     * @param holder   Create an instance of DataDetailViewHolders
     * @param position Use the position of item
     */
    @Override
    public void onBindViewHolder(DataDetailViewHolders holder, int position) {

        PrimaryInformationData sacredGroveData = itemList.get(position);
        holder.mTxtItemName.setText(sacredGroveData.getSgName());
        holder.txt_ownership.setText(sacredGroveData.getSgOwnership());

        // The date text is shown exactly as stored, with no parsing or reformatting.
        holder.mTxtDateTime.setText(sacredGroveData.getSgDateTime());

        // Only rows whose image name is the empty string get the default drawable. For any other
        // row, this method sets no image, so the view keeps its previous content.
        if (sacredGroveData.getSgImage().equals("")) {
            Glide.with(context)
                    .load(R.drawable.img)
                    .into(holder.imgLoccationUrl);
        }
    }

    /**
     * Used getItemCount to set the item count
     *
     * @return returns the size of list
     */
    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Caches the row's views when the holder is created, so binding does no lookups.
     */
    public class DataDetailViewHolders extends RecyclerView.ViewHolder {
        TextView mTxtItemName, txt_ownership, mTxtDateTime;
        public ImageView imgLoccationUrl;
        LinearLayout mllContainer;

        public DataDetailViewHolders(View itemView) {
            super(itemView);
            mTxtItemName = itemView.findViewById(R.id.item_name);
            txt_ownership = itemView.findViewById(R.id.txt_ownership);
            mTxtDateTime = itemView.findViewById(R.id.txt_updated_time);
            imgLoccationUrl = itemView.findViewById(R.id.img_loccation);
            mllContainer = itemView.findViewById(R.id.ll_container);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(PrimaryInformationData item);
    }
}
