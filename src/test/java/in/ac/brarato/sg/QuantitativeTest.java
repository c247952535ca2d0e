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

    @Rule
    public final StubServer stub = new StubServer();
    private DatabaseHandler db;
    private String sgId;

    @Before
    public void groveWithItsComposition() throws Exception {
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        sgId = GroveListTest.idOf(StubServer.post("insert_sacredgrove", "sg_name=Sarpakkavu&sg_lat=9.5&sg_lng=76.3"));
        species("1", "Ficus religiosa", "Tree");
        species("2", "Artocarpus hirsutus", "Tree");
        species("4", "Ixora coccinea", "Shrub");
    }

    @Test
    public void wholeCountOfTwoTreesIsUploadedAndMarksTheMethodComplete() throws Exception {
        TreeWholeCountActivity count = open(menu(), R.id.ll_tree_wholecount, TreeWholeCountActivity.class);
        treeRow(count.linearLayoutAddWholeCount, 0, 0, "120");
        count.mButtonAddMore.performClick();
        treeRow(count.linearLayoutAddWholeCount, 1, 1, "95");
        count.mBtnSubmit.performClick();
        Ui.pressPositive();
        waitFor(() -> Ui.alertMessage().equals("Data has been successfully uploaded."));

        assertEquals(2, stub.server.trees.size());
        Map<String, String> second = stub.server.trees.get(1);
        assertEquals("2", second.get("flora_id"));
        assertEquals("95", second.get("girth"));
        assertEquals("whole_count", second.get("collection_method"));
        assertEquals("t", stub.server.groves.get(0).get("is_method_wholecount_complete"));
    }

    @Test
    public void shrubQuadratIsUploadedAndMarksThatQuadratComplete() throws Exception {
        CharacteristicsActivity quadrats = open(menu(), R.id.ll_shrub_quadratcount, CharacteristicsActivity.class);
        ShrubsQuadratCountActivity count = open(quadrats, R.id.ll_quadrat2, ShrubsQuadratCountActivity.class);
        shrubRow(count);
        count.mBtnSubmit.performClick();
        Ui.pressPositive();
        waitFor(() -> Ui.alertMessage().equals("Data has been successfully uploaded."));

        assertEquals("4", stub.server.shrubs.get(0).get("flora_id"));
        assertEquals("5", stub.server.shrubs.get(0).get("no_of_individuals"));
        assertEquals("t", stub.server.groves.get(0).get("is_method_quadrat2_complete"));
        assertEquals("f", stub.server.groves.get(0).get("is_method_quadrat1_complete"));
    }

    @Test
    public void offlineEachCountLandsInItsOfflineTable() throws Exception {
        Ui.offline();
        QuantitativeCharacteristicsMenuActivity menu = menu();
        TreeWholeCountActivity trees = open(menu, R.id.ll_tree_wholecount, TreeWholeCountActivity.class);
        treeRow(trees.linearLayoutAddWholeCount, 0, 1, "80");
        trees.mBtnSubmit.performClick();
        Ui.pressPositive();
        Ui.pressPositive();
        CharacteristicsActivity quadrats = open(menu, R.id.ll_shrub_quadratcount, CharacteristicsActivity.class);
        ShrubsQuadratCountActivity shrubs = open(quadrats, R.id.ll_quadrat3, ShrubsQuadratCountActivity.class);
        shrubRow(shrubs);
        shrubs.mBtnSubmit.performClick();
        Ui.pressPositive();
        Ui.pressPositive();

        List<TreeWholeCountData> treeRows = db.getCollectedOfflineTreeWholeCountDataDetails();
        assertEquals("2", treeRows.get(0).getFloralId());
        assertEquals("whole_count", treeRows.get(0).getCollectionMethod());
        List<ShrubQuadratCountData> shrubRows = db.getCollectedOfflineShrubsQuadratCountDetails();
        assertEquals("Qudrat_3", shrubRows.get(0).getCollectionMethod());
        assertEquals("5", shrubRows.get(0).getNumberOfIndividuals());
        assertTrue(stub.server.trees.isEmpty() && stub.server.shrubs.isEmpty());
    }

    @Test
    public void countRowWithoutGirthIsRefusedAndThePanelsOpenOneAtATime() throws Exception {
        QuantitativeCharacteristicsMenuActivity menu = menu();
        View trees = menu.findViewById(R.id.ll_tree_wholecount);
        View shrubs = menu.findViewById(R.id.ll_shrub_quadratcount);
        assertFalse(trees.isShown());
        menu.findViewById(R.id.expansion_header1).performClick();
        assertTrue(trees.isShown());
        menu.findViewById(R.id.expansion_header2).performClick();
        assertTrue(shrubs.isShown());
        assertFalse(trees.isShown());

        TreeQuadratCountActivity count = open(open(menu, R.id.ll_tree_quadratcount, CharacteristicsActivity.class),
                R.id.ll_quadrat1, TreeQuadratCountActivity.class);
        treeRow(count.linearLayoutAddQuadratCount, 0, 0, "");
        count.mButtonAddMore.performClick();
        assertEquals("Please enter girth breast height", Ui.stepAlert());
        assertEquals(1, count.linearLayoutAddQuadratCount.getChildCount());
        count.mBtnSubmit.performClick();
        assertEquals("Please enter the girth breast height", Ui.stepAlert());
    }

    private QuantitativeCharacteristicsMenuActivity menu() {
        Intent intent = new Intent().putExtra("MODE", "ONLINE").putExtra("SG_ID", sgId);
        return Robolectric.buildActivity(QuantitativeCharacteristicsMenuActivity.class, intent).setup().get();
    }

    /** Taps the option of a screen and opens the screen that it starts. */
    private static <T extends Activity> T open(Activity from, int option, Class<T> next) {
        from.findViewById(option).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    private static void treeRow(LinearLayout rows, int row, int suggestion, String girth) {
        View view = rows.getChildAt(row);
        Ui.pick((AutoCompleteTextView) view.findViewById(R.id.actv_species_name), suggestion);
        ((EditText) view.findViewById(R.id.edtext_girth_breast_hight)).setText(girth);
        ((EditText) view.findViewById(R.id.edtext_diameter_breast_hight)).setText("30");
        ((EditText) view.findViewById(R.id.edtext_bole_hight)).setText("6");
    }

    private static void shrubRow(ShrubsQuadratCountActivity count) {
        View view = count.linearLayoutAddQuadratCount.getChildAt(0);
        Ui.pick((AutoCompleteTextView) view.findViewById(R.id.actv_species_name), 0);
        ((EditText) view.findViewById(R.id.edtext_number_of_individuals)).setText("5");
    }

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
