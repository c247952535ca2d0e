/*
 * Supplies the tree quadrat tab's adapter: TreeQuadratCntDataAdapter over
 * getCollectedOfflineTreeQuadratCountDataDetails, read again whenever the view is created. No rows
 * shows the no-data panel.
 */
package in.ac.brarato.sg;

import androidx.recyclerview.widget.RecyclerView;

import in.ac.brarato.sg.adapter.TreeQuadratCntDataAdapter;
import in.ac.brarato.sg.database.DatabaseHandler;

/**
 * The offline tree quadrat count records, waiting for upload.
 */
public class OfflineTreeQuadratCntFragment extends OfflineDataFragment {

    @Override
    RecyclerView.Adapter<?> createAdapter(DatabaseHandler databaseHandler) {
        return new TreeQuadratCntDataAdapter(getContext(), databaseHandler.getCollectedOfflineTreeQuadratCountDataDetails());
    }
}
