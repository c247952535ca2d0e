/*
 * Runs the home screen of a grove survey app: it shows how many collected records are still stored
 * offline, opens the other screens, and allows data collection only after a finished sync. A sync
 * runs as a chain on one Volley queue and one shared progress dialog: the flora list is fetched
 * and saved, then the grove list, then the species of each grove, and only then is "IS_SYNCED" set
 * to "TRUE" in the default shared preferences. onResume reads that flag into SYNC_STATUS, and
 * onClick depends on it. Logout clears the stored user values and the local database, and onCreate
 * requests runtime permissions.
 */
package in.ac.brarato.sg;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;
import com.nex3z.notificationbadge.NotificationBadge;

import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.FloraData;
import in.ac.brarato.sg.model.PrimaryInformationData;
import in.ac.brarato.sg.model.SacredGroveData;
import in.ac.brarato.sg.model.ShrubQuadratCountData;
import in.ac.brarato.sg.model.SpeciesData;
import in.ac.brarato.sg.model.TreeQuadratCountData;
import in.ac.brarato.sg.model.TreeWholeCountData;
import in.ac.brarato.sg.utilities.Config;
import in.ac.brarato.sg.utilities.Utilities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the click listener for the home cards, and onClick tells them apart by view id,
 * so a new card needs both a listener call in onCreate and a case in onClick.
 */
public class HomescreenActivity extends AppCompatActivity implements View.OnClickListener {

    Button mCardCollectData;

    /**
     * Tappable cards on the home layout. Each one opens a screen or starts the sync dialog through
     * onClick.
     */
    RelativeLayout mCardSyncData, mCardOffline, mCardMyData,mCardFloraData;
    /**
     * Local store that sync writes into, badgeCount reads from and dbClearData empties. It is
     * created once in onCreate and used on both the main thread and AsyncTask background threads.
     */
    private DatabaseHandler databaseHandler;
    private RequestQueue requestQueue;
    /**
     * The lists up to shrubQuadratCountDataList are reloaded from the database on each badgeCount
     * call. Only their sizes are used here, to set the offline badge.
     */
    private ArrayList<SpeciesData> speciesDataList;
    private ArrayList<PrimaryInformationData> primaryInformationDataList;
    private ArrayList<TreeQuadratCountData> treeQuadratCountDataList;
    private ArrayList<TreeWholeCountData> treeWholeCountDataList;
    private ArrayList<ShrubQuadratCountData> shrubQuadratCountDataList;

    private ArrayList<SacredGroveData> sacredGroveDataList;
    private Utilities utilities;
    /**
     * A single dialog is shared by every sync step. Each step changes its message and calls show()
     * again, and only an error path or the final step dismisses it, so it stays on screen across
     * the whole chain.
     */
    private ProgressDialog progressDialog;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * pick out this activity's permission reply.
     */
    public static final int MY_PERMISSIONS_REQUEST_STORAGE_LOCATION = 99;
    /**
     * The status flags start false and are set only by onRequestPermissionsResult.
     */
    private boolean mStorageStatus = false, mLocationStatus = false, mAudioStatus = false, mPhoneStatus = false, mCallStatus = false;
    NotificationBadge notificationBadgeOffline;
    /**
     * Copy of the "IS_SYNCED" preference. onResume reloads it and alertPopupSync sets it to
     * "TRUE". It is null until the first onResume, which Android always runs before any click
     * reaches onClick.
     */
    private String SYNC_STATUS;
    SharedPreferences prefs;
    ImageButton mImgBtnMenue;
    /**
     * Warning icon that stays visible while the stored sync flag is anything other than "TRUE",
     * including the "" default on a fresh install or after logout.
     */
    ImageView mImgSyncAlert;
    int socketTimeout = 60000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_layout);
        // Utilities and DatabaseHandler both take this activity as their context, so they must be
        // created after super.onCreate and before badgeCount runs in onResume.
        utilities = new Utilities(HomescreenActivity.this);
        databaseHandler = new DatabaseHandler(HomescreenActivity.this);
        // One queue serves the three requests of every sync.
        requestQueue = Volley.newRequestQueue(this);
        // The dialog is created once here and reused, so each sync step only swaps its message.
        progressDialog = new ProgressDialog(HomescreenActivity.this, R.style.MyAlertDialogStyle);
        prefs = PreferenceManager.getDefaultSharedPreferences(HomescreenActivity.this);


        /*Permission Check*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission requests exist only from API 23 (M). On older devices the
            // manifest permissions are granted at install, so the check is skipped. The boolean
            // result is not used here.
            checkStoragePermission();
        }

        /*Find View By Id's*/
        mCardCollectData = (Button) findViewById(R.id.btn_collect_data);
        mCardSyncData = (RelativeLayout) findViewById(R.id.rl_sync_data);
        mCardOffline = (RelativeLayout) findViewById(R.id.rl_offline_data);
        mCardMyData = (RelativeLayout) findViewById(R.id.rl_my_data);
        mCardFloraData = (RelativeLayout) findViewById(R.id.rl_add_flora);
        mImgBtnMenue = (ImageButton) findViewById(R.id.btn_menu);
        mImgSyncAlert = (ImageView) findViewById(R.id.badge_sync_alert);
        notificationBadgeOffline = (NotificationBadge) findViewById(R.id.badge_notification_offline);

        /*Click Listener*/
        mCardCollectData.setOnClickListener(this);
        mCardSyncData.setOnClickListener(this);
        mCardOffline.setOnClickListener(this);
        mCardMyData.setOnClickListener(this);
        mCardFloraData.setOnClickListener(this);
        // This listener is replaced by the one set on the same button further down, because a view
        // keeps only one OnClickListener. The activity's onClick therefore never receives the menu
        // button.
        mImgBtnMenue.setOnClickListener(this);

        // The popup is anchored to the menu button so it opens next to it. It is kept final so the
        // button's click listener below can show it.
        final PopupMenu popup = new PopupMenu(HomescreenActivity.this, mImgBtnMenue);
        //Inflating the Popup using xml file
        popup.getMenuInflater()
                .inflate(R.menu.menu_item, popup.getMenu());

        // Force the popup menu to show item icons
        try {
            // PopupMenu has no public way to show icons. This reaches its internal "mPopup" helper
            // by reflection and calls its hidden setForceShowIcon(true).
            Field field = popup.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            Object menuPopupHelper = field.get(popup);
            Class<?> classPopupHelper = Class.forName("com.android.internal.view.menu.MenuPopupHelper");
            Method setForceIcons = classPopupHelper.getDeclaredMethod("setForceShowIcon", boolean.class);
            setForceIcons.setAccessible(true);
            setForceIcons.invoke(menuPopupHelper, true);
        } catch (Exception e) {
            // If the internal field or method is missing on a device, the exception is only logged
            // and the menu still opens, just without icons.
            e.printStackTrace();
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning true for every item marks each click as handled, including ids that
                // match neither branch.
                int i = item.getItemId();
                if (i == R.id.menue_contact_us) {
                    Intent contact = new Intent(HomescreenActivity.this, ContactActivity.class);
                    startActivity(contact);
                } else if (i == R.id.menue_logout) {
                    // Logout is not immediate. It goes through a YES/NO confirmation in
                    // logoutAlert.
                    logoutAlert();
                }
                return true;
            }
        });

        // This listener is the one that takes effect for the menu button: each tap opens the popup
        // built above.
        mImgBtnMenue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.show(); //showing popup menu
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the offline badge and the sync warning reflect
        // changes made in other activities, such as new offline records or a finished sync.
        badgeCount();
        prefs = PreferenceManager.getDefaultSharedPreferences(HomescreenActivity.this);
        // With the "" default, a missing key counts as not synced, so collection stays blocked
        // until a sync completes.
        SYNC_STATUS = prefs.getString("IS_SYNCED", "");

        if (SYNC_STATUS.contentEquals("TRUE")) {
            mImgSyncAlert.setVisibility(View.GONE);
        } else {
            mImgSyncAlert.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the offline badge to the total number of unsynced rows across five local tables. It is
     * also called after dbClearData so the badge drops once the tables are emptied.
     */
    private void badgeCount() {
        primaryInformationDataList = databaseHandler.getCollectedOfflineSgPrimaryInformationData();
        speciesDataList = databaseHandler.getOfflineFloralCompositionData();
        treeWholeCountDataList = databaseHandler.getCollectedOfflineTreeWholeCountDataDetails();
        treeQuadratCountDataList = databaseHandler.getCollectedOfflineTreeQuadratCountDataDetails();
        shrubQuadratCountDataList = databaseHandler.getCollectedOfflineShrubsQuadratCountDetails();
        if (primaryInformationDataList.size() > 0 || speciesDataList.size() > 0 || treeWholeCountDataList.size() > 0 || treeQuadratCountDataList.size() > 0 || shrubQuadratCountDataList.size() > 0) {
            // Example: 2 primary, 0 species, 3 whole-count, 1 tree quadrat and 0 shrub rows give a
            // badge of 6.
            int totalOfflineCount = primaryInformationDataList.size() + speciesDataList.size() + treeWholeCountDataList.size() + treeQuadratCountDataList.size() + shrubQuadratCountDataList.size();
            notificationBadgeOffline.setNumber(totalOfflineCount);
        } else {
            // This branch is reached only when all five lists are empty, so the sum here is always
            // 0 and the badge is cleared.
            notificationBadgeOffline.setNumber(primaryInformationDataList.size() + speciesDataList.size());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Collecting data requires a completed sync. Without one, a dialog asks the user to
            // sync first and no screen opens.
            case R.id.btn_collect_data:
                sacredGroveDataList = databaseHandler.getCollectedOfflineSacredGroveListDetails();
                // SYNC_STATUS can be "TRUE" either from the stored preference or, within this
                // session, from alertPopupSync, which sets it before the user presses OK.
                if (SYNC_STATUS.contentEquals("TRUE")) {
                    startActivity(new Intent(HomescreenActivity.this, SacredGroveDataList.class));
                } else {
                    alertPopupSyncConfirm();
                }

                break;
            case R.id.rl_add_flora:
                Intent intent = new Intent(HomescreenActivity.this, FloraActivity.class);
                startActivity(intent);
                break;
            // Sync starts with a confirmation dialog rather than at once, because confirming it
            // first clears local data.
            case R.id.rl_sync_data:
                alertPopup();
                break;
            case R.id.rl_offline_data:
                Intent goToOfflineData = new Intent(HomescreenActivity.this, OfflineDataActivity.class);
                startActivity(goToOfflineData);
                break;
            case R.id.rl_my_data:
                startActivity(new Intent(HomescreenActivity.this, MyDataActivity.class));
                break;

        }
    }

    /*Sync button Alert poup*/
    private void alertPopup() {

        // A plain Dialog with a custom layout. The OK and Cancel buttons are looked up inside the
        // dialog's own view, not the activity's.
        final Dialog dialog = new Dialog(HomescreenActivity.this);
        dialog.setContentView(R.layout.custom_alert_dialog);
        /*Find View By Id*/
        Button alert_ok, alert_cancel;
        alert_ok = (Button) dialog.findViewById(R.id.btn_ok);
        alert_cancel = (Button) dialog.findViewById(R.id.btn_cancel);

        alert_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before anything is cleared, so going offline leaves the
                // local tables untouched.
                if (utilities.hasActiveInternetConnection()) {
                    // The local tables are wiped before anything is downloaded. If a later request
                    // or parse fails, the tables stay empty or partly filled until the next
                    // successful sync. The flora fetch comes first; the grove fetch starts only
                    // once the flora list is saved.
                    dbClearData();
                    floraData();
                    // The confirmation dialog closes right away. Progress is then shown only
                    // through the shared progress dialog that floraData opens.
                    dialog.cancel();
                } else {
                    // The progress dialog is not showing on this path. The dismiss call has no
                    // visible effect, and only the snackbar reports the problem.
                    progressDialog.dismiss();
                    Snackbar.make(findViewById(android.R.id.content), "Check your network and try again!", Snackbar.LENGTH_SHORT).show();

                }


            }
        });
        alert_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();
        // The window is sized after show(), stretching the dialog to the full screen width while
        // its height wraps the layout.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fetches the grove list with an empty POST body and hands the raw response to
     * parisngAndSavingSyncData, so parsing and database inserts run off the main thread.
     */
    private void syncData() {
        progressDialog.setMessage("Fetching " + "SyncData List...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // This is the second step of the sync chain, after floraData: grove list, then
        // parisngAndSavingSyncData, then tressInSacredGroveApi, then
        // parisngAndSavingTressInSacredGrove, then alertPopupSync. Only a chain that reaches the last step marks the data as synced, and
        // any error stops it with a toast.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config.GET_SACREDGROVES, new Response.Listener<String>() {
            @Override
            public void onResponse(String resp) {
                // A new AsyncTask instance is needed for each response, because an AsyncTask can
                // be executed only once.
                new parisngAndSavingSyncData().execute(resp);
            }

        }, new Response.ErrorListener() {
            //If any error occurs
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or timeout error ends the chain here. Flora rows saved by the previous
                // step stay in the database.
                progressDialog.dismiss();
                Toast.makeText(HomescreenActivity.this, "Some error occurred -> " + error, Toast.LENGTH_LONG).show();
            }
        }) {
            //adding parameters to send
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The server gets no form parameters. getParams still returns an empty map, so the
                // POST body is empty.
                Map<String, String> parameters = new HashMap<>();
                return parameters;
            }
        };

        // One attempt with a 50 s timeout and no retry, so the non-cancelable dialog stays up at
        // most about 50 s a step before the error listener runs. The flora and tree requests use
        // the same policy.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding the string request to the queue
        requestQueue.add(stringRequest);

    }

    /**
     * First step of the sync chain. It expects a JSON array whose element 0 carries the status and
     * whose remaining elements are flora rows, and it parses and saves them on the main thread
     * before calling syncData.
     */
    private void floraData() {
        progressDialog.setMessage("Fetching " + "floraData List...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config.GET_FLORA, new Response.Listener<String>() {
            @Override
            public void onResponse(String resp) {
                try {
                    JSONArray jsonArray = new JSONArray(resp);
                    // Example: for a response like [{"success":"1"},{"flora_id":...},{...}], index
                    // 0 is checked and the loop saves indexes 1 and 2. A bare status object with
                    // no rows saves nothing and still continues.
                    JSONObject verifyObj = jsonArray.getJSONObject(0);
                    String verify = verifyObj.getString("success");
                    // This step accepts any status text that contains "1", while the grove and
                    // species steps require the value to equal "1" exactly.
                    if (verify.contains("1")) {
                        for (int i = 1; i < jsonArray.length(); i++) {
                            // Each row must carry all five keys. A missing key throws
                            // JSONException, which stops the loop, but rows already inserted stay
                            // saved.
                            JSONObject jsonobject = jsonArray.getJSONObject(i);
                            String floraId = jsonobject.getString("flora_id");
                            String floraScientificname = jsonobject.getString("flora_scientificname");
                            String floraLocalname = jsonobject.getString("flora_localname");
                            String floraFamily = jsonobject.getString("flora_family");
                            String floraHabit = jsonobject.getString("flora_habit");

                            /*FloraData Db Insert*/
                            FloraData floraData = new FloraData();
                            floraData.setFloraId(floraId);
                            floraData.setFloraScientificName(floraScientificname);
                            floraData.setFloraLocalName(floraLocalname);
                            floraData.setFloraFamily(floraFamily);
                            floraData.setFloraHabit(floraHabit);
                            databaseHandler.addOfflineFloraDataDetails(floraData);
                        }
                        // The flora list is saved, so the chain goes on with the grove list.
                        syncData();
                    } else {
                        // On a failed status the server's "message" text is shown and the chain
                        // stops. If that key is absent, the JSONException path shows the generic
                        // toast instead.
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), verifyObj.getString("message"), Toast.LENGTH_LONG).show();

                    }
                } catch (JSONException e) {
                    // Invalid JSON, an empty array or a missing key all end here. The dialog is
                    // dismissed and the chain stops without calling syncData.
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(HomescreenActivity.this, "Some error occurred", Toast.LENGTH_LONG).show();
                }
            }

        }, new Response.ErrorListener() {
            //If any error occurs
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(HomescreenActivity.this, "Some error occurred -> " + error, Toast.LENGTH_LONG).show();
            }
        }) {
            //adding parameters to send
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parameters = new HashMap<>();
                return parameters;
            }
        };

        // Same single 50 s attempt with no retry as the other sync requests, so a slow server ends
        // this step with a timeout error instead of a resend.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding the string request to the queue
        requestQueue.add(stringRequest);

    }

    /**
     * Last step of a successful sync. The in-memory flag is set at once, but the stored preference
     * and the warning icon change only when OK is pressed.
     */
    private void alertPopupSync() {
        SYNC_STATUS = "TRUE";
        new AlertDialog.Builder(this)
                .setTitle("Data sync")
                .setMessage("Data has been successfully synced.")

                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // commit() writes the flag synchronously, so it is on disk before the
                        // dialog closes and the next onResume reads "TRUE".
                        prefs = PreferenceManager.getDefaultSharedPreferences(HomescreenActivity.this);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("IS_SYNCED", "TRUE");
                        editor.commit();
                        mImgSyncAlert.setVisibility(View.GONE);
                        dialog.cancel();
                    }
                })
                .setIcon(android.R.drawable.ic_menu_save)
                .setCancelable(false)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatcher threads when the activity is destroyed, so queued sync
        // requests are not started after the screen is gone.
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Logs out only after a YES confirmation. NO does nothing, and the dialog cannot be cancelled
     * any other way.
     */
    public void logoutAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(HomescreenActivity.this);
        builder.setTitle("Alert");
        builder.setMessage(" Are you sure, you want to logout?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                prefs = PreferenceManager.getDefaultSharedPreferences(HomescreenActivity.this);
                SharedPreferences.Editor editor = prefs.edit();
                // Each user value is overwritten with "" rather than removed. The sync flag is
                // reset as well, so the next user has to sync before collecting data.
                editor.putString("LOGIN_STATUS", "");
                editor.putString("USER_ID", "");
                editor.putString("USER_NAME", "");
                editor.putString("USER_OFFICE", "");
                editor.putString("USER_MOBILE", "");
                editor.putString("USER_EMAIL", "");
                editor.putString("IS_SYNCED", "");
                // apply() writes in the background, unlike the commit() in alertPopupSync. The
                // in-memory values change at once, so the login screen opened next reads the
                // cleared values.
                editor.apply();
                // The local database is emptied on logout, and any offline records still stored
                // are lost along with it.
                dbClearData();
                Intent intent = new Intent(HomescreenActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // Back from the login screen cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Calls DatabaseHandler.deleteTable and then recounts the badge, so the offline count on
     * screen matches the database right after the call.
     */
    private void dbClearData() {
        databaseHandler.deleteTable();
        badgeCount();
    }

    /**
     * Shown only from the Collect Data card while SYNC_STATUS is not "TRUE". It informs the user
     * and starts nothing, so the user has to open the sync card next.
     */
    private void alertPopupSyncConfirm() {
        new AlertDialog.Builder(this)
                .setTitle("Data sync")
                .setMessage("Please sync before you continue!")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setIcon(android.R.drawable.ic_menu_save)
                .setCancelable(false)
                .show();
    }

    /**
     * Second sync step. doInBackground parses the grove list and inserts each grove off the main
     * thread. onPostExecute then runs on the main thread, where it either starts the species fetch
     * or reports an error.
     */
    private class parisngAndSavingSyncData extends AsyncTask<String, Void, String> {

        /**
         * This field holds the outcome code, "success" or "error", which doInBackground returns
         * and onPostExecute receives.
         */
        String result = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The shared dialog is already showing from syncData, so this only changes its message
            // and keeps it non-cancelable while the rows are saved.
            progressDialog.setMessage("Saving data from server. Please wait..");
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... speciesListdata) {
            String speciesData = speciesListdata[0];
            try {
                JSONArray jsonArrayVerifyId = new JSONArray(speciesData);
                JSONObject verifyIdObj = jsonArrayVerifyId.getJSONObject(0);
                String verifyId = verifyIdObj.getString("success");
                // Unlike floraData, the status must equal "1" exactly. Any other value saves
                // nothing and gives "error", which stops the chain.
                if (verifyId.equals("1")) {
                    for (int i = 1; i < jsonArrayVerifyId.length(); i++) {
                        JSONObject jsonobject = jsonArrayVerifyId.getJSONObject(i);
                        // A missing key among the fields read before the inner try jumps to the
                        // outer catch and gives "error". Groves inserted earlier in the loop stay
                        // in the database.
                        String sgId = jsonobject.getString("sg_id");
                        String sgName = jsonobject.getString("sg_name");
                        String sgLat = jsonobject.getString("sg_lat");
                        String sgLng = jsonobject.getString("sg_lng");
                        String sgAcuuracy = jsonobject.getString("sg_accuracy");
                        String sgAltitude = jsonobject.getString("sg_altitude");
                        String ownership = jsonobject.getString("sg_ownership");
                        String sgArea = jsonobject.getString("sg_area");
                        String contactname = jsonobject.getString("sg_contact_name");
                        String contactAdress = jsonobject.getString("sg_contact_address");
                        String contactPhone = jsonobject.getString("sg_contact_phone");
                        String image = jsonobject.getString("sg_image");
                        String isCount = jsonobject.getString("is_method_wholecount_complete");
                        String isQuadrat1 = jsonobject.getString("is_method_quadrat1_complete");
                        // A missing quadrat, status or date key returns "error" at once from
                        // inside the loop, so later groves are skipped and earlier ones stay
                        // saved.
                        try {
                            String isQuadrat2 = jsonobject.getString("is_method_quadrat2_complete");
                            String isQuadrat3 = jsonobject.getString("is_method_quadrat3_complete");
                            String isQuadrat4 = jsonobject.getString("is_method_quadrat4_complete");
                            String currentStatus = jsonobject.getString("current_status");
                            String collectedDateTime = jsonobject.getString("collected_datetime");

                            SacredGroveData sacredGroveData = new SacredGroveData();
                            sacredGroveData.setSgId(sgId);
                            sacredGroveData.setSgName(sgName);
                            sacredGroveData.setSgLat(sgLat);
                            sacredGroveData.setSgLng(sgLng);
                            sacredGroveData.setSgAccurancy(sgAcuuracy);
                            sacredGroveData.setSgArea(sgArea);
                            sacredGroveData.setSgAltitude(sgAltitude);
                            sacredGroveData.setSgOwnership(ownership);
                            sacredGroveData.setSgImage(image);
                            sacredGroveData.setSgContactName(contactname);
                            sacredGroveData.setSgContactAddress(contactAdress);
                            sacredGroveData.setSgContactPhone(contactPhone);
                            sacredGroveData.setIsWholeCountComplete(isCount);
                            sacredGroveData.setIsQuadrat1Complete(isQuadrat1);
                            sacredGroveData.setIsQuadrat2Complete(isQuadrat2);
                            sacredGroveData.setIsQuadrat3Complete(isQuadrat3);
                            sacredGroveData.setIsQuadrat4Complete(isQuadrat4);

                            sacredGroveData.setCurrentStatus(currentStatus);
                            sacredGroveData.setSgDateTime(collectedDateTime);
                            // Every grove downloaded from the server is stored with local id "0".
                            sacredGroveData.setLocalId("0");
                            databaseHandler.addOfflineSacredGroveGroveListDetails(sacredGroveData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            result = "error";
                            return result;
                        }
                    }
                    // "success" is reached only when every row from index 1 to the end has been
                    // inserted, which includes the case of a response with no grove rows.
                    result = "success";
                } else {
                    result = "error";
                }

            } catch (JSONException e) {
                e.printStackTrace();
                result = "error";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only "success" moves the chain on to the species fetch. Any other result dismisses
            // the shared dialog and shows a short toast.
            if (result.contentEquals("success")) {
                tressInSacredGroveApi();
            } else {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "some error occured", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Third sync step. It posts an empty body to the all-trees endpoint and passes the reply to
     * parisngAndSavingTressInSacredGrove, which parses and saves it off the main thread.
     */
    private void tressInSacredGroveApi() {
        progressDialog.setMessage("Fetching " + "SyncData List...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config.GET_ALL_TREES_IN_ALL_SG, new Response.Listener<String>() {
            @Override
            public void onResponse(String resp) {

                // The task is started before the print below, and that order does not matter
                // because the task's work runs later on other threads.
                new parisngAndSavingTressInSacredGrove().execute(resp);
                // The whole raw response is written to standard output, which on Android ends up
                // in logcat.
                System.out.println("SYNC_RESP2:"+resp);
            }

        }, new Response.ErrorListener() {
            //If any error occurs
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(HomescreenActivity.this, "Some error occurred -> " + error, Toast.LENGTH_LONG).show();
            }
        }) {
            //adding parameters to send
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parameters = new HashMap<>();
                return parameters;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding the string request to the queue
        requestQueue.add(stringRequest);

    }

    /**
     * Last parsing step. Each row links a grove id to a flora id with its storey and prominence
     * flags, and is saved through addFloralCompositionDataDetails. Only a "success" result leads
     * to alertPopupSync.
     */
    private class parisngAndSavingTressInSacredGrove extends AsyncTask<String, Void, String> {

        String result = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Saving data from server. Please wait..");
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... speciesData) {
            String tressInSacredGrove = speciesData[0];
            try {
                JSONArray jsonArrayVerifyId = new JSONArray(tressInSacredGrove);
                JSONObject verifyIdObj = jsonArrayVerifyId.getJSONObject(0);
                String verifyId = verifyIdObj.getString("success");
                // The status must equal "1" exactly. Any other value saves nothing and gives
                // "error".
                if (verifyId.equals("1")) {
                    for (int i = 1; i < jsonArrayVerifyId.length(); i++) {
                        // All eleven keys are required for each row. A missing key jumps to the
                        // catch below, and rows already inserted stay saved.
                        JSONObject jsonobject = jsonArrayVerifyId.getJSONObject(i);
                        String sgId = jsonobject.getString("sg_id");
                        String floraId = jsonobject.getString("flora_id");
                        String floraName = jsonobject.getString("flora_scientificname");
                        String floraHabit = jsonobject.getString("flora_habit");
                        String onTopStorey = jsonobject.getString("is_top_storey_major_tree");
                        String middleStorey = jsonobject.getString("is_middle_storey_major_tree");
                        String lowerStory = jsonobject.getString("is_lower_storey_major_tree");
                        String prominentLiana = jsonobject.getString("is_prominent_liana");
                        String prominentShrub = jsonobject.getString("is_prominent_shrub");
                        String notableComponent = jsonobject.getString("is_notable_component_ground_flora");
                        String alien = jsonobject.getString("is_alien_species_invasion");

                        SpeciesData speciesDataModel = new SpeciesData();
                        speciesDataModel.setSgId(sgId);
                        speciesDataModel.setFloraId(floraId);
                        speciesDataModel.setFloraScientificName(floraName);
                        // The server's flora_habit value is stored as the species type of the
                        // model.
                        speciesDataModel.setSpeciesType(floraHabit);
                        speciesDataModel.setIsTopstoreyMajorTree(onTopStorey);
                        speciesDataModel.setIsMiddlestoreyMajorTree(middleStorey);
                        speciesDataModel.setIsLowerstoreyMajorTree(lowerStory);
                        speciesDataModel.setIsProminentLians(prominentLiana);
                        speciesDataModel.setIsProminentShrub(prominentShrub);
                        speciesDataModel.setIsNotableComponentGroundFlora(notableComponent);
                        speciesDataModel.setIsAlienSpeciecInvasion(alien);
                        databaseHandler.addFloralCompositionDataDetails(speciesDataModel);
                    }
                    result = "success";
                } else {
                    result = "error";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                result = "error";
            }
            return result;
        }

        /**
         * The dialog is dismissed on both branches, so on success the success dialog in
         * alertPopupSync opens with no progress dialog behind it.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result.contentEquals("success")) {
                progressDialog.dismiss();
                alertPopupSync();
            } else {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "some error occured", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*Checking storage, location, phone and camera permissions*/

    private boolean checkStoragePermission() {

        // The five permission checks are added together. PERMISSION_GRANTED is 0 and
        // PERMISSION_DENIED is -1, so the sum differs from 0 as soon as one permission is missing.
        // For example, with location and camera denied the sum is -2, and the request runs.
        if (ContextCompat.checkSelfPermission(HomescreenActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(HomescreenActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                + ContextCompat.checkSelfPermission(HomescreenActivity.this, Manifest.permission.READ_PHONE_STATE)
                + ContextCompat.checkSelfPermission(HomescreenActivity.this, Manifest.permission.CALL_PHONE)
                + ContextCompat.checkSelfPermission(HomescreenActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Both branches send the same request, so whether a rationale should be shown does not
            // change what happens.
            if (ActivityCompat.shouldShowRequestPermissionRationale(HomescreenActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(HomescreenActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    || ActivityCompat.shouldShowRequestPermissionRationale(HomescreenActivity.this, Manifest.permission.READ_PHONE_STATE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(HomescreenActivity.this, Manifest.permission.CALL_PHONE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(HomescreenActivity.this, Manifest.permission.CAMERA)) {

                ActivityCompat.requestPermissions(HomescreenActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_STORAGE_LOCATION);
            } else {
                ActivityCompat.requestPermissions(HomescreenActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_STORAGE_LOCATION);
            }
            // false means a request was just sent and its outcome will arrive later in
            // onRequestPermissionsResult. true means all five permissions were already granted.
            return false;
        } else {
            return true;
        }
    }

    // Callback with the request from calling checkStoragePermission(PERMISSION)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], int[] grantResults) {

        // Replies to other request codes fall through the switch and are ignored.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_STORAGE_LOCATION: {
                // An empty result array means the request was interrupted or cancelled, so every
                // status flag is reset to false.
                if (grantResults.length > 0) {
                    // The indexes follow the order of the requested array: 0 is
                    // WRITE_EXTERNAL_STORAGE and 1 is ACCESS_FINE_LOCATION. The phone, call and
                    // camera results at 2 to 4 are not checked, and the phone and call flags are
                    // set true whenever storage and location are granted.
                    boolean locationAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean storageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (locationAccepted && storageAccepted) {
                        mStorageStatus = true;
                        mLocationStatus = true;
                        mPhoneStatus=true;
                        mCallStatus = true;
                    }
                } else {
                    Toast.makeText(HomescreenActivity.this, "permission denied", Toast.LENGTH_LONG).show();
                    mStorageStatus = false;
                    mLocationStatus = false;
                    mPhoneStatus=false;
                    mCallStatus = false;
                }
            }
        }
    }
}
