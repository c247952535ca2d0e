/*
 * Records the trees of one quadrat of a grove row by row, taking species, girth at breast height,
 * diameter at breast height and bole height for each row. It then either posts all rows to the
 * server or, with no connection, stores them in the local database. onCreate reads the quadrat
 * number, network mode and grove ids from the intent, loads the grove's tree species from the
 * local database for autocompletion, and adds the first row. Each row is one inflated layout whose
 * four input views are appended to four parallel view lists, with a matching slot in
 * speciesFloraDataList, so index i in every list is row i. Submit validates the rows, asks for
 * confirmation, and then uploads or saves offline depending on connectivity.
 */
package in.ac.brarato.sg;

import android.app.Activity;
import android.app.AlertDialog;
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
import in.ac.brarato.sg.model.FloraData;
import in.ac.brarato.sg.model.SpeciesData;
import in.ac.brarato.sg.model.TreeCharcterStics;
import in.ac.brarato.sg.model.TreeQuadratCountData;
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
 * Only the submit button reaches this class's onClick. The add-more button is set to this as well,
 * but onCreate replaces that listener with its own a few lines later.
 */
public class TreeQuadratCountActivity extends Activity implements View.OnClickListener {


    TextView txthead;

    private DatabaseHandler databaseHandler;
    private ArrayList<String> floraStrDataList;
    private ArrayList<FloraData> floraDataList;

    LayoutInflater layoutInflater;

    LinearLayout linearLayoutAddQuadratCount;
    Button mButtonAddMore, mButtonRemove, mBtnSubmit, btn_dialog;

    // > Variable Declaration
    String strCurrentDateTime;
    SharedPreferences prefs;
    private Utilities utilities;
    /**
     * Counts the first row plus every add-more click. It is not lowered when a new row is refused,
     * so it can run ahead of the row count. Only its string form goes into
     * listArrayQuadraticCount, and no row label reads it.
     */
    int mIncreeMentValue = 0;
    /**
     * One entry per row. Its size, not its contents, drives the new row's position and label. An
     * entry is added before prepareQuadratCount runs and removed again if the previous row fails
     * validation, so afterwards the size equals the number of rows shown.
     */
    ArrayList<String> listArrayQuadraticCount = new ArrayList<String>();
    /**
     * These four lists are snapshots of the typed values, rebuilt from the view lists each time a
     * new row passes validation. Upload and offline save read the views directly instead.
     */
    ArrayList<String> listArraySpeciesName = new ArrayList<>();
    ArrayList<String> listArrayGirthBreastHight = new ArrayList<>();
    ArrayList<String> listArrayDiameterBreastHight = new ArrayList<>();
    ArrayList<String> listArrayBoleHight = new ArrayList<>();
    ArrayList<TreeCharcterStics> treeCharcterSticsList;
    /**
     * These four lists hold the live input views of each row, one entry per row, in the same order
     * as the rows' views in linearLayoutAddQuadratCount.
     */
    ArrayList<AutoCompleteTextView> mArrayAutoTextSpeciesName = new ArrayList<AutoCompleteTextView>();
    ArrayList<EditText> mArrayEditTextGirthBreastHight = new ArrayList<EditText>();
    ArrayList<EditText> mArrayEditTextDiameterBreastHight = new ArrayList<EditText>();
    ArrayList<EditText> mArrayEditTextBoleHight = new ArrayList<EditText>();

    DrawerDataAdapter drawerDataAdapter;
    private ArrayList<SpeciesData> speciesDataList;
    /**
     * Row i holds the flora picked from suggestions for row i, or null if the user typed a name
     * without picking. floraIdOf falls back to a name lookup for null entries.
     */
    private ArrayList<SpeciesData> speciesFloraDataList;
    private TextView txtNoData;
    private RecyclerView mRecyclerview;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    String mStrNetworkMode;
    String floraId, flora_Id, floratype;

    String mStrUserID;
    String mStrItemId1;
    String mStrQudrat;
    String mStrSacredGroveId;
    /**
     * Stays "0" unless the mode is OFFLINE. Both this and the server grove id go into every
     * offline record and into the edit intent of the species dialog.
     */
    String mStrTempId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treequadrat_count_activity);

        txthead = (TextView) findViewById(R.id.text_head);
        speciesDataList = new ArrayList<>();
        speciesFloraDataList = new ArrayList<>();
        SpeciesData speciesData = new SpeciesData();
        utilities=new Utilities(TreeQuadratCountActivity.this);
        progressDialog=new ProgressDialog(TreeQuadratCountActivity.this,R.style.MyAlertDialogStyle);
        databaseHandler = new DatabaseHandler(getApplicationContext());
        requestQueue = Volley.newRequestQueue(getApplicationContext());

        mStrItemId1 = getIntent().getStringExtra("ITEM_ID1");
        mStrQudrat = getIntent().getStringExtra("QUADRAT");
        mStrSacredGroveId = getIntent().getStringExtra("SG_ID");
        // The MODE extra must be present, because the equals calls below are made on it and a
        // missing extra would throw.
        mStrNetworkMode = getIntent().getStringExtra("MODE");
        if (mStrNetworkMode.equals("OFFLINE")){
            mStrTempId = getIntent().getStringExtra("TEMP_SG_ID");
        }

        // Picks the key for the local species lookup. For example, in OFFLINE mode the temp grove
        // id is used, and in any other mode the server grove id.
        String sg_id = mStrNetworkMode.equals("OFFLINE") ? mStrTempId : mStrSacredGroveId;
        // Becomes the autocomplete source of every row and the list shown by listDialog, limited
        // to species of type "Tree".
        speciesDataList = databaseHandler.getFloralCompositionDataByFloraType(sg_id, mStrNetworkMode,"Tree");
        floraStrDataList = databaseHandler.getStringCollectedOfflineFloraDataDetails("Tree");
        floraDataList = databaseHandler.getCollectedOfflineFloraDataDetails("Tree");

        //SHARED PREFERENCE VALUES
        prefs = PreferenceManager.getDefaultSharedPreferences(TreeQuadratCountActivity.this);
        prefs.getString("USER_NAME", "");
        prefs.getString("USER_MOBILE", "");
        prefs.getString("USER_EMAIL", "");
        prefs.getString("USER_OFFICE", "");
        mStrUserID = prefs.getString("USER_ID", "");

        // Only the intent's grove id is printed, even in OFFLINE mode, where the temp id is the
        // one used for lookups.
        System.out.println("SG_ID"+mStrSacredGroveId);
        //HEAD TITLE
        if (mStrItemId1.equals("2")) {
            txthead.setText("Quadrat-2 (20 X 10 m)");
        } else if (mStrItemId1.equals("3")) {

            txthead.setText("Quadrat-3 (20 X 10 m)");
        } else if (mStrItemId1.equals("4")) {
            txthead.setText("Quadrat-4 (20 X 10 m)");
        }

        layoutInflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Layout
        linearLayoutAddQuadratCount = (LinearLayout) findViewById(R.id.lin_lay_add_quadratcount);

        // > Add Button & Remove Button
        mButtonAddMore = (Button) findViewById(R.id.btn_addmore);
        mButtonRemove = (Button) findViewById(R.id.btn_remove);

        // SUBMIT Button
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);
        // The submit button's listener is the only one that onClick serves; onClick compares the
        // view id, so any other caller would be ignored.
        mBtnSubmit.setOnClickListener(this);
        mButtonAddMore.setOnClickListener(this);

        btn_dialog = (Button) findViewById(R.id.btn_dialog);

        // The species dialog can be opened at any time and does not touch the rows entered so far
        // unless its edit button is used.
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listDialog();
            }
        });
        // The list is always empty here, so exactly one first row is added. Because its size is
        // then 1, prepareQuadratCount skips validation for this row.
        if (listArrayQuadraticCount.isEmpty()) {
            listArrayQuadraticCount.add("1");
            mIncreeMentValue = listArrayQuadraticCount.size();
            prepareQuadratCount(speciesData);

        }
        /**
         * onClick of Add MORE List BUTTON.
         */
        mButtonAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with one row on screen the value goes from 1 to 2 and "2" is added.
                // prepareQuadratCount then checks row 1 before inflating row 2, and takes the "2"
                // back out if row 1 is incomplete.
                mIncreeMentValue = mIncreeMentValue + 1;
                listArrayQuadraticCount.add(Integer.toString(mIncreeMentValue));

                prepareQuadratCount(speciesData);

            }
        });


    }
    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the submit id is handled. A second tap while the upload runs is blocked by
        // disabling the button in uploadDataCondition.
        int id = v.getId();

        if (id == R.id.btn_submit) {

            // Every row is checked, since a field of an earlier row may have been cleared after
            // prepareQuadratCount passed it. The first row with an empty field, or else the last
            // row, is the one checked below. Index i of the four view lists is row i.
            int row = 0;
            while (row < mArrayAutoTextSpeciesName.size() - 1
                    && !mArrayAutoTextSpeciesName.get(row).getText().toString().trim().equals("")
                    && !("").equals(mArrayEditTextGirthBreastHight.get(row).getText().toString().trim())
                    && !("").equals(mArrayEditTextDiameterBreastHight.get(row).getText().toString().trim())
                    && !("").equals(mArrayEditTextBoleHight.get(row).getText().toString().trim())) {
                row++;
            }
            // For example, with three rows where row 1 lacks girth, the loop stops at row 1, the
            // species check passes and the girth alert is shown. With all rows complete, the loop
            // ends at index 2 and every check passes, leading to the upload.
            if (mArrayAutoTextSpeciesName.get(row).getText().toString().trim().equals("")) {
                stepAlert("Please enter Species Name");
            }
            else if (("").equals(mArrayEditTextGirthBreastHight.get(row).getText().toString().trim())) {
                stepAlert("Please enter the girth breast height");
            }
            else if (("").equals(mArrayEditTextDiameterBreastHight.get(row).getText().toString().trim())) {
                stepAlert("Please enter diameter breast height");
            }
            else if (("").equals(mArrayEditTextBoleHight.get(row).getText().toString().trim())) {
                stepAlert("Please enter bole height");
            }
            else {
                // The date uses a 12-hour clock with an AM/PM marker. It is kept in
                // strCurrentDateTime for the offline records only, since the upload parameters do
                // not include it.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd : hh:mm a");
                String formattedDate = df.format(new Date());
                strCurrentDateTime = formattedDate;

                // Nothing is sent or saved until the user confirms in the dialog this opens.
                uploadDataCondition();
            }
        }
    }
    /**
     * Validates the last existing row and snapshots all typed values, then inflates a new row,
     * registers its views in the four view lists plus a null flora slot, wires its autocomplete
     * and appends it to the layout. The caller must add the new row's entry to
     * listArrayQuadraticCount before calling.
     */
    private void prepareQuadratCount(SpeciesData speciesData) {

        // > Validate the last row and keep the entered values before adding a new row.
        if (listArrayQuadraticCount.size() > 1) {

            // The child count equals the number of rows already shown, so child count minus one is
            // the last row's index in the view lists. For example, with two rows shown and the
            // list just grown to 3, row index 1 is checked.
            if (mArrayAutoTextSpeciesName.get(linearLayoutAddQuadratCount.getChildCount() - 1).getText().toString().trim().equals("")) {
                stepAlert("Please enter Species Name");
                // Taking back the entry added by the caller keeps the list size equal to the rows
                // shown. The return leaves the layout and view lists untouched.
                listArrayQuadraticCount.remove(listArrayQuadraticCount.size() - 1);
                return;
            }
            else if (("").equals(mArrayEditTextGirthBreastHight.get(linearLayoutAddQuadratCount.getChildCount() - 1).getText().toString().trim())) {
                stepAlert("Please enter girth breast height");
                listArrayQuadraticCount.remove(listArrayQuadraticCount.size() - 1);
                return;
            }
            else if (("").equals(mArrayEditTextDiameterBreastHight.get(linearLayoutAddQuadratCount.getChildCount() - 1).getText().toString().trim())) {
                stepAlert("Please enter diameter breast height");
                listArrayQuadraticCount.remove(listArrayQuadraticCount.size() - 1);
                return;
            }
            else if (("").equals(mArrayEditTextBoleHight.get(linearLayoutAddQuadratCount.getChildCount() - 1).getText().toString().trim())) {
                stepAlert("Please enter bole height");
                listArrayQuadraticCount.remove(listArrayQuadraticCount.size() - 1);
                return;
            }

            else {
                // The snapshots are taken only after the last row passed every check, and they
                // cover every row, not just the last one.
                listArraySpeciesName = new ArrayList<>();
                for (int i = 0; i < mArrayAutoTextSpeciesName.size(); i++) {
                    AutoCompleteTextView editText = mArrayAutoTextSpeciesName.get(i);
                    listArraySpeciesName.add(editText.getText().toString().trim());
                }
                listArrayGirthBreastHight = new ArrayList<>();
                for (int i = 0; i < mArrayEditTextGirthBreastHight.size(); i++) {
                    EditText editText = mArrayEditTextGirthBreastHight.get(i);
                    listArrayGirthBreastHight.add(editText.getText().toString().trim());
                }


                listArrayDiameterBreastHight = new ArrayList<>();
                for (int i = 0; i < mArrayEditTextDiameterBreastHight.size(); i++) {
                    EditText editText = mArrayEditTextDiameterBreastHight.get(i);
                    listArrayDiameterBreastHight.add(editText.getText().toString().trim());
                }


                listArrayBoleHight = new ArrayList<>();
                for (int i = 0; i < mArrayEditTextBoleHight.size(); i++) {
                    EditText editText = mArrayEditTextBoleHight.get(i);
                    listArrayBoleHight.add(editText.getText().toString().trim());
                }
            }

        }

        // This is the index of the row being created, because the caller has already grown the
        // list. For example, adding the third row gives position 2.
        int position = listArrayQuadraticCount.size() - 1;
        final View convertView = layoutInflater.inflate(
                R.layout.add_quadrat_count_tree_details, null);



      // The order of the adds below keeps index i aligned across all five per-row lists.
      final AutoCompleteTextView actv = (AutoCompleteTextView) convertView.findViewById(R.id.actv_species_name);
        mArrayAutoTextSpeciesName.add(actv);
        EditText mEdtextGirthBreastHight = (EditText) convertView.findViewById(R.id.edtext_girth_breast_hight);
        mArrayEditTextGirthBreastHight.add(mEdtextGirthBreastHight);

        EditText mEdtextDiameterBreastHight = (EditText) convertView.findViewById(R.id.edtext_diameter_breast_hight);
        mArrayEditTextDiameterBreastHight.add(mEdtextDiameterBreastHight);

        EditText mEdtextBoleHight = (EditText) convertView.findViewById(R.id.edtext_bole_hight);
        mArrayEditTextBoleHight.add(mEdtextBoleHight);
        // The row's picked flora, set by its suggestion listener; none until a pick.
        speciesFloraDataList.add(null);
        // A final copy of the index, so the suggestion listener writes to its own row even after
        // more rows are added.
        final int row = position;

        TextView mStrCount = (TextView) convertView.findViewById(R.id.txt_lay_count);

        // The loop leaves the label at the list size, which is this row's 1-based number. For
        // example, the third row shows "3".
        for (int i = 0; i < listArrayQuadraticCount.size(); i++) {
            int b = i + 1;
            mStrCount.setText(String.valueOf(b));
        }

        /**
         * Implementing Autocompletion.
         */
        ArrayAdapter<SpeciesData> adapter = new ArrayAdapter<>(this,
                R.layout.custom_item, R.id.autoCompleteItem, speciesDataList);

        actv.setAdapter(adapter);

        actv.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick (AdapterView<?> parent, View view,
                                             int position, long id){
                        // The chosen item's toString is written back into the box, so the box text
                        // matches the picked species.
                        String selectedName = String.valueOf(parent.getItemAtPosition(
                                position));
                        SpeciesData selectedOption = (SpeciesData) parent.getAdapter().getItem(position);
                        SpeciesData rowSpeciesData = new SpeciesData();
                        // Handle the selected option here
                        actv.setText(selectedName);
                        // floraId and floratype are shared fields and hold the last pick from any
                        // row. The per-row value is the one stored in speciesFloraDataList.
                        floraId =  selectedOption.getFloraId();
                        floratype =  selectedOption.getSpeciesType();
                        rowSpeciesData.setFloraId(floraId);
                        rowSpeciesData.setSpeciesType(floratype);
                        // Upload and offline save read this list by row index, so entry i is taken
                        // as the flora for row i. A second pick in the same row replaces the first.
                        speciesFloraDataList.set(row, rowSpeciesData);
                        System.out.println("FLORAIDcount  :"+floraId);
                    }


                });

        if (position != listArrayQuadraticCount.size() - 1) {
            mArrayAutoTextSpeciesName.get(position).setText(listArraySpeciesName.get(position));
        }


        if (position != listArrayQuadraticCount.size() - 1) {
            mArrayEditTextGirthBreastHight.get(position).setText(listArrayGirthBreastHight.get(position));
        }

        if (position != listArrayQuadraticCount.size() - 1) {
            mArrayEditTextDiameterBreastHight.get(position).setText(listArrayDiameterBreastHight.get(position));
        }

        if (position != listArrayQuadraticCount.size() - 1) {
            mArrayEditTextBoleHight.get(position).setText(listArrayBoleHight.get(position));
        }


        // Appending here keeps the layout's child count in step with the view lists, which the
        // index check at the top of this method relies on.
        linearLayoutAddQuadratCount.addView(convertView);

    }

    /**
     * Shows a custom popup with the given message and an OK button that only dismisses it. No row
     * or list state changes.
     */
    public void stepAlert(String msge){
        // creating popup window
        final Dialog dialog=new Dialog(this);
        // putting custom layout to popup
        dialog.setContentView(R.layout.alert_box);
        final Button buttonok=(Button) dialog.findViewById(R.id.btn_ok);
        final TextView text_header=(TextView)dialog.findViewById(R.id.textalertheader);
        text_header.setText(msge);
        buttonok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Dismiss popup
                dialog.dismiss();
            }

        });
        dialog.show();
    }
    /**
     * On Yes, it disables submit and uploads when a connection is found. Otherwise it tells the
     * user the data will be saved, and on OK stores each row locally and closes the screen. Cancel
     * leaves everything as it was so the user can keep editing.
     */
    private void uploadDataCondition() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TreeQuadratCountActivity.this);
        alertDialogBuilder.setTitle("Confirm Upload")
                .setMessage("Are you sure you want to Upload this?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        progressDialog.show();

                        if (utilities.hasActiveInternetConnection()) {
                            // Submit stays disabled until an error listener in uploadDataApi turns
                            // it back on. On success the screen closes.
                            mBtnSubmit.setEnabled(false);
                            progressDialog.setMessage(getResources().getString(R.string.upload_data));
                            progressDialog.setCancelable(false);
                            progressDialog.show();

                            uploadDataApi();
                        } else {
                            progressDialog.dismiss();
                            new AlertDialog.Builder(TreeQuadratCountActivity.this)
                                    .setTitle("Data upload")
                                    .setMessage(getString(R.string.msg_dataOfflineSaved))
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The rows are written locally only when this OK is
                                            // tapped, and then the screen is closed.
                                            addTreeQudratCountDataToDatabase();
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(null, 0);

                                            finish();
                                        }
                                    }).setIcon(android.R.drawable.ic_menu_save)
                                    .show();
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Posts every row in one request and handles the reply. A reply with success "1" shows a
     * confirmation and closes the screen. Any other success value shows the server's msg and
     * closes the screen without keeping the rows. A parse or network failure re-enables submit and
     * keeps the rows for another try.
     */
    private void uploadDataApi(){
        progressDialog.setMessage(getResources().getString(R.string.upload_data));
        progressDialog.setCancelable(false);
        progressDialog.show();


        StringRequest insertReq = new StringRequest(Request.Method.POST,
                Config.INSERT_TREE_CHARACTERSTICS,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("resp_sg:"+response.toString());
                        try {
                            // The reply must be a JSON array whose first element carries
                            // "success", and "msg" when the insert fails. Any other shape lands in
                            // the JSONException branch.
                            JSONArray res = new JSONArray(response);
                            JSONObject obj = null;
                            obj = res.getJSONObject(0);
                            if (obj.getString("success").equals("1"))
                            {
                                progressDialog.dismiss();

                                new AlertDialog.Builder(TreeQuadratCountActivity.this)
                                    .setTitle("Data upload")
                                    .setMessage("Data has been successfully uploaded.")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent quantitativeCharMenuAct = new Intent(TreeQuadratCountActivity.this,QuantitativeCharacteristicsMenuActivity.class);
                                            quantitativeCharMenuAct.putExtra("SG_ID",mStrSacredGroveId);
                                            finish();
                                        }
                                    }).setIcon(android.R.drawable.ic_menu_save)
                                    .setCancelable(false)
                                    .show();
                            }
                            else
                            {
                                progressDialog.dismiss();

                                new AlertDialog.Builder(TreeQuadratCountActivity.this)
                                        .setTitle("Upload Failed")
                                        .setMessage(obj.getString("msg"))
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The rows are neither uploaded nor saved offline on
                                                // this path, so closing the screen drops them.
                                                finish();
                                            }
                                        }).setIcon(android.R.drawable.ic_dialog_alert)
                                        .show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Some error occurred", Toast.LENGTH_LONG).show();
                            // Re-enabling submit lets the user retry with the same rows, which are
                            // still on screen.
                            mBtnSubmit.setEnabled(true);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        error.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Some error occurred -> " + error, Toast.LENGTH_LONG).show();
                        // Also covers the 50 s timeout, since the retry policy below allows no
                        // second attempt.
                        mBtnSubmit.setEnabled(true);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // For example, two rows give floral_composition_count "2" plus flora_id_1,
                // girth_1, diameter_1, bole_height_1 and the same four keys ending in _2. The
                // measurements are sent untrimmed, even though validation trimmed them.
                Map<String, String> insertParams = new HashMap<>();
                int count = mArrayAutoTextSpeciesName.size();
                insertParams.put("sg_id", mStrSacredGroveId);
                insertParams.put("collection_method", mStrQudrat);
                insertParams.put("floral_composition_count", String.valueOf(count));
                for (int i = 0; i < count; i++) {
                    // Row i is sent under suffix i+1, so the server sees 1-based row numbers.
                    insertParams.put("flora_id_" + (i + 1), floraIdOf(i));
                    insertParams.put("girth_" + (i + 1), mArrayEditTextGirthBreastHight.get(i).getText().toString());
                    insertParams.put("diameter_" + (i + 1), mArrayEditTextDiameterBreastHight.get(i).getText().toString());
                    insertParams.put("bole_height_" + (i + 1), mArrayEditTextBoleHight.get(i).getText().toString());

                }
                insertParams.put("collected_userid", mStrUserID);
                return insertParams;
            }

        };
        // The timeout is 50 s with no retry, so the insert is not sent a second time after the
        // server may have stored it.
        insertReq.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // One request queue, made in onCreate, serves every upload of this screen.
        requestQueue.add(insertReq);
    }

    /**
     * The flora id of a row: its own pick, or for a species typed without a pick, the flora of
     * that name.
     */
    private String floraIdOf(int row) {
        // The picked entry wins even if the text was edited afterwards. The name lookup uses the
        // trimmed box text and the type "Tree".
        SpeciesData picked = speciesFloraDataList.get(row);
        return picked != null ? picked.getFloraId()
                : databaseHandler.getFloraIdFromScientificName(mArrayAutoTextSpeciesName.get(row).getText().toString().trim(), "Tree");
    }

    /**
     * Stores one offline record per row of this quadrat. Each carries both the server and temp
     * grove ids and the row count. It relies on strCurrentDateTime having been set by the submit
     * click.
     */
    private void addTreeQudratCountDataToDatabase(){
        // The same object is refilled and passed to the database once per row. Only the per-row
        // fields and the user and time change between passes.
        TreeQuadratCountData treeQuadratCountData = new TreeQuadratCountData();
        String floralCompositionCount = "";
        String floralid = "";
        String strGirthBreastHeight = "", strDiameterBreastHeight = "", strBoleHeight = "";
        // The count comes from the view lists, so every row on screen is stored, including the
        // last one that submit validated.
        int count = mArrayAutoTextSpeciesName.size();

        treeQuadratCountData.setSgId(mStrSacredGroveId);
        treeQuadratCountData.setTempSgId(mStrTempId);
        treeQuadratCountData.setCollectionMethod(mStrQudrat);
        floralCompositionCount = String.valueOf(count);
        treeQuadratCountData.setFloralCompositionCount(floralCompositionCount);
        // For example, with three rows there are three inserts, each with count "3", both grove
        // ids, the quadrat and that row's flora id and measurements.
        for (int i = 0; i < count; i++)
        {
            floralid = floraIdOf(i);
            strGirthBreastHeight = mArrayEditTextGirthBreastHight.get(i).getText().toString();
            strDiameterBreastHeight = mArrayEditTextDiameterBreastHight.get(i).getText().toString();
            strBoleHeight = mArrayEditTextBoleHight.get(i).getText().toString();

            treeQuadratCountData.setFloralId(floralid);

            treeQuadratCountData.setGirthBreastHeight(strGirthBreastHeight);
            treeQuadratCountData.setDiameterBreastHeight(strDiameterBreastHeight);
            treeQuadratCountData.setBoleHeight(strBoleHeight);
            treeQuadratCountData.setUserId(mStrUserID);
            // This is the time set by the submit click that led here, shared by all rows of one
            // save.
            treeQuadratCountData.setDateTime(strCurrentDateTime);

            databaseHandler.addOfflineTreeQuadratCountDataDetails(treeQuadratCountData);
        }


    }

    /**
     * Builds a fresh species list from the server for the grove id. The first array element
     * carries the status, and every later element is one flora record. The field is given a new
     * list object, so adapters already holding the old list keep showing it.
     */
    private void treesInSgListApi(){
        speciesDataList= new ArrayList<SpeciesData>();
        progressDialog.setMessage("Fetching Tree List...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        StringRequest getTrees = new StringRequest(Request.Method.POST,
                Config.GET_TREES_IN_SG,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("SYNC_RESP_FLORA:"+response.toString());
                        try {
                            JSONArray res = new JSONArray(response);
                            JSONObject obj = res.getJSONObject(0);
                            // Any success string containing "1" counts as success here, unlike the
                            // exact match in the upload reply.
                            if (obj.getString("success").contains("1")){
                                // Starting at 1 skips the status object at index 0.
                                for(int i=1;i<res.length();i++){
                                    JSONObject floraObj = res.getJSONObject(i);
                                    String sg_id_n = floraObj.getString("sg_id");
                                    String flora_id_n = floraObj.getString("flora_id");
                                    String flora_sciName_n = floraObj.getString("flora_scientificname");
                                    String isTopstoreyTree = floraObj.getString("is_top_storey_major_tree");
                                    String isMiddlestoreyTree = floraObj.getString("is_middle_storey_major_tree");
                                    String isLowerstoreyTree = floraObj.getString("is_lower_storey_major_tree");
                                    String isProminentLians = floraObj.getString("is_prominent_liana");
                                    String isProminentShrub = floraObj.getString("is_prominent_shrub");
                                    String isNotableComponentGroundFlora = floraObj.getString("is_notable_component_ground_flora");
                                    String isAlienSpeciecInvasion = floraObj.getString("is_alien_species_invasion");

                                    SpeciesData speciesData= new SpeciesData();

                                    speciesData.setSgId(sg_id_n);
                                    speciesData.setFloraId(flora_id_n);
                                    speciesData.setFloraScientificName(flora_sciName_n);
                                    speciesData.setIsTopstoreyMajorTree(isTopstoreyTree);
                                    speciesData.setIsMiddlestoreyMajorTree(isMiddlestoreyTree);
                                    speciesData.setIsLowerstoreyMajorTree(isLowerstoreyTree);
                                    speciesData.setIsProminentLians(isProminentLians);
                                    speciesData.setIsProminentShrub(isProminentShrub);
                                    speciesData.setIsNotableComponentGroundFlora(isNotableComponentGroundFlora);
                                    speciesData.setIsAlienSpeciecInvasion(isAlienSpeciecInvasion);

                                    speciesDataList.add(speciesData);
                                }
                            }
                            else {
                                // The failure text is read from "message", whereas the upload
                                // reply uses "msg".
                                Toast.makeText(getApplicationContext(), obj.getString("message"), Toast.LENGTH_LONG).show();
                            }
                            progressDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(TreeQuadratCountActivity.this, "Some error occurred", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Toast.makeText(TreeQuadratCountActivity.this, "Some error occurred -> " + error, Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("sg_id", mStrSacredGroveId);
                return params;
            }

        };
        // Fetching allows up to 5 retries with a 50 s timeout each, unlike the upload, which
        // allows none. The request runs on a queue of its own rather than the screen's shared
        // queue.
        getTrees.setRetryPolicy(new DefaultRetryPolicy(50000, 5, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue trees = Volley.newRequestQueue(TreeQuadratCountActivity.this);
        trees.add(getTrees);
    }


    /**
     * Shows this grove's species list in a dialog. An empty list hides the edit button and the
     * list and shows the no-data panel. Edit opens the qualitative screen in EDIT mode, in this
     * screen's mode, with both ids and closes this screen, which discards any rows entered so far.
     */
    private void listDialog() {

        // Each call builds a new dialog, so the list shown reflects speciesDataList at the moment
        // it opens.
        Dialog dialog = new Dialog(TreeQuadratCountActivity.this);

        dialog.setContentView(R.layout.custom_lay);
        RecyclerView mRecyclerview =
                (RecyclerView)dialog.findViewById(R.id.recyclerView);
        Button editbtn = dialog.findViewById(R.id.btn_edit_flora);
        RelativeLayout rl_nodata_found = dialog.findViewById(R.id.rl_nodata_found);
        LinearLayout ll_recyclerview = dialog.findViewById(R.id.ll_recyclerview);
        //define layoutManager
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerview.setItemAnimator(itemAnimator);
        mRecyclerview.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(mLayoutManager);
        // With no species, only the no-data panel shows and editing is not offered. The check runs
        // once, when the dialog is built.
        if (speciesDataList.size() == 0) {
            editbtn.setVisibility(View.GONE);
            ll_recyclerview.setVisibility(View.GONE);
            rl_nodata_found.setVisibility(View.VISIBLE);
        }

        editbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit screen gets the current mode, both grove ids and the EDIT action, so it
                // can find the same grove's data in either mode.
                Intent flora = new Intent(TreeQuadratCountActivity.this, QualitativeCharacteristicsActivity.class);
                flora.putExtra("MODE", mStrNetworkMode);
                flora.putExtra("ACTION", "EDIT");
                flora.putExtra("TEMP_SG_ID", mStrTempId);
                flora.putExtra("SG_ID", mStrSacredGroveId);
                flora.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(flora);
                // Closing here drops the rows entered in this screen, since nothing was saved
                // before leaving.
                finish();
            }
        });

        //Initialize our adapter and pass speciesDataList to adapter for table of Drawer Values
        drawerDataAdapter = new DrawerDataAdapter(TreeQuadratCountActivity.this, speciesDataList);

        //set recyclerview adapter to drawerDataAdapter
        mRecyclerview.setAdapter(drawerDataAdapter);

        dialog.show();

        // The size is applied after show, sizing the dialog's window to its content both ways.
        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setLayout(width, height);
    }

}
