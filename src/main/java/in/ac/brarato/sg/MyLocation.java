/*
 * Collects one location fix and hands it to a caller-supplied LocationResult. The constructor
 * connects a Google API client whose fused updates keep a fallback fix. init then checks that GPS
 * is on, shows a 60-step progress dialog, registers the platform GPS and network listeners and the
 * GPS status listener, and schedules showTime on the handler. Each tick reads the best provider's
 * last known fix through getLocation. A run ends either in showTime, which removes every listener
 * and reports the fix with the satellite count, or in getApproximateLocation, which reports the
 * fused fix once the user confirms. The client is disconnected when a run ends and only the
 * constructor connects it, so a new instance is needed for the fused fallback to refresh.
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
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.Iterator;

/**
 * Gets one location fix by polling the platform's last known location every 500 ms for up to 61
 * ticks. The latest fused-provider fix is kept in approximateLocation as a fallback. dialog,
 * bestLocation and isFusedLocation are static, so every instance shares them.
 */
public class MyLocation {
    /**
     * Shared by all instances and created only on init's GPS-enabled path; showTime and
     * getApproximateLocation both dereference it.
     */
    public static ProgressDialog dialog;
    /**
     * Shared: init resets it, each tick overwrites it, and getLocation returns it whenever
     * isFusedLocation is true.
     */
    private static Location bestLocation;
    public Context context;
    /**
     * Newest fused fix, written only by fusedLocationListener; it stays null until the first fused
     * update arrives.
     */
    private Location approximateLocation = null;
    private LocationManager myLocationManager;
    LocationResult locationResult;
    /**
     * Bound to the Looper of the thread that constructs the object, so every showTime tick runs on
     * that thread.
     */
    private Handler handler = new Handler();
    public boolean gps_enabled = false;
    /**
     * Ticks since init; it also drives the dialog progress, whose max is 60.
     */
    private int counts = 0;
    /**
     * Delay between ticks in ms. The first tick comes 500 ms after init and the limit is passed on
     * tick 61, about 30.5 s in.
     */
    private static final int iteration_timeout_step = 500;
    /**
     * Threshold for needToStop's weak-fix exit; one more than it (6) is also the count used when
     * satellites cannot be read.
     */
    private static final int min_gps_sat_count = 5;
    /**
     * Satellites in the latest GPS status; set back to 0 after each delivery.
     */
    public int sat_count = 0;
    boolean stop = false;
    /**
     * Boxed and null until showTime or getApproximateLocation sets it; getLocation unboxes it, so
     * it must be set before getLocation is called.
     */
    static Boolean isFusedLocation;
    private LocationRequest mLocationRequest;
    private Activity activity;
    private GoogleApiClient googleApiClient;
    /**
     * Fused update interval: 10 000 ms, with updates at most every 5 000 ms.
     */
    private static final long INTERVAL = 1000 * 10;
    private static final long FASTEST_INTERVAL = 1000 * 5;

    /**
     * Called only once a fix exists, to decide whether showTime may end before the tick limit. GPS
     * off gives true, and ticks 1 to 4 always continue. Example: at counts 40, sat_count 4 gives
     * true, while sat_count 2 or 5 gives false and polling runs on to the limit.
     */
    private Boolean needToStop() {
        if (!gps_enabled) return true;
        if (counts <= 4) return false;
        // Stop early only after a long wait with a weak (3-4 satellite) fix
        if (sat_count < min_gps_sat_count && counts >= 40 && sat_count >= 3) return true;
        return false;
    }

    /**
     * Connecting here starts fused updates in onConnected (10 s interval, 5 s fastest, high
     * accuracy), so approximateLocation can fill before init is called.
     */
    public MyLocation(Context context) {
        this.context = context;
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        googleApiClient = new GoogleApiClient.Builder(this.context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(onConnectionFailedListener)
                .build();
        googleApiClient.connect();
    }
    /**
     * Starts one run: it resets the shared bestLocation and the tick count. With GPS on it shows
     * the dialog and starts polling; with GPS off it only offers the location settings screen, and
     * result is never called on that path.
     */
    public void init(final Context mContext, MyLocation.LocationResult result) {
        this.context = mContext;
        this.locationResult = result;
        myLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        gps_enabled = myLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        bestLocation = null;
        counts = 0;
        if (gps_enabled) {
            // The dialog cannot be cancelled, so it closes only through the approximate-location
            // button or the end of the run.
            dialog = new ProgressDialog(this.context, R.style.DialogeTheme);
            dialog.setTitle("GPS Averaging");
            dialog.setMessage("Please do not move your device while GPS is averaging.");
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setMax(60);
            dialog.setCancelable(false);
            dialog.setProgressNumberFormat(null);
            dialog.setButton(Dialog.BUTTON_NEGATIVE, "GET APPROXIMATE LOCATION", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    getApproximateLocation();
                }
            });
            dialog.show();
            // getButton returns the button only after the dialog is shown, hence this order;
            // showTime reveals the button once a fused fix exists.
            dialog.getButton(Dialog.BUTTON_NEGATIVE).setVisibility(View.GONE);
            // Without either location permission init returns here, before any listener or tick is
            // registered.
            if (ActivityCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Both listeners ignore what they receive; the registrations keep the providers
            // running, so getLocation's last-known lookup can see fresh fixes.
            myLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkLocationListener);
            myLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsLocationListener);
            // The satellite count it maintains feeds needToStop and is passed to the result.
            myLocationManager.addGpsStatusListener(gpsStatusListener);
            handler.postDelayed(showTime, iteration_timeout_step);
        } else {
            Toast.makeText(this.context, "GPS Disabled", Toast.LENGTH_LONG).show();
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.DialogeTheme);
            builder.setMessage("Your GPS seems to be disabled, do you want to enable it?").setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {

                            // Opens the system location settings; because nothing is delivered on
                            // this path, the caller has to call init again afterwards.
                            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.cancel();
                        }
                    });
            final AlertDialog alert = builder.create();
            alert.show();
        }
    }
    /**
     * Receives the outcome of a run. location is null when neither a provider nor the fused client
     * produced a fix, and satelliteCount is the last count seen.
     */
    public static abstract class LocationResult {
        public abstract void gotLocation(Location location, int satelliteCount);
    }
    private Runnable showTime = new Runnable() {
        public void run() {

            // This local flag is set only once the tick limit is passed.
            boolean stop = false;
          counts++;

          dialog.setProgress(counts);

            // Set on every tick so that getLocation queries the platform provider instead of
            // returning the shared bestLocation.
            isFusedLocation = false;
            if (counts > 60) {
                stop = true;
            }
            if (approximateLocation != null){
                dialog.getButton(Dialog.BUTTON_NEGATIVE).setVisibility(View.VISIBLE);
            }
            // Null when the best provider has no last known fix, or when permission is missing.
            bestLocation = getLocation(context);
            // No fix yet, so keep polling. Past the limit, fall back to the fused fix, if any;
            // getApproximateLocation removes the tick just posted and ends the run.
            if (bestLocation == null && gps_enabled) {
              handler.postDelayed(this, iteration_timeout_step);
              if (counts > 60){
                  getApproximateLocation();
              }
            } else {
                // With a fix, polling continues until the limit or needToStop; each tick replaces
                // bestLocation, so the fix delivered is the one read on the final tick.
                if (!stop && !needToStop()) {
                    handler.postDelayed(this, iteration_timeout_step);
                } else {
                    myLocationManager.removeUpdates(gpsLocationListener);
                    myLocationManager.removeUpdates(networkLocationListener);
                    myLocationManager.removeGpsStatusListener(gpsStatusListener);
                    // The fused updates and the client end with the run.
                    stopLocationUpdates();
                    googleApiClient.disconnect();
                    locationResult.gotLocation(bestLocation, sat_count);
                    // Reset after delivery so that the next run counts from zero.
                    sat_count = 0;
                }
            }
        }
    };
    /**
     * Counts every satellite the status reports, whether or not it is used in the fix.
     */
    public final GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
        public void onGpsStatusChanged(int event) {
            if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                try {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    GpsStatus gpsStatus = myLocationManager.getGpsStatus(null);
                    Iterable<GpsSatellite> satellites = gpsStatus.getSatellites();
                    Iterator<GpsSatellite> satI = satellites.iterator();
                    sat_count = 0;
                    while (satI.hasNext()) {
                        satI.next();
                        sat_count += 1;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // If reading the status throws, the count becomes 6, above min_gps_sat_count,
                    // so needToStop never takes its weak-fix exit.
                    sat_count = min_gps_sat_count + 1;
                }
            }
        }
    };
    /**
     * Reached from the button, which becomes visible only once approximateLocation is set, or
     * from showTime past the tick limit, where approximateLocation may still be null and null is
     * delivered. The result is delivered only after the user presses OK.
     */
    private void getApproximateLocation(){
        // The pending tick is removed first so that showTime cannot also deliver a result for this
        // run.
        handler.removeCallbacks(showTime);
        myLocationManager.removeUpdates(gpsLocationListener);
        myLocationManager.removeUpdates(networkLocationListener);
        myLocationManager.removeGpsStatusListener(gpsStatusListener);
        dialog.dismiss();
        // From here on getLocation returns the shared bestLocation instead of querying providers.
        isFusedLocation = true;
        stopLocationUpdates();
        googleApiClient.disconnect();
        new AlertDialog.Builder(context, R.style.DialogeTheme)
                .setTitle("Approximate Location")
                .setMessage("GPS Location data not available.\nTo continue, a best approximate location will be chosen. If you need accurate GPS Location, please redo the process under open sky.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Delivers the fused fix as it is when OK is pressed, which may be newer
                        // than when the dialog opened, or null.
                        locationResult.gotLocation(approximateLocation, sat_count);
                        sat_count = 0;
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }
    /**
     * Each fused update overwrites the previous one; only the newest is kept.
     */
    public final LocationListener fusedLocationListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            approximateLocation = location;
        }
    };

    /**
     * A failed connection is ignored, so fused updates never start and approximateLocation stays
     * null.
     */
    public final GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {

        }
    };
    /**
     * Fused updates start only once the client connects; a suspension is ignored.
     */
    public final GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            startLocationUpdates();
        }

        @Override
        public void onConnectionSuspended(int i) {

        }
    };

    /**
     * Registered only to keep the provider active; init explains why its fixes are ignored.
     */
    public final android.location.LocationListener gpsLocationListener = new android.location.LocationListener() {
        public void onLocationChanged(Location location) {
        }

        public void onProviderDisabled(String provider) {

        }

        public void onProviderEnabled(String provider) {

        }

        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };
    public final android.location.LocationListener networkLocationListener = new android.location.LocationListener() {
        public void onLocationChanged(Location location) {

        }

        public void onProviderDisabled(String provider) {

        }

        public void onProviderEnabled(String provider) {

        }

        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };
    /**
     * Without location permission this returns silently, so approximateLocation stays null and the
     * approximate button never appears.
     */
    protected void startLocationUpdates() {

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(
                googleApiClient, mLocationRequest, fusedLocationListener);
    }
    /**
     * Any exception from the removal is caught and shown as a toast, so the caller's later steps
     * (disconnect, delivery) still run.
     */
    protected void stopLocationUpdates() {
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    googleApiClient, fusedLocationListener);
        }
        catch (Exception e)
        {
            Toast.makeText(context,"Google Play Services error.\nPlease update your Google Play Services.", Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Static, so it can read only the shared fields. On the platform path it returns the last
     * known fix of the best enabled provider. It returns null when there is none, when permission
     * is missing, or on any exception, which is also shown as a toast.
     */
    public static Location getLocation(Context context) {

        if(!isFusedLocation)
        {
            LocationManager locationManager;
            Location location;
            try {
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                criteria.setAltitudeRequired(false);
                criteria.setBearingRequired(false);
                criteria.setCostAllowed(true);

                // With enabledOnly true this can return null when no provider is enabled;
                // getLastKnownLocation then throws, and the catch turns that into null.
                String provider = locationManager.getBestProvider(criteria, true);

                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                } else {
                    return null;

                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
                Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                return null;
            }
        }
        else
        {
            return bestLocation;
        }
    }
}
