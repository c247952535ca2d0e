package in.ac.brarato.sg;

import androidx.recyclerview.widget.RecyclerView;

import in.ac.brarato.sg.adapter.OfflineSgAdapter;
import in.ac.brarato.sg.database.DatabaseHandler;

/**
 * The offline sacred grove primary information records, waiting for upload.
 */
public class OfflineSacredGroveFragment extends OfflineDataFragment {

    @Override
    RecyclerView.Adapter<?> createAdapter(DatabaseHandler databaseHandler) {
        return new OfflineSgAdapter(getContext(), databaseHandler.getCollectedOfflineSgPrimaryInformationData());
    }
}
