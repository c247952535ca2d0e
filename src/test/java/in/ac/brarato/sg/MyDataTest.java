/*
 * Seeds two groves in the local table and checks that MyDataActivity lists them, filters them by
 * name regardless of case, and shows the no-data view when nothing matches. It also checks that a
 * row click opens MyDataDetailActivity for the chosen grove. The detail screen is built from the
 * very intent the list started, so the fields it shows are the ones the list passes along.
 */
package in.ac.brarato.sg;

import static in.ac.brarato.sg.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.SacredGroveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyDataTest {

    @Test
    public void listsLocalGrovesSearchesByNameAndOpensTheDetail() throws Exception {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.addOfflineSacredGroveGroveListDetails(grove("Iringole Kavu", "10.11", "Temple"));
        db.addOfflineSacredGroveGroveListDetails(grove("Sarpakkavu", "9.52", "Private"));

        MyDataActivity activity = Robolectric.buildActivity(MyDataActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 2);

        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        SearchView search = (SearchView) menu.findItem(R.id.search).getActionView();
        // The mixed-case "iRINGOLE" still matches "Iringole Kavu", which shows that matching
        // ignores case.
        Ui.filterWorkerHalf((Filterable) rows.getAdapter(), "iRINGOLE");
        // The count is unchanged until the query is set through the SearchView.
        assertEquals(2, rows.getAdapter().getItemCount());
        search.setQuery("iRINGOLE", false);
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals("Iringole Kavu", ((TextView) rows.getChildAt(0).findViewById(R.id.item_name)).getText().toString());

        // With no match the RecyclerView is hidden and rll_no_data is shown.
        search.setQuery("nowhere", false);
        waitFor(() -> activity.findViewById(R.id.rll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rows.getVisibility());

        search.setQuery("sarpa", false);
        // A later matching query makes the list visible again with its one row.
        waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyDataDetailActivity.class.getName(), detail.getComponent().getClassName());
        MyDataDetailActivity shown = Robolectric.buildActivity(MyDataDetailActivity.class, detail).setup().get();
        // 9.52 and Private are Sarpakkavu's values, not those of the first grove stored, so the
        // detail shows the clicked row.
        assertEquals("9.52", ((TextView) shown.findViewById(R.id.txt_latitude)).getText().toString());
        assertEquals("Private", ((TextView) shown.findViewById(R.id.txt_ownership)).getText().toString());
    }

    /**
     * Builds a grove with sgId "0" and a fixed longitude and time, so only the name, latitude and
     * ownership differ between rows.
     */
    private static SacredGroveData grove(String name, String lat, String ownership) {
        SacredGroveData grove = new SacredGroveData();
        grove.setSgId("0");
        grove.setSgName(name);
        grove.setSgLat(lat);
        grove.setSgLng("76.3");
        grove.setSgOwnership(ownership);
        grove.setSgDateTime("2026-05-01 10:00");
        return grove;
    }
}
