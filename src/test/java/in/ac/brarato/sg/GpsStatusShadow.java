package in.ac.brarato.sg;

import android.location.GpsStatus;
import android.location.LocationManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The app targets SDK 29, where LocationManager still takes GpsStatus listeners. Robolectric's
 * shadow refuses them on every SDK past 30 whatever the target, so MyLocation runs on this one.
 */
@Implements(LocationManager.class)
public class GpsStatusShadow extends ShadowLocationManager {

    @Implementation
    protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
        return true;
    }

    @Implementation
    protected void removeGpsStatusListener(GpsStatus.Listener listener) {
    }
}
