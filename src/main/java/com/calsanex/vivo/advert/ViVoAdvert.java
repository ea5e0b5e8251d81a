/*
 * Serves as the abstract base for the vivo ad integration and implements the IAdvert lifecycle
 * hooks. OnApplication stores the Application, creates a Handler and initialises the vivo SDK. It
 * passes a controller that reports the IMEI read at that moment and a location that the listener
 * can fill in later. OnCreate must set the Activity ctx before any ad unit loads, because AdReward
 * and AdSplash pass it to the SDK. OnRedEyeInit stores the callback sink irst, which the
 * rewarded-ad callbacks need, and marks initialisation done. The readiness queries here return
 * true whatever their arguments.
 */
package com.calsanex.vivo.advert;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.calsanex.sdk_module_i.IAdvert;
import com.calsanex.sdk_module_i.ICBAdvert;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.ArrayList;
import java.util.List;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public abstract class ViVoAdvert implements IAdvert {

    public static String TAG = ViVoAdvert.class.getSimpleName();

    private Application app;
    /**
     * Null until OnCreate; ad units use it to construct and show their ads.
     */
    public Activity ctx;

    /**
     * Set only in OnRedEyeInit; OnAdRewardNoFill calls through it without a null check.
     */
    public ICBAdvert irst;
    /**
     * The controller reads this field at each call, so a fix that arrives after SDK init through
     * locationListener is still reported.
     */
    private Location location;
    private LocationManager locationManager;

    public final List<String> ignore = new ArrayList<>();// 需要忽略的广告单元

    protected Handler handler;

    protected boolean isNoAD = false;
    protected final int[] nativeDelay = new int[]{0, 100, 500};
    protected boolean isInitOk = false;
    /**
     * Written by AdReward when a rewarded ad closes, in milliseconds since the epoch.
     */
    protected long lastRewardTime = 0;


    @Override
    public void OnApplication(Application app) {
        this.app = app;
        // A Handler built with no Looper binds to the calling thread's looper, so OnApplication
        // must run on a thread that has one.
        this.handler = new Handler();
        InitSdk();

        // 关闭虚拟导航栏
        VivoAdManager.getInstance().repairNavigationBar(false);
    }

    private void InitSdk() {
        // The IMEI is read once here, so a phone permission granted later does not change what the
        // controller reports.
        final String imei = GetIMEI(app);
        // GetLocation stores only a last known fix right away; otherwise it just registers for
        // updates, so this log may show null.
        GetLocation(app);
        Log.d(TAG, "Lng Lat Yes " + location);
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(AdConfig.MEDIA_ID)// 媒体id，必填
                .setDebug(false)// debug模式
                .setCustomController(new VCustomController() {

                    @Override
                    public boolean isCanUseLocation() {
                        // The SDK may use location only once some fix has been stored.
                        return location != null;
                    }

                    @Override
                    public VLocation getLocation() {
                        // Any exception while reading coordinates gives null, the same answer as
                        // having no fix.
                        try {
                            if (location != null) {
                                return new VLocation(location.getLongitude(), location.getLatitude());
                            }
                        } catch (Exception ex) {
                        }
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        // True only when GetIMEI returned a value, which needs READ_PHONE_STATE at
                        // init time.
                        return imei != null;
                    }

                    @Override
                    public String getImei() {
                        return imei;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        // The permission is checked on every call, so this reflects the current
                        // grant.
                        return IsExtendWrite(app);
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                })
                .build();
        // Both callbacks only log; isInitOk is set by OnAdInit whatever the outcome of this SDK
        // init.
        VivoAdManager.getInstance().init(app, config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d(TAG, "SDKInit suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e(TAG, "SDKInit failed: " + vivoAdError.toString());
            }
        });
    }

    @Override
    public void RewardBadgeCheck(String scene, String... adUnits) {

    }

    @Override
    public void OnCreate(Activity ctx) {
        this.ctx = ctx;
    }


    public boolean IsInitOk() {
        return isInitOk;
    }

    public void OnAdInit() {
        // Makes the call idempotent: only the first call changes state.
        if (isInitOk)
            return;
        isInitOk = true;
    }

    @Override
    public void OnRedEyeInit(ICBAdvert irst) {
        Log.d(TAG, "OnRedEyeInit");
        this.irst = irst;
        this.OnAdInit();
    }

    @Override
    public void OnTimeSpan(int mSec) {
    }

    @Override
    public void NoAD(boolean noAD) {
        this.isNoAD = noAD;
    }

    public void OnAdRewardNoFill(String scene, String portal) {
        irst.OnAdRewardNoFill(scene, portal);
    }

    /*
     * 获取IMEI，API 26及以上使用getImei()，以下使用getDeviceId()
     * */
    public String GetIMEI(final Context ctx) {
        try {
            // Without READ_PHONE_STATE the method falls through and returns null.
            if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) == PERMISSION_GRANTED) {
                TelephonyManager manager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return manager.getImei();
                }
                return manager.getDeviceId();
            }
        } catch (Exception ex) {
            // Any failure while reading the identifier is printed and null is returned.
            ex.printStackTrace();
        }

        return null;
    }

    public boolean IsExtendWrite(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED;
    }

    /*
     * 获取GPS信息
     * */
    public void GetLocation(Context context) {
        //获取地理位置管理器

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
            //没有权限则直接返回
            return;
        }
        // The LocationManager is fetched once and cached for later calls.
        if (locationManager == null)
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        Location location = null;

        //根据优先级获取定位信息
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            //没有可用的位置提供器时直接返回
            return;
        }

        // The permission has already passed above, so both branches do the same read and differ
        // only in the update distance: 1 m here against 10 m below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED) {
                location = locationManager.getLastKnownLocation(locationProvider);
                if (location != null) {
                    this.location = location;
                } else {
                    //监视地理位置变化，第二个和第三个参数分别为更新的最短时间minTime和最短距离minDistace
                    locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
                }
            }
        } else {
            location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                this.location = location;
            } else {
                //监视地理位置变化，第二个和第三个参数分别为更新的最短时间minTime和最短距离minDistace
                locationManager.requestLocationUpdates(locationProvider, 3000, 10, locationListener);
            }
        }
    }

    //获取地理位置信息
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
            // Null updates are ignored, so the last good fix is kept.
            if (location != null) {
                ViVoAdvert.this.location = location;
            }
        }
    };

    @Override
    public boolean RewardIsReady(String scene, String portal) {
        // Always reports ready regardless of scene and portal.
        return true;
    }

    @Override
    public boolean InterstitialIsReady(String scene) {
        return true;
    }
}
