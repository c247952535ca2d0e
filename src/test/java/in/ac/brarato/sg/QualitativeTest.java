/*
 * Exercises the qualitative-characteristics screen under Robolectric, with a fresh stub server for
 * each test. Setup stores two flora, one Tree and one Shrub, and creates a grove on the server. It
 * then stores that grove locally at status 1 under the server's id. Each test opens the screen in
 * ONLINE mode for that grove and fills species rows through the type spinner, suggestion picks and
 * checkboxes. It then checks the server's recorded lists, the local tables and the text of the
 * newest dialog. choose idles the main looper between setting the type and picking a suggestion,
 * so work posted by the selection runs before the pick.
 */
package in.ac.brarato.sg;

import static in.ac.brarato.sg.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.FloraData;
import in.ac.brarato.sg.model.SacredGroveData;
import in.ac.brarato.sg.model.SpeciesData;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QualitativeTest {

    /**
     * Before each test this rule starts a new server on the port taken from the sg.server.url
     * property, and it stops that server afterwards. The tests read what was uploaded through
     * stub.server's composition and groves lists.
     */
    @Rule
    public final StubServer stub = new StubServer();
    /**
     * Each test builds a new handler on the Robolectric application in the setup method below.
     */
    private DatabaseHandler db;
    private String sgId;

    @Before
    public void groveAndSyncedFlora() throws Exception {
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // The flora ids matter. The tests expect row 0 (type 1, suggestion 0) to send flora 1 and
        // row 1 (type 2, suggestion 0) to send flora 4.
        flora("1", "Ficus religiosa", "Tree");
        flora("4", "Ixora coccinea", "Shrub");
        // The grove is inserted on the server first, and its id is kept in sgId. That id is then
        // used for the local grove row and for the SG_ID extra.
        sgId = GroveListTest.idOf(StubServer.post("insert_sacredgrove", "sg_name=Iringole+Kavu&sg_lat=10.1&sg_lng=76.5"));
        SacredGroveData grove = new SacredGroveData();
        grove.setSgId(sgId);
        grove.setSgName("Iringole Kavu");
        // The tests expect this starting status to become "2" after a successful submit, whether
        // online or offline.
        grove.setCurrentStatus("1");
        db.addOfflineSacredGroveGroveListDetails(grove);
    }

    @Test
    public void twoSpeciesRowsAreUploadedAndTheGroveMovesToStatusTwo() throws Exception {
        QualitativeCharacteristicsActivity screen = open();
        fillTwoRows(screen);
        // The first confirmation is cancelled and Submit is pressed again, so a declined
        // confirmation must still let a later upload go through.
        screen.mBtnSubmit.performClick();
        Ui.pressNegative();
        screen.mBtnSubmit.performClick();
        Ui.pressPositive();
        // waitFor idles the main looper and polls up to 1000 times at 10 ms intervals, so the
        // upload has about ten seconds to report success.
        waitFor(() -> Ui.alertMessage().equals("Data has been successfully uploaded."));
        assertEquals(2, stub.server.composition.size());

        String trees = StubServer.post("get_all_trees_in_all_sg", "");
        // This checks that the tree list returned for all groves holds this grove's sg_id directly
        // followed by flora_id 1, in the server's JSON field order.
        assertTrue(trees, trees.contains("\"sg_id\":\"" + sgId + "\",\"flora_id\":\"1\""));
        assertTrue(trees, trees.contains("\"flora_id\":\"4\""));
        // Checkbox states reach the server as "t" or "f". Row 0 had only top storey ticked and row
        // 1 only shrub, so row 1 must send "f" for top storey.
        assertEquals("t", stub.server.composition.get(0).get("is_top_storey_major_tree"));
        assertEquals("t", stub.server.composition.get(1).get("is_prominent_shrub"));
        assertEquals("f", stub.server.composition.get(1).get("is_top_storey_major_tree"));
        assertEquals("2", stub.server.groves.get(0).get("current_status"));
        // After upload the local grove also moves to status 2, two composition rows are stored
        // under ONLINE for this grove, and the temporary qualitative table is left empty.
        assertEquals("2", db.getCollectedOfflineSacredGroveListDetails().get(0).getCurrentStatus());
        assertEquals(2, db.getFloralCompositionDataDetails(sgId, "ONLINE").size());
        assertTrue(db.getCollectedOfflineQualitativeTempData().isEmpty());
    }

    @Test
    public void offlineTheRowsLandInTheOfflineCompositionTable() throws Exception {
        QualitativeCharacteristicsActivity screen = open();
        fillTwoRows(screen);
        // The network is cut only after the rows are filled, so only the submit step sees no
        // active connection.
        Ui.offline();
        screen.mBtnSubmit.performClick();
        // Two dialogs follow in turn and each is answered with its positive button.
        Ui.pressPositive();
        Ui.pressPositive();

        List<SpeciesData> stored = db.getOfflineFloralCompositionData();
        assertEquals(2, stored.size());
        // The rows come back in entry order, and SpeciesData's toString yields the scientific
        // name.
        assertEquals("Ficus religiosa", stored.get(0).toString());
        assertEquals("Ixora coccinea", stored.get(1).toString());
        assertEquals("2", db.getCollectedOfflineSacredGroveListDetails().get(0).getCurrentStatus());
        // Nothing may reach the server while offline.
        assertTrue(stub.server.composition.isEmpty());
    }

    @Test
    public void rowsWithoutTypeOrNameAreRefused() throws Exception {
        QualitativeCharacteristicsActivity screen = open();
        // Add More is pressed before any type is chosen. It must show the alert and add no second
        // row, so the child count stays 1.
        screen.mButtonAddMore.performClick();
        assertEquals("Please select the type", Ui.stepAlert());
        assertEquals(1, screen.linearLayoutAddWholeCount.getChildCount());

        // Type 1 is chosen with suggestion -1, so no species name is filled in and Submit must be
        // refused.
        choose(screen, 0, 1, -1);
        screen.mBtnSubmit.performClick();
        assertEquals("Please enter Species Name", Ui.stepAlert());
        // A refused submit must not write anything to the temporary qualitative table.
        assertTrue(db.getCollectedOfflineQualitativeTempData().isEmpty());

        // The add-flora button must start AddFloraActivity. The test only checks the started
        // intent's class name.
        screen.findViewById(R.id.btn_add_flora).performClick();
        Intent addFlora = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddFloraActivity.class.getName(), addFlora.getComponent().getClassName());
    }

    @Test
    public void savedCompositionIsListedWithCounts() {
        SpeciesData saved = new SpeciesData();
        saved.setSgId(sgId);
        saved.setFloraId("1");
        // The same species row is stored twice for one flora. The list below must show it as a
        // single entry with a count of "2".
        db.addFloralCompositionDataDetails(saved);
        db.addFloralCompositionDataDetails(saved);
        QualitativeCharacteristicsActivity screen = open();
        screen.btn_dialog.performClick();
        // The dialog's RecyclerView lays out its rows only after the main looper runs, so without
        // this idle the child count would be 0.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(1, rows.getChildCount());
        assertEquals("2", ((TextView) rows.getChildAt(0).findViewById(R.id.item_count)).getText().toString());

        // Edit keeps the online mode, so an offline save still moves this grove to status 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_edit_flora).performClick();
        // The edit screen is built from the intent that the edit button started, so it receives
        // whatever extras that button set.
        QualitativeCharacteristicsActivity edit = Robolectric.buildActivity(QualitativeCharacteristicsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        choose(edit, 0, 1, 0);
        Ui.offline();
        edit.mBtnSubmit.performClick();
        Ui.pressPositive();
        Ui.pressPositive();
        assertEquals("2", db.getCollectedOfflineSacredGroveListDetails().get(0).getCurrentStatus());
    }

    @Test
    public void aSuggestionPickedInAnEarlierRowOfAnotherTypeIsTaken() {
        // fillTwoRows leaves row 1 set to type 2 (Shrub). Picking suggestion 0 again in row 0 must
        // still give row 0's Tree entry, not a suggestion from row 1's type.
        QualitativeCharacteristicsActivity screen = open();
        fillTwoRows(screen);
        AutoCompleteTextView first = screen.linearLayoutAddWholeCount.getChildAt(0).findViewById(R.id.actv_species_name);
        Ui.pick(first, 0);
        assertEquals("Ficus religiosa", first.getText().toString());
    }

    private QualitativeCharacteristicsActivity open() {
        // The screen reads MODE and SG_ID from its intent. ONLINE together with the server-issued
        // grove id matches the grove stored in setup.
        Intent intent = new Intent().putExtra("MODE", "ONLINE").putExtra("SG_ID", sgId);
        return Robolectric.buildActivity(QualitativeCharacteristicsActivity.class, intent).setup().get();
    }

    private void fillTwoRows(QualitativeCharacteristicsActivity screen) {
        // Row 0 gets type 1 and its first suggestion, which the tests expect to be Ficus
        // religiosa.
        choose(screen, 0, 1, 0);
        ((CheckBox) screen.linearLayoutAddWholeCount.getChildAt(0).findViewById(R.id.checkBox_tree_top_storey)).setChecked(true);
        // Row 1 exists only after Add More succeeds, and it succeeds only because row 0 already
        // has a type.
        screen.mButtonAddMore.performClick();
        choose(screen, 1, 2, 0);
        ((CheckBox) screen.linearLayoutAddWholeCount.getChildAt(1).findViewById(R.id.checkBox_shrubs)).setChecked(true);
    }

    /** Sets row's type to entry type of array_species_type and, unless -1, picks suggestion. */
    private static void choose(QualitativeCharacteristicsActivity screen, int row, int type, int suggestion) {
        View view = screen.linearLayoutAddWholeCount.getChildAt(row);
        ((Spinner) view.findViewById(R.id.spinner_type)).setSelection(type);
        // The idle runs the work posted by the spinner selection before the suggestion is picked.
        shadowOf(Looper.getMainLooper()).idle();
        if (suggestion >= 0) {
            Ui.pick((AutoCompleteTextView) view.findViewById(R.id.actv_species_name), suggestion);
        }
    }

    /**
     * Stores one flora locally with its id, scientific name and habit. The assertions rely on
     * these entries when rows are filled.
     */
    private void flora(String id, String name, String habit) {
        FloraData flora = new FloraData();
        flora.setFloraId(id);
        flora.setFloraScientificName(name);
        flora.setFloraHabit(habit);
        db.addOfflineFloraDataDetails(flora);
    }
}
