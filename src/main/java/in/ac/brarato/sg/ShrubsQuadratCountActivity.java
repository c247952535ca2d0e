/*
 * Lets a user record shrub counts for one quadrat of a grove as a growing list of rows, each with
 * a species name chosen from or typed against the grove's shrub list and a number of individuals.
 * Rows are inflated into a container one at a time, and the view lists and the pick list are kept
 * parallel to them by index. A new row is added only once the newest one has both fields filled.
 * Submit checks the rows and asks for confirmation. It then either posts all rows in one request
 * when a connection is reported, or saves them to the local database and closes. Each row's flora
 * id comes from its picked suggestion or, failing that, a database lookup by the typed name.
 */
package in.ac.brarato.sg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import in.ac.brarato.sg.adapter.DrawerDataAdapter;
import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.ShrubQuadratCountData;
import in.ac.brarato.sg.model.SpeciesData;
import in.ac.brarato.sg.utilities.Config;
import in.ac.brarato.sg.utilities.Utilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the grove ids, quadrat label and mode from the starting intent and handles the submit
 * button through onClick; the other buttons use listeners of their own.
 */
public class ShrubsQuadratCountActivity extends Activity implements View.OnClickListener {

    private ProgressDialog progressDialog;
    private Utilities utilities;
    private RecyclerView mRecyclerview;
    private DatabaseHandler databaseHandler;
    private RequestQueue requestQueue;
    private TextView txtNoData;
    /**
     * Container that receives one inflated row per add; its child count equals the number of rows
     * and is used as an index into the parallel lists below.
     */
    LinearLayout linearLayoutAddQuadratCount;
    LayoutInflater layoutInflater;
    DrawerDataAdapter drawerDataAdapter;
    Button mButtonAddMore, mBtnSubmit, btn_dialog;
    TextView mTxtHead;
    SharedPreferences prefs;
    /**
     * Running number of the newest row: 1 after onCreate adds the first row, then raised by one on
     * each add-more click before the newest row is checked.
     */
    int mIncreeMentValue = 0;
    /**
     * One entry per row, of which only the size is used, as the row count. A rejected add removes
     * the entry it just appended, so the size keeps matching the rows shown.
     */
    ArrayList<String> listArrayQuadraticCount = new ArrayList<>();
    /**
     * Snapshots of every row's trimmed species text and count, refreshed in prepareQuadratCount
     * before each new row after the first is added.
     */
    ArrayList<String> listArraySpeciesName = new ArrayList<>();
    ArrayList<String> listArrayNumberOfIndividuals = new ArrayList<>();
    ArrayList<String> listArrayAvgDiameter = new ArrayList<>();
    /**
     * The species and count view lists and speciesFloraDataList are indexed by row: index 0 is the
     * first row, and each successful add appends exactly one item to each of them.
     */
    ArrayList<AutoCompleteTextView> mArrayAutoTextSpeciesName = new ArrayList<>();
    ArrayList<EditText> mArrayEditTextNumberOfIndividuals = new ArrayList<>();
    ArrayList<EditText> mArrayEditTextAvgDiameter = new ArrayList<>();
    /**
     * Suggestions offered in every row, loaded in onCreate as the grove's composition entries of
     * flora type Shrub.
     */
    private ArrayList<SpeciesData> speciesDataList;
    /**
     * One entry per row holding the flora id and type of that row's picked suggestion, or null
     * while nothing has been picked.
     */
    private ArrayList<SpeciesData> speciesFloraDataList;
    /**
     * mStrTempId stays "0" unless the mode is OFFLINE, and it is stored with every offline record
     * as the temporary grove id.
     */
    String mStrItemId1, mStrSacredGroveId, mStrNetworkMode, mStrUserID, mStrQudrat, floraId, floratype, mStrTempId = "0";
    /**
     * strCurrentDateTime is stamped when submit passes its checks and is stored with each row
     * saved offline.
     */
    String strCurrentDateandTime, strCurrentDateTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.shrubs_quadrat_count_activity);
        utilities = new Utilities(this);
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);

        databaseHandler = new DatabaseHandler(getApplicationContext());
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // ITEM_ID1 and MODE must be present, since equals is called on both below; a missing extra
        // throws a NullPointerException during creation.
        mStrItemId1 = getIntent().getStringExtra("ITEM_ID1");
        mStrSacredGroveId = getIntent().getStringExtra("SG_ID");
        mStrQudrat = getIntent().getStringExtra("QUADRAT");
        mStrNetworkMode = getIntent().getStringExtra("MODE");
        if (mStrNetworkMode.equals("OFFLINE")) {
            mStrTempId = getIntent().getStringExtra("TEMP_SG_ID");
        }
        // Offline groves are looked up by their temporary id and online ones by the grove id; any
        // mode text other than OFFLINE counts as online.
        String sgId = mStrNetworkMode.equals("OFFLINE")?mStrTempId:mStrSacredGroveId;
        speciesDataList = new ArrayList<>();
        speciesFloraDataList = new ArrayList<>();
        SpeciesData speciesData = new SpeciesData();
        // Replaces the empty list made just above; its size later decides whether listDialog shows
        // the list or the no-data view.
        speciesDataList = databaseHandler.getFloralCompositionDataByFloraType(sgId,mStrNetworkMode, "Shrub");
        mStrUserID = prefs.getString("USER_ID", "");
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        linearLayoutAddQuadratCount = (LinearLayout) findViewById(R.id.lin_lay_add_quadratcount);
        mButtonAddMore = (Button) findViewById(R.id.btn_addmore);
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);
        mTxtHead = (TextView) findViewById(R.id.text_head);

        // Any other ITEM_ID1 leaves the header with the text set in the layout.
        if (mStrItemId1.equals("2")) {
            mTxtHead.setText("Quadrat-2 (2 X 2 m)");
        } else if (mStrItemId1.equals("3")) {
            mTxtHead.setText("Quadrat-3 (2 X 2 m)");
        } else if (mStrItemId1.equals("4")) {
            mTxtHead.setText("Quadrat-4 (2 X 2 m)");
        }
        mBtnSubmit.setOnClickListener(this);
        mButtonAddMore.setOnClickListener(this);

        btn_dialog = (Button) findViewById(R.id.btn_dialog);
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listDialog();

            }
        });

        if (listArrayQuadraticCount.isEmpty()) {       // first row, added only once
            listArrayQuadraticCount.add("1");
            // mIncreeMentValue becomes 1, so the first add-more click produces 2.
            mIncreeMentValue = listArrayQuadraticCount.size();
            prepareQuadratCount(speciesData);
        }

        // This replaces the activity listener set on the same button a few lines up, so add-more
        // clicks come here and onClick only ever handles submit.
        mButtonAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Increments first; prepareQuadratCount then checks the newest existing row and
                // removes this entry again if that row is incomplete.
                mIncreeMentValue = ++mIncreeMentValue;
                listArrayQuadraticCount.add(Integer.toString(mIncreeMentValue));
                prepareQuadratCount(speciesData);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops the dispatchers of the queue made in onCreate, which carries the upload;
        // shrubsInSgApi builds a separate queue that this does not reach.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Every row is checked, since a field of an earlier row may have been cleared after
                // the row after it was added. The first row with an empty field, or else the
                // newest row, is the one checked below.
                int row = 0;
                // With three rows where the second row's count is blank, the loop stops at index
                // 1; with every row filled it stops at index 2, the newest row, because of the
                // size - 1 bound.
                while (row < mArrayAutoTextSpeciesName.size() - 1
                        && !mArrayAutoTextSpeciesName.get(row).getText().toString().trim().equals("")
                        && !"".equals(mArrayEditTextNumberOfIndividuals.get(row).getText().toString().trim())) {
                    row++;
                }
                if (mArrayAutoTextSpeciesName.get(row).getText().toString().trim()
                        .equals("")) {

                    stepAlert("Please enter Species Name");
                } else if ("".equals(mArrayEditTextNumberOfIndividuals
                        .get(row)
                        .getText().toString().trim())) {

                    stepAlert("Please enter individuals number");
                } else {
                    // 12-hour time with an AM/PM marker, taken at submit time rather than when the
                    // rows were entered.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd : hh:mm a");
                    strCurrentDateTime = sdf.format(new Date());
                    // Nothing is sent or saved until the user confirms in the dialog this opens.
                    uploadDataCondition();
                }
                break;

        }
    }

    /**
     * Adds one row to the screen after checking that the newest existing row is complete. The
     * caller must already have appended the new row's entry to listArrayQuadraticCount, so a size
     * above 1 means an earlier row exists to check; the first call from onCreate skips the checks.
     * Each check that fails shows an alert and undoes the caller's entry.
     */
    private void prepareQuadratCount(SpeciesData speciesData) {
        // the previous row must be filled in before a new one is added
        if (listArrayQuadraticCount.size() > 1) {
            // getChildCount() - 1 is the newest row's index, because every row added one child to
            // the container and one view to each list together.
            if (mArrayAutoTextSpeciesName.get(linearLayoutAddQuadratCount
                    .getChildCount() - 1).getText().toString().trim()
                    .equals("")) {

                stepAlert("Please enter Species Name");
                // Drops the entry the caller appended, so the row count stays equal to the rows on
                // screen.
                listArrayQuadraticCount.remove(listArrayQuadraticCount.size() - 1);

                return;
            }
            if ("".equals(mArrayEditTextNumberOfIndividuals
                    .get(linearLayoutAddQuadratCount.getChildCount() - 1)
                    .getText().toString().trim())) {
                stepAlert("Please enter individuals number");
                listArrayQuadraticCount.remove(listArrayQuadraticCount.size() - 1);

                return;
            }
            // Fresh snapshots of every existing row, taken only when a row after the first is
            // being added.
            listArraySpeciesName = new ArrayList<String>();
            for (int iStep = 0; iStep < mArrayAutoTextSpeciesName.size(); iStep++) {
                listArraySpeciesName.add(mArrayAutoTextSpeciesName.get(iStep)
                        .getText().toString().trim());
            }
            listArrayNumberOfIndividuals = new ArrayList<String>();
            for (int iStep = 0; iStep < mArrayEditTextNumberOfIndividuals
                    .size(); iStep++) {
                listArrayNumberOfIndividuals
                        .add(mArrayEditTextNumberOfIndividuals.get(iStep)
                                .getText().toString().trim());
            }
        }
        // Zero-based index of the row being built; the suggestion listener captures it so a pick
        // updates this row's entry only.
        final int listSize = listArrayQuadraticCount.size() - 1;
        View addView = layoutInflater.inflate(R.layout.add_quadrat_count_shrubs_details, null);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd : hh:mm a");
        strCurrentDateandTime = sdf.format(new Date());
        final AutoCompleteTextView AutoCompleteTextViewSpeciesName = (AutoCompleteTextView) addView.findViewById(R.id.actv_species_name);
        mArrayAutoTextSpeciesName.add(AutoCompleteTextViewSpeciesName);
        EditText edtNumberOfIndividuals = (EditText) addView
                .findViewById(R.id.edtext_number_of_individuals);
        mArrayEditTextNumberOfIndividuals.add(edtNumberOfIndividuals);
        // The row's picked flora, set by its suggestion listener; none until a pick.
        speciesFloraDataList.add(null);
        TextView txtCount = (TextView) addView.findViewById(R.id.txt_lay_count);
        // Leaves the text at the row count, which is this row's 1-based number: for the third row
        // it sets 1, 2, then 3.
        for (int i = 0; i < listArrayQuadraticCount.size(); ) {
            txtCount.setText(String.valueOf(++i));
        }
        // Each row gets its own adapter over the same speciesDataList, which filters suggestions
        // as the user types by each item's toString text.
        ArrayAdapter<SpeciesData> adapter = new ArrayAdapter<SpeciesData>(this, R.layout.custom_item, R.id.autoCompleteItem, speciesDataList);
        AutoCompleteTextViewSpeciesName.setAdapter(adapter);
        AutoCompleteTextViewSpeciesName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String itemName = String.valueOf(parent.getItemAtPosition(position));
                SpeciesData speciesData = (SpeciesData) parent.getAdapter().getItem(position);
                final SpeciesData speciesDetails = new SpeciesData();
                AutoCompleteTextViewSpeciesName.setText(itemName);
                // The floraId and floratype fields keep only the latest pick from any row; the
                // per-row copy set below is what is read later.
                floraId = speciesData.getFloraId();
                floratype = speciesData.getSpeciesType();
                speciesDetails.setFloraId(floraId);
                speciesDetails.setSpeciesType(floratype);
                // This sets the row's own entry, so a second pick replaces the first. The upload
                // and the offline save both read it by row index.
                speciesFloraDataList.set(listSize, speciesDetails);
            }
        });
        if (listSize != listArrayQuadraticCount.size() - 1) {
            mArrayAutoTextSpeciesName.get(listSize).setText(listArraySpeciesName.get(listSize));
        }
        if (listSize != listArrayQuadraticCount.size() - 1) {
            mArrayEditTextNumberOfIndividuals.get(listSize).setText(listArrayNumberOfIndividuals.get(listSize));
        }
        // Added last, after the row's views went into the lists, so the container's child count
        // and the list sizes agree again.
        linearLayoutAddQuadratCount.addView(addView);
    }


    /**
     * Shows msg in a small dialog whose OK button closes it. It does not block: callers carry on
     * or return right after showing it.
     */
    public void stepAlert(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_box);
        Button button = (Button) dialog.findViewById(R.id.btn_ok);
        TextView textViewHeader = (TextView) dialog.findViewById(R.id.textalertheader);
        textViewHeader.setText(msg);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Asks for confirmation, then uploads when a connection is reported or otherwise saves the
     * rows locally. Cancel does nothing beyond the dialog closing.
     */
    private void uploadDataCondition() {
        new AlertDialog.Builder(ShrubsQuadratCountActivity.this)
                .setTitle("Confirm Upload")
                .setMessage("Are you sure you want to Upload this?")
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                progressDialog.show();
                                if (utilities.hasActiveInternetConnection()) {

                                    // Disabled so a second tap cannot send the rows twice; the
                                    // parse-error and network-error paths of uploadDataApi enable
                                    // it again.
                                    mBtnSubmit.setEnabled(false);
                                    progressDialog.setMessage(getResources().getString(R.string.upload_data));
                                    progressDialog.setCancelable(false);
                                    progressDialog.show();
                                    uploadDataApi();

                                } else {
                                    // Offline path: nothing is saved until the user taps OK on the
                                    // notice, which then writes each row to the local database and
                                    // closes the screen.
                                    progressDialog.dismiss();
                                    new AlertDialog.Builder(ShrubsQuadratCountActivity.this)
                                            .setTitle("Data upload")
                                            .setMessage(getString(R.string.msg_dataOfflineSaved))
                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Saves every row with one database call per row,
                                                    // using the grove and temp ids taken from the
                                                    // intent.
                                                    addShrubQudratCountDataToDatabase();
                                                    InputMethodManager inputMethodManager = (InputMethodManager)
                                                            getSystemService(INPUT_METHOD_SERVICE);
                                                    inputMethodManager.hideSoftInputFromWindow(null, 0);
                                                    finish();
                                                }
                                            })
                                            .setIcon(android.R.drawable.ic_menu_save)
                                            .show();
                                }


                            }
                        }).setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();

    }

    /**
     * Posts all rows in one request. The reply must be a JSON array whose first object has a
     * success field: "1" means stored, and any other value shows the reply's msg and closes the
     * screen on OK.
     */
    private void uploadDataApi() {
        progressDialog.setMessage(getResources().getString(R.string.upload_data));
        progressDialog.setCancelable(false);
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST,
                Config.INSERT_SHRUBS_CHARACTERSTICS,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        System.out.println("resp_shr:"+ response.toString());
                        try {

                            // A reply that is not such an array, or lacks the fields read here,
                            // lands in the JSONException branch, which keeps the screen and its
                            // rows open.
                            JSONArray jsonArray = new JSONArray(response);
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            if (jsonObject.getString("success").equals("1")) {
                                progressDialog.dismiss();
                                new AlertDialog.Builder(ShrubsQuadratCountActivity.this)
                                        .setTitle("Data upload")
                                        .setMessage("Data has been successfully uploaded.")
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(ShrubsQuadratCountActivity.this, QuantitativeCharacteristicsMenuActivity.class);
                                                intent.putExtra("SG_ID", mStrSacredGroveId);
                                                finish();
                                            }
                                        })
                                        .setIcon(android.R.drawable.ic_menu_save)
                                        .setCancelable(false)
                                        .show();

                            } else {
                                // A refused upload closes the screen on OK without saving the rows
                                // locally.
                                progressDialog.dismiss();
                                new AlertDialog.Builder(ShrubsQuadratCountActivity.this)
                                        .setTitle("Upload Failed")
                                        .setMessage(jsonObject.getString("msg"))
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                            }
                                        })
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Some error occurred", Toast.LENGTH_LONG).show();
                            // Re-enabled so the user can try again with the same rows still on
                            // screen.
                            mBtnSubmit.setEnabled(true);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                error.printStackTrace();
                Toast.makeText(getApplicationContext(), "Some error occurred -> " + error, Toast.LENGTH_LONG).show();
                mBtnSubmit.setEnabled(true);
            }
        })

        {
            // Builds the form body when Volley sends the request, so it reads the rows as they are
            // at that moment. For two rows it puts floral_composition_count 2, then flora_id_1,
            // no_of_individuals_1 and average_diameter_1 for the first row and the same keys
            // ending in 2 for the second. Every average diameter is sent as 0.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parameters  = new HashMap<String, String>();
                int count = mArrayAutoTextSpeciesName.size();
                // The grove id is sent in both modes; the temporary id is not part of the upload.
                parameters.put("sg_id", mStrSacredGroveId);
                parameters.put("collection_method", mStrQudrat);
                parameters.put("floral_composition_count", String.valueOf(count));
                // parameter names are numbered from 1
                for (int i = 0; i < count; ) {
                    // This pairs the i-th row's flora with the i-th row's count.
                    parameters.put("flora_id_" + ++i, floraIdOf(i - 1));
                    // i was already raised in the key above, so here i is the 1-based field number
                    // and i - 1 the zero-based row.
                    parameters.put("no_of_individuals_" + i, mArrayEditTextNumberOfIndividuals.get(i - 1).getText().toString());
                    parameters.put("average_diameter_" + i, "0");
                }
                parameters.put("collected_userid", mStrUserID);
                System.out.println("parameters_shrubs" + parameters);
                return parameters;
            }
        };
        // One attempt with a 50 s timeout and no retry, so the insert is not sent a second time
        // after the server may have stored it.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);

    }

    /**
     * The flora id of a row: its own pick, or for a species typed without a pick, the flora of
     * that name.
     */
    private String floraIdOf(int row) {
        // null until the row's suggestion is picked. A typed name then falls back to a lookup
        // among flora of type Shrub, the same type the suggestions were loaded with.
        SpeciesData picked = speciesFloraDataList.get(row);
        return picked != null ? picked.getFloraId()
                : databaseHandler.getFloraIdFromScientificName(mArrayAutoTextSpeciesName.get(row).getText().toString().trim(), "Shrub");
    }

    /**
     * Saves each row as its own local record. The same object is refilled and passed once per row,
     * and the grove id, temp id, collection method and total row count set above are the same in
     * every record.
     */
    private void addShrubQudratCountDataToDatabase() {
        ShrubQuadratCountData shrubQuadratCountData = new ShrubQuadratCountData();
        int count = mArrayAutoTextSpeciesName.size();
        shrubQuadratCountData.setSgId(mStrSacredGroveId);
        shrubQuadratCountData.setTempSgId(mStrTempId);
        shrubQuadratCountData.setCollectionMethod(mStrQudrat);
        shrubQuadratCountData.setFloralCompositionCount(String.valueOf(count));
        for (int i = 0; i < count; i++) {
            shrubQuadratCountData.setFloralId(floraIdOf(i));
            shrubQuadratCountData.setNumberOfIndividuals(mArrayEditTextNumberOfIndividuals.get(i).getText().toString());
            shrubQuadratCountData.setAvgDiameter("0");
            shrubQuadratCountData.setUserId(mStrUserID);
            // All rows share the time stamped when submit passed its checks.
            shrubQuadratCountData.setDateTime(strCurrentDateTime);
            databaseHandler.addOfflineShrubsQuadratCountDetails(shrubQuadratCountData);
        }
    }

    /**
     * Fetches the grove's shrub list from the server into speciesDataList. The list is replaced
     * with a new empty one before the request is even sent. The reply's first object carries the
     * status, and entries start at index 1.
     */
    private void shrubsInSgApi() {

        speciesDataList = new ArrayList<>();
        progressDialog.setMessage("Fetching Tree List...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest request = new StringRequest(Request.Method.POST,
                Config.GET_SHRUB_IN_SG,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        System.out.println("SYNC_RESP_FLORA:" + response);

                        try {

                            JSONArray jsonArray = new JSONArray(response);
                            JSONObject jsonObject = jsonArray.getJSONObject(0);

                            // contains, not equals: any status text containing the digit 1 counts
                            // as success. Each item must have every key read below, or parsing
                            // stops in the catch and only the items read so far remain in the
                            // list.
                            if (jsonObject.getString("success").contains("1")) {

                                for (int i = 1; i < jsonArray.length(); i++) {

                                    JSONObject object = jsonArray.getJSONObject(i);

                                    String sgId = object.getString("sg_id");
                                    String floraId = object.getString("flora_id");
                                    String floraScientificName = object.getString("flora_scientificname");
                                    String isTopstoreyMajorTree = object.getString("is_top_storey_major_tree");
                                    String isMiddlestoreyMajorTree = object.getString("is_middle_storey_major_tree");
                                    String isLowerstoreyMajorTree = object.getString("is_lower_storey_major_tree");
                                    String isProminentLians = object.getString("is_prominent_liana");
                                    String isProminentShrub = object.getString("is_prominent_shrub");
                                    String isNotableComponentGroundFlora = object.getString("is_notable_component_ground_flora");
                                    String isAlienSpecieInvasion = object.getString("is_alien_species_invasion");

                                    SpeciesData speciesData = new SpeciesData();
                                    speciesData.setSgId(sgId);
                                    speciesData.setFloraId(floraId);
                                    speciesData.setFloraScientificName(floraScientificName);
                                    speciesData.setIsTopstoreyMajorTree(isTopstoreyMajorTree);
                                    speciesData.setIsMiddlestoreyMajorTree(isMiddlestoreyMajorTree);
                                    speciesData.setIsLowerstoreyMajorTree(isLowerstoreyMajorTree);
                                    speciesData.setIsProminentLians(isProminentLians);
                                    speciesData.setIsProminentShrub(isProminentShrub);
                                    speciesData.setIsNotableComponentGroundFlora(isNotableComponentGroundFlora);
                                    speciesData.setIsAlienSpeciecInvasion(isAlienSpecieInvasion);


                                    speciesDataList.add(speciesData);

                                }

                            } else {
                                // On failure the status object's message field is shown, which is
                                // a different key from the msg read by the upload.
                                Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                            }

                            progressDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(ShrubsQuadratCountActivity.this, "Some error occurred", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(ShrubsQuadratCountActivity.this, "Some error occurred -> " + error, Toast.LENGTH_LONG).show();
            }
        })

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("sg_id", mStrSacredGroveId);
                return parameters;
            }
        };

        // Up to five retries, each with a 50 s timeout, unlike the upload, which makes a single
        // attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 5, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new queue for each call, separate from the field queue that onDestroy stops.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Shows the grove's shrubs from speciesDataList in a dialog, with a button to open the grove
     * for editing. The list view is set up even when it is empty; only the visibility of the
     * sections changes.
     */
    private void listDialog() {
        final Dialog dialog = new Dialog(ShrubsQuadratCountActivity.this);
        dialog.setContentView(R.layout.custom_lay);

        RecyclerView dialogRecyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        Button btnAddFlora = (Button) dialog.findViewById(R.id.btn_edit_flora);
        RelativeLayout rlNoDataFound = (RelativeLayout) dialog.findViewById(R.id.rl_nodata_found);
        LinearLayout llRecyclerView = (LinearLayout) dialog.findViewById(R.id.ll_recyclerview);

        dialogRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dialogRecyclerView.setHasFixedSize(true);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        dialogRecyclerView.setLayoutManager(mLayoutManager);

        // With no shrubs, the list and the edit button are hidden and the no-data view is shown
        // instead.
        if (speciesDataList.size() == 0) {
            btnAddFlora.setVisibility(View.GONE);
            rlNoDataFound.setVisibility(View.VISIBLE);
            llRecyclerView.setVisibility(View.GONE);
        }

        btnAddFlora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the grove for editing in this screen's mode and closes this screen, so
                // rows entered here are not kept.
                Intent intent = new Intent(ShrubsQuadratCountActivity.this, QualitativeCharacteristicsActivity.class);
                intent.putExtra("MODE", mStrNetworkMode);
                intent.putExtra("ACTION", "EDIT");
                intent.putExtra("TEMP_SG_ID", mStrTempId);
                intent.putExtra("SG_ID", mStrSacredGroveId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });

        drawerDataAdapter = new DrawerDataAdapter(this,speciesDataList);
        dialogRecyclerView.setAdapter(drawerDataAdapter);
        dialog.show();
        Window window = dialog.getWindow();
        // Wraps the dialog window to its content in both directions instead of the size its theme
        // would give it.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
