// Stand-in for vivo's ad SDK (an ad service, not served here). The banner is a plain blue view; a
// click on it is the user closing the banner.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdRequest;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdRequest.send(params.getPositionId(), () -> {
            if (destroyed)
                return;
            View view = AdRequest.placeholder(activity, 0xFF1E88E5);
            view.setOnClickListener(v -> {
                if (!destroyed)
                    listener.onAdClose();
            });
            listener.onAdReady(view);
        }, error -> {
            if (!destroyed)
                listener.onAdFailed(error);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
