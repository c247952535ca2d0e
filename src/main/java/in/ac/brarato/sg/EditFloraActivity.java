/*
 * Lets the user correct one flora record and posts the change to the server. onCreate fills four
 * text fields from intent extras and keeps the record id, which is never shown for editing.
 * Tapping Submit copies the text back into the same string fields, asks for confirmation, checks
 * the network, and then posts all five values in one form request. The server's reply decides
 * whether the screen closes or Submit is offered again. The request queue is created in onCreate
 * and stopped in onDestroy.
 */
package in.ac.brarato.sg;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputEditText;

import in.ac.brarato.sg.utilities.Config;
import in.ac.brarato.sg.utilities.Utilities;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditFloraActivity extends AppCompatActivity implements View.OnClickListener {
    TextInputEditText editxt_flora_scientificname, editxt_flora_localname, editxt_flora_family, editxt_flora_habit;
    /**
     * These strings hold the extras at first and the edited text after a Submit tap. getParams
     * reads them when the request is built, so they hold the on-screen values by the time
     * editFloraTempDataApi runs. strFloraId is set only from the FLORA_ID extra.
     */
    String strFloraScientificName, strFloraLocalName, strFloraFamily, strFloraHabit, strFloraId;
    // AddFloraActivity sends the same form to the add request instead.
    String floraUrl = Config.EDIT_TEMP_FLORA;
    Button btnSubmit;
    private ProgressDialog progressDialog;
    /**
     * Utilities is used here only for the network check made before an upload.
     */
    private Utilities utilities;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_flora);
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        utilities=new Utilities(this);
        // One queue is created per screen and stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        editxt_flora_scientificname = (TextInputEditText) findViewById(R.id.editxt_flora_scientificname);
        editxt_flora_localname = (TextInputEditText) findViewById(R.id.editxt_flora_localname);
        editxt_flora_family = (TextInputEditText) findViewById(R.id.editxt_flora_family);
        editxt_flora_habit = (TextInputEditText) findViewById(R.id.editxt_flora_habit);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        strFloraScientificName = getIntent().getStringExtra("FLORA_SF_NAME");
        strFloraLocalName = getIntent().getStringExtra("FLORA_LOCAL_NAME");
        strFloraFamily = getIntent().getStringExtra("FLORA_FAMILY");
        strFloraHabit = getIntent().getStringExtra("FLORA_HABIT");
        // FLORA_ID is not put in any field and is sent back unchanged as flora_id.
        strFloraId = getIntent().getStringExtra("FLORA_ID");
        editxt_flora_scientificname.setText(strFloraScientificName);
        editxt_flora_localname.setText(strFloraLocalName);
        editxt_flora_family.setText(strFloraFamily);
        editxt_flora_habit.setText(strFloraHabit);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            // The text is read at tap time, so the request carries what is on screen now. Empty
            // fields are sent as empty strings, because nothing here checks them.
            strFloraScientificName = editxt_flora_scientificname.getText().toString();
            strFloraLocalName = editxt_flora_localname.getText().toString();
            strFloraFamily = editxt_flora_family.getText().toString();
            strFloraHabit = editxt_flora_habit.getText().toString();
            uploadDataCondition();
        }
    }

    /**
     * Only Yes leads to the network check and upload. Cancel leaves the form and the button as
     * they were.
     */
    private void uploadDataCondition() {
        new AlertDialog.Builder(this)
                .setTitle("Confirm Upload")
                .setMessage("Are you sure you want to Upload this?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Submit stays disabled from here on. It is enabled again only after no
                        // network, a network error or an unparsable reply, so a second tap cannot
                        // send the same edit twice.
                        btnSubmit.setEnabled(false);
                        dialog.dismiss();
                        // The progress dialog is shown before the network check, so it is visible
                        // while hasActiveInternetConnection runs. The no-network branch dismisses
                        // it again.
                        progressDialog.show();
                        if (utilities.hasActiveInternetConnection()) {
                            progressDialog.setMessage(getResources().getString(R.string.upload_data));
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            editFloraTempDataApi();
                        } else {
                            // A flora edit is not kept on the device: without a network the
                            // screen stays open with the edit, and Submit can be tapped again.
                            progressDialog.dismiss();
                            btnSubmit.setEnabled(true);
                            new AlertDialog.Builder(EditFloraActivity.this)
                                    .setTitle("Data upload")
                                    .setMessage(getString(R.string.common_msg_internetNotAvailable))
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Hide Keyboard
                                            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(null, 0);
                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .show();
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /*Edit Flora Temp Database*/
    private void editFloraTempDataApi() {
        progressDialog.setMessage(getResources().getString(R.string.upload_data));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The request is a POST to Config.EDIT_TEMP_FLORA, taken from floraUrl, with the values
        // from getParams as form fields.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, floraUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The reply must be a JSON array whose first element is a status
                            // object. A reply that is not such an array, or that lacks "success",
                            // goes to the catch below.
                            JSONArray jsonArray = new JSONArray(response);
                            JSONObject resp = jsonArray.getJSONObject(0);

                            // Only the exact string "1" counts as success. Any other value, such
                            // as "0", leads to a dialog showing the server's "msg" text.
                            if (resp.getString("success").equals("1")) {
                                // Data successfully edited temp
                                progressDialog.dismiss();
                                new AlertDialog.Builder(EditFloraActivity.this)
                                        .setTitle("Data upload")
                                        .setMessage(getResources().getString(R.string.data_successfully_upload))
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // This dialog is non-cancelable, so OK is the way
                                                // out, and it closes the screen. When EditFloraList
                                                // opened this screen, its onResume then fetches the
                                                // list again.
                                                finish();
                                            }
                                        })
                                        .setIcon(android.R.drawable.ic_menu_save)
                                        .setCancelable(false)
                                        .show();
                            } else {
                                progressDialog.dismiss();
                                new AlertDialog.Builder(EditFloraActivity.this)
                                        .setTitle("Upload Failed")
                                        .setMessage(resp.getString("msg"))
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // A rejected edit also closes the screen on OK, and
                                                // Submit is not enabled again on this path. Another
                                                // attempt starts from the list.
                                                finish();
                                            }
                                        })
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .show();
                            }
                        } catch (JSONException e) {
                            // A reply that cannot be parsed leaves the screen open and enables
                            // Submit again, so the same edit can be sent another time.
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Some error occurred", Toast.LENGTH_LONG).show();
                            btnSubmit.setEnabled(true);
                        }

                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Error
                progressDialog.dismiss();
                error.printStackTrace();
                Toast.makeText(getApplicationContext(), "Some error occurred -> " + error, Toast.LENGTH_LONG).show();
                // A timeout after 50000 ms also arrives here, as does an HTTP error. In each case
                // Submit is enabled again with the edit still in the fields.
                btnSubmit.setEnabled(true);
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //Adding parameters to request
                Map<String, String> params = new HashMap<String, String>();
                // The keys are the form field names sent to the server. The values are the strings
                // captured at the last Submit tap, plus the id taken from the extra.
                params.put("flora_scientificname", strFloraScientificName);
                params.put("flora_localname", strFloraLocalName);
                params.put("flora_family", strFloraFamily);
                params.put("flora_habit", strFloraHabit);
                params.put("flora_id", strFloraId);

                //returning parameter
                System.out.println("parmeters" + params);
                return params;

            }

        };
        // Timeout is 50000 ms with no retry, so the POST (an add, for AddFloraActivity) is not
        // sent a second time after the server may have stored it.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // The queue belongs to this screen alone, so it is stopped before the activity is
        // destroyed.
        requestQueue.stop();
        super.onDestroy();
    }

}
