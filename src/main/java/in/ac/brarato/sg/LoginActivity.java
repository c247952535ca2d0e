/*
 * On launch the activity reads LOGIN_STATUS from the default shared preferences and, when it
 * equals "TRUE", forwards to HomescreenActivity without building its form. Otherwise the login
 * button checks the fields in order (user name, then password, then network) and stops at the
 * first failure. loginApi posts both values through Volley to Config.LOGIN and reads the reply as
 * a JSON array whose first object decides the outcome. A success stores the user's details and
 * LOGIN_STATUS, then moves to the home screen. A refusal shows the server's message, and an
 * unreadable reply or a transport error ends in a toast.
 */
package in.ac.brarato.sg;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;

import in.ac.brarato.sg.utilities.Config;
import in.ac.brarato.sg.utilities.Utilities;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The start: signs a user in against the server and keeps the user's details in the preferences
 * that every upload reads. A user already signed in goes straight to the home screen.
 */
public class LoginActivity extends AppCompatActivity {

    EditText mEdtxtUserName, mEdtxtPassword;
    Button mBtnLogin;
    private SharedPreferences prefs;
    private Utilities utilities;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are read before any layout is set, so a user who is already signed in never
        // sees the form appear.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getString("LOGIN_STATUS", "").equals("TRUE")) {
            startActivity(new Intent(this, HomescreenActivity.class));
            finish();
            // finish() does not end onCreate, so without this return the layout, dialog and
            // listener below would still be built on a finishing activity.
            return;
        }
        setContentView(R.layout.activity_login);
        utilities = new Utilities(this);
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        mEdtxtUserName = (EditText) findViewById(R.id.edtext_username);
        mEdtxtPassword = (EditText) findViewById(R.id.edtext_password);
        mBtnLogin = (Button) findViewById(R.id.btn_login);
        mBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user name is trimmed but the password is not. A user name of three spaces
                // becomes "" and is refused, while a password made of spaces is sent unchanged.
                String userName = mEdtxtUserName.getText().toString().trim();
                String password = mEdtxtPassword.getText().toString();
                if (userName.equals("")) {
                    stepAlert("Please enter the user name");
                } else if (password.equals("")) {
                    stepAlert("Please enter the password");
                } else if (!utilities.hasActiveInternetConnection()) {
                    Snackbar.make(findViewById(android.R.id.content), "Check your network and try again!", Snackbar.LENGTH_SHORT).show();
                } else {
                    loginApi(userName, password);
                }
            }
        });
    }

    /**
     * The progress dialog cannot be cancelled while the request runs. Each of the two listeners
     * dismisses it as its first step.
     */
    private void loginApi(final String userName, final String password) {
        progressDialog.setMessage("Signing in...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config.LOGIN, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    // An empty array or a missing key throws JSONException. Every getString below
                    // runs before commit(), so a reply that lacks, for example, user_email stores
                    // nothing and leaves LOGIN_STATUS unset.
                    JSONObject user = new JSONArray(response).getJSONObject(0);
                    if (user.getString("success").equals("1")) {
                        // commit() writes synchronously, so the home screen started next already
                        // finds USER_ID and the other details.
                        prefs.edit()
                                .putString("LOGIN_STATUS", "TRUE")
                                .putString("USER_ID", user.getString("user_id"))
                                .putString("USER_NAME", user.getString("user_name"))
                                .putString("USER_OFFICE", user.getString("user_office"))
                                .putString("USER_MOBILE", user.getString("user_mobile"))
                                .putString("USER_EMAIL", user.getString("user_email"))
                                .commit();
                        startActivity(new Intent(LoginActivity.this, HomescreenActivity.class));
                        // Finishing keeps the login form out of the back stack.
                        finish();
                    } else {
                        new AlertDialog.Builder(LoginActivity.this)
                                .setTitle("Login failed")
                                .setMessage(user.getString("message"))
                                .setPositiveButton("OK", null)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(LoginActivity.this, "Some error occurred", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // The toast text ends with the VolleyError's string form.
                Toast.makeText(LoginActivity.this, "Some error occurred -> " + error, Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<>();
                parameters.put("username", userName);
                parameters.put("password", password);
                return parameters;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Shows the message in the alert_box layout. Its OK button only dismisses the dialog.
     */
    private void stepAlert(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_box);
        ((TextView) dialog.findViewById(R.id.textalertheader)).setText(message);
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
