/*
 * Drives the grove list screen against the StubServer rule, online with groves posted to the stub
 * and offline with rows written straight to the local database. The online test seeds two groves
 * and gives only one a floral composition. It then checks that repeated pause/resume reloads leave
 * the number of live Volley dispatcher threads unchanged, that search narrows the list to one row,
 * and that the two rows open different screens. The offline test checks the empty-state card
 * first, then a draft row that is opened by its local id. Requests and filtering finish off the
 * main thread, so each step polls with waitFor.
 */
package in.ac.brarato.sg;

import static in.ac.brarato.sg.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;

import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.SacredGroveData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GroveListTest {

    @Rule
    public final StubServer stub = new StubServer();

    @Test
    public void onlineListSearchesAndOpensTheScreenThatTheStatusCalls() throws Exception {
        // This grove gets no floral composition, so later its row keeps rl_edit hidden and a click
        // opens the qualitative screen.
        StubServer.post("insert_sacredgrove", "sg_name=Iringole+Kavu&sg_lat=10.1&sg_lng=76.5");
        // idOf takes the numeric id from the insert reply, and the quantitative screen must later
        // receive that id as SG_ID.
        String counted = idOf(StubServer.post("insert_sacredgrove", "sg_name=Sarpakkavu&sg_lat=9.5&sg_lng=76.3"));
        // The single flora row is what sets this grove apart: its row shows rl_edit and a click
        // opens the quantitative menu.
        StubServer.post("insert_floral_composition", "sg_id=" + counted + "&floral_composition_count=1&flora_id_1=1");

        ActivityController<SacredGroveDataList> controller = Robolectric.buildActivity(SacredGroveDataList.class).setup();
        SacredGroveDataList list = controller.get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // setup only starts the load; rows exist once the reply is delivered, hence the poll for
        // exactly two children.
        waitFor(() -> rows.getChildCount() == 2);
        // Each resume reloads the list through the screen's one request queue.
        long dispatchers = volleyDispatchers();
        // Each round waits for the progress dialog to close and both rows to return, so the thread
        // count is compared between settled states.
        for (int i = 0; i < 2; i++) {
            controller.pause().resume();
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && rows.getChildCount() == 2);
        }
        // A new queue per resume would start extra dispatcher threads and change this count.
        assertEquals(dispatchers, volleyDispatchers());

        // Building the menu by hand gives the test the SearchView action view without an action
        // bar.
        MenuBuilder menu = new MenuBuilder(list);
        list.onCreateOptionsMenu(menu);
        SearchView search = (SearchView) menu.findItem(R.id.search).getActionView();
        Ui.filterWorkerHalf((Filterable) rows.getAdapter(), "SARPA");
        // The adapter still reports both groves here; the count drops only once the query goes
        // through the SearchView.
        assertEquals(2, rows.getAdapter().getItemCount());
        search.setQuery("SARPA", false);
        waitFor(() -> rows.getChildCount() == 1);
        // The query is echoed into txt_search as typed, in upper case.
        assertEquals("SARPA", ((TextView) list.findViewById(R.id.txt_search)).getText().toString());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.rl_edit).getVisibility());
        rows.getChildAt(0).performClick();
        // The component and the SG_ID extra of the launched intent show which screen opened and
        // for which grove.
        Intent quantitative = shadowOf(list).getNextStartedActivity();
        assertEquals(QuantitativeCharacteristicsMenuActivity.class.getName(), quantitative.getComponent().getClassName());
        assertEquals(counted, quantitative.getStringExtra("SG_ID"));

        search.setQuery("", false);
        waitFor(() -> rows.getChildCount() == 2);
        View first = rows.getChildAt(0);
        // The test does not rely on row order, so it picks the Iringole row by its item_name text.
        View iringole = "Iringole Kavu".equals(((TextView) first.findViewById(R.id.item_name)).getText().toString()) ? first : rows.getChildAt(1);
        assertEquals(View.GONE, iringole.findViewById(R.id.rl_edit).getVisibility());
        iringole.performClick();
        Intent qualitative = shadowOf(list).getNextStartedActivity();
        assertEquals(QualitativeCharacteristicsActivity.class.getName(), qualitative.getComponent().getClassName());
        assertEquals("ONLINE", qualitative.getStringExtra("MODE"));
    }

    @Test
    public void offlineListOpensADraftByItsLocalIdAndAnEmptyListOffersTheForm() throws Exception {
        Ui.offline();
        ActivityController<SacredGroveDataList> controller = Robolectric.buildActivity(SacredGroveDataList.class).setup();
        SacredGroveDataList empty = controller.get();
        // Nothing is stored yet, so rll_no_data shows and card_map stays hidden.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rll_no_data).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.card_map).getVisibility());
        empty.findViewById(R.id.card_tapToAddItem).performClick();
        assertEquals(PrimaryInformationActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());

        // This draft has sgId "0" and local id "7"; the click below is expected to pass "7" as
        // both SG_ID and TEMP_SG_ID.
        SacredGroveData draft = new SacredGroveData();
        draft.setSgId("0");
        draft.setLocalId("7");
        draft.setSgName("Draft grove");
        draft.setCurrentStatus("2");
        new DatabaseHandler(RuntimeEnvironment.getApplication()).addOfflineSacredGroveGroveListDetails(draft);
        // Pause then resume makes the screen read its rows again, so the new draft appears without
        // rebuilding the activity.
        SacredGroveDataList list = controller.pause().resume().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 1);
        // Once a row exists, card_map becomes visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.card_map).getVisibility());
        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(QuantitativeCharacteristicsMenuActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("OFFLINE", opened.getStringExtra("MODE"));
        assertEquals("7", opened.getStringExtra("SG_ID"));
        assertEquals("7", opened.getStringExtra("TEMP_SG_ID"));

        rows.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        // The edit intent is read from the application's shadow, while the row-click intents above
        // came from the activity's.
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QualitativeCharacteristicsActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("EDIT", edit.getStringExtra("ACTION"));
        assertTrue(edit.hasExtra("TEMP_SG_ID"));
    }

    /**
     * Counts live threads across the JVM that are Volley NetworkDispatcher instances; each started
     * request queue adds its own set.
     */
    private static long volleyDispatchers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    /**
     * Keeps only the digits of the last "id":"…" field in the reply, since the leading .* is
     * greedy; for {"status":"ok","id":"12"} it returns "12". A reply with no such field comes back
     * unchanged.
     */
    static String idOf(String reply) {
        return reply.replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
    }
}
