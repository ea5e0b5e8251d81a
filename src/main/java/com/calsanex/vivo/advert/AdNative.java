/*
 * Loads a native express ad into mAdLayout and reports its size to mAdvert.irst whenever it is
 * shown. OnCreate keeps the layout, OnAdInit loads through AdLoad, and the static listener stores
 * the delivered view in this instance. Show adds the view and reports its width and height three
 * times: right away, in a runnable run on the UI thread, and 100 ms later through mAdvert.handler.
 * A view that was just added can still report 0 until a layout pass has run. When the ad is closed
 * it is removed and the next one is loaded.
 */
package com.calsanex.vivo.advert;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class AdNative extends AdBase {
    /**
     * The view delivered by the last successful load. It stays set after Show, so repeated calls
     * show it again.
     */
    private VivoNativeExpressView nativeExpressView;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private MNativeAdLsr expressListener = new MNativeAdLsr(this);
    public AdNative(ViVoAdvert Advert, String unit) {
        super(Advert, unit);
    }

    @Override
    public void OnCreate(ViewGroup layout) {
        // Must run before the first load, because AdUnitLoad and the close callback both use
        // mAdLayout.
        mAdLayout = layout;
    }

    @Override
    public void OnAdInit() {
        AdLoad();
    }

    @Override
    protected void OnStateCheck() {

    }

    @Override
    protected void AdUnitLoad() {
        // Destroys and removes the previous view before reloading, so the layout never holds a
        // destroyed view.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            nativeExpressView = null;
            mAdLayout.removeAllViews();
        }

        AdParams.Builder builder = new AdParams.Builder(mAdUnit);
        builder.setVideoPolicy(0);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(mAdvert.ctx, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }
    public void Show(final String Scene) {
        if (nativeExpressView != null) {
            // The first report is taken right after addView, before any layout pass.
            Log.d(TAG, "Height 1 -  " + nativeExpressView.getHeight());
            mAdLayout.removeAllViews();
            mAdLayout.addView(nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Log.d(TAG, "Height 2 -  " + nativeExpressView.getHeight());
            mAdvert.irst.OnAdNativeShow(Scene, nativeExpressView.getWidth(), nativeExpressView.getHeight());
            // Called off the UI thread, this runnable runs later on that thread; called on the UI
            // thread, it runs at once.
            mAdvert.ctx.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "Height 3 -  " + nativeExpressView.getHeight());
                    mAdvert.irst.OnAdNativeShow(Scene, nativeExpressView.getWidth(), nativeExpressView.getHeight());
                }
            });
            // The last report comes 100 ms later, which gives a layout pass time to set the real
            // size.
            mAdvert.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "Height 4 -  " + nativeExpressView.getHeight());
                    mAdvert.irst.OnAdNativeShow(Scene, nativeExpressView.getWidth(), nativeExpressView.getHeight());
                }
            }, 100);
        } else {
            // With no view, the loading flag is cleared so AdLoad always starts a new load, and
            // nothing is reported.
            mIsLoading = false;
            AdLoad();
        }

    }
    public void Hide(String Scene) {
        // The null check lets Hide run before OnCreate.
        if (mAdLayout != null) {
            mAdLayout.removeAllViews();
        }
    }

    private static class MNativeAdLsr implements UnifiedVivoNativeExpressAdListener {
        private AdNative mAd;
        public MNativeAdLsr(AdNative ad) {
            mAd = ad;
        }
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.i(TAG, "Native onAdReady................");
            // Unlike AdInterNive, the loading flag is cleared only for a non-null view. A null
            // view leaves mIsLoading true, which blocks AdLoad until Show clears the flag.
            if (adView != null) {
                mAd.mIsReady = true;
                mAd.mIsLoading = false;
                mAd.nativeExpressView = adView;
                mAd.nativeExpressView.setMediaListener(mAd.mediaListener);
            }

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "Native onAdFailed................" + vivoAdError);
            mAd.mIsLoading = false;
        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "Native onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "Native onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "Native onAdClose................");
            // Removes the closed view and starts the next load, and AdUnitLoad then destroys the
            // old view.
            mAd.mAdLayout.removeAllViews();
            mAd.AdLoad();
        }

        public void OnDismiss() {
        }
    }

    /**
     * Attached to each delivered view; it only logs playback events.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:"+vivoAdError.getCode()+"  "+vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }
    };
}
