/*
 * Collects tree measurements for a grove as a stack of input rows, each with a species name
 * (suggested from the local species list) plus girth, diameter and bole height, and then uploads
 * them or saves them locally. onCreate loads the species list and adds the first row. Add More
 * checks the newest row before inflating another, and Submit checks the rows, stamps the time and
 * asks for confirmation. With a live connection every row goes out in one POST; otherwise each row
 * is written to the local database before the screen closes. Rows are tracked by index across
 * several parallel lists that must grow together, one entry per inflated view.
 */
package in.ac.brarato.sg;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.appcompat.app.AlertDialog;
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
import in.ac.brarato.sg.model.FloraData;
import in.ac.brarato.sg.model.SpeciesData;
import in.ac.brarato.sg.model.TreeWholeCountData;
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
 * Its own onClick handles only the submit button; the other buttons get anonymous listeners.
 */
public class TreeWholeCountActivity extends Activity implements View.OnClickListener {

    Button btn_dialog, mBtnSubmit, mButtonAddMore;
    LayoutInflater layoutInflater;
    LinearLayout linearLayoutAddWholeCount;
    DrawerDataAdapter drawerDataAdapter;
    SharedPreferences prefs;
    private DatabaseHandler databaseHandler;
    /**
     * speciesDataList backs every row's suggestions and the species dialog; speciesFloraDataList
     * holds, per row index, the flora picked from the suggestions, or null.
     */
    private ArrayList<SpeciesData> speciesDataList, speciesFloraDataList;
    private ArrayList<String> floraStrDataList;
    private ArrayList<FloraData> floraDataList;
    /**
     * Holds one entry per row, and only its size is read: it gives the row count and the index of
     * the row being added.
     */
    ArrayList<String> listArrayWholeCount = new ArrayList<String>();
    ArrayList<String> listArraySpeciesName = new ArrayList<String>();
    /**
     * Snapshots of the measurement fields, retaken each time a row after the first is added.
     */
    ArrayList<String> listArrayGirthBreastHeight = new ArrayList<String>();
    ArrayList<String> listArrayDiameterBreastHeight = new ArrayList<String>();
    ArrayList<String> listArrayBoleHeight = new ArrayList<String>();

    String floraId, floratype, flora_Id;
    /**
     * Widgets of each row: entry i of each of these lists belongs to row i, as does entry i of
     * speciesFloraDataList and child i of linearLayoutAddWholeCount.
     */
    ArrayList<AutoCompleteTextView> mArrayAutoTextSpeciesName = new ArrayList<AutoCompleteTextView>();
    ArrayList<EditText> mArrayEditTextGirthBreastHeight = new ArrayList<EditText>();
    ArrayList<EditText> mArrayEditTextDiameterBreastHeight = new ArrayList<EditText>();
    ArrayList<EditText> mArrayEditTextBoleHeight = new ArrayList<EditText>();
    private ProgressDialog progressDialog;
    private Utilities utilities;
    private RequestQueue requestQueue;
    /**
     * mStrTempId stays "0" unless the screen opens in OFFLINE mode; strCurrentDateTime is set only
     * when Submit passes its checks.
     */
    String mStrTree, mStrWholeCount, mStrSacredGroveId, strCurrentDateTime, mStrNetworkMode, mStrTempId = "0", mStrUserID;
    /**
     * The highest row label handed out so far; the label shown on each row comes from the list
     * size instead.
     */
    int mIncreeMentValue = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treewhole_count_activity);

        mStrTree = getIntent().getStringExtra("ITEM_TREE");
        mStrWholeCount = getIntent().getStringExtra("ITEM_WHOLE_COUNT");
        // SG_ID is the server grove id used in the upload and passed on to the edit screen.
        mStrSacredGroveId = getIntent().getStringExtra("SG_ID");

        speciesDataList = new ArrayList<>();
        speciesFloraDataList = new ArrayList<>();

        final SpeciesData speciesData = new SpeciesData();

        // MODE is compared with no null check, so callers must supply it; only "OFFLINE" switches
        // the grove key to the temporary id.
        mStrNetworkMode = getIntent().getStringExtra("MODE");
        if (mStrNetworkMode.equals("OFFLINE")) {
            mStrTempId = getIntent().getStringExtra("TEMP_SG_ID");
        }

        utilities = new Utilities(this);
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        databaseHandler = new DatabaseHandler(getApplicationContext());
        // This screen's own Volley queue, used by the upload and stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(getApplicationContext());

        // Offline groves are keyed locally by their temporary id, so the species query uses
        // whichever id matches the mode.
        String groveId = mStrNetworkMode.equals("OFFLINE") ? mStrTempId : mStrSacredGroveId;
        speciesDataList = databaseHandler.getFloralCompositionDataByFloraType(groveId, mStrNetworkMode, "Tree");

        floraStrDataList = databaseHandler.getStringCollectedOfflineFloraDataDetails("Tree");
        floraDataList = databaseHandler.getCollectedOfflineFloraDataDetails("Tree");

        // to get logged user id
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // This stays empty when no user id is stored, and is then sent and saved as an empty
        // string.
        mStrUserID = prefs.getString("USER_ID", "");

        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        linearLayoutAddWholeCount = (LinearLayout) findViewById(R.id.lin_lay_add_wholecount);

        mButtonAddMore = (Button) findViewById(R.id.btn_addmore);
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);
        btn_dialog = (Button) findViewById(R.id.btn_dialog);

        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listDialog();
            }
        });

        // This also gives Add More the activity listener, but the call below replaces it, so
        // onClick only ever handles Submit.
        mBtnSubmit.setOnClickListener(this);
        mButtonAddMore.setOnClickListener(this);

        // In a new instance the list starts empty from its field initializer, so this adds row 1
        // with label 1; nothing is restored from savedInstanceState.
        if (listArrayWholeCount.isEmpty()) {
            listArrayWholeCount.add("1");
            mIncreeMentValue = listArrayWholeCount.size();
            prepareWholeCount(speciesData);
        }

        mButtonAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter rises before prepareWholeCount checks the newest row. If that check
                // fails the list entry is removed again, but the counter is not lowered.
                mIncreeMentValue = mIncreeMentValue + 1;
                listArrayWholeCount.add(Integer.toString(mIncreeMentValue));
                prepareWholeCount(speciesData);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops the dispatchers of this screen's queue; treesInSgListApi sends through a separate
        // queue, which this does not reach.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Every row is checked, since a field of an earlier row may have been cleared after
                // Add More passed it. The first row with an empty field, or else the newest row, is
                // the one checked below.
                int row = 0;
                while (row < mArrayAutoTextSpeciesName.size() - 1
                        && !mArrayAutoTextSpeciesName.get(row).getText().toString().trim().equals("")
                        && !mArrayEditTextGirthBreastHeight.get(row).getText().toString().trim().equals("")
                        && !mArrayEditTextDiameterBreastHeight.get(row).getText().toString().trim().equals("")
                        && !mArrayEditTextBoleHeight.get(row).getText().toString().trim().equals("")) {
                    row++;
                }
                // For three rows with an empty girth in row 1, the loop stops at 1 and the girth
                // alert below is shown. With every field filled it stops at 2 through the size
                // bound, and all four checks pass.
                String speciesName_Last = mArrayAutoTextSpeciesName.get(row).getText().toString().trim();

                // Checks run in field order, so only the first empty field of the chosen row is
                // reported.
                if (speciesName_Last.equals("")) {
                    stepAlert("Please enter Species Name");
                    return;
                }
                if ("".equals(mArrayEditTextGirthBreastHeight.get(row).getText().toString().trim())) {
                    stepAlert("Please enter girth breast height");
                    return;
                }
                if ("".equals(mArrayEditTextDiameterBreastHeight.get(row).getText().toString().trim())) {
                    stepAlert("Please enter diameter breast height");
                    return;
                }
                if ("".equals(mArrayEditTextBoleHeight.get(row).getText().toString().trim())) {
                    stepAlert("Please enter bole height");
                    return;
                }
                // Twelve-hour clock with an AM/PM marker in the default locale; the stamp goes
                // into each offline row and is not part of the upload parameters.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd : hh:mm a");
                strCurrentDateTime = sdf.format(new Date());
                // The stamp must be set before this call, because the offline save reads it.
                uploadDataCondition();
                break;
        }
    }

    /**
     * Appends one input row whose index is the list size minus one, after refusing the addition if
     * the previous row has an empty field. The caller must already have added the row's entry to
     * listArrayWholeCount. On refusal this method removes that entry again, so the list size keeps
     * matching the number of inflated rows.
     */
    private void prepareWholeCount(SpeciesData mSpecieData) {
        System.out.println("whole_count_size :" + listArrayWholeCount.size());

        // This check starts at the second row, because the first row has no earlier row to check.
        if (listArrayWholeCount.size() > 1) {
            // The layout's child count equals the number of rows inflated so far, so count minus
            // one is the previous row. For example, with rows 0 and 1 shown and the list just
            // grown to 3, row 1 is checked.
            String speciesName_last = mArrayAutoTextSpeciesName.get(linearLayoutAddWholeCount.getChildCount() - 1).getText().toString().trim();
            String girth_last = mArrayEditTextGirthBreastHeight.get(linearLayoutAddWholeCount.getChildCount() - 1).getText().toString().trim();
            String diameter_last = mArrayEditTextDiameterBreastHeight.get(linearLayoutAddWholeCount.getChildCount() - 1).getText().toString().trim();
            String bole_last = mArrayEditTextBoleHeight.get(linearLayoutAddWholeCount.getChildCount() - 1).getText().toString().trim();

            if (speciesName_last.equals("")) {
                stepAlert("Please enter Species Name");
                // Undoes the caller's add, so the next Add More starts from a list that matches
                // the views.
                listArrayWholeCount.remove(listArrayWholeCount.size() - 1);
                return;
            }
            if ("".equals(girth_last)) {
                stepAlert("Please enter girth breast height");
                listArrayWholeCount.remove(listArrayWholeCount.size() - 1);
                return;
            }
            if ("".equals(diameter_last)) {
                stepAlert("Please enter diameter breast height");
                listArrayWholeCount.remove(listArrayWholeCount.size() - 1);
                return;
            }
            if ("".equals(bole_last)) {
                stepAlert("Please enter bole height");
                listArrayWholeCount.remove(listArrayWholeCount.size() - 1);
                return;
            }

            // Fresh snapshots of every row's trimmed measurements, in row order.
            listArrayGirthBreastHeight = new ArrayList<>();
            for (int k = 0; k < mArrayEditTextGirthBreastHeight.size(); k++) {
                String mStrGirthBreastHeight = mArrayEditTextGirthBreastHeight.get(k).getText().toString().trim();
                listArrayGirthBreastHeight.add(mStrGirthBreastHeight);
            }

            listArrayDiameterBreastHeight = new ArrayList<>();
            for (int k = 0; k < mArrayEditTextDiameterBreastHeight.size(); k++) {
                String mStrDiameterBreastHeight = mArrayEditTextDiameterBreastHeight.get(k).getText().toString().trim();
                listArrayDiameterBreastHeight.add(mStrDiameterBreastHeight);
            }

            listArrayBoleHeight = new ArrayList<>();
            for (int k = 0; k < mArrayEditTextBoleHeight.size(); k++) {
                String mStrBoleHeight = mArrayEditTextBoleHeight.get(k).getText().toString().trim();
                listArrayBoleHeight.add(mStrBoleHeight);
            }

        }
        // After the checks the list size equals the new row count, so pos is this row's index; the
        // listener below captures it to write into this row's own slot.
        final int pos = listArrayWholeCount.size() - 1;
        // Inflated without a parent; addView at the end attaches it.
        View view = layoutInflater.inflate(R.layout.add_whole_count_tree_details, null);
        final AutoCompleteTextView AutoCompleteTextViewSpeciesName = (AutoCompleteTextView) view.findViewById(R.id.actv_species_name);
        // The row's widgets are registered only after every early return is past, so each parallel
        // list gains exactly one entry per attached view.
        mArrayAutoTextSpeciesName.add(AutoCompleteTextViewSpeciesName);

        final EditText editTextGirthAtBreastHeight = (EditText) view.findViewById(R.id.edtext_girth_breast_hight);
        mArrayEditTextGirthBreastHeight.add(editTextGirthAtBreastHeight);

        final EditText editTextDiameterAtBreastHeight = (EditText) view.findViewById(R.id.edtext_diameter_breast_hight);
        mArrayEditTextDiameterBreastHeight.add(editTextDiameterAtBreastHeight);

        final EditText editTextBoleHeight = (EditText) view.findViewById(R.id.edtext_bole_hight);
        mArrayEditTextBoleHeight.add(editTextBoleHeight);
        // The row's picked flora, set by its suggestion listener; none until a pick.
        speciesFloraDataList.add(null);

        final TextView txtCount = (TextView) view.findViewById(R.id.txt_lay_count);

        //set list count size
        int count = 0;
        // The loop ends with the text set to the list size, so the label is pos plus one; the
        // third row reads 3.
        while (count < listArrayWholeCount.size()) {
            count++;
            txtCount.setText(String.valueOf(count));
        }

        //species autocomplete view
        AutoCompleteTextViewSpeciesName.setAdapter(new ArrayAdapter<SpeciesData>(this, R.layout.custom_item, R.id.autoCompleteItem, speciesDataList));
        // A pick sets this row's id/type pair, and picking again in the same row replaces it.
        // floraId and floratype hold the latest pick from any row.
        AutoCompleteTextViewSpeciesName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter shows items by their string form, so this is the same text the user
                // picked from the list.
                String name = String.valueOf(parent.getItemAtPosition(position));
                SpeciesData speciesData = (SpeciesData) parent.getAdapter().getItem(position);
                // Each pick gets a new object holding just the id and type, so picks in other rows
                // cannot change this row's entry.
                SpeciesData rowSpeciesData = new SpeciesData();

                AutoCompleteTextViewSpeciesName.setText(name);
                floraId = speciesData.getFloraId();
                floratype = speciesData.getSpeciesType();

                rowSpeciesData.setFloraId(floraId);
                rowSpeciesData.setSpeciesType(floratype);
                // pos is fixed when the row is inflated, so the pick always lands in this row's
                // slot.
                speciesFloraDataList.set(pos, rowSpeciesData);
                System.out.println("FLORAIDcount" + " :" + rowSpeciesData.getFloraId());
            }

        });

        if (pos != listArrayWholeCount.size() - 1) {
            mArrayAutoTextSpeciesName.get(pos).setText(listArraySpeciesName.get(pos));
        }
        if (pos != listArrayWholeCount.size() - 1) {
            mArrayEditTextGirthBreastHeight.get(pos).setText(listArrayGirthBreastHeight.get(pos));
        }
        if (pos != listArrayWholeCount.size() - 1) {
            mArrayEditTextDiameterBreastHeight.get(pos).setText(listArrayDiameterBreastHeight.get(pos));
        }
        if (pos != listArrayWholeCount.size() - 1) {
            mArrayEditTextBoleHeight.get(pos).setText(listArrayBoleHeight.get(pos));
        }

        // Appended last, so this view's child index equals pos.
        linearLayoutAddWholeCount.addView(view);
    }

    /**
     * Shows a modal message whose single OK button only dismisses it. Each caller returns right
     * after showing it, so nothing waits on the dialog.
     */
    public void stepAlert(String exam) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_box);

        final Button btn_alert_suggest = (Button) dialog.findViewById(R.id.btn_ok);
        final TextView mTextViewHeader = (TextView) dialog.findViewById(R.id.textalertheader);

        mTextViewHeader.setText(exam);

        btn_alert_suggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Asks for confirmation and then picks the route: with a live connection the rows are
     * uploaded, otherwise they are saved locally. Cancel leaves the form untouched.
     */
    private void uploadDataCondition() {
        new AlertDialog.Builder(TreeWholeCountActivity.this)
                .setTitle("Confirm Upload")
                .setMessage("Are you sure you want to Upload this?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The progress dialog stays up while the connection check runs. The online
                        // branch then shows it again with the upload message and makes it
                        // non-cancelable.
                        dialog.dismiss();
                        progressDialog.show();

                        if (utilities.hasActiveInternetConnection()) {
                            // Submit stays disabled for the length of the request and is enabled
                            // again only on the error paths, so a second tap cannot send the rows
                            // twice.
                            mBtnSubmit.setEnabled(false);
                            progressDialog.setMessage(getResources().getString(R.string.upload_data));
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            uploadDataApi();
                        } else {
                            progressDialog.dismiss();
                            new AlertDialog.Builder(TreeWholeCountActivity.this)
                                    .setTitle("Data upload")
                                    .setMessage(getString(R.string.msg_dataOfflineSaved))
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            // finish() only marks the screen to close and the
                                            // lines after it still run, so the rows are saved
                                            // before the activity goes away.
                                            finish();
                                            addTreeWholeCountDataToDatabase();
                                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                            inputMethodManager.hideSoftInputFromWindow(null, 0);
                                            finish();
                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_menu_save)
                                    .show();
                        }
                    }

                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * POSTs every row in one request and reacts to the first element of the JSON array that comes
     * back.
     */
    private void uploadDataApi() {
        progressDialog.setMessage(getResources().getString(R.string.upload_data));
        progressDialog.setCancelable(false);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config.INSERT_TREE_CHARACTERSTICS,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("resp_sg:" + response.toString());

                        try {

                            // The reply must be a JSON array whose first object carries "success",
                            // plus a "msg" text when it fails; any other shape goes to the
                            // JSONException branch.
                            JSONArray jsonArray = new JSONArray(response);
                            JSONObject c = jsonArray.getJSONObject(0);
                            String success = c.getString("success");
                            // Only the exact string "1" counts as success.
                            if (success.equals("1")) {

                                progressDialog.dismiss();
                                new AlertDialog.Builder(TreeWholeCountActivity.this)
                                        .setTitle("Data upload")
                                        .setMessage("Data has been successfully uploaded.")
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                                Intent intent = new Intent(TreeWholeCountActivity.this, QuantitativeCharacteristicsMenuActivity.class);
                                                intent.putExtra("SG_ID", mStrSacredGroveId);
                                                finish();
                                            }
                                        })
                                        .setIcon(android.R.drawable.ic_menu_save)
                                        .setCancelable(false)
                                        .show();

                            } else {
                                // The server's refusal text is shown and the screen closes on OK,
                                // so Submit is not enabled again here.
                                progressDialog.dismiss();
                                new android.app.AlertDialog.Builder(TreeWholeCountActivity.this)
                                        .setTitle("Upload Failed")
                                        .setMessage(c.getString("msg"))
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                            }
                                        })
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .show();
                            }

                        } catch (JSONException e) {
                            // A reply that is not the expected array keeps the form open and
                            // enables Submit again, so the user can retry.
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Some error occurred", Toast.LENGTH_LONG).show();
                            mBtnSubmit.setEnabled(true);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors also keep the form open and enable Submit again.
                        progressDialog.dismiss();
                        error.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Some error occurred -> " + error, Toast.LENGTH_LONG).show();
                        mBtnSubmit.setEnabled(true);
                    }
                }) {

            // Builds the form body when Volley sends the request, reading the row widgets at that
            // moment. Keys are numbered from 1: with two rows it sends floral_composition_count
            // "2", then flora_id_1, girth_1, diameter_1 and bole_height_1, and the same four keys
            // with suffix 2.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> parameters = new HashMap<String, String>();
                // The widget list size equals the number of inflated rows, because a rejected
                // addition never registers widgets.
                int speceies_whole_count_size = mArrayAutoTextSpeciesName.size();

                parameters.put("sg_id", mStrSacredGroveId);
                parameters.put("collection_method", mStrWholeCount);
                parameters.put("floral_composition_count", String.valueOf(speceies_whole_count_size));

                int i = 0;

                while (i < speceies_whole_count_size) {

                    // floraIdOf takes the row's id from its pick, or else from its typed name.
                    parameters.put("flora_id_" + (i + 1), floraIdOf(i));
                    // The measurements are sent untrimmed, although the checks before submit
                    // looked at the trimmed text.
                    parameters.put("girth_" + (i + 1), mArrayEditTextGirthBreastHeight.get(i).getText().toString());
                    parameters.put("diameter_" + (i + 1), mArrayEditTextDiameterBreastHeight.get(i).getText().toString());
                    parameters.put("bole_height_" + (i + 1), mArrayEditTextBoleHeight.get(i).getText().toString());

                    i++;

                }
                parameters.put("collected_userid", mStrUserID);

                System.out.println("parameters1" + parameters);

                return parameters;
            }

        };
        // This sets a 50 s timeout and no retry, so the insert is not sent a second time after
        // the server may have stored it.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * The flora id of a row: its own pick, or for a species typed without a pick, the flora of
     * that name.
     */
    private String floraIdOf(int row) {
        // A stored pick wins over the row's current text, even if that text was edited after the
        // pick. Only a row with no pick falls back to looking up its trimmed text as a scientific
        // name among Tree flora.
        SpeciesData picked = speciesFloraDataList.get(row);
        return picked != null ? picked.getFloraId()
                : databaseHandler.getFloraIdFromScientificName(mArrayAutoTextSpeciesName.get(row).getText().toString().trim(), "Tree");
    }

    private void addTreeWholeCountDataToDatabase() {

        // One object is refilled and passed to the database once per row; the grove fields set
        // before the loop go with every row.
        TreeWholeCountData treeWholeCountData = new TreeWholeCountData();

        int i = 0;
        int speceies_whole_count_size = mArrayAutoTextSpeciesName.size();

        treeWholeCountData.setSgId(mStrSacredGroveId);
        treeWholeCountData.setTempSgId(mStrTempId);
        treeWholeCountData.setCollectionMethod(mStrWholeCount);
        // Each stored row carries the total row count; in a three-row save, all three rows hold
        // "3".
        treeWholeCountData.setFloralCompositionCount(String.valueOf(speceies_whole_count_size));

        while (i < speceies_whole_count_size) {

            treeWholeCountData.setFloralId(floraIdOf(i));
            treeWholeCountData.setGirthBreastHeight(mArrayEditTextGirthBreastHeight.get(i).getText().toString());
            treeWholeCountData.setDiameterBreastHeight(mArrayEditTextDiameterBreastHeight.get(i).getText().toString());
            treeWholeCountData.setBoleHeight(mArrayEditTextBoleHeight.get(i).getText().toString());
            treeWholeCountData.setUserId(mStrUserID);
            // strCurrentDateTime was set when Submit passed its checks, so every row of one save
            // shares the same stamp.
            treeWholeCountData.setDateTime(strCurrentDateTime);

            databaseHandler.addOfflineTreeWholeCountDataDetails(treeWholeCountData);
            i++;
        }
    }

    /**
     * Replaces speciesDataList with a fresh list and fills it from the server's tree list for this
     * grove. Rows already inflated keep their adapters on the old list. The species dialog reads
     * the field each time it opens, so it sees the new list.
     */
    private void treesInSgListApi() {
        speciesDataList = new ArrayList<>();
        progressDialog.setMessage("Fetching Tree List...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config.GET_TREES_IN_SG,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("SYNC_RESP_FLORA:" + response);
                        try {

                            JSONArray jsonArray = new JSONArray(response);
                            JSONObject c = jsonArray.getJSONObject(0);
                            String success = c.getString("success");

                            // This status check uses contains, whereas the upload reply uses an
                            // exact equals.
                            if (success.contains("1")) {

                                // The first element is the status object, so species rows start at
                                // index 1; a reply holding only the status leaves the list empty.
                                int i = 1;
                                while (i < jsonArray.length()) {

                                    c = jsonArray.getJSONObject(i);

                                    String sg_id = c.getString("sg_id");
                                    String flora_id = c.getString("flora_id");
                                    String flora_scientificname = c.getString("flora_scientificname");
                                    String is_top_storey_major_tree = c.getString("is_top_storey_major_tree");
                                    String is_middle_storey_major_tree = c.getString("is_middle_storey_major_tree");
                                    String is_lower_storey_major_tree = c.getString("is_lower_storey_major_tree");
                                    String is_prominent_liana = c.getString("is_prominent_liana");
                                    String is_prominent_shrub = c.getString("is_prominent_shrub");
                                    String is_notable_component_ground_flora = c.getString("is_notable_component_ground_flora");
                                    String is_alien_species_invasion = c.getString("is_alien_species_invasion");

                                    SpeciesData speciesData = new SpeciesData();

                                    speciesData.setSgId(sg_id);
                                    speciesData.setFloraId(flora_id);
                                    speciesData.setFloraScientificName(flora_scientificname);
                                    speciesData.setIsTopstoreyMajorTree(is_top_storey_major_tree);
                                    speciesData.setIsMiddlestoreyMajorTree(is_middle_storey_major_tree);
                                    speciesData.setIsLowerstoreyMajorTree(is_lower_storey_major_tree);
                                    speciesData.setIsProminentLians(is_prominent_liana);
                                    speciesData.setIsProminentShrub(is_prominent_shrub);
                                    speciesData.setIsNotableComponentGroundFlora(is_notable_component_ground_flora);
                                    speciesData.setIsAlienSpeciecInvasion(is_alien_species_invasion);

                                    speciesDataList.add(speciesData);
                                    i++;
                                }
                            } else {
                                // In this reply the failure text is under the key "message".
                                String msg = c.getString("message");
                                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                            }

                            // Reached on both the success branch and the server-failure branch, so
                            // the progress dialog closes either way.
                            progressDialog.dismiss();

                        } catch (final JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(TreeWholeCountActivity.this, "Some error occurred", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Toast.makeText(TreeWholeCountActivity.this, "Some error occurred -> " + error, Toast.LENGTH_LONG).show();
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("sg_id", mStrSacredGroveId);
                return parameters;
            }

        };
        // Unlike the upload, this read may be retried up to five times after the first try,
        // starting with a 50 s timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 5, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Sent through a new queue rather than requestQueue, so the stop in onDestroy does not
        // reach it.
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Shows the grove's species in a list dialog with an edit button. The list comes from the
     * database at onCreate, or from treesInSgListApi if that ran. With no species, the list and
     * edit button are hidden and a no-data panel shows instead.
     */
    private void listDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_lay);
        final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        final Button editButton = (Button) dialog.findViewById(R.id.btn_edit_flora);
        final RelativeLayout rl_nodata_found = (RelativeLayout) dialog.findViewById(R.id.rl_nodata_found);
        final LinearLayout ll_recyclerview = (LinearLayout) dialog.findViewById(R.id.ll_recyclerview);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setHasFixedSize(true);
        // A single vertical span, so the items lay out as a plain one-column list.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        if (speciesDataList.size() == 0) {
            editButton.setVisibility(View.GONE);
            rl_nodata_found.setVisibility(View.VISIBLE);
            ll_recyclerview.setVisibility(View.GONE);
        }
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the qualitative screen in edit mode for the same grove, in this screen's
                // mode, and closes this one.
                Intent intent = new Intent(TreeWholeCountActivity.this, QualitativeCharacteristicsActivity.class);
                intent.putExtra("MODE", mStrNetworkMode);
                intent.putExtra("ACTION", "EDIT");
                intent.putExtra("TEMP_SG_ID", mStrTempId);
                intent.putExtra("SG_ID", mStrSacredGroveId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        drawerDataAdapter = new DrawerDataAdapter(this, speciesDataList);
        recyclerView.setAdapter(drawerDataAdapter);
        dialog.show();
        // Sized after show() so the dialog wraps its content in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
