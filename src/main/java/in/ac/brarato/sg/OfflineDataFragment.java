/*
 * Each tab builds its view the same way. It inflates the shared layout and asks the subclass's
 * createAdapter for an adapter over a new DatabaseHandler. It then attaches that adapter with a
 * linear layout and shows the no-data panel when the adapter holds zero items.
 */
package in.ac.brarato.sg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.ac.brarato.sg.database.DatabaseHandler;

/**
 * One tab of OfflineDataActivity: lists one offline table through its adapter, or shows that it
 * is empty.
 */
public abstract class OfflineDataFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_data, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<?> adapter = createAdapter(new DatabaseHandler(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Only the panel is toggled, and it follows the item count at the moment the view is
        // created.
        view.findViewById(R.id.rll_no_data).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        return view;
    }

    abstract RecyclerView.Adapter<?> createAdapter(DatabaseHandler databaseHandler);
}
