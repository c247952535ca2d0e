/*
 * Collects a sacred grove's primary survey record on one screen and then either posts it to the
 * server or stores it in the local database. Choosing a district reloads the panchayath and block
 * lists from the local database, and choosing a panchayath reloads the wards; each selection
 * listener keeps the chosen id in a field that the upload and the offline save read later. A
 * camera photo is compressed, stamped with the current latitude and longitude, Base64-encoded and
 * previewed, and the location fix that arrives with it sets gotLocation, which submitting
 * requires. Submit runs validation, then a confirmation dialog, then either a Volley POST or, when
 * there is no connection, local inserts into three tables. Survey number rows are added and
 * removed at run time, and their EditText list supplies both the count and the numbered survey
 * values.
 */
package in.ac.brarato.sg;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.BlockData;
import in.ac.brarato.sg.model.DistrictData;
import in.ac.brarato.sg.model.PanchaythData;
import in.ac.brarato.sg.model.PrimaryInformationData;
import in.ac.brarato.sg.model.SacredGroveData;
import in.ac.brarato.sg.model.ShrubQuadratCountData;
import in.ac.brarato.sg.model.WardData;
import in.ac.brarato.sg.utilities.Config;
import in.ac.brarato.sg.utilities.Utilities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the single click listener for the image view and the camera, add-more and submit
 * buttons, and it dispatches on the view id in onClick.
 */
public class PrimaryInformationActivity extends Activity implements View.OnClickListener {

    EditText mEdtxtSgName, mEdtxtArea, mEdtxtAltitude, mEdtxtContactPerson, mEdtxtAddress, mEdtxtMobNo, mEdtxtOther;
    LinearLayout mLinearLayLatitude, mLinearLayLongitude, mLinearLayAccurancy;
    EditText mEditextLatitude, mEdtxtLongitude, mEdtxtAccurancy;
    Spinner mSpinnerPanchayath, mSpinnerDistrict, mSpinnerBlock, mSpinnerWard, mSpinnerOwnerShip;
    CheckBox mCheckBoxDense, mCheckBoxModerate, mCheckBoxDissected;
    Button mBtnSubmit, mBtnCamera, mBtnRemove, mBtnCameraInside;
    /**
     * Request code passed to startActivityForResult for the camera intent and matched in
     * onActivityResult to recognise the photo result.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    ImageView mImageViewIrrigation;
    SharedPreferences prefs;
    Button mButtonAddMore;
    LayoutInflater layoutInflater;
    LinearLayout linearLayoutAddSurveyNo;
    private Utilities utilities;
    private ProgressDialog progressDialog;

    /**
     * Request code for the runtime permission request made in checkStoragePermission and matched
     * in onRequestPermissionsResult.
     */
    public final static int MY_PERMISSIONS_REQUEST_STORAGE_LOCATION = 99;
    /**
     * Set each time a capture file is created and kept across recreation. The offline record
     * stores this name as its image reference, while the upload sends the encoded image data
     * instead.
     */
    private String imageFileName = null;
    /**
     * Content URI from FileProvider that the camera app writes the full-size photo to.
     */
    private Uri fileUri;
    /**
     * File behind fileUri. After capture it is overwritten with the location-stamped JPEG, and the
     * result handler reads it back.
     */
    File mediaFile;
    /**
     * Rounded copy of the latest photo, kept only for display in mImageViewIrrigation.
     */
    private Bitmap previewbitmap;
    private DatabaseHandler databaseHandler;
    private RequestQueue requestQueue;
    /**
     * Raw fix from the photo's location callback. Its latitude, longitude and accuracy are sent
     * and stored unformatted. The upload path is only reached when gotLocation is true, and the
     * callback that sets that flag also assigns this field.
     */
    private Location mLocation;
    /**
     * Becomes true when a non-null fix arrives with the photo, and goes back to false if stamping
     * the photo throws. uploadDataCondition refuses to continue while it is false.
     */
    private Boolean gotLocation = false;
    /**
     * encodedImage holds the Base64 JPEG of the stamped photo, sent as sg_image, and is empty
     * until a photo succeeds. The other strings are filled by validation and the spinner
     * listeners, and both upload and offline save read them.
     */
    String encodedImage = "", strSacredGroveName, strArea, strAddress, strPanchayath, strMobNo, strContactPerson,
            strWard, strWardId, strBlock, strBlockId, strDistrict, strDistrictId, strOwnerShip, strDense,
            strCurrentDateTime, strPanchaythId, strModerate, strDissected, strAltitude, strSacredGroveId,
            mStrUserID;
    /**
     * Snapshot of the three canopy checkboxes, taken when the user confirms. getParams and the
     * offline save choose the density value from these flags.
     */
    boolean checkDense, checkModerate, checkDissected;
    /**
     * The static lists are replaced on every district or panchayath selection and back the spinner
     * adapters, so they always hold the rows for the current selection.
     */
    public static ArrayList<ShrubQuadratCountData> shrubQuadratCountData;
    public static ArrayList<DistrictData> districtdata;
    ArrayList<DistrictData> districtDataArrayList;
    public static ArrayList<PanchaythData> panchaythdata;
    ArrayList<PanchaythData> panchaythDataArrayList;
    public static ArrayList<BlockData> blockdata;
    ArrayList<BlockData> blockDataArrayList;
    public static ArrayList<WardData> warddata;
    ArrayList<WardData> wardDataArrayList;
    private boolean mStorageStatus = false, mLocationStatus = false, mAudioStatus = false, mPhoneStatus = false;
    /**
     * One entry per survey number row. Its size decides whether a new row needs the previous one
     * filled and whether Remove may act.
     */
    ArrayList<String> listArraySurveyNoCount = new ArrayList<>();
    /**
     * Snapshot of the survey field texts, taken just before a new row is added.
     */
    ArrayList<String>listArrayEditextSurveyNo = new ArrayList<>();
    /**
     * Survey number EditTexts in display order. Index i matches child i of
     * linearLayoutAddSurveyNo, and the list size is the count sent and stored.
     */
    ArrayList<EditText> mArrayEditTextSurveyNo = new ArrayList<EditText>();
    /**
     * Counter for the strings appended to listArraySurveyNoCount. It only grows, even when an add
     * is refused; the row labels come from the list size, not from this value.
     */
    int mIncreeMentValue = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.primaryinform_activity);


        // Initializing database Handler
        databaseHandler = new DatabaseHandler(getApplicationContext());
        // One queue for the screen's lifetime; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        // After the activity is recreated while the camera is open, the captured file is known
        // again from the saved state.
        if (savedInstanceState != null) {
            // The camera app can cause this activity to be recreated. Restoring the file and its
            // name lets onActivityResult find the photo it is about to process.
            mediaFile = (File) savedInstanceState.getSerializable("MEDIA_FILE");
            imageFileName = savedInstanceState.getString("IMAGE_FILE_NAME");
        }

        //Reading Offline stored district details
        districtdata = databaseHandler.getCollectedDistrictDetails();
        districtDataArrayList = new ArrayList<>();
        panchaythDataArrayList = new ArrayList<>();
        wardDataArrayList = new ArrayList<>();
        blockDataArrayList = new ArrayList<>();

        //Initialization
        utilities = new Utilities(this);
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to an empty string when no user id was saved. The value is sent as userid and
        // stored with offline records.
        mStrUserID = prefs.getString("USER_ID", "");

        // Runtime permission requests exist only from Android M, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkStoragePermission();
        }
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        linearLayoutAddSurveyNo = (LinearLayout) findViewById(R.id.lin_lay_add_surveyno);

        mLinearLayLatitude = (LinearLayout) findViewById(R.id.linear_lay_lattitude);
        mLinearLayLongitude = (LinearLayout) findViewById(R.id.linear_lay_longitude);
        mLinearLayAccurancy = (LinearLayout) findViewById(R.id.linear_lay_accurancy);
        mEdtxtSgName = (EditText) findViewById(R.id.edtext_sacredgrove_name);
        mEdtxtArea = (EditText) findViewById(R.id.edtext_area_extent);
        mEdtxtAltitude = (EditText) findViewById(R.id.edtext_altitude);
        mEdtxtContactPerson = (EditText) findViewById(R.id.edtext_contact_person);
        mEdtxtAddress = (EditText) findViewById(R.id.edtext_adress);
        mEdtxtMobNo = (EditText) findViewById(R.id.edtext_mob);
        mEdtxtOther = (EditText) findViewById(R.id.edtext_other);
        mEditextLatitude = (EditText) findViewById(R.id.edtext_irrigation_latitude);
        mEdtxtLongitude = (EditText) findViewById(R.id.edtext_irrigation_longitude);
        mEdtxtAccurancy = (EditText) findViewById(R.id.edtext_irrigation_accuracy);
        mSpinnerWard = (Spinner) findViewById(R.id.spinner_ward);
        mSpinnerPanchayath = (Spinner) findViewById(R.id.spinner_panchayth);
        mSpinnerDistrict = (Spinner) findViewById(R.id.spinner_district);
        mSpinnerBlock = (Spinner) findViewById(R.id.spinner_block);
        mSpinnerOwnerShip = (Spinner) findViewById(R.id.spinner_ownership);
        mCheckBoxDense = (CheckBox) findViewById(R.id.checkBox_dense);
        mCheckBoxModerate = (CheckBox) findViewById(R.id.checkBox_moderate);
        mCheckBoxDissected = (CheckBox) findViewById(R.id.checkBox_dissected);
        mBtnCamera = (Button) findViewById(R.id.btn_camera);
        mBtnCameraInside = (Button) findViewById(R.id.btn_camera_inside);
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);
        mBtnRemove = (Button) findViewById(R.id.btn_remove);
        mImageViewIrrigation = (ImageView) findViewById(R.id.image_irrigation);
        mButtonAddMore = (Button) findViewById(R.id.btn_addmore);

        // Filling the spinner from database
        ArrayAdapter<DistrictData> districtadapter = new ArrayAdapter<DistrictData>(this,
                R.layout.simple_spinner_item, this.districtdata);
        districtadapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mSpinnerDistrict.setAdapter(districtadapter);

        //Getting different spinner details
        mSpinnerPanchayath.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reloads the ward list for the chosen panchayath. Installing a new adapter resets
                // the ward spinner, so its listener updates strWardId from the new list.
                PanchaythData selectedPanchayath = (PanchaythData) parent.getSelectedItem();
                strPanchaythId = selectedPanchayath.getPanchaythId();
                PrimaryInformationActivity.warddata = databaseHandler.getCollectedWardDetails(strPanchaythId);
                ArrayAdapter<WardData> warddataArrayAdapter = new ArrayAdapter<WardData>(PrimaryInformationActivity.this,
                        R.layout.simple_spinner_item, PrimaryInformationActivity.warddata);
                warddataArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                mSpinnerWard.setAdapter(warddataArrayAdapter);
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        //SELECTED BLOCK ID STORED
        mSpinnerBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BlockData blocklist = (BlockData) parent.getSelectedItem();
                // Only the id is kept here; validation reads the block's display text from the
                // spinner itself.
                strBlockId = blocklist.getBlockId();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mSpinnerWard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                WardData blocklist = (WardData) parent.getSelectedItem();
                // Keeps the ward id that the upload and offline save send as ward_id.
                strWardId = blocklist.getWardId();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mSpinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a district cascades: the panchayath and block spinners get new
                // adapters filtered by this district id, and the panchayath change in turn reloads
                // the wards.
                DistrictData district = (DistrictData) parent.getSelectedItem();
                strDistrictId = district.getDistrictId();
                PrimaryInformationActivity.panchaythdata = databaseHandler.getCollectedPanchayathDetails(strDistrictId);
                PrimaryInformationActivity.blockdata = databaseHandler.getCollectedBlockDetails(strDistrictId);

                /*Filling panchayath spinner*/
                ArrayAdapter<PanchaythData> panchayth = new ArrayAdapter<PanchaythData>(
                        PrimaryInformationActivity.this, R.layout.simple_spinner_item, PrimaryInformationActivity.panchaythdata);
                panchayth.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                mSpinnerPanchayath.setAdapter(panchayth);

                /*Filling block spinner*/
                ArrayAdapter<BlockData> block = new ArrayAdapter<BlockData>(
                        PrimaryInformationActivity.this, R.layout.simple_spinner_item, PrimaryInformationActivity.blockdata);
                block.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                mSpinnerBlock.setAdapter(block);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.array_ownership, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mSpinnerOwnerShip.setAdapter(adapter);

        mSpinnerOwnerShip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // mEdtxtOther is the field validation reads as ownership, so the chosen text is
                // copied into it. For "Others" the field is cleared and shown so the user can
                // type, otherwise it is hidden but still holds the spinner text. For example,
                // choosing a listed value leaves that text in the hidden field, and it is
                // submitted as sg_ownership.
                String strItem = mSpinnerOwnerShip.getSelectedItem().toString().trim();
                mEdtxtOther.setText(strItem);
                if (strItem.equals("Others")) {
                    mEdtxtOther.setVisibility(View.VISIBLE);
                    mEdtxtOther.setText("");
                    mEdtxtOther.setHint("Type here");
                } else {
                    mEdtxtOther.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The three canopy checkboxes behave like a radio group: checking one unchecks the other
        // two. Unchecking the only checked box leaves none selected, and validation then rejects
        // the form. The captured label strings are only printed; the upload uses fixed lowercase
        // values chosen from isChecked.
        mCheckBoxDense.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strDense = mCheckBoxDense.getText().toString();
                    System.out.println("txt1 :" + strDense);
                    mCheckBoxModerate.setChecked(false);
                    mCheckBoxDissected.setChecked(false);
                }
            }
        });
        mCheckBoxModerate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strModerate = mCheckBoxModerate.getText().toString();
                    System.out.println("txt2 :" + strModerate);
                    mCheckBoxDense.setChecked(false);
                    mCheckBoxDissected.setChecked(false);
                }
            }
        });
        mCheckBoxDissected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    strDissected = mCheckBoxDissected.getText().toString();
                    System.out.println("txt3 :" + strDissected);
                    mCheckBoxDense.setChecked(false);
                    mCheckBoxModerate.setChecked(false);


                }
            }
        });
        mBtnCamera.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mButtonAddMore.setOnClickListener(this);
        mBtnCameraInside.setOnClickListener(this);
        mImageViewIrrigation.setOnClickListener(this);
        // On a fresh screen the count list is empty, so exactly one survey row is created and the
        // counter starts at 1. With a single entry, prepareSurveyNoCount skips the filled-in
        // check.
        if (listArraySurveyNoCount.isEmpty()){
            listArraySurveyNoCount.add("1");
            mIncreeMentValue = listArraySurveyNoCount.size();
            prepareSurveyNoCount();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the capture file and its name so a result that arrives after recreation can still
        // be processed.
        outState.putSerializable("MEDIA_FILE", mediaFile);
        outState.putString("IMAGE_FILE_NAME", imageFileName);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers so no request keeps running after the screen is gone.
        requestQueue.stop();
        super.onDestroy();
    }

    //Onclick Listener to mImageViewIrrigation,mBtnCamera,mBtnCameraInside,mBtnSubmit,mButtonAddMore

    @Override
    public void onClick(View view) {
        // The image view and both camera buttons all start a capture. Add-more bumps the counter
        // and appends an entry before prepareSurveyNoCount builds or rejects the row. Submit
        // starts validation.
        switch (view.getId()) {
            case R.id.image_irrigation:
                takePictureCamera();
                break;
            case R.id.btn_addmore:
                mIncreeMentValue++;
                listArraySurveyNoCount.add(Integer.toString(mIncreeMentValue));
                prepareSurveyNoCount();
                break;
            case R.id.btn_camera_inside:
                takePictureCamera();
                break;
            case R.id.btn_submit:
                validationPrimaryInformation();

                break;
            case R.id.btn_camera:
                takePictureCamera();

                break;
            default:
                break;

        }
    }

    //Validation before upload the data
    private void validationPrimaryInformation() {
        // Reads every form value into the shared string fields used later by the upload and the
        // offline save, so this must run before uploadDataCondition.
        strSacredGroveName = mEdtxtSgName.getText().toString().trim();
        strArea = mEdtxtArea.getText().toString().trim();
        strAltitude = mEdtxtAltitude.getText().toString().trim();
        strContactPerson = mEdtxtContactPerson.getText().toString().trim();
        strAddress = mEdtxtAddress.getText().toString().trim();
        strMobNo = mEdtxtMobNo.getText().toString().trim();
        strPanchayath = mSpinnerPanchayath.getSelectedItem().toString();
        strWard = mSpinnerWard.getSelectedItem().toString();
        strDistrict = mSpinnerDistrict.getSelectedItem().toString();
        strBlock = mSpinnerBlock.getSelectedItem().toString();
        // Ownership comes from the Others field, which holds either the spinner text or the user's
        // typed text (see the ownership listener).
        strOwnerShip = mEdtxtOther.getText().toString().trim();

        // True when any canopy box is checked. Because of the radio-like listeners, at most one
        // can be checked.
        boolean cDensity = mCheckBoxDense.isChecked() || mCheckBoxModerate.isChecked() || mCheckBoxDissected.isChecked();
        // The checks run in a fixed order and only the first failure is shown. For example, with
        // an empty name and no district selected, only the name message appears.
        if (strSacredGroveName.equals("")) {
            stepAlert("Please enter the name");
        } else if (strDistrict.equals("--Select--")) {
            stepAlert("Please select the district");
        } else if (strPanchayath.equals("--Select--")) {
            stepAlert("Please select the panchayath");
        } else if (strWard.equals("--Select--")) {
            stepAlert("Please select the ward");
        } else if (strBlock.equals("--Select--")) {
            stepAlert("Please select the block");
        } else if (strArea.equals("")) {
            stepAlert("Please enter the area");
        } else if (strOwnerShip.equals("--Select--") || strOwnerShip.equals("")) {
            stepAlert("Please enter the ownership");
        } else if (!cDensity) {
            stepAlert("Please select canopy density cover");
        } else {
            // The timestamp pattern is year-month-day, then 12-hour time with an AM/PM marker. It
            // is kept only in the offline records.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd : hh:mm a");
            strCurrentDateTime = sdf.format(new Date());
            uploadDataCondition();
        }
    }

    private void takePictureCamera() {
        // From Android O this path requires write-storage permission before opening the camera. On
        // older versions it goes straight to the GPS check. In both branches the camera opens only
        // when utilities.checkGps() returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int mStorage = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (mStorage == PackageManager.PERMISSION_GRANTED) {
                if (utilities.checkGps()) {

                    dispatchTakePictureIntent();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Check Your Storage Permissions", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (utilities.checkGps()) {

                dispatchTakePictureIntent();
            }
        }
    }

    // open camera on click
    private void dispatchTakePictureIntent() {

        // EXTRA_OUTPUT makes the camera write the full image to fileUri, so the result intent
        // carries no photo and onActivityResult reads mediaFile instead.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Creating the URI also sets mediaFile and imageFileName as side effects, and
        // onActivityResult depends on them.
        fileUri = getOutputMediaFileUri(1);

        //Add these flags before starting Camera intent
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    public Uri getOutputMediaFileUri(final int type) {
        // The authority string must match the FileProvider declared in the app manifest, or
        // getUriForFile cannot map the file.
        return FileProvider.getUriForFile(
                getApplicationContext(),
                "in.ac.brarato.sg.provider",
                getOutputMediaFile(type));
    }

    private File getOutputMediaFile(int type) {
        // Photos go to an "SG" folder at the root of external storage, created on first use. The
        // method returns null if the folder cannot be created.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "SG");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }


        File mediaFile = null;
        // Only type 1 (image) is supported; any other type returns null. The name uses whole
        // seconds, so a capture at 1700000000123 ms becomes "JPEG_1700000000.jpg", and two
        // captures within the same second share a name.
        if (type == 1) {
            this.imageFileName = "JPEG_" + (System.currentTimeMillis() / 1000) + ".jpg";
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + this.imageFileName);
            // The local variable shadows the field, so the file is copied explicitly into
            // this.mediaFile for later use.
            this.mediaFile = mediaFile;
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * Compresses at JPEG quality 100 and Base64-encodes with DEFAULT flags, which wrap the output
     * into lines. The returned string is sent as the sg_image parameter.
     */
    public String getStringImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * Receiving activity result method will be called after closing the camera
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // if the result is capturing Image
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            // compressImage is given the same path as source and destination, and the bitmap is
            // loaded from the path it returns.
            if (resultCode == RESULT_OK) {
                String filePath = utilities.compressImage(mediaFile.getAbsolutePath(), mediaFile.getAbsolutePath());
                final Bitmap mPhoto = utilities.getBitmapFromFilePath(filePath);
                // Location is requested only after a successful capture, and the callback does all
                // later work. The form becomes submittable only if a non-null location arrives.
                MyLocation myLocation = new MyLocation(this);
                myLocation.init(PrimaryInformationActivity.this, new MyLocation.LocationResult() {
                    @Override
                    public void gotLocation(android.location.Location location, int satelliteCount) {
                        if (location != null) {
                            gotLocation = true;
                            try {
                                // Copies the photo onto a mutable ARGB bitmap of the same size,
                                // then draws the coordinates near the bottom-left corner. For a
                                // 1000-pixel-high photo the latitude baseline sits at y=830 and
                                // the longitude at y=910, both 10 px from the left edge.
                                Bitmap bmOverlay = Bitmap.createBitmap(mPhoto.getWidth(), mPhoto.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bmOverlay);
                                Paint paint = new Paint();

                                // The red color set here is replaced by blue before any text is
                                // drawn, so the coordinates appear in blue.
                                paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.font_size));
                                paint.setColor(Color.RED);
                                paint.setFakeBoldText(true);

                                canvas.drawBitmap(mPhoto, 0, 0, null);
                                paint.setColor(Color.BLUE);
                                canvas.drawText("Lat : " + location.getLatitude(), 10, (canvas.getHeight() - 170), paint);
                                canvas.drawText("Lon : " + location.getLongitude(), 10, (canvas.getHeight() - 90), paint);

                                // Overwrites the capture file with the stamped image, so both the
                                // stored file and the encoded upload carry the coordinates.
                                OutputStream fOut = new FileOutputStream(mediaFile.getAbsolutePath());
                                bmOverlay.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                                fOut.close();

                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // The image is decoded again from the stamped file, so
                                // encodedImage matches exactly what is on disk.
                                Bitmap bitmap = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
                                encodedImage = getStringImage(bitmap);
                                Bitmap mBitmap = utilities.getBitmapFromFilePath(filePath);
                                setDataPreview(mBitmap);
                            } catch (Exception e) {
                                // Without the stamped photo the form cannot be sent.
                                gotLocation = false;
                                e.printStackTrace();
                            }

                            /*Location collection*/
                            DecimalFormat df = new DecimalFormat("##.#######");
                            DecimalFormat dfac = new DecimalFormat("##.##");
                            String latitude = df.format(location.getLatitude());
                            String longitude = df.format(location.getLongitude());
                            String accuracy = dfac.format(location.getAccuracy());
                            if (!latitude.equals("")){
                                mLinearLayLatitude.setVisibility(View.VISIBLE);
                            }
                            if (!longitude.equals("")){
                                mLinearLayLongitude.setVisibility(View.VISIBLE);
                            }
                            if (!accuracy.equals("")){
                                mLinearLayAccurancy.setVisibility(View.VISIBLE);
                            }
                            // Once a fix is shown, the inside camera button is hidden; the other
                            // camera controls can still retake the photo.
                            mBtnCameraInside.setVisibility(View.GONE);
                            mEditextLatitude.setText(latitude);
                            mEdtxtLongitude.setText(longitude);
                            mEdtxtAccurancy.setText(accuracy);
                            // An accuracy worse than 10 m only shows a warning. The fix is still
                            // kept and gotLocation stays true.
                            if (location.getAccuracy() > 10) {
                                Toast.makeText(PrimaryInformationActivity.this, "Accuracy is greater than 10m. Please collect data again.", Toast.LENGTH_LONG).show();
                            }
                            mLocation = location;

                            // Closes the static dialog that MyLocation keeps.
                            MyLocation.dialog.dismiss();
                        }
                    }
                });
            } else {
                // A cancelled capture and a failed capture get different messages. Neither one
                // changes gotLocation or the earlier photo.
                if (resultCode == RESULT_CANCELED) {
                    // user cancelled Image capture
                    Toast.makeText(getApplicationContext(), "User cancelled image capture", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    private void previewMedia(boolean isImage) {
        if (isImage) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 4 decodes at a quarter of each side, so a 4000x3000 photo becomes
            // 1000x750 for the preview.
            options.inSampleSize = 4;
            final Bitmap bitmap = BitmapFactory.decodeFile(mediaFile.getAbsolutePath(), options);
            setDataPreview(bitmap);

            // Asks the media scanner to index the file so gallery apps can see it.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(new File(mediaFile.getAbsolutePath()));
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        }
    }

    private void setDataPreview(Bitmap b) {
        // Every preview gets corners rounded with a 10 px radius before it is shown.
        previewbitmap = b;
        previewbitmap = getRoundedCornerBitmap(previewbitmap, 10f);
        mImageViewIrrigation.setImageBitmap(previewbitmap);
    }

    /* Check storage permission requirements  Approve / Deny */

    private boolean checkStoragePermission() {
        int readExternalPermission = ContextCompat.checkSelfPermission(PrimaryInformationActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int fineLocationPermission = ContextCompat.checkSelfPermission(PrimaryInformationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        int audioRecordPermission = ContextCompat.checkSelfPermission(PrimaryInformationActivity.this, Manifest.permission.RECORD_AUDIO);
        int cameraPermission = ContextCompat.checkSelfPermission(PrimaryInformationActivity.this, Manifest.permission.CAMERA);
        int readPhonePermission = ContextCompat.checkSelfPermission(PrimaryInformationActivity.this, Manifest.permission.READ_PHONE_STATE);
        // PERMISSION_GRANTED is 0 and a denial is -1, so the sum of the five results equals 0 only
        // when all five are granted.
        if ((readExternalPermission + fineLocationPermission +
                audioRecordPermission + cameraPermission +
                readPhonePermission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(PrimaryInformationActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(PrimaryInformationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    || ActivityCompat.shouldShowRequestPermissionRationale(PrimaryInformationActivity.this, Manifest.permission.RECORD_AUDIO)
                    || ActivityCompat.shouldShowRequestPermissionRationale(PrimaryInformationActivity.this, Manifest.permission.READ_PHONE_STATE)) {
                // Both branches send the same request. The result array follows this order: index
                // 0 storage, 1 location, 2 audio and 3 phone state, which
                // onRequestPermissionsResult reads by position.
                ActivityCompat.requestPermissions(PrimaryInformationActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_REQUEST_STORAGE_LOCATION);
            } else {
                ActivityCompat.requestPermissions(PrimaryInformationActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_REQUEST_STORAGE_LOCATION);
            }
            return false;
        } else
            return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {

            case MY_PERMISSIONS_REQUEST_STORAGE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    boolean phoneAccepted = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean audioAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean locationAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean storageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (locationAccepted && storageAccepted && audioAccepted && phoneAccepted) {
                        mStorageStatus = true;
                        mLocationStatus = true;
                        mAudioStatus = true;
                        mPhoneStatus = true;
                    }
                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                    mStorageStatus = false;
                    mLocationStatus = false;
                    mAudioStatus = false;
                    mPhoneStatus = false;
                }

            }
        }
    }
    /* Upload condition to check available internet connection */

    private void uploadDataCondition() {
        // A photo with a location fix is required before anything is sent or saved. Without it the
        // user only sees a message.
        if (gotLocation) {
            new AlertDialog.Builder(this)
                    .setTitle("Confirm Upload")
                    .setMessage("Are you sure you want to Upload this?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The progress dialog is shown before the connectivity check, and each
                            // branch either hands it to uploadDataApi or dismisses it.
                            progressDialog.show();
                            boolean networkAvailable = utilities.hasActiveInternetConnection();
                            if (networkAvailable) {
                                // Form values are read again at confirmation time, so edits made
                                // while the dialog was open are included.
                                strSacredGroveName = mEdtxtSgName.getText().toString().trim();
                                strArea = mEdtxtArea.getText().toString().trim();
                                strAltitude = mEdtxtAltitude.getText().toString().trim();
                                strContactPerson = mEdtxtContactPerson.getText().toString().trim();
                                strAddress = mEdtxtAddress.getText().toString().trim();
                                strMobNo = mEdtxtMobNo.getText().toString().trim();
                                strOwnerShip = mEdtxtOther.getText().toString().trim();
                                // Takes the checkbox snapshot that getParams reads. Volley calls
                                // getParams later, when it builds the request body, so the values
                                // must be fixed here.
                                checkDense = mCheckBoxDense.isChecked();
                                checkModerate = mCheckBoxModerate.isChecked();
                                checkDissected = mCheckBoxDissected.isChecked();
                                uploadDataApi();
                            } else {
                                // The offline branch needs the same snapshot, because
                                // addSacredGrovePrimaryInformationDataToDatabase picks the canopy
                                // value from these flags.
                                checkDense = mCheckBoxDense.isChecked();
                                checkModerate = mCheckBoxModerate.isChecked();
                                checkDissected = mCheckBoxDissected.isChecked();
                                progressDialog.dismiss();
                                new AlertDialog.Builder(PrimaryInformationActivity.this)
                                        .setTitle("Data upload")
                                        .setMessage(getString(R.string.msg_dataOfflineSaved))
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The record is written only when the user taps OK;
                                                // after that the screen closes.
                                                addSacredGrovePrimaryInformationDataToDatabase();
                                                InputMethodManager inputMethodManager =
                                                        (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                                inputMethodManager.hideSoftInputFromWindow(null, 0);
                                                finish();

                                            }
                                        }).setIcon(android.R.drawable.ic_menu_save).show();

                            }
                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                // Cancel leaves the form untouched; the dialog closes by default.
                public void onClick(DialogInterface dialog, int which) {

                }
            }).setIcon(android.R.drawable.ic_dialog_alert).show();

        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Data upload")
                    .setMessage("Location data not available.")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert).show();
        }

    }
    /*Upload data to server*/

    private void uploadDataApi() {
        progressDialog.setMessage(getResources().getString(R.string.upload_data));
        // The dialog cannot be cancelled while the upload is running, so it stays until a response
        // or error dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The response is expected to be a JSON array whose first object has "success", with "id"
        // when the value is "1" and "msg" otherwise. Any parsing failure lands in the
        // JSONException branch.
        StringRequest request = new StringRequest(Request.Method.POST, Config.INSERT_SACREDGROVE, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                System.out.println("resp_sg:" + response.toString());
                try {
                    JSONArray jRoot = new JSONArray(response);
                    JSONObject jRes = jRoot.getJSONObject(0);
                    if (jRes.getString("success").equals("1")) {
                        // The server's new id is passed as SG_ID to SacredGroveDataList, and this
                        // screen then finishes.
                        strSacredGroveId = jRes.getString("id");
                        progressDialog.dismiss();
                        new AlertDialog.Builder(PrimaryInformationActivity.this)
                                .setTitle("Data upload")
                                .setMessage("Data has been successfully uploaded.")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(PrimaryInformationActivity.this, SacredGroveDataList.class);
                                        intent.putExtra("SG_ID", strSacredGroveId);
                                        System.out.println("SG_ID_PI :" + strSacredGroveId);
                                        startActivity(intent);
                                        finish();
                                    }
                                }).setIcon(android.R.drawable.ic_menu_save).setCancelable(false).show();
                    } else {
                        progressDialog.dismiss();
                        // The server's message is shown, and pressing OK closes the screen without
                        // keeping the entered data.
                        new AlertDialog.Builder(PrimaryInformationActivity.this)
                                .setTitle("Upload Failed")
                                .setMessage(jRes.getString("msg"))
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }).setIcon(android.R.drawable.ic_dialog_alert).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Some error occurred", Toast.LENGTH_LONG).show();
                    mBtnSubmit.setEnabled(true);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error only shows a toast and keeps the screen open, so the
                // user can submit again.
                progressDialog.dismiss();
                error.printStackTrace();
                Toast.makeText(getApplicationContext(), "Some error occurred -> " + error, Toast.LENGTH_LONG).show();
                mBtnSubmit.setEnabled(true);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("sg_name", strSacredGroveName);
                param.put("district_id", strDistrictId);
                param.put("block_id", strBlockId);
                param.put("panchayath_id", strPanchaythId);
                param.put("ward_id", strWardId);
                param.put("sg_lat", String.valueOf(mLocation.getLatitude()));
                param.put("sg_lng", String.valueOf(mLocation.getLongitude()));
                param.put("sg_accuracy", String.valueOf(mLocation.getAccuracy()));
                param.put("sg_area", strArea);
                param.put("sg_ownership", strOwnerShip);
                // Empty optional fields are sent as "0" instead of an empty string; the same rule
                // applies to address, phone and altitude below.
                if (strContactPerson.equals(""))
                    param.put("sg_contact_name", "0");
                else
                    param.put("sg_contact_name", strContactPerson);

                if (strAddress.equals(""))
                    param.put("sg_contact_address", "0");
                else
                    param.put("sg_contact_address", strAddress);

                if (strMobNo.equals(""))
                    param.put("sg_contact_phone", "0");
                else
                    param.put("sg_contact_phone", strMobNo);

                if (strAltitude.equals(""))
                    param.put("sg_altitude", "0");
                else
                    param.put("sg_altitude", strAltitude);

                // The first true flag wins. Validation guarantees that at least one box was
                // checked when the upload started.
                if (checkDense)
                    param.put("sg_canopy_density_cover", "dense");
                else if (checkModerate)
                    param.put("sg_canopy_density_cover", "moderate");
                else if (checkDissected)
                    param.put("sg_canopy_density_cover", "dissected");

                // Sends the row count and then survey_number_1 to survey_number_n in display
                // order, with empty fields as "0". For example, rows "12" and "" give
                // count_surveyno=2, survey_number_1=12 and survey_number_2=0.
                param.put("count_surveyno", String.valueOf(mArrayEditTextSurveyNo.size()));
                for (int i = 0; i < mArrayEditTextSurveyNo.size(); i++){
                    if (mArrayEditTextSurveyNo.get(i).getText().toString().equals(""))
                        param.put("survey_number_" + (i+1), "0");
                    else
                        param.put("survey_number_" + (i+1), mArrayEditTextSurveyNo.get(i).getText().toString());
                }


                param.put("userid", mStrUserID);
                param.put("sg_image", encodedImage);
                return param;
            }
        };
        // One attempt with a 50 s timeout and no retry: the insert is not sent a second time,
        // since the server may have stored it before the timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // One request queue, made in onCreate, serves every upload of this screen.
        requestQueue.add(request);

    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float pixels) {
        // Rounds the corners by drawing an opaque rounded rectangle and then drawing the bitmap
        // with SRC_IN, which keeps bitmap pixels only where the rectangle was drawn. The corners
        // are left transparent. pixels is the corner radius, and only the paint's alpha affects
        // the result.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    public void stepAlert(String alertMsg) {
        // Shows the message in the app's alert_box layout with an OK button that only closes the
        // dialog. It is used for validation and survey-row messages.
        final Dialog dialog = new Dialog(PrimaryInformationActivity.this);
        dialog.setContentView(R.layout.alert_box);
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        TextView textalertheader = (TextView) dialog.findViewById(R.id.textalertheader);
        textalertheader.setText(alertMsg);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void prepareSurveyNoCount() {
        // The caller has already appended an entry. When the list now holds more than one, the
        // last existing field must be filled: otherwise the alert is shown, the new entry is
        // removed and no row is added. When it is filled, the texts of all current fields are
        // copied into the snapshot list.
        if (listArraySurveyNoCount.size() > 1) {
            int childCount = linearLayoutAddSurveyNo.getChildCount();
            // Relies on the layout's children matching mArrayEditTextSurveyNo one to one, so the
            // last child's index is also the last field's index.
            int lastIndex = childCount - 1;
            String value = mArrayEditTextSurveyNo.get(lastIndex).getText().toString().trim();
            if (value.equals("")) {
                stepAlert("Please enter survey no");
                listArraySurveyNoCount.remove(listArraySurveyNoCount.size()-1);
                return;
            } else {
                listArrayEditextSurveyNo = new ArrayList<>();
                for (int i = 0; i < mArrayEditTextSurveyNo.size(); i++) {
                    listArrayEditextSurveyNo.add(mArrayEditTextSurveyNo.get(i).getText().toString().trim());
                }
            }
        }
                // Index that the new row will have in mArrayEditTextSurveyNo once its field is
                // added below.
                int size = listArraySurveyNoCount.size() - 1;
                final View addView = layoutInflater.inflate(R.layout.add_surveyno, null);
                final EditText editext_survey_no = (EditText) addView.findViewById(R.id.edtext_survey_no);


                mArrayEditTextSurveyNo.add(editext_survey_no);
                TextView txt_lay_count = (TextView) addView.findViewById(R.id.txt_lay_count);
                // The loop leaves the label at the final count, so the third row reads "Survey
                // No(s):3".
                for (int i = 0; i < listArraySurveyNoCount.size(); i++) {
                    txt_lay_count.setText("Survey No(s):" + String.valueOf(i + 1));
                }
                if (size != listArraySurveyNoCount.size() - 1) {
                    mArrayEditTextSurveyNo.get(size).setText(listArrayEditextSurveyNo.get(size));
                }

                // Remove is enabled once there is more than one row; the click handler checks the
                // size again before acting.
                if (listArraySurveyNoCount.size() > 1) {
                    mBtnRemove.setEnabled(true);
                } else {
                    mBtnRemove.setEnabled(false);
                }
                System.out.println("SIZE_outside" + listArraySurveyNoCount.size());
                System.out.println("value " + mArrayEditTextSurveyNo.get(size).getText().toString().trim());

                linearLayoutAddSurveyNo.addView(addView);
                // Each call replaces the previous listener. Remove always takes off the row that is
                // last at the time of the press, with its field, so each press removes one more row.
                mBtnRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first row can never be removed, because the size check leaves at
                        // least one entry.
                        if (listArraySurveyNoCount.size() > 1) {
                            int last = mArrayEditTextSurveyNo.size() - 1;
                            linearLayoutAddSurveyNo.removeViewAt(last);
                            listArraySurveyNoCount.remove(last);
                            // The removed field's text is also dropped from the snapshot list,
                            // matched by value.
                            listArrayEditextSurveyNo.remove(mArrayEditTextSurveyNo.remove(last).getText().toString().trim());
                            System.out.println("SIZE_inside:" + listArraySurveyNoCount.size());
                        }
                    }
                });
        }

        /* DateBase storing tables For Collected offline data */
    /*Sacred grove primary information*/

    private void addSacredGrovePrimaryInformationDataToDatabase() {
        // Writes the primary record, then a list entry linked to it by the returned local id, then
        // one survey number row per field. Empty optional fields become "0" in the primary record,
        // while the list entry gets the raw values.
        PrimaryInformationData primaryInformationData = new PrimaryInformationData();
        primaryInformationData.setSgName(strSacredGroveName);
        primaryInformationData.setDistrictId(strDistrictId);
        primaryInformationData.setBlockId(strBlockId);
        primaryInformationData.setPancghayatId(strPanchaythId);
        primaryInformationData.setWardId(strWardId);
        primaryInformationData.setSgLat(String.valueOf(mLocation.getLatitude()));
        primaryInformationData.setSgLng(String.valueOf(mLocation.getLongitude()));
        primaryInformationData.setSgAccurancy(String.valueOf(mLocation.getAccuracy()));
        primaryInformationData.setSgArea(strArea);
        primaryInformationData.setSgOwnership(strOwnerShip);
        if (strContactPerson.equals(""))
            primaryInformationData.setSgContactName("0");
        else
            primaryInformationData.setSgContactName(strContactPerson);

        if (strAddress.equals(""))
            primaryInformationData.setSgContactAddress("0");
        else
            primaryInformationData.setSgContactAddress(strAddress);

        if (strMobNo.equals(""))
            primaryInformationData.setSgContactPhone("0");
        else
            primaryInformationData.setSgContactPhone(strMobNo);

        if (strAltitude.equals(""))
            primaryInformationData.setSgAltitude("0");
        else
            primaryInformationData.setSgAltitude(strAltitude);

        // Only the photo's file name is stored offline, not the encoded image.
        primaryInformationData.setSgImage(this.imageFileName);
        primaryInformationData.setSgDateTime(strCurrentDateTime);
        // The count is the number of survey fields on screen, matching the rows inserted in the
        // loop below.
        primaryInformationData.setSurveyNoCount(String.valueOf(mArrayEditTextSurveyNo.size()));

        // The canopy value comes from the snapshot taken at confirmation, using the same
        // first-true order as the upload.
        if (checkDense)
            primaryInformationData.setCanopyDensityCover("dense");
        else if (checkModerate)
            primaryInformationData.setCanopyDensityCover("moderate");
        else if (checkDissected)
            primaryInformationData.setCanopyDensityCover("dissected");
        primaryInformationData.setUserId(mStrUserID);

        // The returned row id links the list entry and the survey number rows to this record.
        long local_Sg_id = databaseHandler.addOfflineSgPrimaryInformationDataDetails(primaryInformationData);

        /*Add to the offline sacred grove list*/
        SacredGroveData sacredGroveData = new SacredGroveData();
        sacredGroveData.setSgName(strSacredGroveName);
        sacredGroveData.setSgLat(String.valueOf(mLocation.getLatitude()));
        sacredGroveData.setSgLng(String.valueOf(mLocation.getLongitude()));
        sacredGroveData.setSgAccurancy(String.valueOf(mLocation.getAccuracy()));
        sacredGroveData.setSgArea(strArea);
        sacredGroveData.setSgAltitude(strAltitude);
        sacredGroveData.setSgOwnership(strOwnerShip);
        sacredGroveData.setSgContactName(strContactPerson);
        sacredGroveData.setSgContactAddress(strAddress);
        sacredGroveData.setSgContactPhone(strMobNo);
        sacredGroveData.setSgImage(this.imageFileName);
        sacredGroveData.setSgDateTime(strCurrentDateTime);
        // The new list entry starts with all four quadrat flags and the whole-count flag set to
        // "f", status "1" and a server id of "0", alongside the local id.
        sacredGroveData.setIsWholeCountComplete("f");
        sacredGroveData.setIsQuadrat1Complete("f");
        sacredGroveData.setIsQuadrat2Complete("f");
        sacredGroveData.setIsQuadrat3Complete("f");
        sacredGroveData.setIsQuadrat4Complete("f");
        sacredGroveData.setCurrentStatus("1");
        sacredGroveData.setLocalId(String.valueOf(local_Sg_id));
        sacredGroveData.setSgId("0");
        databaseHandler.addOfflineSacredGroveGroveListDetails(sacredGroveData);
        // Each survey number is stored as typed and linked to the local id; empty fields are
        // stored as empty, not as "0".
        for(int i = 0; i < mArrayEditTextSurveyNo.size(); i++){
            databaseHandler.addOfflineSurveyNoDataDetails(local_Sg_id,mArrayEditTextSurveyNo.get(i).getText().toString());
        }
    }


}
