/*
 * Starts the union SDK when the application starts and then registers callbacks. OnApplication
 * runs initSdk with a config that has the privacy pass flag set, then attaches the missed-order
 * handler. OnCreate registers the account callback for an Activity. Missed-order results are only
 * logged, and the login, logout and cancel callbacks have empty bodies.
 */
package com.calsanex.vivo;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.calsanex.vivo.union.VivoConfig;
import com.calsanex.vivo.union.util.VivoUnionHelper;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.List;

public class ViVoGame {
    public static final String TAG = ViVoGame.class.getSimpleName();

    /**
     * The helper receives this handler in OnApplication. It only logs the list of order results it
     * is given.
     */
    private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        @Override
        public void process(List orderResultInfos) {
            Log.i(TAG, "registerOrderResultEventHandler: orderResultInfos = " + orderResultInfos);
        }
    };
    // 账号登录|注销回调
    private VivoAccountCallback mAccountCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String openid, String authtoken, String type) {
        }
        @Override
        public void onVivoAccountLogout(int code) {
        }
        @Override
        public void onVivoAccountLoginCancel() {
        }
    };

    public void OnApplication(Application app) {
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        vivoConfigInfo.setPassPrivacy(true);
        VivoUnionSDK.initSdk(app, VivoConfig.APP_ID, false, vivoConfigInfo);
        // Runs right after initSdk in the same call and gets the same Application instance.
        VivoUnionHelper.registerMissOrderEventHandler(app, mMissOrderEventHandler);
    }
    /**
     * Registers the shared mAccountCallback field for the given Activity, so account events are
     * delivered to the empty methods above.
     */
    public void OnCreate(Activity act) {
        VivoUnionSDK.registerAccountCallback(act, mAccountCallback);
    }
}
