/*
 * Uploads field survey records kept in the local database while offline, and shows them in a
 * five-tab pager. onCreate loads five record lists into fields: sacred grove, qualitative/floral,
 * tree whole count, tree quadrat count and shrub quadrat count. The upload button starts a chain
 * of AsyncTasks in that fixed order, and each task posts its records one at a time as URL-encoded
 * forms. A record's DatabaseHandler clear method is called only when the server reports success.
 * Each task's onPostExecute either starts the next task whose list had records at load time, or
 * re-reads the database and shows a full or partial result dialog. All five tasks share one
 * progress dialog and the list fields.
 */
package in.ac.brarato.sg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.PrimaryInformationData;
import in.ac.brarato.sg.model.ShrubQuadratCountData;
import in.ac.brarato.sg.model.SpeciesData;
import in.ac.brarato.sg.model.SurveyNoData;
import in.ac.brarato.sg.model.TreeQuadratCountData;
import in.ac.brarato.sg.model.TreeWholeCountData;
import in.ac.brarato.sg.utilities.Config;
import in.ac.brarato.sg.utilities.Utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the tab pager and the upload chain. The list fields are filled once in onCreate, then read
 * by the tasks on their background threads and partly reassigned by their onPostExecute methods on
 * the UI thread.
 */
public class OfflineDataActivity extends AppCompatActivity {
    /**
     * One dialog is shared by every upload task. Each task's onPreExecute resets its message and
     * maximum, and the task that ends the chain dismisses it.
     */
    ProgressDialog progressDialog;
    private SharedPreferences prefs;
    private Utilities utilities;
    private DatabaseHandler databaseHandler;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Button btn_uploadOfflineData;
    private RelativeLayout rl_upload_data;
    /**
     * Each list holds what the database returned when onCreate ran. The tasks iterate these
     * copies, so records cleared during an upload stay in them until a final branch reloads them.
     */
    private ArrayList<PrimaryInformationData> primaryInformationDataList;
    private ArrayList<SurveyNoData> surveyNoDataList;
    private ArrayList<SpeciesData> speciesDataList;
    private ArrayList<TreeWholeCountData> treeWholeCountDataList;
    private ArrayList<TreeQuadratCountData> treeQuadratCountDataList;
    private ArrayList<ShrubQuadratCountData> shrubQuadratCountDataList;
    /**
     * Holds one drawable per tab, indexed 0 to 4 by setupTabIcons. All five entries use the same
     * resource, so adding a tab needs both a new entry here and a new fragment in setupViewPager.
     */
    private int[] tabIcons = {
            R.drawable.ic_dashboard_yellow_500_24dp,
            R.drawable.ic_dashboard_yellow_500_24dp,
            R.drawable.ic_dashboard_yellow_500_24dp,
            R.drawable.ic_dashboard_yellow_500_24dp,
            R.drawable.ic_dashboard_yellow_500_24dp,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_data);

        // Preferences are loaded here, while the connectivity check, image encoding and record
        // storage go through the Utilities and DatabaseHandler helpers built on the next lines.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        utilities = new Utilities(OfflineDataActivity.this);
        databaseHandler = new DatabaseHandler(OfflineDataActivity.this);

        // The dialog is created once, before any task can run, so every onPreExecute can configure
        // and show it without a null check.
        progressDialog = new ProgressDialog(OfflineDataActivity.this);

        // The adapter must be set before tabLayout.setupWithViewPager below, because that call
        // builds one tab for each adapter page.
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        rl_upload_data = (RelativeLayout) findViewById(R.id.rl_upload_data);

        // Creates tabs from the adapter's page count and titles. setupTabIcons later replaces each
        // tab's content, so it has to run after this call.
        tabLayout.setupWithViewPager(viewPager);

        // These two lists feed the sacred grove task: primary records are uploaded one by one, and
        // survey numbers are matched to each primary record by its local id.
        primaryInformationDataList = databaseHandler.getCollectedOfflineSgPrimaryInformationData();
        surveyNoDataList = databaseHandler.getCollectedOfflineSurveyNoDataDetails();

        // The qualitative task uploads this floral composition list, and its success path clears
        // both the qualitative and the floral rows for each record's id.
        speciesDataList = databaseHandler.getOfflineFloralCompositionData();
        // The three count lists below decide, through their sizes, which task each onPostExecute
        // starts next.
        treeWholeCountDataList = databaseHandler.getCollectedOfflineTreeWholeCountDataDetails();
        treeQuadratCountDataList = databaseHandler.getCollectedOfflineTreeQuadratCountDataDetails();
        shrubQuadratCountDataList = databaseHandler.getCollectedOfflineShrubsQuadratCountDetails();


        // The button does nothing until the user confirms, and the upload begins only if the
        // connection check passes.
        btn_uploadOfflineData = (Button) findViewById(R.id.btn_uploadOfflineData);
        btn_uploadOfflineData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before the chain starts. The message string is parsed as
                // HTML, so markup in that resource is rendered.
                new AlertDialog.Builder(OfflineDataActivity.this)
                        .setTitle(getString(R.string.common_head_uploadConfirm))
                        .setMessage(Html.fromHtml(getString(R.string.common_msg_uploadConfirmMsg)))
                        .setPositiveButton(getString(R.string.common_msg_yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Checks the connection once, before the chain starts. Later
                                // connection failures surface per record as IOException text in
                                // the result message.
                                if (utilities.hasActiveInternetConnection()) {

                                    // The chain always begins with the sacred grove task, even
                                    // when its list is empty. In that case doInBackground returns
                                    // an empty string and onPostExecute moves on to the first
                                    // non-empty later list.
                                    new UploadSgDataTask().execute();
                                } else {
                                    Toast.makeText(OfflineDataActivity.this, getString(R.string.common_msg_internetNotAvailable), Toast.LENGTH_LONG).show();
                                }
                            }
                        })
                        .setNegativeButton(getString(R.string.common_msg_no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Closes the dialog without starting any upload.
                                dialog.cancel();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert).show();
            }
        });

        // Must come after setupWithViewPager, because the custom views are attached to tabs that
        // call creates.
        setupTabIcons();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Replaces each of the five tabs with a two-line TextView, using an icon above the text. Tab
     * index n matches the fragment added n-th in setupViewPager.
     */
    private void setupTabIcons() {
        // The view is inflated with no parent because TabLayout attaches it through setCustomView.
        TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_offline_tab_header, null);
        tabOne.setText("Offline\nSacred Grove");
        // Arguments are left, top, right, bottom, so the icon sits above the label.
        tabOne.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[0], 0, 0);
        // getTabAt returns null for an index past the last tab, so this method relies on
        // setupViewPager adding at least five fragments.
        tabLayout.getTabAt(0).setCustomView(tabOne);

        TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_offline_tab_header, null);
        tabTwo.setText("Offline\nQualitative Character");
        tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[1], 0, 0);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_offline_tab_header, null);
        tabThree.setText("Offline\nTree whole count");
        tabThree.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[2], 0, 0);
        tabLayout.getTabAt(2).setCustomView(tabThree);

        TextView tabFour = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_offline_tab_header, null);
        tabFour.setText("Offline\nTree quadrat count");
        tabFour.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[3], 0, 0);
        tabLayout.getTabAt(3).setCustomView(tabFour);

        TextView tabFive = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_offline_tab_header, null);
        tabFive.setText("Offline\nShrub quadrat count");
        tabFive.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[4], 0, 0);
        tabLayout.getTabAt(4).setCustomView(tabFive);
    }

    /**
     * The order of addFragment calls fixes each fragment's tab index, and setupTabIcons labels
     * tabs 0 to 4 on the assumption of this order.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // These titles become the tab text through setupWithViewPager, but the custom views set in
        // setupTabIcons cover them.
        adapter.addFragment(new OfflineSacredGroveFragment(), "abc\nInformation");
        adapter.addFragment(new OfflineQualitativeCharFragment(), "abc\nInformation");
        adapter.addFragment(new OfflineTreeWholeCntFragment(), "abc\nInformation");
        adapter.addFragment(new OfflineTreeQuadratCntFragment(), "abc\nInformation");
        adapter.addFragment(new OfflineShrubQuadratCntFragment(), "abc\nInformation");
        viewPager.setAdapter(adapter);
    }

    /**
     * Serves pages from two lists filled in step by addFragment, so index n of each list belongs
     * to the same page.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fragments and titles are kept at the same indexes. A call to addFragment is the only way
         * the code adds to either list.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // The position comes from the pager and is within 0 to getCount()-1, so the list
            // lookup stays in range.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count equals the number of addFragment calls made before setAdapter.
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together, which keeps them the same length and aligned for getItem
         * and getPageTitle.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager reads this value to set the text of each tab.
            return mFragmentTitleList.get(position);
        }
    }

    /*
    Upload stored sacred grove data
     */
    private class UploadSgDataTask extends AsyncTask<Void, Integer, String> {

        /**
         * Runs on the UI thread before doInBackground. It sets the shared dialog to a horizontal
         * bar sized to the sacred grove record count.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog.setMessage("Uploading Offline Sacred grove Data, please wait...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIndeterminate(false);
            // With no sacred grove records the maximum is 0, and the dialog still shows until
            // onPostExecute dismisses it.
            progressDialog.setMax(primaryInformationDataList.size());
            progressDialog.show();
            // Stops the back key from dismissing the dialog while records are being posted.
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(Void... params) {
            // Each record overwrites this value. For example, if record 1 fails with an
            // IOException and records 2 and 3 succeed, the server message for record 3 is
            // returned.
            String UPLOAD_RESPONSE = "";
            int totalRecordCount = primaryInformationDataList.size();
            // An empty list skips the loop, and the empty string is returned to onPostExecute.
            if (totalRecordCount > 0) {
                // i starts at 1 and rises only after a confirmed success, so it is the published
                // progress value.
                int i = 1;
                for (PrimaryInformationData primaryInformationData : primaryInformationDataList) {
                    // With totalRecordCount above 0 the expression equals i. For four records
                    // where the third fails, the values published are 1, 2, 3 and 3.
                    publishProgress(i * totalRecordCount / totalRecordCount);
                    // A new client is created for every record, and each record goes in its own
                    // POST. The client is shut down after its record, failed or not, which also
                    // closes its connection and stream.
                    HttpClient httpclient = new DefaultHttpClient();
                    // A new request object is built for each record, so every form entity is set
                    // on a fresh POST.
                    HttpPost httppost = new HttpPost(Config.INSERT_SACREDGROVE);

                    try {
                        // Add your data
                        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                        // Each getter's value is sent under a fixed form key. The keys listed here
                        // and below make up the request body for one sacred grove.
                        nameValuePairs.add(new BasicNameValuePair("sg_name", primaryInformationData.getSgName()));
                        nameValuePairs.add(new BasicNameValuePair("district_id", primaryInformationData.getDistrictId()));
                        nameValuePairs.add(new BasicNameValuePair("block_id", primaryInformationData.getBlockId()));
                        nameValuePairs.add(new BasicNameValuePair("panchayath_id", primaryInformationData.getPancghayatId()));
                        nameValuePairs.add(new BasicNameValuePair("ward_id", primaryInformationData.getWardId()));
                        nameValuePairs.add(new BasicNameValuePair("sg_lat", primaryInformationData.getSgLat()));
                        nameValuePairs.add(new BasicNameValuePair("sg_lng", primaryInformationData.getSgLng()));
                        nameValuePairs.add(new BasicNameValuePair("sg_accuracy", primaryInformationData.getSgAccurancy()));
                        nameValuePairs.add(new BasicNameValuePair("sg_area", primaryInformationData.getSgArea()));
                        nameValuePairs.add(new BasicNameValuePair("sg_altitude", primaryInformationData.getSgAltitude()));
                        nameValuePairs.add(new BasicNameValuePair("sg_ownership", primaryInformationData.getSgOwnership()));
                        nameValuePairs.add(new BasicNameValuePair("sg_contact_name", primaryInformationData.getSgContactName()));
                        nameValuePairs.add(new BasicNameValuePair("sg_contact_address", primaryInformationData.getSgContactAddress()));
                        nameValuePairs.add(new BasicNameValuePair("sg_contact_phone", primaryInformationData.getSgContactPhone()));
                        nameValuePairs.add(new BasicNameValuePair("sg_canopy_density_cover", primaryInformationData.getCanopyDensityCover()));

                        // Each sacred grove record is sent with its own survey numbers, the rows
                        // stored under its local id, and count_surveyno tells the server how many
                        // keys follow.
                        List<String> surveyNos = new ArrayList<String>();
                        for (SurveyNoData surveyNoData : surveyNoDataList) {
                            // The comparison is by string, so a survey row belongs to this record
                            // only when its stored sg id text equals the record's item id text.
                            if (surveyNoData.getSgId().equals(primaryInformationData.getItemId())) {
                                surveyNos.add(surveyNoData.getSurveyNo());
                            }
                        }
                        // Example: for a record whose item id is "7" and survey rows with sg ids
                        // "7", "7" and "9", the count is 2 and two survey_number keys follow.
                        nameValuePairs.add(new BasicNameValuePair("count_surveyno", String.valueOf(surveyNos.size())));

                        for (int surveyData = 0; surveyData < surveyNos.size(); surveyData++) {
                            // Keys are numbered from 1, so the loop index is shifted. Index 0
                            // becomes survey_number_1, and the last one matches count_surveyno.
                            nameValuePairs.add(new BasicNameValuePair("survey_number_" + (surveyData + 1), surveyNos.get(surveyData)));
                        }

                        String imgfilename = primaryInformationData.getSgImage();
                        // Sent with every record so the server receives the id of the user who
                        // collected it.
                        nameValuePairs.add(new BasicNameValuePair("userid", primaryInformationData.getUserId()));

                        //get the image from sd card
                        File dir = new File(Environment.getExternalStorageDirectory(), "SG");
                        // The image is read from an SG folder at the root of external storage,
                        // named by the file name stored with the record.
                        File imgFile = new File(dir.getPath() + File.separator + imgfilename);

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // An inSampleSize above 1 makes the decoder return a bitmap reduced on
                        // each side, which lowers memory use and the size of the encoded image
                        // sent.
                        options.inSampleSize = 6;
                        // BitmapFactory.decodeFile returns null when the file is missing or cannot
                        // be decoded, and that value is passed straight to the encoder below.
                        Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

                        // The image is sent as a string field inside the same URL-encoded form,
                        // produced by Utilities from the decoded bitmap.
                        nameValuePairs.add(new BasicNameValuePair("sg_image", utilities.getStringImage(bitmap)));

                        // Encodes all pairs as an application/x-www-form-urlencoded body.
                        httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                        // Execute HTTP Post Request
                        HttpResponse httpResponse = httpclient.execute(httppost);
                        // The response body stream is read fully below and then closed, before the
                        // client is shut down in finally.
                        InputStream inputStream = httpResponse.getEntity().getContent();

                        //Read content & Log
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder stringBuilder = new StringBuilder();
                        String line = null;
                        // readLine removes line breaks, so a response spread over several lines is
                        // joined into one string before parsing.
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                        inputStream.close();

                        String result = stringBuilder.toString();
                        // The server reply must be a JSON array whose first element is an object.
                        // Any other shape throws JSONException, which becomes this record's
                        // outcome text.
                        JSONArray jsonArray = new JSONArray(result);
                        JSONObject jObj = jsonArray.getJSONObject(0);
                        // The message is kept whether or not the record succeeded, so a rejected
                        // record's message can reach the partial-upload dialog.
                        UPLOAD_RESPONSE = jObj.getString("message");
                        Log.e("UPLOAD_RESPONSE_SG", result);

                        // getString returns the value as text, so a success value of 1 sent as a
                        // number also compares equal to "1". A missing key throws JSONException.
                        if (jObj.getString("success").equals("1")) {
                            // The local record is cleared only after a confirmed success. Failed
                            // records stay stored and are counted again when the final branch
                            // reloads the list.
                            databaseHandler.clearEachCollectedSgDataTable(Integer.parseInt(primaryInformationData.getItemId()));
                            // Counting only successes here keeps the next published progress value
                            // tied to confirmed uploads.
                            i++;
                        }
                    } catch (ClientProtocolException e) {
                        // Each failure type replaces the outcome text with the exception's
                        // description, and the loop continues with the next record.
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } catch (IOException e) {
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } catch (JSONException e) {
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } finally {
                        // Runs for success and every caught failure, so each per-record client is
                        // released before the next one is created.
                        httpclient.getConnectionManager().shutdown();
                    }
                }
            }
            // Returns to onPostExecute on the UI thread, which logs this text and shows it in the
            // partial-upload message.
            return UPLOAD_RESPONSE;
        }

        @Override
        protected void onPostExecute(String UPLOAD_RESPONSE) {
            super.onPostExecute(UPLOAD_RESPONSE);

            // Log.e throws on a null message. Every path in doInBackground sets this text from a
            // string value or from an exception's description.
            Log.e("UPLOAD_SG", UPLOAD_RESPONSE);
            // The dialog is dismissed before the next task starts, and that task's onPreExecute
            // shows it again with new settings.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The later lists still hold what onCreate loaded. The chain goes on to the first later
            // kind that had records at load time, whether or not sacred grove records were tried;
            // only when none had does control reach the final branch. The chain order is sacred
            // grove, qualitative, tree whole count, tree quadrat count, shrub quadrat count.
            if (speciesDataList.size() > 0) {
                new UploadSavedQualitativeCharactersticsDataTask().execute();
            } else if (speciesDataList.size() <= 0 && treeWholeCountDataList.size() > 0) {
                new UploadSavedTreeWholeCountDataTask().execute();
            } else if (speciesDataList.size() <= 0 && treeWholeCountDataList.size() <= 0 && treeQuadratCountDataList.size() > 0) {
                new UploadSavedTreeQuadratCountDataTask().execute();
            } else if (speciesDataList.size() <= 0 && treeWholeCountDataList.size() <= 0 && treeQuadratCountDataList.size() <= 0 && shrubQuadratCountDataList.size() > 0) {
                new UploadSavedShrubQuadratCountDataTask().execute();
            } else {
                // Only the sacred grove list is reloaded, because this branch is reached only when
                // the four later lists were empty at load time.
                primaryInformationDataList = databaseHandler.getCollectedOfflineSgPrimaryInformationData();
                // Records still stored after the upload mean at least one failed, so the
                // partial-upload message is shown together with the last outcome text.
                if (primaryInformationDataList.size() > 0) {
                    new AlertDialog.Builder(OfflineDataActivity.this)
                            .setTitle(getString(R.string.common_head_uploadData))
                            .setMessage(getString(R.string.offlineDataActivity_PartiallyUpload) + "\n" + UPLOAD_RESPONSE)
                            .setPositiveButton(getString(R.string.common_msg_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // Both result dialogs send the user to the home screen and
                                    // finish this activity, so the offline lists are not shown
                                    // again after an upload.
                                    Intent collectedListActivity = new Intent(OfflineDataActivity.this, HomescreenActivity.class);
                                    startActivity(collectedListActivity);
                                    finish();
                                }
                            })
                            .setIcon(android.R.drawable.ic_menu_save)
                            .setCancelable(false)
                            .show();
                } else {
                    // Every sacred grove record was cleared, and no later kind had records, so the
                    // plain success message is shown.
                    new AlertDialog.Builder(OfflineDataActivity.this)
                            .setTitle(getString(R.string.common_head_uploadData))
                            .setMessage(getString(R.string.common_msg_uploadSuccess))
                            .setPositiveButton(getString(R.string.common_msg_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    Intent collectedListActivity = new Intent(OfflineDataActivity.this, HomescreenActivity.class);
                                    startActivity(collectedListActivity);
                                    finish();
                                }
                            })
                            .setIcon(android.R.drawable.ic_menu_save)
                            .setCancelable(false)
                            .show();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread for each publishProgress call. values[0] is the current i from
            // doInBackground.
            progressDialog.setProgress(values[0]);
        }

    }

    /*
    Upload stored qualitative data
     */
    private class UploadSavedQualitativeCharactersticsDataTask extends AsyncTask<Void, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Reconfigures the shared dialog for the floral records. It may still be showing from
            // an earlier task, or it may have been dismissed by the sacred grove task.
            progressDialog.setMessage("Uploading Offline Floral Data, please wait...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIndeterminate(false);
            // The maximum is the floral list size from load time, the same list that
            // doInBackground iterates.
            progressDialog.setMax(speciesDataList.size());
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(Void... params) {
            String UPLOAD_RESPONSE = "";
            int totalRecordCount = speciesDataList.size();
            if (totalRecordCount > 0) {
                int i = 1;
                // Sends one POST per floral record to the floral composition endpoint, using the
                // same read, parse and clear steps as the sacred grove task.
                for (SpeciesData speciesData : speciesDataList) {

                    publishProgress(i * totalRecordCount / totalRecordCount);
                    HttpClient httpclient = new DefaultHttpClient();
                    HttpPost httppost = new HttpPost(Config.INSERT_FLORAL_COMPOSITION);

                    try {
                        // Add your data
                        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                        // sg_id comes from the floral record itself and links the species to its
                        // sacred grove on the server.
                        nameValuePairs.add(new BasicNameValuePair("sg_id", speciesData.getSgId()));
                        nameValuePairs.add(new BasicNameValuePair("floral_composition_count", "1"));

                        // Each request carries exactly one species, under the suffix _1, and a
                        // count of 1.
                        nameValuePairs.add(new BasicNameValuePair("flora_id_1", speciesData.getFloraId()));
                        nameValuePairs.add(new BasicNameValuePair("is_top_storey_major_tree_1", speciesData.getIsTopstoreyMajorTree()));
                        nameValuePairs.add(new BasicNameValuePair("is_middle_storey_major_tree_1", speciesData.getIsMiddlestoreyMajorTree()));
                        nameValuePairs.add(new BasicNameValuePair("is_lower_storey_major_tree_1", speciesData.getIsLowerstoreyMajorTree()));
                        nameValuePairs.add(new BasicNameValuePair("is_prominent_liana_1", speciesData.getIsProminentLians()));
                        nameValuePairs.add(new BasicNameValuePair("is_prominent_shrub_1", speciesData.getIsProminentShrub()));
                        nameValuePairs.add(new BasicNameValuePair("is_notable_component_ground_flora_1", speciesData.getIsNotableComponentGroundFlora()));
                        nameValuePairs.add(new BasicNameValuePair("is_alien_species_invasion_1", speciesData.getIsAlienSpeciecInvasion()));

                        // This task sends the user id under collected_userid, while the sacred
                        // grove task uses userid.
                        nameValuePairs.add(new BasicNameValuePair("collected_userid", speciesData.getUserId()));

                        // The form is built from the pairs above, and a fresh client and POST are
                        // used for each record.
                        httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                        // Execute HTTP Post Request
                        HttpResponse httpResponse = httpclient.execute(httppost);
                        InputStream inputStream = httpResponse.getEntity().getContent();

                        //Read content & Log
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder stringBuilder = new StringBuilder();
                        String line = null;
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                        inputStream.close();

                        String result = stringBuilder.toString();
                        Log.e("UPLOAD_RESPONSE_FLORA", result);
                        // Parsing follows the logging of the raw reply, so a reply that is not
                        // JSON still appears in the log before the JSONException.
                        JSONArray jsonArray = new JSONArray(result);
                        JSONObject jObj = jsonArray.getJSONObject(0);
                        UPLOAD_RESPONSE = jObj.getString("message");

                        // A non-success reply leaves both local rows in place, and the message
                        // becomes the outcome text.
                        if (jObj.getString("success").equals("1")) {
                            // Both the qualitative and the floral composition rows are cleared for
                            // the same item id, because this upload covers both.
                            databaseHandler.clearEachCollectedQualitativeCharDataTable(Integer.parseInt(speciesData.getItemId()));
                            databaseHandler.clearEachCollectedFloralCompositionDataTable(Integer.parseInt(speciesData.getItemId()));
                            i++;
                        }
                    } catch (ClientProtocolException e) {
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } catch (IOException e) {
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } catch (JSONException e) {
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } finally {
                        httpclient.getConnectionManager().shutdown();
                    }
                }
            }
            return UPLOAD_RESPONSE;
        }

        @Override
        protected void onPostExecute(String UPLOAD_RESPONSE) {
            super.onPostExecute(UPLOAD_RESPONSE);
            // Logs the returned outcome before the next step is chosen.
            Log.e("RESP_FLORA", UPLOAD_RESPONSE);
            // The dialog is dismissed before the chain continues, and the next task's onPreExecute
            // shows it again.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // As in the sacred grove task, the chain goes on to the first later kind that had
            // records at load time.
            if (treeWholeCountDataList.size() > 0) {
                // Checked first because tree whole count is the next kind in the chain.
                new UploadSavedTreeWholeCountDataTask().execute();
            } else if (treeWholeCountDataList.size() <= 0 && treeQuadratCountDataList.size() > 0) {
                new UploadSavedTreeQuadratCountDataTask().execute();
            } else if (treeWholeCountDataList.size() <= 0 && treeQuadratCountDataList.size() <= 0 && shrubQuadratCountDataList.size() > 0) {
                new UploadSavedShrubQuadratCountDataTask().execute();
            } else {
                // Reloads the two kinds this chain has tried so far. Sacred grove records left
                // from a failed upload also turn the result into partial.
                primaryInformationDataList = databaseHandler.getCollectedOfflineSgPrimaryInformationData();
                speciesDataList = databaseHandler.getOfflineFloralCompositionData();

                // Full success requires that no sacred grove and no floral records remain stored.
                if (primaryInformationDataList.size() <= 0 && speciesDataList.size() <= 0) {

                    new AlertDialog.Builder(OfflineDataActivity.this)
                            .setTitle(getString(R.string.common_head_uploadData))
                            .setMessage(getString(R.string.common_msg_uploadSuccess))
                            .setPositiveButton(getString(R.string.common_msg_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    Intent collectedListActivity = new Intent(OfflineDataActivity.this, HomescreenActivity.class);
                                    startActivity(collectedListActivity);
                                    finish();
                                }
                            })
                            .setIcon(android.R.drawable.ic_menu_save)
                            .setCancelable(false)
                            .show();
                } else {
                    // Something remains stored, so the partial message is shown with the floral
                    // task's last outcome. The text may describe a floral record even when the
                    // leftover is a sacred grove record.
                    new AlertDialog.Builder(OfflineDataActivity.this)
                            .setTitle(getString(R.string.common_head_uploadData))
                            .setMessage(getString(R.string.offlineDataActivity_PartiallyUpload) + "\n" + UPLOAD_RESPONSE)
                            .setPositiveButton(getString(R.string.common_msg_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    Intent collectedListActivity = new Intent(OfflineDataActivity.this, HomescreenActivity.class);
                                    startActivity(collectedListActivity);
                                    finish();
                                }
                            })
                            .setIcon(android.R.drawable.ic_menu_save)
                            .setCancelable(false)
                            .show();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setProgress(values[0]);
        }

    }

    /*
    Upload stored Tree Whole count data
     */
    private class UploadSavedTreeWholeCountDataTask extends AsyncTask<Void, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Sets the shared dialog up for tree whole count records.
            progressDialog.setMessage("Uploading Offline Tree whole count Data, please wait...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIndeterminate(false);
            // The maximum is the tree whole count list size from load time.
            progressDialog.setMax(treeWholeCountDataList.size());
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(Void... params) {
            String UPLOAD_RESPONSE = "";
            int totalRecordCount = treeWholeCountDataList.size();
            if (totalRecordCount > 0) {
                int i = 1;
                for (TreeWholeCountData treeWholeCountData : treeWholeCountDataList) {

                    // Publishes i, which equals 1 plus the number of successes so far.
                    publishProgress(i * totalRecordCount / totalRecordCount);
                    HttpClient httpclient = new DefaultHttpClient();
                    // Tree whole and tree quadrat records are posted to the same endpoint with the
                    // same keys, and differ only in the values, such as collection_method.
                    HttpPost httppost = new HttpPost(Config.INSERT_TREE_CHARACTERSTICS);

                    try {
                        // Add your data
                        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                        // sg_id links the tree record to its sacred grove, and collection_method
                        // is sent as it was stored with the record.
                        nameValuePairs.add(new BasicNameValuePair("sg_id", treeWholeCountData.getSgId()));
                        nameValuePairs.add(new BasicNameValuePair("collection_method", treeWholeCountData.getCollectionMethod()));
                        // Each request carries a count of 1 and a single tree, with keys suffixed
                        // _1.
                        nameValuePairs.add(new BasicNameValuePair("floral_composition_count", "1"));

                        // Girth, diameter and bole height are sent as the stored strings, and no
                        // conversion happens here.
                        nameValuePairs.add(new BasicNameValuePair("flora_id_1", treeWholeCountData.getFloralId()));
                        nameValuePairs.add(new BasicNameValuePair("girth_1", treeWholeCountData.getGirthBreastHeight()));
                        nameValuePairs.add(new BasicNameValuePair("diameter_1", treeWholeCountData.getDiameterBreastHeight()));
                        nameValuePairs.add(new BasicNameValuePair("bole_height_1", treeWholeCountData.getBoleHeight()));

                        // The collecting user's id goes in the same collected_userid key used by
                        // the floral task.
                        nameValuePairs.add(new BasicNameValuePair("collected_userid", treeWholeCountData.getUserId()));

                        httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                        // Execute HTTP Post Request
                        HttpResponse httpResponse = httpclient.execute(httppost);
                        InputStream inputStream = httpResponse.getEntity().getContent();

                        //Read content & Log
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder stringBuilder = new StringBuilder();
                        String line = null;
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                        inputStream.close();

                        String result = stringBuilder.toString();
                        // The reply must be a JSON array with an object first, or the
                        // JSONException text becomes the outcome.
                        JSONArray jsonArray = new JSONArray(result);
                        JSONObject jObj = jsonArray.getJSONObject(0);
                        UPLOAD_RESPONSE = jObj.getString("message");
                        Log.e("UPLOAD_RESPONSE_TW", result);

                        // Only success clears the local tree whole count row for this item id.
                        // Otherwise the row stays for a later attempt.
                        if (jObj.getString("success").equals("1")) {
                            databaseHandler.clearEachCollectedTreeWholeCountDataTable(Integer.parseInt(treeWholeCountData.getItemId()));
                            i++;
                        } else {
                            // On rejection the server's post field is appended after the message.
                            // If that key is absent, getString throws, and the JSONException text
                            // replaces the whole outcome.
                            UPLOAD_RESPONSE = UPLOAD_RESPONSE + "post:" + jObj.getString("post");
                        }
                    } catch (ClientProtocolException e) {
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } catch (IOException e) {
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } catch (JSONException e) {
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } finally {
                        httpclient.getConnectionManager().shutdown();
                    }
                }
            }
            return UPLOAD_RESPONSE;
        }

        @Override
        protected void onPostExecute(String UPLOAD_RESPONSE) {
            super.onPostExecute(UPLOAD_RESPONSE);
            // The outcome is logged, and the dialog is left open while the chain continues.
            Log.e("RESP_TREE_WHOLE", UPLOAD_RESPONSE);

            // The chain moves on to the next kind that had records at load time; that task shows
            // the result and keeps the progress dialog it shares.
            if (treeQuadratCountDataList.size() > 0) {
                // The early return skips the result dialogs and the dismiss below. The dialog
                // stays up, and the quadrat task reconfigures it.
                new UploadSavedTreeQuadratCountDataTask().execute();
                return;
            } else if (treeQuadratCountDataList.size() <= 0 && shrubQuadratCountDataList.size() > 0) {
                // Reached only when there are no tree quadrat records. The shrub task takes over
                // the dialog and the final result.
                new UploadSavedShrubQuadratCountDataTask().execute();
                return;
            }

            // These three lines reload the kinds tried so far, so the result reflects what is
            // still stored rather than the load-time lists.
            primaryInformationDataList = databaseHandler.getCollectedOfflineSgPrimaryInformationData();
            speciesDataList = databaseHandler.getOfflineFloralCompositionData();
            treeWholeCountDataList = databaseHandler.getCollectedOfflineTreeWholeCountDataDetails();

            // Full success requires that sacred grove, floral and tree whole count records are all
            // gone from the database.
            if (primaryInformationDataList.size() <= 0 && speciesDataList.size() <= 0 && treeWholeCountDataList.size() <= 0) {

                new AlertDialog.Builder(OfflineDataActivity.this)
                        .setTitle(getString(R.string.common_head_uploadData))
                        .setMessage(getString(R.string.common_msg_uploadSuccess))
                        .setPositiveButton(getString(R.string.common_msg_ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Intent collectedListActivity = new Intent(OfflineDataActivity.this, HomescreenActivity.class);
                                startActivity(collectedListActivity);
                                finish();
                            }
                        })
                        .setIcon(android.R.drawable.ic_menu_save)
                        .setCancelable(false)
                        .show();
            } else {
                // The partial message carries only this task's last outcome text, even if the
                // leftover records belong to an earlier kind.
                new AlertDialog.Builder(OfflineDataActivity.this)
                        .setTitle(getString(R.string.common_head_uploadData))
                        .setMessage(getString(R.string.offlineDataActivity_PartiallyUpload) + "\n" + UPLOAD_RESPONSE)
                        .setPositiveButton(getString(R.string.common_msg_ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Intent collectedListActivity = new Intent(OfflineDataActivity.this, HomescreenActivity.class);
                                startActivity(collectedListActivity);
                                finish();
                            }
                        })
                        .setIcon(android.R.drawable.ic_menu_save)
                        .setCancelable(false)
                        .show();
            }

            // In this task the dismiss runs after the result dialog is shown. Both steps run on
            // the UI thread, so the result dialog is still displayed.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setProgress(values[0]);
        }

    }

    /*
    Upload stored Tree Quadrat count data
     */
    private class UploadSavedTreeQuadratCountDataTask extends AsyncTask<Void, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Sets the shared dialog up for tree quadrat count records, replacing whatever message
            // the previous task left.
            progressDialog.setMessage("loading..Uploading Offline Tree quadrat count Data, please wait...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIndeterminate(false);
            // The maximum is the tree quadrat count list size from load time.
            progressDialog.setMax(treeQuadratCountDataList.size());
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(Void... params) {
            String UPLOAD_RESPONSE = "";
            int totalRecordCount = treeQuadratCountDataList.size();
            if (totalRecordCount > 0) {
                int i = 1;
                for (TreeQuadratCountData treeQuadratCountData : treeQuadratCountDataList) {

                    publishProgress(i * totalRecordCount / totalRecordCount);
                    HttpClient httpclient = new DefaultHttpClient();
                    // Uses the same endpoint and key set as the tree whole count task, and each
                    // record's own collection_method value is sent along.
                    HttpPost httppost = new HttpPost(Config.INSERT_TREE_CHARACTERSTICS);

                    try {
                        // Add your data
                        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                        nameValuePairs.add(new BasicNameValuePair("sg_id", treeQuadratCountData.getSgId()));
                        // collection_method is taken from the stored quadrat record, not set by
                        // this task.
                        nameValuePairs.add(new BasicNameValuePair("collection_method", treeQuadratCountData.getCollectionMethod()));
                        nameValuePairs.add(new BasicNameValuePair("floral_composition_count", "1"));

                        nameValuePairs.add(new BasicNameValuePair("flora_id_1", treeQuadratCountData.getFloralId()));
                        nameValuePairs.add(new BasicNameValuePair("girth_1", treeQuadratCountData.getGirthBreastHeight()));
                        nameValuePairs.add(new BasicNameValuePair("diameter_1", treeQuadratCountData.getDiameterBreastHeight()));
                        nameValuePairs.add(new BasicNameValuePair("bole_height_1", treeQuadratCountData.getBoleHeight()));

                        nameValuePairs.add(new BasicNameValuePair("collected_userid", treeQuadratCountData.getUserId()));

                        httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                        // Execute HTTP Post Request
                        HttpResponse httpResponse = httpclient.execute(httppost);
                        InputStream inputStream = httpResponse.getEntity().getContent();

                        //Read content & Log
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder stringBuilder = new StringBuilder();
                        String line = null;
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                        inputStream.close();

                        String result = stringBuilder.toString();
                        Log.e("UPLOAD_RESPONSE_TQ", result);
                        JSONArray jsonArray = new JSONArray(result);
                        JSONObject jObj = jsonArray.getJSONObject(0);
                        UPLOAD_RESPONSE = jObj.getString("message");

                        // Only a success reply clears this record's local tree quadrat row.
                        if (jObj.getString("success").equals("1")) {
                            databaseHandler.clearEachCollectedTreeQuadratCountDataTable(Integer.parseInt(treeQuadratCountData.getItemId()));
                            i++;
                        } else {
                            // Appends the server's post field to the message. If the field is
                            // missing, the JSONException text becomes the outcome instead.
                            UPLOAD_RESPONSE = UPLOAD_RESPONSE + "post:" + jObj.getString("post");
                        }
                    } catch (ClientProtocolException e) {
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } catch (IOException e) {
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } catch (JSONException e) {
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } finally {
                        httpclient.getConnectionManager().shutdown();
                    }
                }
            }
            return UPLOAD_RESPONSE;
        }

        @Override
        protected void onPostExecute(String UPLOAD_RESPONSE) {

            super.onPostExecute(UPLOAD_RESPONSE);
            // Logs the last outcome, and the dialog is kept open in case the shrub task follows.
            Log.e("RESP_TREE_QDT", UPLOAD_RESPONSE);
            // The shrub task starts when shrub records were stored at load time; it then shows
            // the result.
            if (shrubQuadratCountDataList.size() > 0) {
                new UploadSavedShrubQuadratCountDataTask().execute();
                return;
            }

            // These four lines reload every kind tried before the shrub task, so records cleared
            // during the chain no longer count.
            primaryInformationDataList = databaseHandler.getCollectedOfflineSgPrimaryInformationData();
            speciesDataList = databaseHandler.getOfflineFloralCompositionData();
            treeWholeCountDataList = databaseHandler.getCollectedOfflineTreeWholeCountDataDetails();
            treeQuadratCountDataList = databaseHandler.getCollectedOfflineTreeQuadratCountDataDetails();

            // Full success needs all four reloaded lists to be empty. Any leftover record leads to
            // the partial message.
            if (primaryInformationDataList.size() <= 0 && speciesDataList.size() <= 0 && treeWholeCountDataList.size() <= 0 && treeQuadratCountDataList.size() <= 0) {

                new AlertDialog.Builder(OfflineDataActivity.this)
                        .setTitle(getString(R.string.common_head_uploadData))
                        .setMessage(getString(R.string.common_msg_uploadSuccess))
                        .setPositiveButton(getString(R.string.common_msg_ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Intent collectedListActivity = new Intent(OfflineDataActivity.this, HomescreenActivity.class);
                                startActivity(collectedListActivity);
                                finish();
                            }
                        })
                        .setIcon(android.R.drawable.ic_menu_save)
                        .setCancelable(false)
                        .show();
            } else {
                // Shows the partial message with the tree quadrat task's last outcome, then goes
                // to the home screen when OK is pressed.
                new AlertDialog.Builder(OfflineDataActivity.this)
                        .setTitle(getString(R.string.common_head_uploadData))
                        .setMessage(getString(R.string.offlineDataActivity_PartiallyUpload) + "\n" + UPLOAD_RESPONSE)
                        .setPositiveButton(getString(R.string.common_msg_ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Intent collectedListActivity = new Intent(OfflineDataActivity.this, HomescreenActivity.class);
                                startActivity(collectedListActivity);
                                finish();
                            }
                        })
                        .setIcon(android.R.drawable.ic_menu_save)
                        .setCancelable(false)
                        .show();
            }

            // Closes the shared dialog at the end of the chain, once the result dialog is on
            // screen.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setProgress(values[0]);
        }

    }

    /*
    Upload stored Shrub quadrat count data
     */
    private class UploadSavedShrubQuadratCountDataTask extends AsyncTask<Void, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Sets the shared dialog up for the last kind in the chain.
            progressDialog.setMessage("Uploading Offline Shrubs quadrat count Data, please wait...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIndeterminate(false);
            // The maximum is the shrub quadrat count list size from load time.
            progressDialog.setMax(shrubQuadratCountDataList.size());
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(Void... params) {
            String UPLOAD_RESPONSE = "";
            int totalRecordCount = shrubQuadratCountDataList.size();
            if (totalRecordCount > 0) {
                int i = 1;
                for (ShrubQuadratCountData shrubQuadratCountData : shrubQuadratCountDataList) {
                    // Publishes i, which rises only after confirmed successes.
                    publishProgress(i * totalRecordCount / totalRecordCount);
                    HttpClient httpclient = new DefaultHttpClient();
                    // Shrub records have their own endpoint, with keys for individual counts in
                    // place of the tree measurements.
                    HttpPost httppost = new HttpPost(Config.INSERT_SHRUBS_CHARACTERSTICS);

                    try {
                        // Add your data
                        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                        nameValuePairs.add(new BasicNameValuePair("sg_id", shrubQuadratCountData.getSgId()));
                        // sg_id and the stored collection method are sent the same way as in the
                        // tree tasks.
                        nameValuePairs.add(new BasicNameValuePair("collection_method", shrubQuadratCountData.getCollectionMethod()));
                        nameValuePairs.add(new BasicNameValuePair("floral_composition_count", "1"));

                        nameValuePairs.add(new BasicNameValuePair("flora_id_1", shrubQuadratCountData.getFloralId()));
                        // The number of individuals is sent as the stored string under the _1
                        // suffix.
                        nameValuePairs.add(new BasicNameValuePair("no_of_individuals_1", shrubQuadratCountData.getNumberOfIndividuals()));
                        // average_diameter_1 is sent as the constant "0" for every shrub record,
                        // and no value is read from the record.
                        nameValuePairs.add(new BasicNameValuePair("average_diameter_1", "0"));

                        nameValuePairs.add(new BasicNameValuePair("collected_userid", shrubQuadratCountData.getUserId()));

                        httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                        // Execute HTTP Post Request
                        HttpResponse httpResponse = httpclient.execute(httppost);
                        InputStream inputStream = httpResponse.getEntity().getContent();

                        //Read content & Log
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder stringBuilder = new StringBuilder();
                        String line = null;
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                        inputStream.close();

                        String result = stringBuilder.toString();
                        JSONArray jsonArray = new JSONArray(result);
                        JSONObject jObj = jsonArray.getJSONObject(0);
                        UPLOAD_RESPONSE = jObj.getString("message");
                        Log.e("UPLOAD_RESPONSE_SQ", result);

                        // Only a success reply clears this record's local shrub quadrat row.
                        if (jObj.getString("success").equals("1")) {
                            // The item id is parsed to an int for the clear call, as in the other
                            // tasks.
                            databaseHandler.clearEachCollectedShrubQuadratCountDataTable(Integer.parseInt(shrubQuadratCountData.getItemId()));
                            i++;
                        } else {
                            // On rejection the server's post field is appended. If that key is
                            // missing, the exception text replaces the outcome.
                            UPLOAD_RESPONSE = UPLOAD_RESPONSE + "post:" + jObj.getString("post");
                        }
                    } catch (ClientProtocolException e) {
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } catch (IOException e) {
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } catch (JSONException e) {
                        UPLOAD_RESPONSE = e.toString();
                        e.printStackTrace();
                    } finally {
                        httpclient.getConnectionManager().shutdown();
                    }
                }
            }
            return UPLOAD_RESPONSE;
        }

        @Override
        protected void onPostExecute(String UPLOAD_RESPONSE) {

            super.onPostExecute(UPLOAD_RESPONSE);
            // This task always ends the chain, so it never starts another task and goes straight
            // to the result.
            Log.e("RESP_SHRUB_QDT", UPLOAD_RESPONSE);

            // All five lists are reloaded so the result check covers every kind, whether or not
            // its task ran in this chain.
            primaryInformationDataList = databaseHandler.getCollectedOfflineSgPrimaryInformationData();
            speciesDataList = databaseHandler.getOfflineFloralCompositionData();
            treeWholeCountDataList = databaseHandler.getCollectedOfflineTreeWholeCountDataDetails();
            treeQuadratCountDataList = databaseHandler.getCollectedOfflineTreeQuadratCountDataDetails();
            shrubQuadratCountDataList = databaseHandler.getCollectedOfflineShrubsQuadratCountDetails();

            // Full success requires all five kinds to be empty in the database after the chain.
            if (primaryInformationDataList.size() <= 0 && speciesDataList.size() <= 0 && treeWholeCountDataList.size() <= 0 && treeQuadratCountDataList.size() <= 0 && shrubQuadratCountDataList.size() <= 0) {

                new AlertDialog.Builder(OfflineDataActivity.this)
                        .setTitle(getString(R.string.common_head_uploadData))
                        .setMessage(getString(R.string.common_msg_uploadSuccess))
                        .setPositiveButton(getString(R.string.common_msg_ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_menu_save)
                        .setCancelable(false)
                        .show();
            } else {
                // Leftover records of any kind lead here. The message adds the shrub task's last
                // outcome, and OK goes to the home screen.
                new AlertDialog.Builder(OfflineDataActivity.this)
                        .setTitle(getString(R.string.common_head_uploadData))
                        .setMessage(getString(R.string.offlineDataActivity_PartiallyUpload) + "\n" + UPLOAD_RESPONSE)
                        .setPositiveButton(getString(R.string.common_msg_ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Intent collectedListActivity = new Intent(OfflineDataActivity.this, HomescreenActivity.class);
                                startActivity(collectedListActivity);
                                finish();
                            }
                        })
                        .setIcon(android.R.drawable.ic_menu_save)
                        .setCancelable(false)
                        .show();
            }

            // Closes the shared dialog that the shrub task's onPreExecute showed.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Sets the bar to the current i from doInBackground, on the UI thread.
            progressDialog.setProgress(values[0]);
        }

    }
}
