/*
 * Loads a native express ad and shows it as an overlay. The ad view goes into mAdLayout, and
 * mAdParent gets a translucent dark background. Use the two-argument OnCreate before showing,
 * because Show and onAdClose use mAdParent directly. The static listener writes the loading and
 * ready flags and the delivered view back into the instance that owns it. Closing the ad clears
 * the overlay and starts the next load, so a new ad is fetched after each close.
 */
package com.calsanex.vivo.advert;

import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class AdInterNive extends AdBase {
    /**
     * Container that is darkened while the ad shows and made transparent on Hide or close.
     */
    public ViewGroup mAdParent;

    private VivoNativeExpressView nativeExpressView;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    /**
     * A static nested class is used, so the listener holds an explicit reference to this instance.
     */
    private MNativeAdLsr expressListener = new MNativeAdLsr(this);
    public AdInterNive(ViVoAdvert Advert, String unit) {
        super(Advert, unit);
    }
    /**
     * Sets the parent first and then hands the ad layout to the one-argument OnCreate.
     */
    public void OnCreate(ViewGroup adParent, ViewGroup adLayout) {
        mAdParent = adParent;
        OnCreate(adLayout);
    }
    @Override
    public void OnCreate(ViewGroup layout) {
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
        // Destroys and removes the previous view before the next load, so the layout never keeps a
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
    public boolean Show(String Scene) {
        // The view is not cleared after showing, so calling Show again adds the same view back.
        if (nativeExpressView != null) {
            mAdLayout.removeAllViews();
            mAdLayout.addView(nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The colour is ARGB: black with alpha 0x88, which is 136 of 255, so the ad sits on a
            // half-dark backdrop.
            mAdParent.setBackgroundColor(0x88000000);
            return true;
        } else {
            // Clears the loading flag first so AdLoad is not blocked by a load already in flight.
            // A new load starts, and false tells the caller nothing was shown.
            mIsLoading = false;
            AdLoad();
            return false;
        }

    }
    public void Hide(String Scene) {
        if (mAdLayout != null)
            mAdLayout.removeAllViews();
        if (mAdParent != null)
            mAdParent.setBackgroundColor(Color.TRANSPARENT);
    }

    private static class MNativeAdLsr implements UnifiedVivoNativeExpressAdListener {
        private AdInterNive mAd;
        public MNativeAdLsr(AdInterNive ad) {
            mAd = ad;
        }
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.i(TAG, "Inter Native onAdReady................");
            // The loading flag is cleared even for a null view. In that case mIsReady and the
            // stored view stay unchanged.
            mAd.mIsLoading = false;
            if (adView != null) {
                mAd.mIsReady = true;
                mAd.nativeExpressView = adView;
                mAd.nativeExpressView.setMediaListener(mAd.mediaListener);
            }

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "Inter Native onAdFailed................" + vivoAdError);
            mAd.mIsLoading = false;
        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "Inter Native onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "Inter Native onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "Inter Native onAdClose................");
            mAd.mIsLoading = false;
            // Expects the two-argument OnCreate to have set mAdParent. It clears the overlay and
            // then preloads the next ad.
            mAd.mAdParent.setBackgroundColor(Color.TRANSPARENT);
            mAd.mAdLayout.removeAllViews();
            mAd.AdLoad();
        }

        public void OnDismiss() {
        }
    }

    /**
     * Attached to each delivered view in onAdReady; it only logs playback events.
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
            Log.i(TAG, "Inter onVideoError:"+vivoAdError.getCode()+"  "+vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "Inter onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "Inter onVideoCached................");
        }
    };
}
