// Stand-in for vivo's union SDK (sign-in and payment service, not served here). There is no account
// service, so nobody signs in, and no payment is ever made, so no order is ever missed.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static String appId;
    private static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo info) {
        VivoUnionSDK.appId = appId;
        Log.i(TAG, "initSdk appId=" + appId);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
        Log.i(TAG, "registerAccountCallback " + activity.getClass().getSimpleName());
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        // The SDK hands on the orders it holds as paid but not delivered; here there are none.
        handler.process(new ArrayList<>());
    }
}
