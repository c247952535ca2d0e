package in.ac.brarato.sg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.ac.brarato.sg.R;
import in.ac.brarato.sg.model.ShrubQuadratCountData;

import java.util.List;

/**
 * Lists shrub quadrat count records. Every row has the same fixed title and differs only in its
 * numbers and time.
 */
public class ShrubQuadratCntDataAdapter extends RecyclerView.Adapter<ShrubQuadratCntDataAdapter.DataDetailViewHolders> {
    private List<ShrubQuadratCountData> itemList;
    private Context context;
    private OnItemClickListener listener;

    /**
     * ShrubQuadratCntDataAdapter constructor
     *
     * @param context  Get the context
     * @param itemList Get the list of shrub quadrat count data
     */
    public ShrubQuadratCntDataAdapter(Context context, List<ShrubQuadratCountData> itemList) {
        // The list is kept by reference, so the caller must notify the adapter after adding or
        // removing counts.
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
        // Rows use the offline shrub count layout. Each inflated row gets a holder that caches its
        // views.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.offline_shrub_count_item, null);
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

        ShrubQuadratCountData shrubQuadratCountData = itemList.get(position);
        // The title is fixed text. The row-specific data is the individual count, the average
        // diameter and the stored date.
        holder.mTxtItemName.setText("Shrub quadratic count");
        // Values go to setText exactly as the getters return them, with no formatting or units
        // added.
        holder.txt_individuals.setText(shrubQuadratCountData.getNumberOfIndividuals());
        holder.txt_avg_dmtr.setText(shrubQuadratCountData.getAvgDiameter());
        holder.mTxtDateTime.setText(shrubQuadratCountData.getDateTime());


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
     * Holds the row's views, looked up by id once when the holder is created.
     */
    public class DataDetailViewHolders extends RecyclerView.ViewHolder {
        TextView mTxtItemName, txt_avg_dmtr, mTxtDateTime, txt_individuals;
        public ImageView imgLoccationUrl;
        LinearLayout mllContainer;

        public DataDetailViewHolders(View itemView) {
            super(itemView);
            mTxtItemName = itemView.findViewById(R.id.item_name);
            txt_avg_dmtr = itemView.findViewById(R.id.txt_avg_dmtr);
            txt_individuals = itemView.findViewById(R.id.txt_individuals);
            mTxtDateTime = itemView.findViewById(R.id.txt_updated_time);
            imgLoccationUrl = itemView.findViewById(R.id.img_loccation);
            mllContainer = itemView.findViewById(R.id.ll_container);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(ShrubQuadratCountData item);
    }
}
