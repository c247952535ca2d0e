/*
 * onCreate loads every grove from DatabaseHandler once and shows either the list or the no-data
 * panel. Only a non-empty list gets an adapter. The adapter's click listener copies the tapped
 * grove's fields into extras for MyDataDetailActivity. The search box in the options menu passes
 * each change of its text to the adapter's filter. mRecyclerView and mRllNoData are static so that
 * this filter can switch between the list and the panel.
 */
package in.ac.brarato.sg;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import in.ac.brarato.sg.adapter.MyDataAdapter;
import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.SacredGroveData;

import java.util.ArrayList;

/**
 * Lists the groves held in the local grove list, with a search by name. A tap opens the grove's
 * details.
 */
public class MyDataActivity extends AppCompatActivity {

    /**
     * Static so that MyDataAdapter's filter can show the list or the no-data panel.
     */
    public static RecyclerView mRecyclerView;
    public static RelativeLayout mRllNoData;
    /**
     * Stays null when the stored list is empty, which is why the search listener checks it before
     * filtering.
     */
    MyDataAdapter myDataAdapter;
    private ArrayList<SacredGroveData> sacredGroveDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRllNoData = findViewById(R.id.rll_no_data);
        // The list is read only here, so groves saved while this screen sits in the back stack
        // appear only after it is created again.
        sacredGroveDataList = new DatabaseHandler(getApplicationContext()).getCollectedOfflineSacredGroveListDetails();
        if (sacredGroveDataList.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mRllNoData.setVisibility(View.VISIBLE);
            // Returning here leaves both the adapter and the layout manager unset, and typing in
            // the search box then does nothing.
            return;
        }
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span in a vertical staggered grid gives a single column of cards.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        myDataAdapter = new MyDataAdapter(getApplicationContext(), sacredGroveDataList, new MyDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SacredGroveData item) {
                Intent intent = new Intent(MyDataActivity.this, MyDataDetailActivity.class);
                // Each grove field travels under its own SG_ key, and a screen that reads them
                // must use the same key strings.
                intent.putExtra("SG_LAT", item.getSgLat());
                intent.putExtra("SG_LONG", item.getSgLng());
                intent.putExtra("SG_ACCURACY", item.getSgAccurancy());
                intent.putExtra("SG_AREA", item.getSgArea());
                intent.putExtra("SG_ALTITUDE", item.getSgAltitude());
                intent.putExtra("SG_OWNERSHIP", item.getSgOwnership());
                intent.putExtra("SG_CONT_NAME", item.getSgContactName());
                intent.putExtra("SG_CONT_ADDR", item.getSgContactAddress());
                intent.putExtra("SG_IMG", item.getSgImage());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(myDataAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // The shared menu's add action belongs to the grove list.
        menu.findItem(R.id.add_new).setVisible(false);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to SearchView's default handling, because
                // filtering already ran on each change of the text.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (myDataAdapter != null) {
                    myDataAdapter.getFilter().filter(newText);
                }
                return true;
            }
        });
        return true;
    }
}
