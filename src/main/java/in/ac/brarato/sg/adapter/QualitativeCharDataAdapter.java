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
import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.SpeciesData;

import java.util.List;

/**
 * Lists species records with their scientific name, species type and stored timestamp text.
 */
public class QualitativeCharDataAdapter extends RecyclerView.Adapter<QualitativeCharDataAdapter.DataDetailViewHolders> {
    private List<SpeciesData> itemList;
    private Context context;
    DatabaseHandler databaseHandler;

    private QualitativeCharDataAdapter.OnItemClickListener listener;

    /**
     * QualitativeCharDataAdapter constructor
     *
     * @param context  Get the context
     * @param itemList Get the list of species data
     */
    public QualitativeCharDataAdapter(Context context, List<SpeciesData> itemList) {
        // The list is kept by reference, so changes by the caller appear after the caller notifies
        // this adapter.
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
        // Rows use the qualitative layout. Each inflated row gets one holder that caches its view
        // lookups.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qualitative_list_item, null);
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

        // Each row is one SpeciesData entry. All three text values are set as stored, with no
        // formatting.
        SpeciesData speciesData = itemList.get(position);
        holder.mTxtItemName.setText(speciesData.getFloraScientificName());
        holder.txt_typ.setText(speciesData.getSpeciesType());
        holder.mTxtDateTime.setText(speciesData.getDateTime());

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
     * Holds the row's views, looked up once when the holder is created.
     */
    public class DataDetailViewHolders extends RecyclerView.ViewHolder {
        TextView mTxtItemName, txt_typ, mTxtDateTime;
        public ImageView imgLoccationUrl;
        LinearLayout mllContainer;

        /**
         * Lookups are by id within this row, so they depend on qualitative_list_item defining
         * these ids.
         */
        public DataDetailViewHolders(View itemView) {
            super(itemView);
            mTxtItemName = itemView.findViewById(R.id.item_name);
            txt_typ = itemView.findViewById(R.id.txt_typ);
            mTxtDateTime = itemView.findViewById(R.id.txt_updated_time);
            imgLoccationUrl = itemView.findViewById(R.id.img_loccation);
            mllContainer = itemView.findViewById(R.id.ll_container);

        }

    }

    public interface OnItemClickListener {
        void onItemClick(SpeciesData item);
    }


}
