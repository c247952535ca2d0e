/*
 * Robolectric tests of the flora screens, run against the StubServer rule. One test adds a flora,
 * finds it in EditFloraList, edits its local name and checks that a fresh list shows the change.
 * The others check that an empty scientific name is refused on the device, that a server refusal
 * message reaches the user, and that an edit made offline keeps the form open. Each activity
 * started by a click is built from the intent its shadow recorded, so every screen receives
 * exactly the extras the previous one sent.
 */
package in.ac.brarato.sg;

import static in.ac.brarato.sg.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FloraScreensTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own stub. Its
     * server.addedFlora is read to prove that nothing was sent.
     */
    @Rule
    public final StubServer stub = new StubServer();

    @Test
    public void addedFloraIsListedAndItsEditComesBackFromTheServer() throws Exception {
        FloraActivity flora = Robolectric.buildActivity(FloraActivity.class).setup().get();
        flora.findViewById(R.id.card_add_flora).performClick();
        // Building from the recorded intent runs AddFloraActivity with whatever extras
        // FloraActivity put in it.
        AddFloraActivity add = Robolectric.buildActivity(AddFloraActivity.class,
                shadowOf(flora).getNextStartedActivity()).setup().get();
        add.editxt_flora_scientificname.setText("Mimusops elengi");
        add.editxt_flora_localname.setText("Elanji");
        add.editxt_flora_habit.setText("Tree");
        submitAndConfirm(add);
        waitFor(() -> Ui.alertMessage().equals(add.getString(R.string.data_successfully_upload)));

        flora.findViewById(R.id.card_edit_flora).performClick();
        EditFloraList list = Robolectric.buildActivity(EditFloraList.class,
                shadowOf(flora).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Exactly one row is expected: the flora added above.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Elanji", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_flora_localname)).getText().toString());

        rows.getChildAt(0).performClick();
        EditFloraActivity edit = Robolectric.buildActivity(EditFloraActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The row's click must carry the flora into the edit form, which arrives with the
        // scientific name already filled in.
        assertEquals("Mimusops elengi", edit.editxt_flora_scientificname.getText().toString());
        edit.editxt_flora_localname.setText("Ilanji");
        submitAndConfirm(edit);
        waitFor(() -> Ui.alertMessage().equals(edit.getString(R.string.data_successfully_upload)));

        // A new EditFloraList, built without an intent, has to show the edited local name.
        EditFloraList again = Robolectric.buildActivity(EditFloraList.class).setup().get();
        RecyclerView newRows = again.findViewById(R.id.recyclerView);
        waitFor(() -> newRows.getChildCount() == 1);
        assertEquals("Ilanji", ((TextView) newRows.getChildAt(0).findViewById(R.id.txt_flora_localname)).getText().toString());
    }

    @Test
    public void emptyScientificNameIsRefusedBeforeSending() {
        AddFloraActivity add = Robolectric.buildActivity(AddFloraActivity.class).setup().get();
        add.editxt_flora_localname.setText("Elanji");
        add.btnSubmit.performClick();
        assertEquals("Please enter the scientific name", ShadowToast.getTextOfLatestToast());
        // No AlertDialog means the confirmation step was never reached.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null);
        assertTrue(stub.server.addedFlora.isEmpty());
    }

    @Test
    public void serverRefusalOfAnUnknownFloraIsShown() throws Exception {
        // The test expects the stub to refuse FLORA_ID 999 with the message "Unknown flora".
        Intent intent = new Intent().putExtra("FLORA_ID", "999").putExtra("FLORA_SF_NAME", "Nothing");
        EditFloraActivity edit = Robolectric.buildActivity(EditFloraActivity.class, intent).setup().get();
        submitAndConfirm(edit);
        waitFor(() -> Ui.alertMessage().equals("Unknown flora"));
    }

    @Test
    public void offlineTheEditIsNotClaimedSavedAndStaysOnScreen() {
        Intent intent = new Intent().putExtra("FLORA_ID", "7").putExtra("FLORA_SF_NAME", "Mimusops elengi");
        EditFloraActivity edit = Robolectric.buildActivity(EditFloraActivity.class, intent).setup().get();
        Ui.offline();
        submitAndConfirm(edit);
        assertEquals(edit.getString(R.string.common_msg_internetNotAvailable), Ui.alertMessage());
        Ui.pressPositive();
        // The activity must neither finish nor disable submit, so the user can retry with the form
        // as it was typed.
        assertTrue(!edit.isFinishing() && edit.btnSubmit.isEnabled());
        assertEquals("Mimusops elengi", edit.editxt_flora_scientificname.getText().toString());
    }

    /**
     * Clicks submit and then calls Ui.pressPositive. Every test that submits goes through this
     * helper.
     */
    private static void submitAndConfirm(EditFloraActivity activity) {
        activity.btnSubmit.performClick();
        Ui.pressPositive();
    }
}
