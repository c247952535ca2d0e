/*
 * Supplies the shrub quadrat tab's adapter: ShrubQuadratCntDataAdapter over
 * getCollectedOfflineShrubsQuadratCountDetails, read again whenever the view is created. No rows
 * shows the no-data panel.
 */
package in.ac.brarato.sg;

import androidx.recyclerview.widget.RecyclerView;

import in.ac.brarato.sg.adapter.ShrubQuadratCntDataAdapter;
import in.ac.brarato.sg.database.DatabaseHandler;

/**
 * The offline shrub quadrat count records, waiting for upload.
 */
public class OfflineShrubQuadratCntFragment extends OfflineDataFragment {

    @Override
    RecyclerView.Adapter<?> createAdapter(DatabaseHandler databaseHandler) {
        return new ShrubQuadratCntDataAdapter(getContext(), databaseHandler.getCollectedOfflineShrubsQuadratCountDetails());
    }
}
