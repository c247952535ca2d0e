package in.ac.brarato.sg.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Device checks and image helpers shared by the screens.
 */
public class Utilities {

    private static final int MAX_IMAGE_SIDE = 1024;

    private final Context context;

    public Utilities(Context context) {
        this.context = context;
    }

    // True when the device reports a connected network.
    public boolean hasActiveInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    // True when the GPS provider is on; otherwise asks the user to turn it on and returns false.
    public boolean checkGps() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        new AlertDialog.Builder(context)
                .setMessage("GPS is turned off. Please turn it on to record the location.")
                .setPositiveButton("Settings", (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Cancel", null)
                .show();
        return false;
    }

    // Scales the photo at fromPath down to MAX_IMAGE_SIDE, writes it as JPEG to toPath and
    // returns toPath.
    public String compressImage(String fromPath, String toPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(fromPath);
        if (bitmap == null) {
            return toPath;
        }
        float scale = Math.min(1f, (float) MAX_IMAGE_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        try (FileOutputStream out = new FileOutputStream(toPath)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return toPath;
    }

    public Bitmap getBitmapFromFilePath(String filePath) {
        return getBitmap(filePath);
    }

    // The decoded file, or null when there is none.
    public Bitmap getBitmap(String filePath) {
        if (filePath == null || !new File(filePath).exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(filePath);
    }

    public String getStringImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }
}
