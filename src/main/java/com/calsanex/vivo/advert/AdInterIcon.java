/*
 * Loads a floating icon ad and shows it at the AdConfig offset as soon as it is ready. OnCreate
 * builds the params, OnAdInit loads through AdLoad, and onAdReady calls Show. OnStateCheck is
 * empty, so CheckState never triggers a reload for this type.
 */
package com.calsanex.vivo.advert;

import android.util.Log;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class AdInterIcon extends AdBase {
    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    private AdParams adParams;

    public AdInterIcon(ViVoAdvert Advert, String unit) {
        super(Advert, unit);
    }
    @Override
    public void OnCreate(ViewGroup layout) {
        // Must run before OnAdInit, because AdUnitLoad passes these params to the SDK. The layout
        // argument is not kept.
        adParams = new AdParams.Builder(mAdUnit).build();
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
        // Destroys the previous icon before a new one is created.
        if (vivoFloatIconAd != null)
            vivoFloatIconAd.destroy();
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(mAdvert.ctx, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }
    public void Show() {
        // Only checks that an icon object exists, not that it has loaded. The SDK receives
        // AdConfig.AdFloatX and AdFloatY, which default to 0 and 120.
        if (vivoFloatIconAd != null)
            vivoFloatIconAd.showAd(mAdvert.ctx, AdConfig.AdFloatX, AdConfig.AdFloatY);
    }
    private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        //广告显示回调
        @Override
        public void onAdShow() {
            Log.d(TAG, "Inter Icon onAdShow");
        }
        //广告加载失败
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "Icon onAdFailed: " + vivoAdError.toString());
            // On failure only the flag is cleared, and no retry is scheduled here.
            mIsLoading = false;
        }
        //广告加载完毕可以展示
        @Override
        public void onAdReady() {
            Log.d(TAG, "Icon onAdReady");
            mIsLoading = false;
            Show();
        }
        //广告点击回调
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }
        //广告关闭回调
        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }
    };
}
