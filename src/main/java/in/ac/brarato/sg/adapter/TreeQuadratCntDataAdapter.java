/*
 * Shows TreeQuadratCountData records as rows in a RecyclerView. Each row has a fixed heading,
 * girth at breast height, bole height and a date-time text. onCreateViewHolder inflates the row
 * layout and caches its views in DataDetailViewHolders, and onBindViewHolder copies the record at
 * a position into them. Rows get no click handler in this adapter. The row layout is the same one
 * TreeWholeCntDataAdapter uses, so both lists share view ids and look.
 */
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
import in.ac.brarato.sg.model.TreeQuadratCountData;

import java.util.List;

public class TreeQuadratCntDataAdapter extends RecyclerView.Adapter<TreeQuadratCntDataAdapter.DataDetailViewHolders>{

    private Context context;
    private List<TreeQuadratCountData> itemList;
    private TreeQuadratCntDataAdapter.OnItemClickListener listener;

    /**
     * Keeps the list by reference, and getItemCount and onBindViewHolder read it each time they
     * are called, so the list must not be null.
     */
    public TreeQuadratCntDataAdapter(Context context, List<TreeQuadratCountData> itemList) {
        this.itemList = itemList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public DataDetailViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as TreeWholeCntDataAdapter, so a change to that layout's ids
        // affects both adapters.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_tree_wholecount_item, null);
        DataDetailViewHolders rcv = new DataDetailViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(DataDetailViewHolders holder, int position) {
        TreeQuadratCountData treeQuadratCountData = itemList.get(position);
        // The heading is a fixed literal for every row and does not come from the record.
        holder.mTxtItemName.setText("Tree quadratic count");
        // The model's values are shown exactly as returned, with no formatting or units added.
        holder.txt_breast_height.setText(treeQuadratCountData.getGirthBreastHeight());
        holder.txt_bole_height.setText(treeQuadratCountData.getBoleHeight());
        holder.mTxtDateTime.setText(treeQuadratCountData.getDateTime());

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, and later binds reuse those
     * references.
     */
    public class DataDetailViewHolders extends RecyclerView.ViewHolder{

        TextView mTxtItemName, txt_breast_height, txt_bole_height, mTxtDateTime;
        public ImageView imgLoccationUrl;
        LinearLayout mllContainer ;

        public DataDetailViewHolders(View itemView) {
            super(itemView);
            mTxtItemName = (TextView)itemView.findViewById(R.id.item_name);
            txt_breast_height = (TextView)itemView.findViewById(R.id.txt_breast_height);
            txt_bole_height = (TextView)itemView.findViewById(R.id.txt_bole_height);
            mTxtDateTime = (TextView)itemView.findViewById(R.id.txt_updated_time);
            imgLoccationUrl = (ImageView) itemView.findViewById(R.id.img_loccation);
            mllContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
        }
    }

    /**
     * Callback type for a tapped quadrat count record.
     */
    public interface OnItemClickListener{
        void onItemClick(TreeQuadratCountData treeQuadratCountData);
    }
}
