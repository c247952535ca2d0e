/*
 * Drives the primary information form: it fills the spinners and fields, adds and removes
 * survey-number rows, and takes a photo whose location is stamped into the latitude field. The
 * form is then submitted online to StubServer or saved locally when offline. The GpsStatusShadow
 * config lets MyLocation register its GPS status listener. takePhotoAt plays the camera round trip
 * by hand: it writes a JPEG to the form's mediaFile, may recreate the activity, simulates a GPS
 * fix and delivers the result. It then advances the looper past the averaging window. A separate
 * test checks the order in which validation refuses.
 */
package in.ac.brarato.sg;

import static in.ac.brarato.sg.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;

import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.SacredGroveData;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GpsStatusShadow.class)
public class PrimaryInformationTest {

    @Rule
    public final StubServer stub = new StubServer();
    /**
     * The controller is kept so that takePhotoAt can recreate the activity, after which form
     * points at the new instance.
     */
    private ActivityController<PrimaryInformationActivity> controller;
    private PrimaryInformationActivity form;

    @Before
    public void openForm() throws Exception {
        // One external storage folder for the whole run: FileProvider keeps the first root it sees.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("java.io.tmpdir"), "sg-external-storage"));
        // Grants storage, location and camera permissions before the form starts, so photo and
        // location steps are not stopped by a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        controller = Robolectric.buildActivity(PrimaryInformationActivity.class).setup();
        form = controller.get();
    }

    @Test
    public void filledFormWithStampedPhotoIsUploaded() throws Exception {
        // fillForm leaves rows 12/1 and 12/2, addSurveyNo adds 12/3, and one remove drops that
        // last row, so the upload sends count_surveyno "2".
        fillForm();
        addSurveyNo("12/3");
        form.mBtnRemove.performClick();
        takePhotoAt(9.5012, 76.3411, false);
        assertEquals("9.5012", form.mEditextLatitude.getText().toString());

        // Submitting asks for confirmation before it sends anything.
        form.mBtnSubmit.performClick();
        Ui.pressPositive();
        waitFor(() -> Ui.alertMessage().equals("Data has been successfully uploaded."));
        Map<String, String> grove = stub.server.groves.get(0);
        assertEquals("Iringole Kavu", grove.get("sg_name"));
        assertEquals("12/1", grove.get("survey_number_1"));
        assertEquals("12/2", grove.get("survey_number_2"));
        assertEquals("2", grove.get("count_surveyno"));
        assertEquals("dense", grove.get("sg_canopy_density_cover"));
        // A non-empty entry shows that the photo file itself reached the stub.
        assertTrue(stub.server.images.get(grove.get("sg_image")).length > 0);
    }

    @Test
    public void offlineTheGroveIsSavedLocallyWithStatusOne() throws Exception {
        fillForm();
        addSurveyNo("12/3");
        form.mBtnRemove.performClick();
        // Two removes from three rows leave one, and that single survey number is what is saved
        // offline.
        form.mBtnRemove.performClick();
        assertEquals(1, form.linearLayoutAddSurveyNo.getChildCount());
        takePhotoAt(9.5012, 76.3411, false);
        Ui.offline();
        form.mBtnSubmit.performClick();
        Ui.pressPositive();
        // The offline-saved message comes up synchronously, so no wait is needed.
        assertEquals(form.getString(R.string.msg_dataOfflineSaved), Ui.alertMessage());
        Ui.pressPositive();

        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        assertEquals("Iringole Kavu", db.getCollectedOfflineSgPrimaryInformationData().get(0).getSgName());
        SacredGroveData listed = db.getCollectedOfflineSacredGroveListDetails().get(0);
        // The listed row gets status "1" and keeps sgId "0", and the stub's groves list stays
        // empty.
        assertEquals("1", listed.getCurrentStatus());
        assertEquals("0", listed.getSgId());
        assertEquals(1, db.getCollectedOfflineSurveyNoDataDetails().size());
        assertTrue(stub.server.groves.isEmpty());
    }

    @Test
    public void validationRefusesInTheOrderItChecks() throws Exception {
        // On an empty form the name is the first field checked.
        form.mBtnSubmit.performClick();
        assertEquals("Please enter the name", Ui.stepAlert());

        // Adding a row while the current survey number is empty is refused, and no row is added.
        form.mButtonAddMore.performClick();
        assertEquals("Please enter survey no", Ui.stepAlert());
        assertEquals(1, form.linearLayoutAddSurveyNo.getChildCount());

        fillForm();
        // Position 0 counts as no ward selected; idling lets the spinner's selection listener run.
        form.mSpinnerWard.setSelection(0);
        idle();
        form.mBtnSubmit.performClick();
        assertEquals("Please select the ward", Ui.stepAlert());

        form.mSpinnerWard.setSelection(1);
        idle();
        form.mBtnSubmit.performClick();
        // With every field valid but no photo taken, submission stops at the missing location.
        assertEquals("Location data not available.", Ui.alertMessage());
    }

    @Test
    public void aPhotoTakenWhileTheFormIsRecreatedIsStamped() throws Exception {
        // The form is rebuilt while the camera is open, yet the stamped latitude still reaches the
        // new instance.
        takePhotoAt(9.5012, 76.3411, true);
        assertEquals("9.5012", form.mEditextLatitude.getText().toString());
    }

    @Test
    public void withNoFixAtAllTheAveragingEndsAtItsLimit() throws Exception {
        // NaN means no fix is simulated; after the window the alert reports no GPS data and the
        // latitude field stays empty.
        takePhotoAt(Double.NaN, 0, false);
        assertTrue(Ui.alertMessage(), Ui.alertMessage().startsWith("GPS Location data not available."));
        Ui.pressPositive();
        // After the alert is confirmed, MyLocation's static dialog must be closed.
        assertTrue(!MyLocation.dialog.isShowing());
        assertEquals("", form.mEditextLatitude.getText().toString());
    }

    /**
     * Adds a row and fills the newest one, at index childCount − 1.
     */
    private void addSurveyNo(String number) {
        form.mButtonAddMore.performClick();
        int last = form.linearLayoutAddSurveyNo.getChildCount() - 1;
        ((EditText) form.linearLayoutAddSurveyNo.getChildAt(last).findViewById(R.id.edtext_survey_no)).setText(number);
    }

    /**
     * Leaves two survey rows, 12/1 and 12/2; each spinner label must be offered, or select throws.
     */
    private void fillForm() {
        form.mEdtxtSgName.setText("Iringole Kavu");
        select(form.mSpinnerDistrict, "Kottayam");
        select(form.mSpinnerPanchayath, "Erumeli");
        select(form.mSpinnerWard, "Ward 2");
        select(form.mSpinnerBlock, "Pala");
        form.mEdtxtArea.setText("2.5");
        select(form.mSpinnerOwnerShip, "Temple");
        form.mCheckBoxDense.setChecked(true);
        ((EditText) form.linearLayoutAddSurveyNo.getChildAt(0).findViewById(R.id.edtext_survey_no)).setText("12/1");
        form.mButtonAddMore.performClick();
        ((EditText) form.linearLayoutAddSurveyNo.getChildAt(1).findViewById(R.id.edtext_survey_no)).setText("12/2");
    }

    /**
     * Takes a photo at the place, with no fix at all for a NaN latitude; recreated, the form is
     * rebuilt while the camera is open.
     */
    private void takePhotoAt(double latitude, double longitude, boolean recreated) throws Exception {
        LocationManager locations = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled before the camera is used, so the location request after the
        // photo has a provider.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        form.mBtnCamera.performClick();
        // Robolectric records the capture intent instead of opening a camera, and its request code
        // is replayed below.
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Writes a 400×300 JPEG to mediaFile, where a camera would have saved the photo.
        try (FileOutputStream out = new FileOutputStream(form.mediaFile)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The activity is recreated after the file exists but before the result arrives, matching
        // an activity rebuilt behind the camera.
        if (recreated) {
            form = controller.recreate().get();
        }
        if (!Double.isNaN(latitude)) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            // The simulated fix has 4 m accuracy and is timestamped now.
            fix.setAccuracy(4f);
            fix.setTime(System.currentTimeMillis());
            shadowOf(locations).simulateLocation(fix);
        }
        // The result carries null data because the photo is already in mediaFile.
        form.onActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        // MyLocation averages the GPS fix for about 30 s before it reports.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
    }

    /**
     * Selects the item whose text equals the label and idles so listeners run; an absent label
     * fails the test with an AssertionError.
     */
    private static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(label)) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError(label + " is not offered");
    }

    /**
     * Runs everything queued on the main looper, such as spinner selection callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
