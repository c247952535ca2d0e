/*
 * Supplies the floral composition tab's adapter: QualitativeCharDataAdapter over
 * getOfflineFloralCompositionData, read again each time the view is created. An empty result shows
 * the no-data panel.
 */
package in.ac.brarato.sg;

import androidx.recyclerview.widget.RecyclerView;

import in.ac.brarato.sg.adapter.QualitativeCharDataAdapter;
import in.ac.brarato.sg.database.DatabaseHandler;

/**
 * The offline floral composition records, waiting for upload.
 */
public class OfflineQualitativeCharFragment extends OfflineDataFragment {

    @Override
    RecyclerView.Adapter<?> createAdapter(DatabaseHandler databaseHandler) {
        return new QualitativeCharDataAdapter(getContext(), databaseHandler.getOfflineFloralCompositionData());
    }
}
