// Stand-in for vivo's ad SDK (an ad service, not served here). The splash is a plain purple view
// over the whole activity, dismissed after a fixed display time.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.AdRequest;

public class VivoSplashAd {
    public static final long DISPLAY_MS = 3000;
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private View splash;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        AdRequest.send(params.getPositionId(), () -> {
            splash = AdRequest.placeholder(activity, 0xFF8E24AA);
            activity.addContentView(splash, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            View shown = splash;
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (splash == shown)
                    listener.onADDismissed();
            }, DISPLAY_MS);
        }, error -> listener.onNoAD(new AdError(error.getCode(), error.getMsg())));
    }

    public void close() {
        if (splash != null && splash.getParent() != null)
            ((ViewGroup) splash.getParent()).removeView(splash);
        splash = null;
    }
}
