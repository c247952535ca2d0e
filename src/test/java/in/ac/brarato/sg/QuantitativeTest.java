/*
 * Drives the quantitative count screens under Robolectric with a fresh stub server per test: tree
 * whole count, tree quadrat count and shrub quadrat count. Setup creates a grove on the server,
 * then stores four species locally, both as flora and as that grove's floral composition: two with
 * habit Tree and two with habit Shrub. open taps an option, asserts which activity was started and
 * builds it from the started intent, so tests move from the menu through CharacteristicsActivity
 * to a quadrat screen. Row helpers fill the species name and measurements, and assertions read the
 * server's recorded lists or the offline tables.
 */
package in.ac.brarato.sg;

import static in.ac.brarato.sg.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.FloraData;
import in.ac.brarato.sg.model.ShrubQuadratCountData;
import in.ac.brarato.sg.model.SpeciesData;
import in.ac.brarato.sg.model.TreeQuadratCountData;
import in.ac.brarato.sg.model.TreeWholeCountData;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuantitativeTest {

    /**
     * Before each test this rule starts a new server and stops it afterwards. Its trees, shrubs
     * and groves lists record what the screens uploaded.
     */
    @Rule
    public final StubServer stub = new StubServer();
    private DatabaseHandler db;
    private String sgId;

    @Before
    public void groveWithItsComposition() throws Exception {
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // Only the server holds this grove; unlike the qualitative tests, no local grove row is
        // stored. Its id is passed to every screen through SG_ID.
        sgId = GroveListTest.idOf(StubServer.post("insert_sacredgrove", "sg_name=Sarpakkavu&sg_lat=9.5&sg_lng=76.3"));
        // Ids 1 and 2 are trees and ids 4 and 5 are shrubs. In the tree-screen tests suggestion 0
        // yields flora 1 and suggestion 1 yields flora 2, and the typed names yield flora 2 for
        // trees and 4 for shrubs.
        species("1", "Ficus religiosa", "Tree");
        species("2", "Artocarpus hirsutus", "Tree");
        species("4", "Ixora coccinea", "Shrub");
        species("5", "Lantana camara", "Shrub");
    }

    @Test
    public void wholeCountOfTwoTreesIsUploadedAndMarksTheMethodComplete() throws Exception {
        TreeWholeCountActivity count = open(menu(), R.id.ll_tree_wholecount, TreeWholeCountActivity.class);
        // Row 1 is picked twice and row 2 typed: each row still sends its own flora.
        treeRow(count.linearLayoutAddWholeCount, 0, 1, "120");
        // Row 0 first picks suggestion 1 and is then cleared and set to suggestion 0. The server
        // must receive flora 1 for it, so the last pick wins.
        repick(count.linearLayoutAddWholeCount.getChildAt(0), 0);
        count.mButtonAddMore.performClick();
        // Row 2 has no pick, only the typed name Artocarpus hirsutus, and must still be sent as
        // flora 2 with its own girth of 95.
        treeRow(count.linearLayoutAddWholeCount, 1, -1, "95");
        count.mBtnSubmit.performClick();
        Ui.pressPositive();
        waitFor(() -> Ui.alertMessage().equals("Data has been successfully uploaded."));

        // Both rows are uploaded as separate tree records tagged whole_count, and the grove's
        // whole-count flag becomes "t".
        assertEquals(2, stub.server.trees.size());
        assertEquals("1", stub.server.trees.get(0).get("flora_id"));
        Map<String, String> second = stub.server.trees.get(1);
        assertEquals("2", second.get("flora_id"));
        assertEquals("95", second.get("girth"));
        assertEquals("whole_count", second.get("collection_method"));
        assertEquals("t", stub.server.groves.get(0).get("is_method_wholecount_complete"));
    }

    @Test
    public void shrubQuadratIsUploadedAndMarksThatQuadratComplete() throws Exception {
        CharacteristicsActivity quadrats = open(menu(), R.id.ll_shrub_quadratcount, CharacteristicsActivity.class);
        // The shrub option leads to CharacteristicsActivity, and its second quadrat option leads
        // to the shrub count screen.
        ShrubsQuadratCountActivity count = open(quadrats, R.id.ll_quadrat2, ShrubsQuadratCountActivity.class);
        // Suggestion -1 types Ixora coccinea, so the upload must resolve the typed name to flora 4
        // with 5 individuals.
        shrubRow(count, -1);
        count.mBtnSubmit.performClick();
        Ui.pressPositive();
        waitFor(() -> Ui.alertMessage().equals("Data has been successfully uploaded."));

        assertEquals("4", stub.server.shrubs.get(0).get("flora_id"));
        assertEquals("5", stub.server.shrubs.get(0).get("no_of_individuals"));
        // Only the quadrat that was counted is flagged complete; quadrat 1 stays "f".
        assertEquals("t", stub.server.groves.get(0).get("is_method_quadrat2_complete"));
        assertEquals("f", stub.server.groves.get(0).get("is_method_quadrat1_complete"));
    }

    @Test
    public void offlineEachCountLandsInItsOfflineTable() throws Exception {
        // The network is cut before the menu opens, so every screen below saves locally.
        Ui.offline();
        QuantitativeCharacteristicsMenuActivity menu = menu();
        TreeWholeCountActivity trees = open(menu, R.id.ll_tree_wholecount, TreeWholeCountActivity.class);
        // The tree is typed, giving flora 2, and then its bole height is cleared to test the check
        // at submit.
        treeRow(trees.linearLayoutAddWholeCount, 0, -1, "80");
        ((EditText) trees.linearLayoutAddWholeCount.getChildAt(0).findViewById(R.id.edtext_bole_hight)).setText("");
        trees.mBtnSubmit.performClick();
        // Submit must be refused while bole height is empty. Setting it to 6 afterwards lets the
        // next submit go through.
        assertEquals("Please enter bole height", Ui.stepAlert());
        ((EditText) trees.linearLayoutAddWholeCount.getChildAt(0).findViewById(R.id.edtext_bole_hight)).setText("6");
        trees.mBtnSubmit.performClick();
        Ui.pressPositive();
        Ui.pressPositive();
        // This goes from the menu's tree-quadrat option to the first quadrat of the tree quadrat
        // count screen.
        TreeQuadratCountActivity quadrat = open(open(menu, R.id.ll_tree_quadratcount, CharacteristicsActivity.class),
                R.id.ll_quadrat1, TreeQuadratCountActivity.class);
        // Row 0 picks suggestion 0 (flora 1, girth 140) and row 1 types the second tree (flora 2,
        // girth 60). The assertions below expect the two rows in that order.
        treeRow(quadrat.linearLayoutAddQuadratCount, 0, 0, "140");
        quadrat.mButtonAddMore.performClick();
        treeRow(quadrat.linearLayoutAddQuadratCount, 1, -1, "60");
        quadrat.mBtnSubmit.performClick();
        Ui.pressPositive();
        Ui.pressPositive();
        CharacteristicsActivity quadrats = open(menu, R.id.ll_shrub_quadratcount, CharacteristicsActivity.class);
        // The shrub count for quadrat 3 is reached through a new CharacteristicsActivity opened
        // from the same menu.
        ShrubsQuadratCountActivity shrubs = open(quadrats, R.id.ll_quadrat3, ShrubsQuadratCountActivity.class);
        shrubRow(shrubs, 1);
        // Suggestion 1 is replaced by suggestion 0, and the stored row must carry flora 4, again
        // showing that the last pick wins.
        repick(shrubs.linearLayoutAddQuadratCount.getChildAt(0), 0);
        shrubs.mBtnSubmit.performClick();
        Ui.pressPositive();
        Ui.pressPositive();

        List<TreeWholeCountData> treeRows = db.getCollectedOfflineTreeWholeCountDataDetails();
        // The whole-count row was typed, so it is stored as flora 2 with collection method
        // whole_count.
        assertEquals("2", treeRows.get(0).getFloralId());
        assertEquals("whole_count", treeRows.get(0).getCollectionMethod());
        List<TreeQuadratCountData> quadratRows = db.getCollectedOfflineTreeQuadratCountDataDetails();
        assertEquals(2, quadratRows.size());
        assertEquals("1", quadratRows.get(0).getFloralId());
        assertEquals("140", quadratRows.get(0).getGirthBreastHeight());
        assertEquals("2", quadratRows.get(1).getFloralId());
        List<ShrubQuadratCountData> shrubRows = db.getCollectedOfflineShrubsQuadratCountDetails();
        // The shrub row records its quadrat as "Qudrat_3", spelled exactly as the code stores it,
        // with flora 4 and 5 individuals.
        assertEquals("Qudrat_3", shrubRows.get(0).getCollectionMethod());
        assertEquals("4", shrubRows.get(0).getFloralId());
        assertEquals("5", shrubRows.get(0).getNumberOfIndividuals());
        // Offline saving must send nothing to the server's tree or shrub lists.
        assertTrue(stub.server.trees.isEmpty() && stub.server.shrubs.isEmpty());
    }

    @Test
    public void countRowWithoutGirthIsRefusedAndThePanelsOpenOneAtATime() throws Exception {
        QuantitativeCharacteristicsMenuActivity menu = menu();
        View trees = menu.findViewById(R.id.ll_tree_wholecount);
        View shrubs = menu.findViewById(R.id.ll_shrub_quadratcount);
        // The tree panel starts hidden, and header 1 shows it. Opening header 2 shows the shrub
        // panel and must hide the tree panel again.
        assertFalse(trees.isShown());
        menu.findViewById(R.id.expansion_header1).performClick();
        assertTrue(trees.isShown());
        menu.findViewById(R.id.expansion_header2).performClick();
        assertTrue(shrubs.isShown());
        assertFalse(trees.isShown());

        TreeQuadratCountActivity count = open(open(menu, R.id.ll_tree_quadratcount, CharacteristicsActivity.class),
                R.id.ll_quadrat1, TreeQuadratCountActivity.class);
        // Row 0 gets a species and measurements but an empty girth.
        treeRow(count.linearLayoutAddQuadratCount, 0, 0, "");
        count.mButtonAddMore.performClick();
        // Add More refuses the row, so the count stays at 1. Submit refuses it too, with a message
        // worded slightly differently.
        assertEquals("Please enter girth breast height", Ui.stepAlert());
        assertEquals(1, count.linearLayoutAddQuadratCount.getChildCount());
        count.mBtnSubmit.performClick();
        assertEquals("Please enter the girth breast height", Ui.stepAlert());

        // A field cleared in an earlier row is refused at Submit too.
        treeRow(count.linearLayoutAddQuadratCount, 0, 0, "50");
        // Both rows are valid when added. Clearing row 0's girth afterwards must still be caught
        // when Submit checks every row.
        count.mButtonAddMore.performClick();
        treeRow(count.linearLayoutAddQuadratCount, 1, 1, "70");
        ((EditText) count.linearLayoutAddQuadratCount.getChildAt(0).findViewById(R.id.edtext_girth_breast_hight)).setText("");
        count.mBtnSubmit.performClick();
        assertEquals("Please enter the girth breast height", Ui.stepAlert());
    }

    private QuantitativeCharacteristicsMenuActivity menu() {
        // Every test opens the menu in ONLINE mode for the server grove. The offline test changes
        // only connectivity, not MODE.
        Intent intent = new Intent().putExtra("MODE", "ONLINE").putExtra("SG_ID", sgId);
        return Robolectric.buildActivity(QuantitativeCharacteristicsMenuActivity.class, intent).setup().get();
    }

    /** Taps the option of a screen and opens the screen that it starts. */
    private static <T extends Activity> T open(Activity from, int option, Class<T> next) {
        from.findViewById(option).performClick();
        // The started intent is read from the shadow of the source screen. The class assertion
        // makes a wrong navigation target fail at this point.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /** Fills a tree row, picking the suggestion, or typing the second tree's name for -1. */
    private static void treeRow(LinearLayout rows, int row, int suggestion, String girth) {
        View view = rows.getChildAt(row);
        // With suggestion -1 the typed name is the second tree, which the tests expect to be
        // stored as flora 2.
        name(view, suggestion, "Artocarpus hirsutus");
        ((EditText) view.findViewById(R.id.edtext_girth_breast_hight)).setText(girth);
        ((EditText) view.findViewById(R.id.edtext_diameter_breast_hight)).setText("30");
        ((EditText) view.findViewById(R.id.edtext_bole_hight)).setText("6");
    }

    /** Fills the first shrub row, picking the suggestion, or typing the first shrub's name for -1. */
    private static void shrubRow(ShrubsQuadratCountActivity count, int suggestion) {
        View view = count.linearLayoutAddQuadratCount.getChildAt(0);
        // With suggestion -1 the typed name is the first shrub, flora 4.
        name(view, suggestion, "Ixora coccinea");
        ((EditText) view.findViewById(R.id.edtext_number_of_individuals)).setText("5");
    }

    /** Clears the row's species, as a user does before choosing another, and picks the suggestion. */
    private static void repick(View row, int suggestion) {
        AutoCompleteTextView field = row.findViewById(R.id.actv_species_name);
        // The text is cleared before the pick, so the row holds no species name while the new
        // suggestion is chosen.
        field.setText("");
        Ui.pick(field, suggestion);
    }

    /**
     * Picks suggestion number suggestion when it is 0 or more, and otherwise types the given name
     * without choosing from the list.
     */
    private static void name(View row, int suggestion, String typed) {
        AutoCompleteTextView field = row.findViewById(R.id.actv_species_name);
        if (suggestion >= 0) {
            Ui.pick(field, suggestion);
        } else {
            field.setText(typed);
        }
    }

    /**
     * Stores the species both as a flora, which the count rows need to pick or match by name, and
     * as a composition row of this grove. The composition row uses the habit as its species type.
     */
    private void species(String floraId, String name, String habit) {
        FloraData flora = new FloraData();
        flora.setFloraId(floraId);
        flora.setFloraScientificName(name);
        flora.setFloraHabit(habit);
        db.addOfflineFloraDataDetails(flora);
        SpeciesData row = new SpeciesData();
        row.setSgId(sgId);
        row.setFloraId(floraId);
        row.setSpeciesType(habit);
        db.addFloralCompositionDataDetails(row);
    }
}
