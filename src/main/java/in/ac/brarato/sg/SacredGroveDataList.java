/*
 * Lists collected sacred grove records in a searchable single-column list and plots them on a map,
 * next to a GeoJSON layer of groves already identified. Each resume picks the data source. With an
 * active connection it POSTs to the server and parses the returned JSON array into the shared
 * list. Without one it reads the list from the local database. Both paths toggle the empty-state
 * views, attach a new adapter and request the map, whose ready callback draws one red marker per
 * list entry. Tapping an entry opens the qualitative screen when its status is "1" and the
 * quantitative menu otherwise, and both the add menu item and the empty-state card open the
 * primary-information screen.
 */
package in.ac.brarato.sg;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MenuItemCompat;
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
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.data.Feature;
import com.google.maps.android.data.Layer;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.geojson.GeoJsonPointStyle;

import in.ac.brarato.sg.adapter.SacredGroveDataAdapter;
import in.ac.brarato.sg.database.DatabaseHandler;
import in.ac.brarato.sg.model.SacredGroveData;
import in.ac.brarato.sg.utilities.Config;
import in.ac.brarato.sg.utilities.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SacredGroveDataList extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback {

    /**
     * These four views are static, so they are shared by every instance of the activity and point
     * at the views of the most recently created one.
     */
    public static RecyclerView mRecyclerView;
    public static CardView mCardViewNoItem;
    public static RelativeLayout rll_no_data;
    public static LinearLayout mllCardMap;
    /**
     * Shows the current search text; it is set only once an adapter exists to filter.
     */
    TextView mTxtSearch;
    SacredGroveDataAdapter sacredGroveDataAdapter;
    /**
     * Assigned only in onMapReady, so it is null until the first map callback arrives.
     */
    private GoogleMap gmap;
    private MapView mapView;
    /**
     * Replaced on every resume, either by a fresh empty list filled from the server or by the
     * database result; the adapter and the map markers both read this same list.
     */
    private ArrayList<SacredGroveData> sacredGroveDataList;
    private DatabaseHandler databaseHandler;
    private Utilities utilities;
    private ProgressDialog progressDialog;
    private RequestQueue requestQueue;
    SharedPreferences prefs;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be looked up only after setContentView, and mapView.onCreate must receive the
        // saved state before the map is used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.species_data);
        utilities = new Utilities(this);
        databaseHandler = new DatabaseHandler(getApplicationContext());
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        // One queue serves the list requests of every resume.
        requestQueue = Volley.newRequestQueue(this);
        mRecyclerView = findViewById(R.id.recyclerView);
        mCardViewNoItem = findViewById(R.id.card_tapToAddItem);
        rll_no_data = findViewById(R.id.rll_no_data);
        mllCardMap = findViewById(R.id.card_map);
        mTxtSearch = findViewById(R.id.txt_search);
        mapView = findViewById(R.id.map_view);
        // MapView needs each lifecycle call forwarded to it, starting here with the saved state.
        mapView.onCreate(savedInstanceState);
        mCardViewNoItem.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // The source is chosen again on each resume, so returning from a detail screen reloads the
        // list. The offline path must assign sacredGroveDataList before building the views,
        // because the builder reads its size at once.
        if (utilities.hasActiveInternetConnection()) {
            levelGroupApi();
        } else {
            sacredGroveDataList = databaseHandler.getCollectedOfflineSacredGroveListDetails();
            offlineSacredGroveListFromDatabase();
        }
    }

    @Override
    protected void onPause() {
        // The map is paused before super.onPause, the reverse of the order used in onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        // Stopping the queue halts its dispatchers, so no request is processed after the activity
        // is gone.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search action view is looked up here, but its listener is wired through search()
        // only after the add item's listener.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.search);

        MenuItem item = menu.findItem(R.id.add_new);
        // Returning false leaves the click unconsumed, so it can still reach the activity's normal
        // menu handling.
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                Intent i = new Intent(SacredGroveDataList.this, PrimaryInformationActivity.class);
                startActivity(i);
                return false;
            }
        });
        // onQueryTextChange contain filter data in recyclerview
        search((SearchView) MenuItemCompat.getActionView(myActionMenuItem));

        return true;
    }
    /**
     * Wires live filtering onto the toolbar SearchView.
     */
    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override


            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default behaviour; filtering
                // already happens while typing.
                return false;
            }

            @Override


            public boolean onQueryTextChange(String newText) {

                // Before a list has loaded there is no adapter, so keystrokes are ignored and the
                // search label is not updated.
                if (sacredGroveDataAdapter != null) {
                    mTxtSearch.setText(newText);
                   sacredGroveDataAdapter.getFilter().filter(newText);
                }
                // Returning true marks the text change as handled.
                return true;
            }
        });
    }



    /**
     * Builds the list from sacredGroveDataList, which must already be non-null. An empty list
     * shows the add card and the no-data layout, hides the list and map, and shows a toast.
     */
    private void offlineSacredGroveListFromDatabase() {
        if (sacredGroveDataList.size() != 0) {
            mCardViewNoItem.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            rll_no_data.setVisibility(View.GONE);
            mllCardMap.setVisibility(View.VISIBLE);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setHasFixedSize(true);
            // One span with vertical orientation, which gives a single-column list.
            StaggeredGridLayoutManager lLayout = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(lLayout);
            // The click handler here differs from the online one because database rows may not
            // have a server id yet.
            sacredGroveDataAdapter = new SacredGroveDataAdapter(getApplicationContext(), sacredGroveDataList,
                    new SacredGroveDataAdapter.OnItemClickListener() {


                        @Override
                        public void onItemClick(SacredGroveData item) {
                            Intent intent;
                            // Logs the status that decides which screen opens.
                            System.out.println("current_status_id"+item.getCurrentStatus());
                            // A status of exactly "1" opens the qualitative screen; any other
                            // value, including an empty one, opens the quantitative menu. A null
                            // status would throw here.
                            if (item.getCurrentStatus().equals("1")) {
                                intent = new Intent(SacredGroveDataList.this, QualitativeCharacteristicsActivity.class);
                            } else {
                                intent = new Intent(SacredGroveDataList.this, QuantitativeCharacteristicsMenuActivity.class);
                            }
                            intent.putExtra("MODE","ONLINE");
                            String sgId = item.getSgId();
                            String sgTempId = item.getLocalId();
                            // Records not yet synced have no server id and are opened by local id
                            if (sgId.equals("0")) {
                                sgId = item.getLocalId();
                                intent.putExtra("MODE","OFFLINE");
                                intent.putExtra("TEMP_SG_ID",sgTempId);
                            }

                            // For a synced record, for example sgId "42", this sends MODE ONLINE
                            // and SG_ID "42". For an unsynced one with local id "7", it sends MODE
                            // OFFLINE, SG_ID "7" and TEMP_SG_ID "7".
                            intent.putExtra("SG_ID",sgId);

                            startActivity(intent);
                        }
                    });
            mRecyclerView.setAdapter(sacredGroveDataAdapter);
            // Markers are drawn only once the map is ready, which happens after the adapter is set
            // and reads the same list.
            mapView.getMapAsync(this);
        } else {
            mCardViewNoItem.setVisibility(View.VISIBLE);
            rll_no_data.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mllCardMap.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(),"Data not available",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        gmap = googleMap;
        // A minimum zoom of 5 stops the user from zooming out beyond that level.
        gmap.setMinZoomPreference(5);
        // If neither fine nor coarse location is granted, the method returns here, before the
        // my-location layer, the UI settings, the markers or the GeoJSON layer are applied.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        gmap.setMyLocationEnabled(true);
        gmap.getUiSettings().setZoomControlsEnabled(true);
        gmap.getUiSettings().setAllGesturesEnabled(true);
        gmap.getUiSettings().setMapToolbarEnabled(true);
        // The MapView follows the activity's onCreate, onResume, onPause and onDestroy, and is
        // resumed again here once the map is ready.
        mapView.onResume();

        // A map made ready again on a later resume is cleared first, so markers and the layer are
        // not added twice.
        gmap.clear();
        // Adds one marker per list entry, titled the same for all, with the grove name as the
        // snippet.
        for (SacredGroveData sacredGroveData : sacredGroveDataList) {
            // Coordinates are stored as strings; Double.parseDouble needs numeric text, and a
            // blank or non-numeric value throws NumberFormatException.
            LatLng latLng = new LatLng(Double.parseDouble(sacredGroveData.getSgLat()), Double.parseDouble(sacredGroveData.getSgLng()));
            gmap.addMarker(new MarkerOptions().position(latLng).title("Collected sacred grove").snippet(sacredGroveData.getSgName()).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_red)));
        }

        try {
            // Loads the bundled GeoJSON resource into a layer bound to this map; reading or
            // parsing it can throw the two exceptions handled below.
            GeoJsonLayer layer = new GeoJsonLayer(gmap, R.raw.sg_alapuzha, getApplicationContext());
            GeoJsonPointStyle pointStyle = layer.getDefaultPointStyle();
            // Point features use a green icon drawn from a drawable, rendered to a bitmap by
            // getBitmapDescriptor.
            pointStyle.setIcon(getBitmapDescriptor(R.drawable.marker_green_3));
            pointStyle.setTitle("Already identified sacred grove");
            layer.setOnFeatureClickListener(new Layer.OnFeatureClickListener() {
                @Override
                public void onFeatureClick(Feature feature) {
                    // Tapping a GeoJSON feature shows its "Name_of_Ka" property as a toast.
                    Toast.makeText(getApplicationContext(), feature.getProperty("Name_of_Ka"),
                            Toast.LENGTH_LONG).show();
                }
            });
            layer.addLayerToMap();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


   /**
    * Fetches the grove list from the server. The list is reset to empty before the request, so
    * until a response arrives it holds no entries, and the dialog cannot be dismissed by the user
    * in the meantime.
    */
   private void levelGroupApi() {
        sacredGroveDataList = new ArrayList<>();
        progressDialog.setMessage("Fetching SacredGrove List...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                Config.GET_SACREDGROVES, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The response must be a JSON array; a body that is not one lands in the
                    // JSONException branch, which dismisses the dialog and shows a generic error.
                    JSONArray jsonArray = new JSONArray(response);
                    // The first element carries the status flags, the rest are the groves
                    JSONObject rootObj = jsonArray.getJSONObject(0);
                    System.out.println("resp_sglist"+response.toString());
                    // The flags are tested with contains, so "1" matches and so does any string
                    // holding the digit 1.
                    if (rootObj.getString("success").contains("1")) {
                        if (rootObj.getString("hasdata").contains("1")) {
                            mCardViewNoItem.setVisibility(View.GONE);
                            rll_no_data.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mllCardMap.setVisibility(View.VISIBLE);
                            // Index 0 is skipped because it holds the flags. For example, an array
                            // of length 3 yields groves from indices 1 and 2.
                            for (int i = 1; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // getString throws JSONException when a key is absent, which
                                // abandons the whole parse, so every grove object must carry all
                                // of these keys.
                                String sgId = jsonObject.getString("sg_id");
                                String sgName = jsonObject.getString("sg_name");
                                String sgLat = jsonObject.getString("sg_lat");
                                String sgLng = jsonObject.getString("sg_lng");
                                String sgAccuracy = jsonObject.getString("sg_accuracy");
                                String sgAltitude = jsonObject.getString("sg_altitude");
                                String sgOwnership = jsonObject.getString("sg_ownership");
                                String sgArea = jsonObject.getString("sg_area");
                                String sgContactName = jsonObject.getString("sg_contact_name");
                                String sgContactAddress = jsonObject.getString("sg_contact_address");
                                String sgContactPhone = jsonObject.getString("sg_contact_phone");
                                String sgImage = jsonObject.getString("sg_image");
                                String isWholeCountComplete = jsonObject.getString("is_method_wholecount_complete");
                                String isQuadrat1Complete = jsonObject.getString("is_method_quadrat1_complete");

                                String isQuadrat2Complete = jsonObject.getString("is_method_quadrat2_complete");
                                String isQuadrat3Complete = jsonObject.getString("is_method_quadrat3_complete");
                                String isQuadrat4Complete = jsonObject.getString("is_method_quadrat4_complete");
                                String currentStatus = jsonObject.getString("current_status");
                                String collectedDateTime = jsonObject.getString("collected_datetime");


                                SacredGroveData sacredGroveData = new SacredGroveData();
                                sacredGroveData.setSgId(sgId);
                                sacredGroveData.setSgName(sgName);
                                sacredGroveData.setSgLat(sgLat);
                                sacredGroveData.setSgLng(sgLng);
                                sacredGroveData.setSgAccurancy(sgAccuracy);
                                sacredGroveData.setSgArea(sgArea);
                                sacredGroveData.setSgAltitude(sgAltitude);
                                sacredGroveData.setSgOwnership(sgOwnership);
                                sacredGroveData.setSgImage(sgImage);
                                sacredGroveData.setSgContactName(sgContactName);
                                sacredGroveData.setSgContactAddress(sgContactAddress);
                                sacredGroveData.setSgContactPhone(sgContactPhone);

                                sacredGroveData.setIsWholeCountComplete(isWholeCountComplete);
                                sacredGroveData.setIsQuadrat1Complete(isQuadrat1Complete);
                                sacredGroveData.setIsQuadrat2Complete(isQuadrat2Complete);
                                sacredGroveData.setIsQuadrat3Complete(isQuadrat3Complete);
                                sacredGroveData.setIsQuadrat4Complete(isQuadrat4Complete);

                                sacredGroveData.setCurrentStatus(currentStatus);
                                sacredGroveData.setSgDateTime(collectedDateTime);
                                sacredGroveDataList.add(sacredGroveData);
                            }
                            // The map callback runs later on the main thread, after this loop has
                            // filled the list it draws from.
                            mapView.getMapAsync(SacredGroveDataList.this);

                            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                            mRecyclerView.setHasFixedSize(true);
                            StaggeredGridLayoutManager lLayout = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                            mRecyclerView.setLayoutManager(lLayout);
                            // Online records always have a server id, so the click handler sends
                            // MODE ONLINE and the server id without the local-id fallback.
                            sacredGroveDataAdapter = new SacredGroveDataAdapter(getApplicationContext(), sacredGroveDataList,
                                    new SacredGroveDataAdapter.OnItemClickListener() {


                                        @Override
                                        public void onItemClick(SacredGroveData item) {
                                            Intent intent;
                                            if (item.getCurrentStatus().equals("1")) {
                                                intent = new Intent(SacredGroveDataList.this, QualitativeCharacteristicsActivity.class);
                                            } else {
                                                intent = new Intent(SacredGroveDataList.this, QuantitativeCharacteristicsMenuActivity.class);
                                            }
                                            intent.putExtra("MODE","ONLINE");
                                            intent.putExtra("SG_ID",item.getSgId());
                                            startActivity(intent);
                                        }
                                    });
                            mRecyclerView.setAdapter(sacredGroveDataAdapter);


                            // Keeps up to 20 off-screen item views before they are recycled.
                            mRecyclerView.setItemViewCacheSize(20);


                            // Auto-measuring is turned off on the layout manager after it has been
                            // attached to the RecyclerView.
                            lLayout.setAutoMeasureEnabled(false);



                        } else {
                            // The server reported success but no data, so the empty state is shown
                            // with no toast.
                            mRecyclerView.setVisibility(View.GONE);
                            mllCardMap.setVisibility(View.GONE);
                            mCardViewNoItem.setVisibility(View.VISIBLE);
                            rll_no_data.setVisibility(View.VISIBLE);
                        }
                    } else {

                        // The server reported failure; its message is shown, and the views keep
                        // whatever state they had before.
                        Toast.makeText(getApplicationContext(), rootObj.getString("message"), Toast.LENGTH_LONG).show();
                    }
                    // The dialog is dismissed on every parsed outcome, as well as in the catch
                    // below and in the error listener.
                    progressDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(SacredGroveDataList.this, "Some error occurred", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override


            public void onErrorResponse(VolleyError error) {
                // Covers timeouts and network or HTTP errors, showing the Volley error text in a
                // toast.
                progressDialog.dismiss();
                Toast.makeText(SacredGroveDataList.this, "Some error occurred -> " + error, Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The POST sends an empty parameter map.
                Map<String, String> params = new HashMap<>();


                return params;
            }
        };
        // Volley timeout of 50000 ms with no retry, so the non-cancelable dialog stays up at most
        // about 50 s, until a response or the error.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the shared queue; the response and error listeners run on the main thread,
        // which is why they can touch views directly.
        requestQueue.add(stringRequest);

    }



    @Override
    public void onClick(View v) {
        // The empty-state card opens the same primary-information screen as the add menu item.
        if (v.getId() == R.id.card_tapToAddItem) {
            Intent i = new Intent(SacredGroveDataList.this, PrimaryInformationActivity.class);
            startActivity(i);
        }
    }

    /**
     * Renders a drawable resource, such as a vector, into an ARGB_8888 bitmap at its intrinsic
     * size so that it can serve as a map icon. The drawable must report a positive intrinsic width
     * and height, or createBitmap throws.
     */
    private BitmapDescriptor getBitmapDescriptor(int id) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(getResources(), id, null);
        Bitmap bm = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        // Bounds are set to the full canvas so the drawable fills the bitmap exactly.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bm);
    }

}
