/*
 * Tests what ViVoAdvert hands the ad SDK: a start needs a media id, and the device data in the
 * init and request logs carries the IMEI, location and storage access only when the matching
 * permission is granted. The location is the GPS last fix first, else the network one, else a fix
 * that arrives later. The fields share the application and the shadow of its location manager.
 */
package com.calsanex.vivo.advert;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ViVoAdvertTest extends GameTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));

    /**
     * Longitude comes first, matching the "lng,lat" order of the logged location.
     */
    private static Location fix(String provider, double lng, double lat) {
        Location location = new Location(provider);
        location.setLongitude(lng);
        location.setLatitude(lat);
        return location;
    }

    @Test
    public void sdkStartNeedsMediaId() {
        ExampleActivity game = start();
        assertEquals(1, logged("SDKInit suceess"));
        // An empty media id on a new start logs a failure while the earlier success count stays 1.
        AdConfig.MEDIA_ID = "";
        game.advert.OnApplication(app);
        assertEquals(1, logged("SDKInit failed"));
    }

    @Test
    public void deviceDataReachesSdkOnlyWithPermission() {
        // The device data is set up before any permission is granted, so the first start must log
        // all three as null or false.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei("861234567890123");
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 3, 4));
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 1, 2));
        start();
        assertEquals(1, logged("init device imei=null location=null writeExternal=false"));

        // With all three granted, a second start logs the IMEI, the GPS fix (1,2) rather than the
        // network one (3,4), and storage access.
        shadowOf(app).grantPermissions(READ_PHONE_STATE, ACCESS_COARSE_LOCATION, WRITE_EXTERNAL_STORAGE);
        start();
        assertEquals(1, logged("init device imei=861234567890123 location=1.0,2.0 writeExternal=true"));
    }

    @Test
    public void locationFallsBackToNetworkThenToNextFix() {
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION);
        // GPS is off and network on, so the network fix (3,4) is used.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 3, 4));
        start();
        assertEquals(1, logged("init device imei=null location=3.0,4.0"));

        // With no network fix the start logs a null location, yet a fix that arrives afterwards
        // reaches the next reward request.
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        ExampleActivity game = start();
        assertEquals(1, logged("init device imei=null location=null"));
        locations.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 5, 6));
        game.reward.Show("scene", "portal");
        idle();
        assertEquals(1, logged("request example-reward device imei=null location=5.0,6.0"));
    }

    @Test
    public void redEyeInitKeepsCallbackAndLoadsEachUnitOnce() {
        ExampleActivity game = start();
        // Seven units give seven first loads: ready logs plus the splash's present log.
        assertEquals(7, logged("onAdReady") + logged("onADPresent"));
        Results results = new Results();
        game.advert.OnRedEyeInit(results);
        idle();
        // A new callback loads nothing again, yet the native unit's reports go to it.
        assertEquals(7, logged("onAdReady") + logged("onADPresent"));
        game.nativeAd.Show("scene");
        assertFalse(results.calls.isEmpty());
    }
}
