/*
 * Loads a portrait splash ad through the vivo SDK. It closes the ad when the ad is dismissed, when
 * no ad is available, or when the app resumes after a pause. OnCreate must build the parameters
 * before OnAdInit starts the load. The isForceMain flag links OnPause to OnResume so that
 * returning to the app closes the splash.
 */
package com.calsanex.vivo.advert;

import android.content.res.Configuration;
import android.util.Log;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class AdSplash extends AdBase {

    /**
     * Set by OnPause and never cleared here, so every OnResume after the first pause closes the
     * splash.
     */
    private boolean isForceMain = false;
    private SplashAdParams adParams;
    private VivoSplashAd vivoSplashAd;

    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "Splash onADDismissed");
            GoToMain();
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.d(TAG, "Splash onNoAD : "+adError.toString());
            GoToMain();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "Splash onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "Splash onADClicked");
        }
    };

    public AdSplash(ViVoAdvert Advert, String adUnit) {
        super(Advert, adUnit);
    }

    @Override
    public void OnCreate(ViewGroup adLayout) {
        SplashAdParams.Builder builder = new SplashAdParams.Builder(mAdUnit);
        // 35000 ms gives the SDK 35 seconds to fetch an ad before it gives up.
        builder.setFetchTimeout(35000); // 设置拉取开屏广告超时时长(ms)
        // The title and the description both use the same app name.
        builder.setAppTitle(AdConfig.AppName); // 设置开屏广告标题
        builder.setAppDesc(AdConfig.AppName); // 设置开屏广告描述
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "advert")); // 设置深层广告落地页链接
        builder.setSplashOrientation(Configuration.ORIENTATION_PORTRAIT); // 开屏广告的方向：竖版
        adParams = builder.build();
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
        // A new splash object is created on each load; both dismissal and no-ad callbacks route to
        // GoToMain.
        vivoSplashAd = new VivoSplashAd(mAdvert.ctx, splashAdListener, adParams);
        vivoSplashAd.loadAd(); // 开始拉取开屏广告
    }

    private void GoToMain() {
        // 关闭开屏广告
        if(vivoSplashAd != null){
            vivoSplashAd.close();
        }
    }

    protected void OnResume() {
        if (isForceMain)
            GoToMain();
    }

    protected void OnPause() {
        isForceMain = true;
    }
}
