// Stand-in for vivo's ad SDK (an ad service, not served here). It checks the config and reads the
// device data that the media's VCustomController allows, as the SDK does for its requests.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final String TAG = "VivoAdSdk";
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private VCustomController controller;
    private boolean repairNavigationBar;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app, VAdConfig config, VInitCallback callback) {
        if (TextUtils.isEmpty(config.getMediaId())) {
            callback.failed(new VivoAdError(402111, "media id is empty"));
            return;
        }
        controller = config.getCustomController();
        Log.d(TAG, "init " + deviceData());
        callback.suceess();
    }

    /** The device data a request carries: only what the controller allows. */
    public String deviceData() {
        if (controller == null)
            return "device none";
        return "device imei=" + (controller.isCanUsePhoneState() ? controller.getImei() : null)
                + " location=" + (controller.isCanUseLocation() ? controller.getLocation() : null)
                + " writeExternal=" + controller.isCanUseWriteExternal()
                + " wifiState=" + controller.isCanUseWifiState();
    }

    public void repairNavigationBar(boolean repair) {
        repairNavigationBar = repair;
    }
}
