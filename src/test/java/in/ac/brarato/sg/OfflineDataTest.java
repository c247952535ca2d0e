/*
 * Stores offline rows of every kind the offline screen handles, then checks each tab's row count
 * and one upload run that posts every kind to StubServer. Setup first posts a grove to the stub,
 * so its id is known there and it becomes groves.get(0); the two offline groves follow as entries
 * 1 and 2. One shrub row carries sgId 999, which the test expects the server to refuse with
 * "Unknown sacred grove". After the upload, every accepted row is gone from the local tables, and
 * a single result dialog reports a partial upload.
 */
package in.ac.brarato.sg;

import static in.ac.brarato.sg.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.FloraData;
import in.ac.brarato.sg.model.PrimaryInformationData;
import in.ac.brarato.sg.model.ShrubQuadratCountData;
import in.ac.brarato.sg.model.SpeciesData;
import in.ac.brarato.sg.model.TreeQuadratCountData;
import in.ac.brarato.sg.model.TreeWholeCountData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OfflineDataTest {

    @Rule
    public final StubServer stub = new StubServer();
    private DatabaseHandler db;
    private String sgId;

    @Before
    public void offlineRecordsOfEveryKind() throws Exception {
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        sgId = GroveListTest.idOf(StubServer.post("insert_sacredgrove", "sg_name=Sarpakkavu&sg_lat=9.5&sg_lng=76.3"));

        // A real JPEG named grove.jpg sits in the SG folder of external storage so the upload has
        // image bytes to send.
        File photos = new File(Environment.getExternalStorageDirectory(), "SG");
        photos.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(photos, "grove.jpg"))) {
            // A 40×30 bitmap compressed at quality 90 is enough to produce a non-empty file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PrimaryInformationData grove = new PrimaryInformationData();
        grove.setSgName("Iringole Kavu");
        grove.setSgLat("10.1");
        grove.setSgLng("76.5");
        grove.setSgImage("grove.jpg");
        // The return value of the grove insert is passed to the survey-number insert, which links
        // "41/2" to this grove.
        db.addOfflineSurveyNoDataDetails(db.addOfflineSgPrimaryInformationDataDetails(grove), "41/2");
        // The same object is reused with a new name, which gives a second grove row with its own
        // survey number "77/9".
        grove.setSgName("Ayyappankavu");
        db.addOfflineSurveyNoDataDetails(db.addOfflineSgPrimaryInformationDataDetails(grove), "77/9");

        FloraData flora = new FloraData();
        flora.setFloraId("8");
        flora.setFloraScientificName("Entada rheedei");
        db.addOfflineFloraDataDetails(flora);
        SpeciesData liana = new SpeciesData();
        liana.setSgId(sgId);
        liana.setFloraId("8");
        // Stored as f/t/t; the upload is expected to send these as is_lower_storey_major_tree,
        // is_prominent_liana and is_prominent_shrub.
        liana.setIsLowerstoreyMajorTree("f");
        liana.setIsProminentLians("t");
        liana.setIsProminentShrub("t");
        db.addOfflineFloralCompositionDataDetails(liana);

        TreeWholeCountData whole = new TreeWholeCountData();
        whole.setSgId(sgId);
        whole.setFloralId("2");
        whole.setCollectionMethod("whole_count");
        whole.setGirthBreastHeight("140");
        db.addOfflineTreeWholeCountDataDetails(whole);
        TreeQuadratCountData quadrat = new TreeQuadratCountData();
        quadrat.setSgId(sgId);
        quadrat.setFloralId("3");
        // "Qudrat_1" is the stored spelling, and the server is expected to receive it unchanged.
        quadrat.setCollectionMethod("Qudrat_1");
        db.addOfflineTreeQuadratCountDataDetails(quadrat);
        ShrubQuadratCountData shrub = new ShrubQuadratCountData();
        shrub.setSgId(sgId);
        shrub.setFloralId("4");
        shrub.setCollectionMethod("Qudrat_4");
        shrub.setNumberOfIndividuals("7");
        db.addOfflineShrubsQuadratCountDetails(shrub);
        // The reused shrub object is stored again under sgId 999, which makes the second shrub row
        // the one the server refuses.
        shrub.setSgId("999");
        db.addOfflineShrubsQuadratCountDetails(shrub);
    }

    @Test
    public void tabsListEachTableAndUploadSendsEveryKindInTurnKeepingWhatIsRefused() throws Exception {
        OfflineDataActivity screen = Robolectric.buildActivity(OfflineDataActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // Expected rows per tab in order: two groves, one composition, one whole count, one tree
        // quadrat and two shrub quadrats.
        int[] rows = {2, 1, 1, 1, 2};
        for (int tab = 0; tab < rows.length; tab++) {
            // Switching without scrolling and then idling lets the tab's fragment create its view
            // before it is read.
            pager.setCurrentItem(tab, false);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
            assertEquals(rows[tab], list.getAdapter().getItemCount());
        }

        // One run sends every kind in turn: grove, floral composition, whole count, tree quadrat,
        // shrub quadrat; the result shows once, at the end.
        screen.findViewById(R.id.btn_uploadOfflineData).performClick();
        Ui.pressPositive();
        waitFor(() -> Ui.alertMessage().startsWith(screen.getString(R.string.offlineDataActivity_PartiallyUpload)));
        assertTrue(Ui.alertMessage(), Ui.alertMessage().contains("Unknown sacred grove"));
        String success = screen.getString(R.string.common_msg_uploadSuccess);
        String partial = screen.getString(R.string.offlineDataActivity_PartiallyUpload);
        // Of all the dialogs shown, exactly one carries the success or the partial text, so
        // results are not reported for each kind separately.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().map(d -> (TextView) d.findViewById(android.R.id.message))
                .filter(m -> m != null && (m.getText().toString().startsWith(success) || m.getText().toString().startsWith(partial))).count());

        assertEquals("Iringole Kavu", stub.server.groves.get(1).get("sg_name"));
        // The image bytes are stored under the name that the grove record sends as sg_image.
        assertTrue(stub.server.images.get(stub.server.groves.get(1).get("sg_image")).length > 0);
        assertEquals("1", stub.server.groves.get(1).get("count_surveyno"));
        assertEquals("41/2", stub.server.groves.get(1).get("survey_number_1"));
        assertEquals("1", stub.server.groves.get(2).get("count_surveyno"));
        assertEquals("77/9", stub.server.groves.get(2).get("survey_number_1"));
        Map<String, String> composition = stub.server.composition.get(0);
        assertEquals("t", composition.get("is_prominent_liana"));
        assertEquals("t", composition.get("is_prominent_shrub"));
        assertEquals("f", composition.get("is_lower_storey_major_tree"));
        assertEquals("whole_count", stub.server.trees.get(0).get("collection_method"));
        assertEquals("140", stub.server.trees.get(0).get("girth"));
        assertEquals("Qudrat_1", stub.server.trees.get(1).get("collection_method"));
        assertEquals("7", stub.server.shrubs.get(0).get("no_of_individuals"));
        // The setup grove's record shows current_status "2" and completion flags for whole count,
        // quadrat 1 and quadrat 4, which match the collection methods of the rows uploaded.
        Map<String, String> counted = stub.server.groves.get(0);
        assertEquals("2", counted.get("current_status"));
        assertEquals("t", counted.get("is_method_wholecount_complete"));
        assertEquals("t", counted.get("is_method_quadrat1_complete"));
        assertEquals("t", counted.get("is_method_quadrat4_complete"));

        // Every accepted row is removed locally.
        assertTrue(db.getCollectedOfflineSgPrimaryInformationData().isEmpty());
        assertTrue(db.getOfflineFloralCompositionData().isEmpty());
        assertTrue(db.getCollectedOfflineTreeWholeCountDataDetails().isEmpty());
        assertTrue(db.getCollectedOfflineTreeQuadratCountDataDetails().isEmpty());
        // Only the refused 999 shrub row remains.
        assertEquals("999", db.getCollectedOfflineShrubsQuadratCountDetails().get(0).getSgId());
        assertEquals(1, db.getCollectedOfflineShrubsQuadratCountDetails().size());
    }
}
