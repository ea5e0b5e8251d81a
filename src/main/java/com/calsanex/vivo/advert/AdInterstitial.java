/*
 * Loads an interstitial ad, plain or video as chosen at construction, and shows it on request.
 * OnCreate builds the params used by every later load, OnAdInit starts the first load, and
 * onAdReady marks the ad ready. Show uses up the loaded ad by dropping the reference. onAdClose
 * then resets the state and loads the next ad. OnStateCheck, driven by CheckState, retries
 * whenever no ad is ready and none is loading.
 */
package com.calsanex.vivo.advert;

import android.util.Log;
import android.view.ViewGroup;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class AdInterstitial extends AdBase {
    /**
     * Set only by the three-argument constructor. It picks loadVideoAd or loadAd and, to match,
     * showVideoAd or showAd.
     */
    private boolean isVideo = false;
    private AdParams adParams;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;

    public AdInterstitial(ViVoAdvert Advert, String unit) {
        super(Advert, unit);
    }

    public AdInterstitial(ViVoAdvert Advert, String unit, boolean video) {
        this(Advert, unit);
        isVideo = video;
    }

    @Override
    public void OnCreate(ViewGroup adLayout) {
        AdParams.Builder builder = new AdParams.Builder(mAdUnit);
        // Every request built from these params carries this back-URL info.
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams = builder.build();
    }

    @Override
    public void OnAdInit() {
        AdLoad();
    }

    public void Show() {
        // Both conditions are needed. After Show drops the reference, mIsReady stays true until
        // onAdClose, so a second Show in that gap loads instead of showing.
        if (vivoInterstitialAd != null && mIsReady) {
            if (isVideo) {
                vivoInterstitialAd.showVideoAd(mAdvert.ctx);
            } else {
                vivoInterstitialAd.showAd();
            }
            // Dropping the reference stops the same ad object from being shown twice.
            vivoInterstitialAd = null;
        } else {
            // Clearing the flag makes AdLoad start a fresh load even if one was already in flight.
            mIsLoading = false;
            AdLoad();
        }
    }

    /**
     * Reports true only while a loaded ad is waiting to be shown.
     */
    public boolean IsReady() {
        return vivoInterstitialAd != null && mIsReady;
    }

    @Override
    protected void AdUnitLoad() {
        // Each load creates a new ad object. Only video mode attaches the media listener, which
        // only logs.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(mAdvert.ctx, adParams, interstitialAdListener);
        if (isVideo) {
            vivoInterstitialAd.setMediaListener(mediaListener);
            vivoInterstitialAd.loadVideoAd();
        } else {
            vivoInterstitialAd.loadAd();
        }
    }

    @Override
    protected void OnStateCheck() {
        if (mIsLoading)
            return;
        // Example: after a failed load, mIsLoading is false and mIsReady is false, so the next
        // check loads again.
        if (!mIsReady)
            AdLoad();
    }

    private final UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "Interstitial onAdReady");
            mIsLoading = false;
            mIsReady = true;
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.d(TAG, "Interstitial onAdFailed: " + adError.toString());
            mIsLoading = false;
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "Interstitial  onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "Interstitial  onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "Interstitial  onAdClose");
            // Resets both flags and preloads the next ad right away, so a later Show can find one
            // ready.
            mIsReady = false;
            mIsLoading = false;
            AdLoad();
        }
    };

    private final MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoStart() {
            Log.d(TAG, "Interstitial onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "Interstitial onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "Interstitial onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "Interstitial onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "Interstitial onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "Interstitial onVideoCached");
        }
    };
}
