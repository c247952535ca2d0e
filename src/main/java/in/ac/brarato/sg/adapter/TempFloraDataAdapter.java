/*
 * Shows a list of FloraData records in a RecyclerView, one row per record with the scientific
 * name, the local name and a remote image. It also reports a tapped row to a listener supplied by
 * the caller. RecyclerView calls onCreateViewHolder to inflate a row and cache its child views in
 * DataDetailViewHolders. It then calls onBindViewHolder to fill that row for a position, and bind
 * attaches the click handler that passes the row's record to OnItemClickListener. The list is
 * stored by reference, so later changes to it show only after the caller notifies the adapter.
 */
package in.ac.brarato.sg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.ac.brarato.sg.R;
import in.ac.brarato.sg.model.FloraData;
import in.ac.brarato.sg.utilities.Config;

import java.util.List;

public class TempFloraDataAdapter extends RecyclerView.Adapter<TempFloraDataAdapter.DataDetailViewHolders>{

    /**
     * Passed to Glide.with in onBindViewHolder as the context for image loading.
     */
    private Context context;
    private List<FloraData> itemList;
    private OnItemClickListener listener;

    public TempFloraDataAdapter(Context context, List<FloraData> itemList, OnItemClickListener listener) {
        this.itemList = itemList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public DataDetailViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.floraedit_list_item, null);
        DataDetailViewHolders rcv = new DataDetailViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(DataDetailViewHolders holder, int position) {

        // RecyclerView binds only positions below getItemCount(), so this lookup stays inside the
        // list while the list is not changed without notifying the adapter.
        FloraData floraData = itemList.get(position);
        holder.mTxtFloraName.setText(floraData.getFloraScientificName());
        holder.txt_flora_localname.setText(floraData.getFloraLocalName());

        // The URL is the configured base with the record's image value appended as is, so a value
        // of abc.jpg is joined straight onto the base and any separator must already be in one of
        // the two parts. Glide shows the placeholder drawable until the load finishes.
        String imgUrl = Config.GET_FLORA_IMAGE_BASE+floraData.getImage();
        Glide.with(context).load(imgUrl).placeholder(R.drawable.img).into(holder.img_flora);

        // The listener returns false, so the touch is not consumed and a tap on the image still
        // reaches the row's click handler.
        holder.img_flora.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        // A recycled holder is rebound here each time it is shown, which replaces the old click
        // handler, so a tap reports the record for the current position.
        holder.bind(itemList.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Finds the row's child views once per inflated row, so each bind sets text and images without
     * searching the view tree again.
     */
    public class DataDetailViewHolders extends RecyclerView.ViewHolder{
        TextView mTxtFloraName, txt_flora_localname;
        ImageView img_flora;
        LinearLayout mllContainer ;

        public DataDetailViewHolders(View itemView) {
            super(itemView);
            mTxtFloraName = (TextView) itemView.findViewById(R.id.flora_name);
            txt_flora_localname = (TextView)itemView.findViewById(R.id.txt_flora_localname);
            img_flora = (ImageView) itemView.findViewById(R.id.img_flora);
            mllContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
        }

        /**
         * Must run on every bind. The anonymous handler captures floraData and listener, so a null
         * listener throws only when the row is tapped, not here.
         */
        public void bind(final FloraData floraData, final OnItemClickListener listener) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(floraData);
                }
            });
        }
    }

    /**
     * Implemented by whoever creates the adapter, and receives the FloraData of the tapped row.
     */
    public interface OnItemClickListener{
        void onItemClick(FloraData item);
    }
}
