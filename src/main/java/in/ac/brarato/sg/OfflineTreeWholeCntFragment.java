/*
 * Supplies the tree whole count tab's adapter: TreeWholeCntDataAdapter over
 * getCollectedOfflineTreeWholeCountDataDetails, read again whenever the view is created. No rows
 * shows the no-data panel.
 */
package in.ac.brarato.sg;

import androidx.recyclerview.widget.RecyclerView;

import in.ac.brarato.sg.adapter.TreeWholeCntDataAdapter;
import in.ac.brarato.sg.database.DatabaseHandler;

/**
 * The offline tree whole count records, waiting for upload.
 */
public class OfflineTreeWholeCntFragment extends OfflineDataFragment {

    @Override
    RecyclerView.Adapter<?> createAdapter(DatabaseHandler databaseHandler) {
        return new TreeWholeCntDataAdapter(getContext(), databaseHandler.getCollectedOfflineTreeWholeCountDataDetails());
    }
}
