// Stand-in for vivo's ad SDK (an ad service, not served here). The ad is a plain green view of a
// fixed size; a click on it is the user closing the ad.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private static final int WIDTH = 300;
    private static final int HEIGHT = 200;
    private MediaListener mediaListener;
    private boolean destroyed;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        setBackgroundColor(0xFF43A047);
        setMinimumWidth(WIDTH);
        setMinimumHeight(HEIGHT);
        setOnClickListener(v -> {
            if (!destroyed)
                listener.onAdClose(this);
        });
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void destroy() {
        destroyed = true;
    }
}
