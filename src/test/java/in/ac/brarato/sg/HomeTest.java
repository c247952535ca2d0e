/*
 * Exercises sign-in, the home screen's sync gate, a failed sync, the offline badge and logout
 * against StubServer, the default SharedPreferences and DatabaseHandler. Sign-in stores
 * LOGIN_STATUS, USER_ID and USER_OFFICE, and a later LoginActivity finishes at once into home when
 * LOGIN_STATUS is TRUE. Collect Data is refused until a sync succeeds and sets IS_SYNCED. A sync
 * that fails on the flora list stores no grove and leaves IS_SYNCED empty. Logout empties both the
 * prefs and the offline tables.
 */
package in.ac.brarato.sg;

import static in.ac.brarato.sg.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.SacredGroveData;
import in.ac.brarato.sg.model.TreeWholeCountData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final StubServer stub = new StubServer();
    /**
     * These handles read the same stores the activities write, so each test checks its results
     * there.
     */
    private SharedPreferences prefs;
    private DatabaseHandler db;

    @Before
    public void startServer() throws Exception {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // Grants up front the permissions the login and home screens use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
    }

    @Test
    public void goodSignInStoresTheUserAndOpensHome() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The stub is expected to accept these credentials and reply with user id 101 and the
        // office checked below.
        login.mEdtxtUserName.setText("surveyor");
        login.mEdtxtPassword.setText("grove123");
        login.mBtnLogin.performClick();
        // Login finishes itself only after the reply is handled, so the test polls isFinishing.
        waitFor(login::isFinishing);

        assertEquals("TRUE", prefs.getString("LOGIN_STATUS", ""));
        assertEquals("101", prefs.getString("USER_ID", ""));
        assertEquals("Forest Range Office", prefs.getString("USER_OFFICE", ""));
        assertEquals(HomescreenActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // With LOGIN_STATUS already TRUE, a fresh LoginActivity finishes during setup and starts
        // home directly.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(HomescreenActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Empty fields are refused in order: the user name first, then the password.
        login.mBtnLogin.performClick();
        assertEquals("Please enter the user name", Ui.stepAlert());
        login.mEdtxtUserName.setText("surveyor");
        login.mBtnLogin.performClick();
        assertEquals("Please enter the password", Ui.stepAlert());

        login.mEdtxtPassword.setText("wrong");
        login.mBtnLogin.performClick();
        // The refusal for a wrong password comes back from the stub asynchronously, so the test
        // waits for the alert text.
        waitFor(() -> Ui.alertMessage().equals("Invalid user name or password"));
        // A refused login leaves LOGIN_STATUS unset.
        assertEquals("", prefs.getString("LOGIN_STATUS", ""));
    }

    @Test
    public void syncFillsTheLocalTablesAndUnlocksCollectData() throws Exception {
        String sgId = GroveListTest.idOf(StubServer.post("insert_sacredgrove", "sg_name=Iringole+Kavu&sg_lat=10.1&sg_lng=76.5"));
        // Flora 2 is flagged as a top-storey major tree; after sync the grove's Tree composition
        // is expected to read Artocarpus hirsutus.
        StubServer.post("insert_floral_composition", "sg_id=" + sgId + "&floral_composition_count=1&flora_id_1=2&is_top_storey_major_tree_1=t");
        HomescreenActivity home = Robolectric.buildActivity(HomescreenActivity.class).setup().get();

        home.mCardCollectData.performClick();
        assertEquals("Please sync before you continue!", Ui.alertMessage());
        // Before any sync the card shows an alert and starts no activity, so the next started
        // intent is null.
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        home.mCardSyncData.performClick();
        // Sync starts only after btn_ok is pressed in its confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> Ui.alertMessage().equals("Data has been successfully synced."));
        Ui.pressPositive();

        assertEquals("TRUE", prefs.getString("IS_SYNCED", ""));
        // Twelve is the total flora count the stub's list yields, summed over the six habit
        // tables.
        assertEquals(12, db.getCollectedOfflineFloraDataDetails("Tree").size() + db.getCollectedOfflineFloraDataDetails("Shrub").size()
                + db.getCollectedOfflineFloraDataDetails("Climber").size() + db.getCollectedOfflineFloraDataDetails("Lianas").size()
                + db.getCollectedOfflineFloraDataDetails("Herbs").size() + db.getCollectedOfflineFloraDataDetails("Seedling").size());
        assertEquals("Iringole Kavu", db.getCollectedOfflineSacredGroveListDetails().get(0).getSgName());
        // Synced compositions are stored under mode ONLINE.
        assertEquals("Artocarpus hirsutus", db.getFloralCompositionDataByFloraType(sgId, "ONLINE", "Tree").get(0).toString());

        home.mCardCollectData.performClick();
        assertEquals(SacredGroveDataList.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedFloraListStopsTheSyncUnsynced() throws Exception {
        StubServer.post("insert_sacredgrove", "sg_name=Iringole+Kavu&sg_lat=10.1&sg_lng=76.5");
        // Dropping flora_habit from the first flora entry makes the flora step fail, which the
        // test expects to end the whole sync with a toast.
        stub.server.flora.get(0).remove("flora_habit");
        HomescreenActivity home = Robolectric.buildActivity(HomescreenActivity.class).setup().get();
        home.mCardSyncData.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> "Some error occurred".equals(ShadowToast.getTextOfLatestToast()));
        // Long enough for the grove and tree steps to finish, had they started.
        for (int i = 0; i < 100; i++) {
            // Idling the main looper and sleeping 10 ms, 100 times, gives background network
            // threads about a second to run any later step.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // No grove row means the sync stopped before the grove step.
        assertTrue(db.getCollectedOfflineSacredGroveListDetails().isEmpty());
        assertEquals("", prefs.getString("IS_SYNCED", ""));
        home.mCardCollectData.performClick();
        assertEquals("Please sync before you continue!", Ui.alertMessage());
    }

    @Test
    public void badgeCountsOfflineRowsAndLogoutClearsPrefsAndTables() {
        // commit writes synchronously, so the activity sees these values when it is created.
        prefs.edit().putString("LOGIN_STATUS", "TRUE").putString("USER_ID", "101").putString("IS_SYNCED", "TRUE").commit();
        // Two whole-count rows plus one grove-list row are stored, and the badge reads "2", so the
        // grove-list table does not add to it.
        db.addOfflineTreeWholeCountDataDetails(new TreeWholeCountData());
        db.addOfflineTreeWholeCountDataDetails(new TreeWholeCountData());
        SacredGroveData grove = new SacredGroveData();
        grove.setSgName("Iringole Kavu");
        db.addOfflineSacredGroveGroveListDetails(grove);

        HomescreenActivity home = Robolectric.buildActivity(HomescreenActivity.class).setup().get();
        assertEquals("2", ((TextView) home.findViewById(R.id.badge_notification_offline)).getText().toString());

        home.mImgBtnMenue.performClick();
        // performIdentifierAction runs the menu item as a tap would.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menue_contact_us, 0);
        assertEquals(ContactActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Logout clears nothing until its confirmation is accepted.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menue_logout, 0);
        Ui.pressPositive();
        // Idling runs the work the logout posts before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        // The default "x" would come back for a missing key, so an empty result means logout wrote
        // empty strings instead of removing the keys.
        assertEquals("", prefs.getString("LOGIN_STATUS", "x"));
        assertEquals("", prefs.getString("USER_ID", "x"));
        assertTrue(db.getCollectedOfflineTreeWholeCountDataDetails().isEmpty());
        assertTrue(db.getCollectedOfflineSacredGroveListDetails().isEmpty());
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task, so back cannot return to home after
        // logout.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
