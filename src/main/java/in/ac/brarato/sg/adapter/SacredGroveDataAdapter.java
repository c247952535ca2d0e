/*
 * Shows sacred grove records as rows, narrows them by a name search, and opens the edit screen for
 * drafts. Two lists hold the state: itemList keeps every record, while filteritemList holds what
 * is shown and is replaced only in publishResults. Binding, counting and the click handlers all
 * read filteritemList, so after a search each position refers to the filtered rows. When the
 * search result changes, the static views of SacredGroveDataList are switched between the list and
 * the no-data layouts.
 */
package in.ac.brarato.sg.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.ac.brarato.sg.QualitativeCharacteristicsActivity;
import in.ac.brarato.sg.R;
import in.ac.brarato.sg.SacredGroveDataList;
import in.ac.brarato.sg.model.SacredGroveData;
import in.ac.brarato.sg.utilities.Config;
import in.ac.brarato.sg.utilities.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for RecyclerView adapter showing the data based on the data searched in Search Box
 */
public class SacredGroveDataAdapter extends RecyclerView.Adapter<SacredGroveDataAdapter.DataDetailViewHolders> implements Filterable {
    /**
     * Full record list; the filter reads it on each search and never changes it.
     */
    private List<SacredGroveData> itemList;
    /**
     * Rows currently shown; the constructor sets it to the same list object as itemList, and each
     * published search result replaces it.
     */
    private List<SacredGroveData> filteritemList;
    private Context context;
    private SacredGroveDataAdapter.OnItemClickListener listener;


    /**
     * Rebuilt on every bind and used for the connection check and for decoding offline images.
     */
    private Utilities utilities;

    /**
     * SacredGroveDataAdapter constructor
     *
     * @param context  Get the context
     * @param itemList Get the list of sacred grove data
     */
    public SacredGroveDataAdapter(Context context, List<SacredGroveData> itemList, OnItemClickListener listener) {
        this.itemList = itemList;
        this.context = context;
        this.listener = listener;
        this.filteritemList = itemList;
    }

    @Override
    public DataDetailViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sacred_grove_list_item, null);
        DataDetailViewHolders rcv = new DataDetailViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(final DataDetailViewHolders holder, final int position) {
        // The position indexes the filtered list, which is the list getItemCount reports.
        SacredGroveData sacredGroveData = filteritemList.get(position);
        utilities = new Utilities(context);
        holder.mTxtSacredGrovName.setText(sacredGroveData.getSgName());
        holder.txt_ownership.setText(sacredGroveData.getSgOwnership());
        holder.mTxtDateTime.setText(sacredGroveData.getSgDateTime());

        holder.mTxtLat.setText(sacredGroveData.getSgLat());
        holder.mTxtLng.setText(sacredGroveData.getSgLng());

        holder.txt_status.setText(sacredGroveData.getCurrentStatus());

        String uri = Config.GET_IMAGE_BASE + sacredGroveData.getSgImage();
        System.out.println("image:" + uri);
        String sgimage = sacredGroveData.getSgImage();
        // Online, the image is fetched from the server base plus the stored file name; offline, it
        // is looked for in the "SG" folder on external storage.
        if (utilities.hasActiveInternetConnection()) {
            Glide.with(context)
                    .load(uri)
                    .into(holder.mImageLoccation);
        } else {
            File storageDirectory = new File(Environment.getExternalStorageDirectory(), "SG");
            File imgFile = new File(storageDirectory.getPath() + File.separator + sgimage);
            // Decoded before the branch, but only the non-".jpg" branch below puts it on the view.
            Bitmap bitmap = utilities.getBitmap(imgFile.getAbsolutePath());
            // The suffix comes from the stored file name, so "a.jpg" shows the placeholder
            // drawable while "a.png" shows the decoded local bitmap.
            if (uri.endsWith(".jpg")) {
                Glide.with(context)
                        .load(R.drawable.img)
                        .into(holder.mImageLoccation);

            } else {
                holder.mImageLoccation.setImageBitmap(bitmap);
            }
        }
        // ORing in the underline flag keeps the paint flags the view already has.
        holder.txtFloralComp.setPaintFlags(holder.txtFloralComp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);



        // Both branches are needed because holders are reused; a row bound after a draft would
        // otherwise keep the visible edit area.
        if(sacredGroveData.getCurrentStatus().equals("2")){
            holder.btnEdit.setVisibility(View.VISIBLE);
       }
       else {
            holder.btnEdit.setVisibility(View.GONE);
        }
        // The edit area and the edit button share one handler, which looks the row up in
        // filteritemList when clicked, using the position captured at bind time.
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SacredGroveData sacredGroveData = filteritemList.get(position);
                prepareClick(sacredGroveData);
            }
        });
        holder.imageButtonEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SacredGroveData sacredGroveData = filteritemList.get(position);
                prepareClick(sacredGroveData);
            }
        });

        // The whole row reports its record to the listener given in the constructor.
        holder.bind(filteritemList.get(position), listener);
    }

    /**
     * Starts the edit screen in offline edit mode, passing the local key as TEMP_SG_ID and the
     * server id as SG_ID. Any status other than "2" gets a toast instead.
     */
    private void prepareClick(SacredGroveData sacredGroveData) {
        String sgId = sacredGroveData.getSgId();
        String primaryKey = sacredGroveData.getLocalId();

        // Only drafts (status "2") can be edited
        if (sacredGroveData.getCurrentStatus().equals("2")) {

            Intent i = new Intent(context, QualitativeCharacteristicsActivity.class);
            i.putExtra("MODE", "OFFLINE");
            i.putExtra("ACTION", "EDIT");
            i.putExtra("TEMP_SG_ID", primaryKey);
            i.putExtra("SG_ID", sgId);
            // Needed because context may not be an Activity, and starting an Activity from another
            // context requires a new task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else {
            Toast.makeText(context, "Option not available currently!", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onViewRecycled(DataDetailViewHolders holder) {


        // Long-click handlers are removed here; the click handlers are replaced on the next bind
        // anyway.
        holder.itemView.setOnLongClickListener(null);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return filteritemList.size();
    }

    public class DataDetailViewHolders extends RecyclerView.ViewHolder {
        TextView mTxtSacredGrovName, txt_ownership, mTxtLat, mTxtLng, mTxtDateTime, txt_status, txtFloralComp;
        ImageView mImageLoccation;
        LinearLayout mllContainer;
        RelativeLayout btnEdit;
        ImageButton imageButtonEdit;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public DataDetailViewHolders(View itemView) {
            super(itemView);
            mTxtSacredGrovName = itemView.findViewById(R.id.item_name);
            txt_ownership = itemView.findViewById(R.id.txt_ownership);
            mTxtLat = itemView.findViewById(R.id.txt_lat);
            mTxtLng = itemView.findViewById(R.id.txt_lng);
            mTxtDateTime = itemView.findViewById(R.id.txt_updated_time);
            txt_status = itemView.findViewById(R.id.txt_status);
            txtFloralComp = itemView.findViewById(R.id.text_floral_comp);
            mImageLoccation = itemView.findViewById(R.id.img_loccation);
            btnEdit = itemView.findViewById(R.id.rl_edit);
            imageButtonEdit = itemView.findViewById(R.id.btn_edit);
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

    public static interface OnItemClickListener {
        public void onItemClick(SacredGroveData item);
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // This local list hides the field, so the worker thread never changes the list the
                // UI thread binds; publishResults puts the result in place.
                List<SacredGroveData> filteritemList;
                // An empty query restores the full list; otherwise rows are kept whose lowercased
                // name contains the lowercased query, so "Kavu" matches "Devara kavu" but not
                // "Devarakadu".
                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    filteritemList = itemList;
                } else {
                    // A new list is built for each search, so earlier results are never changed.
                    ArrayList<SacredGroveData> filteredList = new ArrayList<>();
                    for (SacredGroveData row : itemList) {



                        if (row.getSgName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    filteritemList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // performFiltering runs off the UI thread, so only this result object carries the
                // list to publishResults.
                filterResults.values = filteritemList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread, where swapping the shown list is safe for binding.
                filteritemList = (ArrayList<SacredGroveData>) filterResults.values;

                // One or more matches shows the list and map card; zero matches shows the
                // empty-card and no-data views instead.
                if (filteritemList.size() > 0) {
                    SacredGroveDataList.mCardViewNoItem.setVisibility(View.GONE);
                    SacredGroveDataList.mRecyclerView.setVisibility(View.VISIBLE);
                    SacredGroveDataList.rll_no_data.setVisibility(View.GONE);
                    SacredGroveDataList.mllCardMap.setVisibility(View.VISIBLE);
                } else {
                    SacredGroveDataList.mCardViewNoItem.setVisibility(View.VISIBLE);
                    SacredGroveDataList.mRecyclerView.setVisibility(View.GONE);
                    SacredGroveDataList.rll_no_data.setVisibility(View.VISIBLE);
                    SacredGroveDataList.mllCardMap.setVisibility(View.GONE);

                }

                // Every row is rebound, so positions captured in click handlers match the new
                // list.
                notifyDataSetChanged();
            }
        };
    }
}
