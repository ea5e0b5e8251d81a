/*
 * Loads a banner ad that refreshes itself into a layout the caller supplies, and shows or hides
 * the banner by switching that layout's visibility. OnCreate keeps the layout and builds the
 * request params once. OnAdInit starts the first load through AdBase.AdLoad, and the listener
 * swaps each delivered view into the layout. When AdBase.CheckState calls OnStateCheck, it reloads
 * if the user closed the banner or if no ad is ready.
 */
package com.calsanex.vivo.advert;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class AdBanner extends AdBase {
    private View adView;
    private UnifiedVivoBannerAd vivoBannerAd;
    private AdParams adParams;
    /**
     * Set true by onAdClose and cleared when a new view arrives; OnStateCheck reads it to decide
     * on a reload.
     */
    private boolean isBeClosed = false;

    public AdBanner(ViVoAdvert Advert, String unit) {
        super(Advert, unit);
    }
    @Override
    public void OnCreate(ViewGroup layout) {
        // Later calls are ignored, so the first layout and params stay in use.
        if (mAdLayout != null)
            return;
        mAdLayout = layout;
        AdParams.Builder builder = new AdParams.Builder(mAdUnit);
        // The SDK is asked to refresh the banner every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
    }
    @Override
    public void OnAdInit() {
        AdLoad();
    }
    public void Show() {
        // Needs OnCreate to have run first, because mAdLayout stays null until then.
        mAdLayout.setVisibility(View.VISIBLE);
    }
    public void Hide() {
        mAdLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void AdUnitLoad() {
        // Destroys the previous banner before replacing it, so only one instance is held.
        if (vivoBannerAd != null)
            vivoBannerAd.destroy();
        vivoBannerAd = new UnifiedVivoBannerAd(mAdvert.ctx, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }
    @Override
    protected void OnStateCheck() {
        if (mIsLoading)
            return;
        // Example: onAdClose sets isBeClosed true and mIsReady false, so the next check with no
        // load in flight calls AdLoad.
        if (isBeClosed || !mIsReady)
            AdLoad();
    }
    private final UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "Banner onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "Banner onAdFailed " + vivoAdError);
            // A failure only clears the loading flag. mIsReady keeps its old value, so a later
            // check retries only if no ad was ready.
            mIsLoading = false;
        }

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "Banner onAdReady");
            mIsLoading = false;
            mIsReady = true;
            adView = view;

            // The layout is cleared even when view is null, which leaves it empty with isBeClosed
            // unchanged.
            mAdLayout.removeAllViews();
            if (adView != null) {
                isBeClosed = false;
                mAdLayout.addView(view);
            }
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "Banner onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "Banner onAdClose");
            isBeClosed = true;
            mIsReady = false;
        }
    };
}
