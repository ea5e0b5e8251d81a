// Part of the stand-in for vivo's ad SDK (an ad service, not served here): how a load is answered.
// There is no ad server, so an ad unit id is all that decides: an empty one gets no ad.
package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.manager.VivoAdManager;

import java.util.function.Consumer;

public final class AdRequest {
    /** Sends the request with the device data it may carry; the answer comes on the main thread. */
    public static void send(String positionId, Runnable ready, Consumer<VivoAdError> failed) {
        Log.d("VivoAdSdk", "request " + positionId + " " + VivoAdManager.getInstance().deviceData());
        post(() -> {
            if (TextUtils.isEmpty(positionId))
                failed.accept(new VivoAdError(402114, "no ad unit id"));
            else
                ready.run();
        });
    }

    /** Runs after the caller returns, as the SDK's own callbacks do. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A plain solid view standing in for an ad creative. */
    public static View placeholder(Context context, int color) {
        View view = new View(context);
        view.setBackgroundColor(color);
        return view;
    }
}
