package in.ac.brarato.sg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.ac.brarato.sg.R;
import in.ac.brarato.sg.model.SacredGroveData;
import in.ac.brarato.sg.model.SpeciesData;

import java.util.List;

/**
 * Read-only list of species showing each scientific name and its count. It has no filtering and no
 * click handling.
 */
public class DrawerDataAdapter extends RecyclerView.Adapter<DrawerDataAdapter.DataDetailViewHolders> {
    private List<SpeciesData> itemList;
    private Context context;

    /**
     *DrawerDataAdapter constructor
     * @param context Get the context
     * @param itemList Get the list of species data
     */
    public DrawerDataAdapter(Context context, List<SpeciesData> itemList) {
        // The list is kept by reference, so the caller's later changes show only after the caller
        // notifies this adapter.
        this.itemList = itemList;
        this.context = context;
    }

    /**
     * Create an instance of ViewHolder
     * @param viewGroup Use the viewGroup
     * @param i         Use the position of item
     * @return returns DataDetailViewHolders
     */
    @Override
    public DataDetailViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each inflated row gets its own holder. The holder looks up its text views once and
        // reuses them on every bind.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, null);
        DataDetailViewHolders rcv = new DataDetailViewHolders(layoutView);
        return rcv;
    }

    /**
     * Bind values to the views
     * @param holder   Create an instance of DataDetailViewHolders
     * @param position Use the position of item
     */
    @Override
    public void onBindViewHolder(DataDetailViewHolders holder, int position) {

        // RecyclerView passes a position from 0 to getItemCount() - 1, and both read the same
        // list.
        SpeciesData speciesData = itemList.get(position);
        holder.mTxtItemName.setText(speciesData.getFloraScientificName());
        holder.txtCount.setText(speciesData.getFloraCount());

    }

    /**
     * Used getItemCount to set the item count
     * @return returns the size of list
     */
    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public class DataDetailViewHolders extends RecyclerView.ViewHolder {
        TextView mTxtItemName;
        TextView txtCount;

        /**
         *  DataDetailViewHolders constructor
         * @param itemView Get the instance view
         */
        public DataDetailViewHolders(View itemView) {
            super(itemView);
            mTxtItemName = itemView.findViewById(R.id.item_name);
            txtCount = itemView.findViewById(R.id.item_count);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(SacredGroveData item);
    }
}
