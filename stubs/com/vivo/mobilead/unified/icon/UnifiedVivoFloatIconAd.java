// Stand-in for vivo's ad SDK (an ad service, not served here). The icon is a small orange view
// floating on the activity's content.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdRequest;

/**
 * This stub never calls onAdClick or onAdClose and its icon takes no clicks; each showAd first
 * removes the icon shown before.
 */
public class UnifiedVivoFloatIconAd {
    private static final int SIZE = 96;
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdRequest.send(params.getPositionId(), listener::onAdReady, listener::onAdFailed);
    }

    public void showAd(Activity activity, int x, int y) {
        destroy();
        icon = AdRequest.placeholder(activity, 0xFFFB8C00);
        icon.setX(x);
        icon.setY(y);
        activity.addContentView(icon, new ViewGroup.LayoutParams(SIZE, SIZE));
        listener.onAdShow();
    }

    public void destroy() {
        if (icon != null && icon.getParent() != null)
            ((ViewGroup) icon.getParent()).removeView(icon);
        icon = null;
    }
}
