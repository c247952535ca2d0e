/*
 * Builds a screen of repeated species rows for one grove: each row has a type spinner, a species
 * name field with suggestions for that type, and seven checkboxes whose sections show or hide by
 * type. All rows write into one SpeciesData created in onCreate. Add More checks the last row,
 * builds the next one and stores the finished row through DatabaseHandler. Submit checks and
 * stores the last row, then asks before uploading. The stored rows are then either posted with
 * Volley as numbered form fields or, with no connection, handed to the floral composition methods
 * of DatabaseHandler; a separate dialog lists the grove's floral composition and can reopen this
 * screen in EDIT mode.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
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
import in.ac.brarato.sg.utilities.Config;
import in.ac.brarato.sg.utilities.Utilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads SG_ID, MODE and optionally ACTION and TEMP_SG_ID from its Intent. MODE must always be
 * present, since onCreate calls equals on it; SG_ID must be present too when ACTION is "EDIT".
 */
public class QualitativeCharacteristicsActivity extends Activity implements
        View.OnClickListener {
    LayoutInflater layoutInflater;
    LinearLayout linearLayoutAddWholeCount;
    ScrollView scrollView;
    Button mBtnSubmit, mButtonAddMore, btn_add_flora;
    /**
     * Counts entries added to listArrayWholeCount and rises on every Add More, even when the row
     * is refused and its entry removed. The stored strings can therefore skip numbers; only the
     * list's size is ever used to number rows.
     */
    int mIncreeMentValue = 0;
    /**
     * One entry per row shown. Its size tells prepareSpeciesDataCount the new row's number and
     * whether a previous row exists that must be checked first.
     */
    ArrayList<String> listArrayWholeCount = new ArrayList<>();
    /**
     * Snapshots of every row's name, spinner position and checkbox label, rebuilt by
     * prepareSpeciesDataCount each time it accepts a row after the first; index k is row k.
     */
    ArrayList<String> listArraySpeciesName = new ArrayList<>();
    ArrayList<Integer> listArraySpeciesType = new ArrayList<>();
    ArrayList<String> listArrayTopStorey = new ArrayList<>();
    ArrayList<String> listArrayMiddleStorey = new ArrayList<>();
    ArrayList<String> listArrayLowerStorey = new ArrayList<>();
    ArrayList<String> listArrayProminentLians = new ArrayList<>();
    ArrayList<String> listArrayProminentShrubs = new ArrayList<>();
    ArrayList<String> listArrayNotableComponent = new ArrayList<>();
    ArrayList<String> listArrayAliensSpeciesInvasion = new ArrayList<>();

    /**
     * Views of each row, appended together in prepareSpeciesDataCount just before the row's view
     * is added. Index k in every list is therefore row k, and the last index always matches the
     * last child of linearLayoutAddWholeCount, which Submit and the row check read through
     * getChildCount() - 1.
     */
    ArrayList<AutoCompleteTextView> mArrayAutoTextSpeciesName = new ArrayList<>();
    ArrayList<Spinner> mArraySpinnerSpeciecType = new ArrayList<>();
    ArrayList<CheckBox> mArrayCheckBoxTopStorey = new ArrayList<>();
    ArrayList<CheckBox> mArrayCheckBoxMiddleStorey = new ArrayList<>();
    ArrayList<CheckBox> mArrayCheckBoxLowerStorey = new ArrayList<>();
    ArrayList<CheckBox> mArrayCheckBoxProminentLians = new ArrayList<>();
    ArrayList<CheckBox> mArrayCheckBoxProminentShrubs = new ArrayList<>();
    ArrayList<CheckBox> mArrayCheckBoxNotableComponent = new ArrayList<>();
    ArrayList<CheckBox> mArrayCheckBoxAliensSpeciesInvasion = new ArrayList<>();
    /**
     * speciesDataList receives the shared SpeciesData again on each new row and on each checkbox
     * change; tempSpeciesDataList holds the rows read in EDIT mode.
     */
    ArrayList<SpeciesData> speciesDataList, tempSpeciesDataList;
    /**
     * Screen-wide flags written by the checkbox listeners of every row; copyFlags moves them onto
     * speciesData.
     */
    String strTopStorey = "f";
    String strMiddleStorey = "f";
    String strLowerStorey = "f";
    String strProminentLians = "f";
    String strProminentShrubs = "f";
    String strNotableComponent = "f";
    String strAliensSpeciesInvasion = "f";
    /**
     * SG_ID and MODE from the Intent. SG_ID is compared with "0" in EDIT mode to choose which
     * stored rows to read, and MODE "OFFLINE" makes onCreate read the temp id as well.
     */
    String mStrSacredGroveId, mStrNetworkMode;
    String strTempSgId, strEdit;
    private ProgressDialog progressDialog;
    SharedPreferences prefs;
    /**
     * strCurrentDateTime is set just before each store, in the pattern yyyy-MM-dd : hh:mm a
     * (12-hour clock with AM/PM marker). floraId is the last suggestion picked on any row.
     */
    String mStrUserID, strCurrentDateTime, mStrSpeciesType, floraId;
    /**
     * Temp grove id stored with each row; it keeps "0" unless MODE is "OFFLINE".
     */
    String mStrTempId = "0";
    // Local id of the last row as Submit stored it, or -1. Storing that row again replaces it.
    long mLastRowId = -1;
    private ArrayList<FloraData> floraDataList;
    private Utilities utilities;
    private DatabaseHandler databaseHandler;
    Button btn_dialog;
    DrawerDataAdapter drawerDataAdapter;
    /**
     * Read once in onCreate, so the list dialog shows the floral composition as it stood when this
     * screen opened.
     */
    ArrayList<SpeciesData> floraEditList;
    private TextView txtNoData;
    private RecyclerView mRecyclerview;
    /**
     * Created in onCreate and stopped in onDestroy, one queue per activity instance.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualitative_char);

        // UI Intialization
        utilities = new Utilities(this);
        progressDialog = new ProgressDialog(this,R.style.MyAlertDialogStyle);
        databaseHandler = new DatabaseHandler(getApplicationContext());
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Empty string when no USER_ID is saved. The value is stored with each row and sent as
        // collected_userid.
        mStrUserID = prefs.getString("USER_ID", "");
        speciesDataList = new ArrayList<>();
        // The one SpeciesData for the whole screen. Every row's listeners write into it, and each
        // store in addtoDatabase copies its current values into a fresh object.
        final SpeciesData speciesData = new SpeciesData();
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        linearLayoutAddWholeCount = (LinearLayout) findViewById(R.id.lin_lay_add_data);
        mButtonAddMore = (Button) findViewById(R.id.btn_addmore);
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);
        btn_add_flora = (Button) findViewById(R.id.btn_add_flora);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        mBtnSubmit.setOnClickListener(this);
        mButtonAddMore.setOnClickListener(this);
        btn_add_flora.setOnClickListener(this);
        mStrSacredGroveId = getIntent().getStringExtra("SG_ID");
        mStrNetworkMode = getIntent().getStringExtra("MODE");

        // ACTION comes as "EDIT" from the edit button in listDialog. The rows stored earlier are
        // then read by temp id when SG_ID is "0", and by grove id otherwise.
        if (getIntent().hasExtra("ACTION")) {
            strEdit = getIntent().getStringExtra("ACTION");
            strTempSgId = getIntent().getStringExtra("TEMP_SG_ID");

            if (strEdit.equals("EDIT")) {
                if (mStrSacredGroveId.equals("0")) {
                    tempSpeciesDataList = databaseHandler.getCollectedOfflineQualitativeTempDataDetailsSg(strTempSgId, "OFFLINE");
                } else {
                    tempSpeciesDataList = databaseHandler.getCollectedOfflineQualitativeTempDataDetailsSg(mStrSacredGroveId, "ONLINE");
                }

                System.out.println("size" + tempSpeciesDataList.size());

                // The first row needs no check: with one entry in listArrayWholeCount,
                // prepareSpeciesDataCount skips validation and builds row 1.
                mIncreeMentValue = mIncreeMentValue + 1;
                listArrayWholeCount.add(Integer
                        .toString(mIncreeMentValue));

                prepareSpeciesDataCount(speciesData);

                if (listArrayWholeCount.isEmpty()) {
                    listArrayWholeCount.add("1");
                    mIncreeMentValue = listArrayWholeCount.size();
                    prepareSpeciesDataCount(speciesData);
                }

            }
        } else {
            // Without ACTION the screen starts with one empty row, built the same way as in EDIT
            // mode.
            mIncreeMentValue = mIncreeMentValue + 1;
            listArrayWholeCount.add(Integer
                    .toString(mIncreeMentValue));

            prepareSpeciesDataCount(speciesData);

            if (listArrayWholeCount.isEmpty()) {
                listArrayWholeCount.add("1");
                mIncreeMentValue = listArrayWholeCount.size();
                prepareSpeciesDataCount(speciesData);
            }

        }

        // mStrTempId changes only here, so in any other mode it keeps "0" for every stored row.
        if (mStrNetworkMode.equals("OFFLINE")) {
            mStrTempId = getIntent().getStringExtra("TEMP_SG_ID");
        }

        // This anonymous listener replaces the activity, which was set as listener at the top of
        // onCreate; the same holds for Submit and Add Flora below.
        mButtonAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIncreeMentValue = mIncreeMentValue + 1;
                listArrayWholeCount.add(Integer
                        .toString(mIncreeMentValue));

                // The child count before the call tells whether prepareSpeciesDataCount accepted
                // the row. For example, with two rows shown rows is 2: an accepted call makes the
                // count 3, while a refusal leaves it at 2.
                int rows = linearLayoutAddWholeCount.getChildCount();
                prepareSpeciesDataCount(speciesData);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd : hh:mm a");
                strCurrentDateTime = simpleDateFormat.format(new Date());
                // A refused row adds no view, and nothing is stored for it.
                if (linearLayoutAddWholeCount.getChildCount() > rows) {
                    // Stores the row just finished, since speciesData still holds its values.
                    // Example: Submit stored it as id 7 and the upload was cancelled; here id 7 is
                    // removed and the row is stored anew, and the reset to -1 keeps the next
                    // Submit from removing it.
                    addtoDatabase(speciesData);
                    mLastRowId = -1;
                    // The new row starts with every box unticked, so all its flags start at "f".
                    strTopStorey = strMiddleStorey = strLowerStorey = strProminentLians = "f";
                    strProminentShrubs = strNotableComponent = strAliensSpeciesInvasion = "f";
                    // prepareSpeciesDataCount copied the old flags onto speciesData before the
                    // reset, so the reset values are copied again here.
                    copyFlags(speciesData);
                }

            }
        });

        // Checks only the last row, because each earlier row was checked when Add More built the
        // row after it.
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd : hh:mm a");
                strCurrentDateTime = simpleDateFormat.format(new Date());

                // getChildCount() - 1 is the last row's index in the view lists, which stay in
                // step with the child views.
                if (mArraySpinnerSpeciecType.get(linearLayoutAddWholeCount.getChildCount() - 1).getSelectedItem().toString().trim().equals("--Select--")) {
                    stepAlert("Please select the type of flora");
                } else if (mArrayAutoTextSpeciesName.get(linearLayoutAddWholeCount.getChildCount() - 1).getText().toString().trim().equals("")) {
                    stepAlert("Please enter Species Name");
                } else {
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd : hh:mm a");
                    strCurrentDateTime = simpleDateFormat1.format(new Date());
                    // A Submit after Cancel or a failed upload replaces the row stored by the
                    // earlier Submit instead of storing it twice.
                    mLastRowId = addtoDatabase(speciesData);
                    // Cancel in this dialog leaves the row stored, mLastRowId set and Submit
                    // enabled, so a later Submit replaces the row rather than adding it again.
                    uploadDataCondition();
                }


            }
        });

        // Opens AddFloraActivity for this grove; floraEditList is not read again when this screen
        // comes back to the front.
        btn_add_flora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QualitativeCharacteristicsActivity.this, AddFloraActivity.class);
                intent.putExtra("SG_ID", mStrSacredGroveId);
                startActivity(intent);

            }
        });

        btn_dialog = (Button) findViewById(R.id.btn_dialog);
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listDialog();
            }
        });

        // Read by grove id with "ONLINE", whatever MODE is.
        floraEditList = databaseHandler.getFloralCompositionDataDetails(mStrSacredGroveId, "ONLINE");

    }

    /**
     * Stops the dispatcher threads that Volley.newRequestQueue started, so they end with this
     * activity.
     */
    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Does nothing: each button first registered with this listener gets its own anonymous
     * listener later in onCreate, which replaces this one, and the switch has only a default
     * branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    /**
     * Writes the seven screen-wide flag strings onto the given SpeciesData, one setter each, so a
     * later store carries the flags the screen currently holds.
     */
    private void copyFlags(SpeciesData speciesData) {
        speciesData.setIsTopstoreyMajorTree(strTopStorey);
        speciesData.setIsMiddlestoreyMajorTree(strMiddleStorey);
        speciesData.setIsLowerstoreyMajorTree(strLowerStorey);
        speciesData.setIsProminentLians(strProminentLians);
        speciesData.setIsProminentShrub(strProminentShrubs);
        speciesData.setIsNotableComponentGroundFlora(strNotableComponent);
        speciesData.setIsAlienSpeciecInvasion(strAliensSpeciesInvasion);
    }

    /**
     * Builds one species row and appends it to linearLayoutAddWholeCount, after the caller has
     * added that row's entry to listArrayWholeCount. From the second row on, it first checks the
     * previous row's type and name; on failure it shows an alert, removes the caller's entry and
     * returns before any view is built. Each accepted row gets its views added to the view lists
     * at the same index, plus its own listeners, and all of those listeners write into the shared
     * speciesData.
     */
    private void prepareSpeciesDataCount(final SpeciesData speciesData) {

        System.out.println("whole_count_size :"
                + listArrayWholeCount.size());

        // The seven flag fields hold the state of the last row's checkboxes. They are copied onto
        // speciesData before the new row is built, and Add More resets them for the new row.
        copyFlags(speciesData);

        // Runs before the check below, so the same object is added even when the row is refused.
        speciesDataList.add(speciesData);


        // Size 1 means this is the first row, so there is no previous row to check.
        if (listArrayWholeCount.size() > 1) {

            // Index getChildCount() - 1 is the previous row, because this row's view is not added
            // yet. Example: with two rows shown, index 1 is checked while listArrayWholeCount
            // already holds 3 entries.
            if (mArraySpinnerSpeciecType.get(linearLayoutAddWholeCount.getChildCount() - 1).getSelectedItem().toString().trim().equals("--Select--")) {
                stepAlert("Please select the type");
                // Removing the entry keeps the size of listArrayWholeCount equal to the number of
                // rows shown.
                listArrayWholeCount.remove(listArrayWholeCount.size() - 1);
                return;
            } else if (mArrayAutoTextSpeciesName.get(linearLayoutAddWholeCount.getChildCount() - 1).getText().toString().trim().equals("")) {
                stepAlert("Please enter Species Name");
                listArrayWholeCount.remove(listArrayWholeCount.size() - 1);
                return;
            } else {

                // Get species name
                listArraySpeciesName = new ArrayList<>();
                for (int i = 0; i < mArrayAutoTextSpeciesName.size(); i++) {
                    listArraySpeciesName.add(mArrayAutoTextSpeciesName.get(i)
                            .getText().toString().trim());
                }

                // Get species type positions
                listArraySpeciesType = new ArrayList<>();
                for (int i = 0; i < mArraySpinnerSpeciecType.size(); i++) {
                    // Spinner positions are kept rather than labels, so they fit setSelection.
                    int j = mArraySpinnerSpeciecType.get(i).getSelectedItemPosition();
                    listArraySpeciesType.add(j);
                }


                // Get top storey
                listArrayTopStorey = new ArrayList<>();
                for (int i = 0; i < mArrayCheckBoxTopStorey.size(); i++) {
                    listArrayTopStorey.add(mArrayCheckBoxTopStorey.get(i)
                            .getText().toString().trim());
                }

                // Get middle storey
                listArrayMiddleStorey = new ArrayList<>();
                for (int i = 0; i < mArrayCheckBoxMiddleStorey.size(); i++) {
                    listArrayMiddleStorey.add(mArrayCheckBoxMiddleStorey.get(i)
                            .getText().toString().trim());
                }


                // Get low storey
                listArrayLowerStorey = new ArrayList<>();
                for (int i = 0; i < mArrayCheckBoxLowerStorey.size(); i++) {
                    listArrayLowerStorey.add(mArrayCheckBoxLowerStorey.get(i)
                            .getText().toString().trim());
                }

                // Get notabale lianas
                listArrayProminentLians = new ArrayList<>();
                for (int i = 0; i < mArrayCheckBoxProminentLians.size(); i++) {
                    listArrayProminentLians.add(mArrayCheckBoxProminentLians.get(i)
                            .getText().toString().trim());
                }


                // Get shrub
                listArrayProminentShrubs = new ArrayList<>();
                for (int i = 0; i < mArrayCheckBoxProminentShrubs.size(); i++) {
                    listArrayProminentShrubs.add(mArrayCheckBoxProminentShrubs.get(i)
                            .getText().toString().trim());
                }

                // Get Notable component
                listArrayNotableComponent = new ArrayList<>();
                for (int i = 0; i < mArrayCheckBoxNotableComponent.size(); i++) {
                    listArrayNotableComponent.add(mArrayCheckBoxNotableComponent.get(i)
                            .getText().toString().trim());
                }

                // Get Aliens Species Invasion
                listArrayAliensSpeciesInvasion = new ArrayList<>();
                for (int i = 0; i < mArrayCheckBoxAliensSpeciesInvasion.size(); i++) {
                    listArrayAliensSpeciesInvasion.add(mArrayCheckBoxAliensSpeciesInvasion.get(i)
                            .getText().toString().trim());
                }

            }

        }

        // Index of the new row in every view list, for example 2 for the third row.
        final int i = listArrayWholeCount.size() - 1;
        // Inflated with no parent; addView at the end of this method attaches it.
        View view = layoutInflater.inflate(R.layout.add_species_data_details, null);
        final TextView mTextViewLayoutCount = (TextView) view
                .findViewById(R.id.txt_lay_count);
        final LinearLayout ll_shrub_data = (LinearLayout) view
                .findViewById(R.id.ll_shrub_data);

        final LinearLayout ll_liana_data = (LinearLayout) view
                .findViewById(R.id.ll_liana_data);

        final LinearLayout ll_top_storey = (LinearLayout) view
                .findViewById(R.id.ll_top_storey);

        final LinearLayout ll_middle_storey = (LinearLayout) view
                .findViewById(R.id.ll_middle_storey);

        final LinearLayout ll_lower_storey = (LinearLayout) view
                .findViewById(R.id.ll_lower_storey);

        final LinearLayout ll_notable_comp = (LinearLayout) view
                .findViewById(R.id.ll_notable_comp);

        final LinearLayout ll_aliens_any = (LinearLayout) view
                .findViewById(R.id.ll_aliens_any);


        // CheckBox
        final CheckBox mCheckBoxTopStorey = (CheckBox) view
                .findViewById(R.id.checkBox_tree_top_storey);
        // Each view list gets exactly one entry for this row, in the same call, which keeps the
        // indexes aligned.
        mArrayCheckBoxTopStorey.add(mCheckBoxTopStorey);

        final CheckBox mCheckBoxMiddleStorey = (CheckBox) view
                .findViewById(R.id.checkBox_tree_middle_storey);
        mArrayCheckBoxMiddleStorey.add(mCheckBoxMiddleStorey);

        final CheckBox mCheckBoxLowerStorey = (CheckBox) view
                .findViewById(R.id.checkBox_tree_lower_storey);
        mArrayCheckBoxLowerStorey.add(mCheckBoxLowerStorey);

        final CheckBox mCheckBoxProminentLians = (CheckBox) view
                .findViewById(R.id.checkBox_lians);
        mArrayCheckBoxProminentLians.add(mCheckBoxProminentLians);

        final CheckBox mCheckBoxProminentShrubs = (CheckBox) view
                .findViewById(R.id.checkBox_shrubs);
        mArrayCheckBoxProminentShrubs.add(mCheckBoxProminentShrubs);


        final CheckBox mCheckBoxNotableComponent = (CheckBox) view
                .findViewById(R.id.checkBox_ground_flora);
        mArrayCheckBoxNotableComponent.add(mCheckBoxNotableComponent);

        final CheckBox mCheckBoxAliensSpeciesInvasion = (CheckBox) view
                .findViewById(R.id.checkBox_alien_species);
        mArrayCheckBoxAliensSpeciesInvasion.add(mCheckBoxAliensSpeciesInvasion);


        // AutoCompeleClass
        final AutoCompleteTextView mACTVSpeciesName = (AutoCompleteTextView) view
                .findViewById(R.id.actv_species_name);

        mArrayAutoTextSpeciesName.add(mACTVSpeciesName);


        // Spinner
        final Spinner mSpinnerSpeciesType = (Spinner) view
                .findViewById(R.id.spinner_type);
        mArraySpinnerSpeciecType.add(mSpinnerSpeciesType);

        // Textview
        for (int j = 0; j < listArrayWholeCount.size(); j++) {
            int c = j + 1;
            mTextViewLayoutCount.setText(String.valueOf(c));
        }

        // Shows the sections of this row that apply to the chosen type. A type that matches no
        // branch leaves the visibility as it was.
        AdapterView.OnItemSelectedListener mOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View v,
                                       int position, long id) {

                // Also writes the type into the shared speciesData, so the spinner changed last on
                // any row sets the type that the next store uses.
                mStrSpeciesType = mSpinnerSpeciesType.getSelectedItem().toString().trim();
                speciesData.setSpeciesType(mStrSpeciesType);


                // Tree shows the three storey sections and the alien-species section, and hides
                // the shrub and ground-flora sections.
                if (mStrSpeciesType.equals("Tree")) {
                    ll_shrub_data.setVisibility(View.GONE);
                    ll_top_storey.setVisibility(View.VISIBLE);
                    ll_middle_storey.setVisibility(View.VISIBLE);
                    ll_lower_storey.setVisibility(View.VISIBLE);
                    ll_notable_comp.setVisibility(View.GONE);
                    ll_aliens_any.setVisibility(View.VISIBLE);

                } else if (mStrSpeciesType.equals("--Select--")) {
                    ll_shrub_data.setVisibility(View.GONE);
                    ll_liana_data.setVisibility(View.GONE);
                    ll_top_storey.setVisibility(View.GONE);
                    ll_middle_storey.setVisibility(View.GONE);
                    ll_lower_storey.setVisibility(View.GONE);
                    ll_notable_comp.setVisibility(View.GONE);
                    ll_aliens_any.setVisibility(View.GONE);

                } else if (mStrSpeciesType.equals("Climber")) {
                    ll_shrub_data.setVisibility(View.GONE);
                    ll_liana_data.setVisibility(View.GONE);
                    ll_top_storey.setVisibility(View.GONE);
                    ll_middle_storey.setVisibility(View.GONE);
                    ll_lower_storey.setVisibility(View.GONE);
                    ll_notable_comp.setVisibility(View.GONE);
                    ll_aliens_any.setVisibility(View.VISIBLE);

                } else if (mStrSpeciesType.equals("Lianas")) {
                    ll_shrub_data.setVisibility(View.GONE);
                    ll_liana_data.setVisibility(View.VISIBLE);
                    ll_top_storey.setVisibility(View.GONE);
                    ll_middle_storey.setVisibility(View.GONE);
                    ll_lower_storey.setVisibility(View.GONE);
                    ll_notable_comp.setVisibility(View.GONE);
                    ll_aliens_any.setVisibility(View.VISIBLE);


                } else if (mStrSpeciesType.equals("Herbs")) {
                    ll_shrub_data.setVisibility(View.GONE);
                    ll_liana_data.setVisibility(View.GONE);
                    ll_top_storey.setVisibility(View.GONE);
                    ll_middle_storey.setVisibility(View.GONE);
                    ll_lower_storey.setVisibility(View.GONE);
                    ll_notable_comp.setVisibility(View.GONE);
                    ll_aliens_any.setVisibility(View.VISIBLE);

                } else if (mStrSpeciesType.equals("Shrub")) {
                    ll_shrub_data.setVisibility(View.VISIBLE);
                    ll_liana_data.setVisibility(View.GONE);
                    ll_top_storey.setVisibility(View.GONE);
                    ll_middle_storey.setVisibility(View.GONE);
                    ll_lower_storey.setVisibility(View.GONE);
                    ll_notable_comp.setVisibility(View.GONE);
                    ll_aliens_any.setVisibility(View.VISIBLE);

                } else if (mStrSpeciesType.equals("Seedling")) {
                    ll_shrub_data.setVisibility(View.GONE);
                    ll_liana_data.setVisibility(View.GONE);
                    ll_top_storey.setVisibility(View.GONE);
                    ll_middle_storey.setVisibility(View.GONE);
                    ll_lower_storey.setVisibility(View.GONE);
                    ll_notable_comp.setVisibility(View.GONE);
                    ll_aliens_any.setVisibility(View.VISIBLE);

                }

                // Load the flora suggestions for the selected type
                if (!mStrSpeciesType.equals("--Select--")) {
                    floraDataList = databaseHandler.getCollectedOfflineFloraDataDetails(mStrSpeciesType);
                    // ArrayAdapter shows each FloraData's toString in the autoCompleteItem view of
                    // custom_item.
                    ArrayAdapter<FloraData> adapter = new ArrayAdapter<FloraData>(QualitativeCharacteristicsActivity.this, R.layout.custom_item, R.id.autoCompleteItem, floraDataList);
                    mACTVSpeciesName.setAdapter(adapter);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        mSpinnerSpeciesType
                .setOnItemSelectedListener(mOnItemSelectedListener);

        mACTVSpeciesName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // String.valueOf calls the item's toString, which is the same text the adapter
                // showed.
                String selection = String.valueOf(parent.getItemAtPosition(position));
                // The flora id comes from the picked item of this row's own suggestions, whatever
                // type another row selected later.
                mACTVSpeciesName.setText(selection);
                // The cast holds because this field's adapter is an ArrayAdapter of FloraData.
                floraId = ((FloraData) parent.getItemAtPosition(position)).getFloraId();
                speciesData.setFloraId(floraId);
                System.out.println("floraid :" + floraId);
            }
        });

        // The spinner's choices come from the array_species_type resource; the listener above was
        // attached before this adapter.
        ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter
                .createFromResource(this, R.array.array_species_type,
                        R.layout.simple_spinner_item);
        spinnerArrayAdapter
                .setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        mSpinnerSpeciesType.setAdapter(spinnerArrayAdapter);

        // CheckBox Functionality
        mCheckBoxTopStorey.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Flags are stored as the strings "t" and "f", the same values later sent in the
                // is_* upload parameters. The field holds this row's state until Add More
                // starts a new row.
                if (isChecked) {
                    strTopStorey = "t";

                }
                else {
                    strTopStorey = "f";
                }

                System.out.println("status" + strTopStorey);

                // Writes into the shared speciesData at once, so the next store carries the tick
                // even if Add More is pressed straight after.
                speciesData.setIsTopstoreyMajorTree(strTopStorey);

                speciesDataList.add(speciesData);

            }
        });


        // Same pattern as the top-storey box: flag field first, then speciesData, then
        // speciesDataList.
        mCheckBoxMiddleStorey.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strMiddleStorey = "t";

                }
                else {
                    strMiddleStorey = "f";

                }

                speciesData.setIsMiddlestoreyMajorTree(strMiddleStorey);

                speciesDataList.add(speciesData);
            }

        });

        // Lower-storey box, handled like the top-storey box.
        mCheckBoxLowerStorey.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strLowerStorey = "t";

                }
                else {
                    strLowerStorey = "f";

                }
                speciesData.setIsLowerstoreyMajorTree(strLowerStorey);

                speciesDataList.add(speciesData);

            }
        });

        // Liana box; its section is visible only for Lianas.
        mCheckBoxProminentLians.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strProminentLians = "t";

                }
                else {
                    strProminentLians = "f";

                }
                speciesData.setIsProminentLians(strProminentLians);

                speciesDataList.add(speciesData);
            }
        });


        // Shrub box; its section is visible only for Shrub.
        mCheckBoxProminentShrubs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strProminentShrubs = "t";

                }
                else {
                    strProminentShrubs = "f";

                }
                speciesData.setIsProminentShrub(strProminentShrubs);

                speciesDataList.add(speciesData);
            }
        });

        // Ground-flora box; its section is hidden for every type handled by the spinner listener.
        mCheckBoxNotableComponent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strNotableComponent = "t";

                }
                else {
                    strNotableComponent = "f";

                }

                speciesData.setIsNotableComponentGroundFlora(strNotableComponent);

                speciesDataList.add(speciesData);
            }
        });

        // Alien-species box; its section shows for every type except "--Select--".
        mCheckBoxAliensSpeciesInvasion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strAliensSpeciesInvasion = "t";

                }
                else {
                    strAliensSpeciesInvasion = "f";

                }

                speciesData.setIsAlienSpeciecInvasion(strAliensSpeciesInvasion);

                speciesDataList.add(speciesData);
            }
        });

        if (i != listArrayWholeCount.size() - 1) {
            mArrayAutoTextSpeciesName.get(i).setText(
                    listArraySpeciesName.get(i));
        }


        if (i != listArrayWholeCount.size() - 1) {
            mArraySpinnerSpeciecType.get(i).setSelection(
                    listArraySpeciesType.get(i));
        }

        // Adding the view last is what raises getChildCount(), which Add More compares to decide
        // whether to store the finished row.
        linearLayoutAddWholeCount.addView(view);

    }

    /**
     * Shows message in the alert_box layout with one OK button that dismisses it. Callers return
     * right after showing it and do not wait for OK.
     */
    public void stepAlert(String message) {

        final Dialog errordialog = new Dialog(this);
        errordialog.setContentView(R.layout.alert_box);
        Button ok_btn = (Button) errordialog.findViewById(R.id.btn_ok);
        TextView tvAlert = (TextView) errordialog.findViewById(R.id.textalertheader);
        tvAlert.setText(message);


        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errordialog.dismiss();
            }
        });

        errordialog.show();

    }


    /**
     * Copies the current values into a new SpeciesData tagged with the grove id, temp id, user id
     * and timestamp. It then stores that copy in the qualitative temp data, which uploadDataApi
     * and addFloralCompositionInOfflineDB read later, and returns the stored row's local id. The
     * row stored by an earlier Submit (mLastRowId) is the same row, so it is removed first.
     */
    private long addtoDatabase(SpeciesData speciesData) {
        String strSpeciesType = speciesData.getSpeciesType();
        String flora_id = speciesData.getFloraId();
        String strIsTopStorey = speciesData.getIsTopstoreyMajorTree();
        String strIsMiddleStorey = speciesData.getIsMiddlestoreyMajorTree();
        String strIsLowerStorey = speciesData.getIsLowerstoreyMajorTree();

        String strIsNotableCompGroundFlora = speciesData.getIsNotableComponentGroundFlora();
        String strIsAliensAnySpeciesInvasion = speciesData.getIsAlienSpeciecInvasion();

        String strIsProminentLiana = speciesData.getIsProminentLians();
        String strIsProminentShrub = speciesData.getIsProminentShrub();

        // The stored object is separate from the shared speciesData, so later edits on the screen
        // write to another object.
        SpeciesData data = new SpeciesData();

        data.setSgId(mStrSacredGroveId);
        data.setTempSgId(mStrTempId);
        data.setSpeciesType(strSpeciesType);
        data.setFloraId(flora_id);
        data.setIsTopstoreyMajorTree(strIsTopStorey);
        data.setIsMiddlestoreyMajorTree(strIsMiddleStorey);
        data.setIsLowerstoreyMajorTree(strIsLowerStorey);
        data.setIsNotableComponentGroundFlora(strIsNotableCompGroundFlora);
        data.setIsAlienSpeciecInvasion(strIsAliensAnySpeciesInvasion);
        data.setIsProminentLians(strIsProminentLiana);
        data.setIsProminentShrub(strIsProminentShrub);

        data.setUserId(mStrUserID);
        // The caller's click handler sets strCurrentDateTime just before this call.
        data.setDateTime(strCurrentDateTime);

        // The argument is "-1" when mLastRowId holds -1, as before any Submit or after Add More.
        databaseHandler.clearOfflineQualitativeTmpDataDetails(String.valueOf(mLastRowId));
        return databaseHandler.addOfflineQualitativeTempDataDetails(data);
    }

    /**
     * Confirms the upload. Yes disables Submit, then either uploads when a connection is found or,
     * when none is found, explains that the data is saved offline; OK on that notice passes the
     * stored rows on, updates the grove's status and closes the screen. Cancel only closes the
     * dialog.
     */
    private void uploadDataCondition() {
        new AlertDialog.Builder(QualitativeCharacteristicsActivity.this)
                .setTitle("Confirm Upload")
                .setMessage(
                        "Are you sure you want to Upload this?")
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Disabled so a second tap cannot queue another upload; the error
                                // paths in uploadDataApi enable it again.
                                mBtnSubmit.setEnabled(false);
                                dialog.dismiss();
                                progressDialog.show();

                                if (utilities.hasActiveInternetConnection()) {
                                    progressDialog.setMessage(getResources()
                                            .getString(R.string.upload_data));
                                    progressDialog.setCancelable(false);
                                    progressDialog.show();

                                    uploadDataApi();
                                } else {
                                    progressDialog.dismiss();
                                    new AlertDialog.Builder(
                                            QualitativeCharacteristicsActivity.this)
                                            .setTitle("Data upload")
                                            .setMessage(
                                                    getString(R.string.msg_dataOfflineSaved))
                                            .setPositiveButton(
                                                    "OK",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(
                                                                DialogInterface dialog,
                                                                int which) {

                                                            // Hands the temp rows on before the grove's status
                                                            // is changed.
                                                            addFloralCompositionInOfflineDB();

                                                            // Offline groves are addressed by temp id and others
                                                            // by grove id, both with the status value "2".
                                                            if (mStrNetworkMode
                                                                    .equals("OFFLINE")) {
                                                                databaseHandler.updateSacredGroveListDetails(
                                                                        "2",
                                                                        mStrTempId,
                                                                        mStrNetworkMode);
                                                            } else {
                                                                databaseHandler.updateSacredGroveListDetails(
                                                                        "2",
                                                                        mStrSacredGroveId,
                                                                        mStrNetworkMode);
                                                            }

                                                            InputMethodManager im = (InputMethodManager) getSystemService(
                                                                    Context.INPUT_METHOD_SERVICE);
                                                            im.hideSoftInputFromWindow(
                                                                    null,
                                                                    0);
                                                            // Closes the screen without opening another; the
                                                            // rows now rest in the local stores.
                                                            finish();

                                                        }
                                                    })
                                            .setIcon(
                                                    android.R.drawable.ic_menu_save)
                                            .show();

                                }
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {

                            }
                        })
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Passes each temp row from getCollectedOfflineQualitativeTempData to both floral composition
     * methods, then clears the temp rows of that row's grove id with "ONLINE". When one grove has
     * several rows, the clear runs again for the same id.
     */
    private void addFloralCompositionInOfflineDB() {
        List<SpeciesData> tempDataList = databaseHandler.getCollectedOfflineQualitativeTempData();
        for (SpeciesData data : tempDataList) {
            databaseHandler.addOfflineFloralCompositionDataDetails(data);
            databaseHandler.addFloralCompositionDataDetails(data);
            databaseHandler.clearOfflineQualitativeTmpDataDetails(data.getSgId(), "ONLINE");
        }
    }

    /**
     * Posts the grove's stored rows in one request. With success "1", the rows are copied into the
     * floral composition data and the screen opens SacredGroveDataList. Any other success value
     * shows the server's msg, and OK closes the screen with the rows still stored. JSON or network
     * errors show a toast and enable Submit again.
     */
    private void uploadDataApi() {
        progressDialog.setMessage(getResources().getString(
                R.string.upload_data));
        progressDialog.setCancelable(false);
        progressDialog.show();

        final StringRequest stringRequest = new StringRequest(Request.Method.POST, Config.INSERT_FLORAL_COMPOSITION,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The response must be a JSON array whose first object carries success
                            // and, on failure, msg. Anything else, including a missing msg, ends
                            // in the JSONException branch.
                            JSONArray jsonArray = new JSONArray(response);
                            JSONObject jsonObj = jsonArray.getJSONObject(0);
                            String serResponse = jsonObj.getString("success");
                            if (serResponse.equals("1")) {
                                progressDialog.dismiss();
                                // Uses the grove id and the current mode for the status update.
                                databaseHandler
                                        .updateSacredGroveListDetails(
                                                "2",
                                                mStrSacredGroveId,
                                                mStrNetworkMode);
                                // Read before the clear below, so the rows still exist when they
                                // are copied.
                                List<SpeciesData> species = databaseHandler.getCollectedOfflineQualitativeTempDataDetailsSg(mStrSacredGroveId, "ONLINE");

                                for (SpeciesData data : species) {
                                    databaseHandler.addFloralCompositionDataDetails(data);
                                }

                                // Cleared only after the copy loop, so each row is written to the
                                // floral composition data before its temp copy goes.
                                databaseHandler.clearOfflineQualitativeTmpDataDetails(mStrSacredGroveId, "ONLINE");


                                new AlertDialog.Builder(
                                        QualitativeCharacteristicsActivity.this)
                                        .setTitle("Data upload")
                                        .setMessage(
                                                "Data has been successfully uploaded.")
                                        .setPositiveButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int which) {
                                                        // SacredGroveDataList gets this grove's id; finish
                                                        // then closes this screen.
                                                        Intent intent = new Intent(QualitativeCharacteristicsActivity.this,
                                                                SacredGroveDataList.class);
                                                        intent.putExtra("SG_ID", mStrSacredGroveId);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                })
                                        .setIcon(android.R.drawable.ic_menu_save)
                                        .setCancelable(false).show();
                            } else {
                                progressDialog.dismiss();
                                new AlertDialog.Builder(
                                        QualitativeCharacteristicsActivity.this)
                                        .setTitle("Upload Failed")
                                        .setMessage(jsonObj.getString("msg"))
                                        .setPositiveButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int which) {
                                                        // Failure closes the screen; the rows stay stored,
                                                        // and mLastRowId ends with this instance.
                                                        finish();
                                                    }
                                                })
                                        .setIcon(
                                                android.R.drawable.ic_dialog_alert)
                                        .show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(),
                                    "Some error occurred", Toast.LENGTH_LONG)
                                    .show();
                            // Submit comes back so the user can try again; the next store replaces
                            // the row kept in mLastRowId.
                            mBtnSubmit.setEnabled(true);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                error.printStackTrace();
                Toast.makeText(getApplicationContext(),
                        "Some error occurred -> " + error, Toast.LENGTH_LONG)
                        .show();
                mBtnSubmit.setEnabled(true);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                ArrayList<SpeciesData> speciesDataArrayList = databaseHandler.getCollectedOfflineQualitativeTempDataDetailsSg(mStrSacredGroveId, "ONLINE");

                int dataCount = speciesDataArrayList.size();
                Map<String, String> param = new HashMap<>();
                param.put("sg_id", mStrSacredGroveId);
                param.put("floral_composition_count", String.valueOf(dataCount));
                // Suffixes start at 1 and follow the order in which the handler returns the rows.
                int i = 1;
                for (SpeciesData data : speciesDataArrayList) {
                    param.put("flora_id_" + i, data.getFloraId());
                    param.put("is_top_storey_major_tree_" + i, data.getIsTopstoreyMajorTree());
                    param.put("is_middle_storey_major_tree_" + i, data.getIsMiddlestoreyMajorTree());
                    param.put("is_lower_storey_major_tree_" + i, data.getIsLowerstoreyMajorTree());
                    param.put("is_prominent_liana_" + i, data.getIsProminentLians());
                    param.put("is_prominent_shrub_" + i, data.getIsProminentShrub());
                    param.put("is_notable_component_ground_flora_" + i, data.getIsNotableComponentGroundFlora());
                    param.put("is_alien_species_invasion_" + i, data.getIsAlienSpeciecInvasion());

                    i = i + 1;
                }

                param.put("collected_userid", mStrUserID);
                System.out.println("param_flora" + param);
                return param;
            }
        };
        // One attempt with a 50 s timeout and no retry: the insert is not sent a second time,
        // since the server may have stored it before the timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Shows floraEditList in a dialog with an edit button. When the list is empty, the list and
     * the button are hidden and the no-data layout is shown instead.
     */
    private void listDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_lay);

        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        Button btn_edit = (Button) dialog.findViewById(R.id.btn_edit_flora);
        RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.rl_nodata_found);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.ll_recyclerview);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // One span in vertical orientation, which lays the items out as a single column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        if (floraEditList.size() == 0) {
            btn_edit.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }

        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts this screen in EDIT mode with the current ids and mode and closes the
                // present instance. In "OFFLINE" mode the new instance takes its temp id from
                // TEMP_SG_ID.
                Intent intent = new Intent(QualitativeCharacteristicsActivity.this, QualitativeCharacteristicsActivity.class);
                intent.putExtra("MODE", mStrNetworkMode);
                intent.putExtra("ACTION", "EDIT");
                intent.putExtra("TEMP_SG_ID", mStrTempId);
                intent.putExtra("SG_ID", mStrSacredGroveId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // finish closes this instance, so only the new EDIT instance remains.
                finish();

            }
        });


        // The adapter receives the list read in onCreate, not a fresh read.
        drawerDataAdapter = new DrawerDataAdapter(this, floraEditList);
        recyclerView.setAdapter(drawerDataAdapter);

        dialog.show();
        Window window = dialog.getWindow();
        // Sizes the dialog window to its content in both directions.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
