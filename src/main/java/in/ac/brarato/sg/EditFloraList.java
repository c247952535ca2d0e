/*
 * Lists the flora records held on the server and opens the editor for a tapped row. Each time the
 * screen resumes with a network, it fetches the whole list again, builds a new data list and a new
 * adapter, and switches between the list and an empty-state panel. A row tap passes that record's
 * fields as extras to EditFloraActivity, so coming back from an edit shows the list as fetched
 * again. Without a network, resuming only shows a snackbar and leaves whatever is already on
 * screen.
 */
package in.ac.brarato.sg;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.google.android.material.snackbar.Snackbar;

import in.ac.brarato.sg.adapter.TempFloraDataAdapter;
import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.FloraData;
import in.ac.brarato.sg.utilities.Config;
import in.ac.brarato.sg.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditFloraList extends AppCompatActivity {
    /**
     * These are public and static, and each onCreate assigns them to this screen's views.
     */
    public static RecyclerView mRecyclerView;
    public static RelativeLayout mRllNoData;
    TempFloraDataAdapter tempFloraDataAdapter;
    private ProgressDialog progressDialog;
    private Utilities utilities;
    private DatabaseHandler databaseHandler;
    SharedPreferences prefs;
    private ArrayList<FloraData> floraDataList;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_flora_list);
        utilities=new Utilities(this);
        databaseHandler=new DatabaseHandler(getApplicationContext());
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRllNoData = (RelativeLayout) findViewById(R.id.rll_no_data);
        // One queue serves every fetch of this screen, the ones on each resume included.
        requestQueue = Volley.newRequestQueue(this);
    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Fetching in onResume rather than onCreate means every return to this screen loads the
        // list again, for example after EditFloraActivity finishes.
        super.onResume();
        if (utilities.hasActiveInternetConnection()) {
            getTempFloraApi();
        } else {
            // snack bar asking to check the network
            Snackbar.make(findViewById(android.R.id.content), "Check your network and try again!", Snackbar.LENGTH_SHORT).show();
        }
    }

    /*Get Temporory Flora Data*/
    private void getTempFloraApi() {
        // Each fetch starts a fresh list, so rows from an earlier fetch are never added a second
        // time.
        floraDataList = new ArrayList<>();
        progressDialog.setMessage("Fetching SacredGrove List...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Config.GET_TEMP_FLORA,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            JSONObject resp = jsonArray.getJSONObject(0);
                            System.out.println("resp_sglist" + response.toString());
                            // This uses contains, not equals, so any success value holding a 1,
                            // such as "1" or "10", is treated as success.
                            if (resp.getString("success").contains("1")) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mRllNoData.setVisibility(View.GONE);
                                // Element 0 is the status object, so the rows start at index 1,
                                // and an array of length 3 gives two records. A row missing any of
                                // the six keys throws, and the fetch goes to the catch before the
                                // adapter is replaced.
                                for (int i = 1; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String flora_scientificname = jsonObject.getString("flora_scientificname");
                                    String flora_localname = jsonObject.getString("flora_localname");
                                    String flora_family = jsonObject.getString("flora_family");
                                    String flora_habit = jsonObject.getString("flora_habit");
                                    String flora_id = jsonObject.getString("flora_id");
                                    String flora_image = jsonObject.getString("flora_image_name");

                                    FloraData floraData=new FloraData();
                                    floraData.setFloraScientificName(flora_scientificname);
                                    floraData.setFloraLocalName(flora_localname);
                                    floraData.setFloraFamily(flora_family);
                                    floraData.setFloraHabit(flora_habit);
                                    floraData.setFloraId(flora_id);
                                    floraData.setImage(flora_image);

                                    floraDataList.add(floraData);
                                }
                                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                                mRecyclerView.setHasFixedSize(true);
                                // One span in vertical orientation, so this is a single
                                // vertical column.
                                StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                                mRecyclerView.setLayoutManager(mLayoutManager);
                                // Each fetch builds a new adapter over the new list and sets it
                                // below, replacing the previous adapter.
                                tempFloraDataAdapter = new TempFloraDataAdapter(getApplicationContext(), floraDataList, new TempFloraDataAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(FloraData item) {
                                        // The image name is not passed on. The editor receives
                                        // only the four text fields and the id.
                                        Intent intent = new Intent(EditFloraList.this, EditFloraActivity.class);
                                        intent.putExtra("FLORA_SF_NAME", item.getFloraScientificName());
                                        intent.putExtra("FLORA_LOCAL_NAME", item.getFloraLocalName());
                                        intent.putExtra("FLORA_FAMILY", item.getFloraFamily());
                                        intent.putExtra("FLORA_HABIT", item.getFloraHabit());
                                        intent.putExtra("FLORA_ID", item.getFloraId());
                                        startActivity(intent);
                                    }
                                });
                                mRecyclerView.setAdapter(tempFloraDataAdapter);
                            } else {
                                // On a non-success status the list is hidden and the server's
                                // "message" text is shown. This key differs from the "msg" key
                                // read from the edit reply.
                                mRecyclerView.setVisibility(View.GONE);
                                mRllNoData.setVisibility(View.VISIBLE);
                                Toast.makeText(getApplicationContext(), resp.getString("message"), Toast.LENGTH_LONG).show();
                            }
                            // The dialog is dismissed on both branches, after the views have been
                            // updated.
                            progressDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(EditFloraList.this, "Some error occurred", Toast.LENGTH_LONG).show();
                        }

                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the views keep their last state, and nothing is hidden or
                // cleared.
                progressDialog.dismiss();
                Toast.makeText(EditFloraList.this, "Some error occurred -> "+error, Toast.LENGTH_LONG).show();
            }
        }) {

            // The map is empty, so no parameters are added to the GET to Config.GET_TEMP_FLORA.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //Adding parameters to request
                Map<String, String> params = new HashMap<String, String>();
                //returning parameter
                return params;

            }

        };
        // A 50 s timeout with no retry, so the non-cancelable dialog stays up at most about 50 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

}
