package in.ac.brarato.sg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.ac.brarato.sg.MyDataActivity;
import in.ac.brarato.sg.R;
import in.ac.brarato.sg.model.SacredGroveData;
import in.ac.brarato.sg.utilities.Config;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter class for RecyclerView adapter showing the data based on the data searched in Search Box
 */
public class MyDataAdapter extends RecyclerView.Adapter<MyDataAdapter.DataDetailViewHolders> implements Filterable {
    /**
     * itemList holds every record. filteritemList holds the records on screen, and binding and
     * counting read only that list.
     */
    private List<SacredGroveData> itemList;
    private List<SacredGroveData> filteritemList;
    private Context context;
    private OnItemClickListener listener;

    /**
     * MyDataAdapter constructor
     *
     * @param context  Get the context
     * @param itemList Get the list of sacred grove data
     */
    public MyDataAdapter(Context context, List<SacredGroveData> itemList, OnItemClickListener listener) {
        this.itemList = itemList;
        this.context = context;
        this.listener = listener;
        // Both fields start as the same list object, so an empty query can show everything again
        // without copying.
        this.filteritemList = itemList;
    }

    /**
     * Create an instance of ViewHolder
     * @param parent   Use the viewGroup
     * @param viewType Use the position of item
     * @return returns DataDetailViewHolders
     */
    @Override
    public DataDetailViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.data_list_item, null);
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

        SacredGroveData sacredGroveData = filteritemList.get(position);
        holder.mTxtSacredGrovName.setText(sacredGroveData.getSgName());
        holder.txt_ownership.setText(sacredGroveData.getSgOwnership());
        //Date
        Date date = null;
        try {
            // Stored text is expected as "yyyy-MM-dd HH:mm". If parsing fails, date stays null and
            // the raw text is shown instead.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(sacredGroveData.getSgDateTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Rows show day first on a 12-hour clock with an AM/PM marker, so a stored 14:30 appears
        // as 02:30 PM.
        SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy hh:mm a");

        // Fall back to the stored text when it could not be parsed
        String dateText = date != null ? df2.format(date) : sacredGroveData.getSgDateTime();
        holder.mTxtDateTime.setText(dateText);
        System.out.println("data" + sacredGroveData.getSgDateTime());

        holder.txt_status.setText(sacredGroveData.getCurrentStatus());
        // The stored image name is appended to the server base. The drawable placeholder is shown
        // while Glide loads the image.
        String uri = Config.GET_IMAGE_BASE + sacredGroveData.getSgImage();

        Glide.with(context)
                .load(uri)
                .placeholder(R.drawable.img)
                .into(holder.mImageLoccation);
        // The click listener is set again on every bind, so a recycled row reports its current
        // item, not an earlier one.
        holder.bind(filteritemList.get(position), listener);

    }

    /**
     * Used getItemCount to set the item count
     *
     * @return returns the size of list
     */
    @Override
    public int getItemCount() {
        return this.filteritemList.size();
    }

    public class DataDetailViewHolders extends RecyclerView.ViewHolder {
        TextView mTxtSacredGrovName, txt_ownership, mTxtLat, mTxtLng, mTxtDateTime, txt_status;
        ImageView mImageLoccation;
        LinearLayout mllContainer;

        /**
         * DataDetailViewHolders constructor
         * @param itemView Get the instance view
         */
        public DataDetailViewHolders(View itemView) {
            super(itemView);
            mTxtSacredGrovName = itemView.findViewById(R.id.item_name);
            txt_ownership = itemView.findViewById(R.id.txt_ownership);
            mTxtDateTime = itemView.findViewById(R.id.txt_updated_time);
            txt_status = itemView.findViewById(R.id.txt_status);
            mImageLoccation = itemView.findViewById(R.id.img_loccation);
            mllContainer = itemView.findViewById(R.id.ll_container);
        }

        public void bind(final SacredGroveData sacredGroveData, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(sacredGroveData);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SacredGroveData item);
    }

    @Override
    public Filter getFilter() {
        // Filter runs performFiltering on a worker thread and publishResults on the UI thread. A
        // new Filter is made on each call.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // This local list hides the field, so the worker thread never changes the list the
                // UI thread binds; publishResults puts the result in place.
                List<SacredGroveData> filteritemList;

                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    // An empty query shows the full list again.
                    filteritemList = itemList;

                } else {
                    ArrayList<SacredGroveData> filteredList = new ArrayList<>();

                    // Matching is a case-insensitive substring test on the name, so the query "ab"
                    // keeps a row named "Cab".
                    for (SacredGroveData row : itemList) {
                        // name match condition
                        if (row.getSgName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }


                    filteritemList = filteredList;
                }

                // The chosen list is returned as the result for publishResults.
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteritemList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                filteritemList = (ArrayList<SacredGroveData>) filterResults.values;

                // When the result is empty, the activity's static list view is hidden and its
                // no-data panel is shown. When it is not empty, the reverse happens.
                if (filteritemList.size() > 0) {
                    MyDataActivity.mRecyclerView.setVisibility(View.VISIBLE);
                    MyDataActivity.mRllNoData.setVisibility(View.GONE);

                } else {
                    MyDataActivity.mRecyclerView.setVisibility(View.GONE);
                    MyDataActivity.mRllNoData.setVisibility(View.VISIBLE);
                }

                // A full refresh is used because filtering can change any number of rows.
                notifyDataSetChanged();
            }
        };

    }
}
