/*
 * Wraps one rewarded video ad unit from the vivo ad SDK for its owning ViVoAdvert. OnCreate builds
 * the request parameters once, and each AdUnitLoad then makes a new UnifiedVivoRewardVideoAd,
 * attaches both listeners and starts loading it. The ready callback sets the inherited mIsReady
 * flag that Show checks. Show either plays the ad or reports a no-fill to the advert and reloads.
 * The scene and portal given to Show are kept in fields so that the reward callback, which arrives
 * later, can report them.
 */
package com.calsanex.vivo.advert;

import android.util.Log;
import android.view.ViewGroup;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class AdReward extends AdBase {

    /**
     * Built in OnCreate and read by AdUnitLoad, so OnCreate must run before the first load.
     */
    private AdParams adParams;
    /**
     * Replaced by a new instance on every AdUnitLoad; Show plays whichever instance was created
     * last.
     */
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    /**
     * Overwritten by every Show call, so the reward callback reports the values from the most
     * recent Show.
     */
    private String scene;
    private String subPortal;

    /*
     * 激励视频
     * */
    private final UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "Reward onAdReady");
            // In this class only this callback sets mIsReady to true.
            mIsReady = true;
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // A failed load only logs, so mIsReady stays false and the next Show takes the no-fill
            // branch and reloads.
            Log.d(TAG, "Reward onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "Reward onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "Reward onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "Reward onAdClose");
            // Both flags are cleared before the reload, so a new ad is requested as soon as the
            // shown one closes.
            mIsLoading = false;
            mIsReady = false;
            AdLoad();
            // Set on every close in milliseconds since the epoch, whether or not the reward was
            // granted.
            mAdvert.lastRewardTime = System.currentTimeMillis();// 记录当前时间
        }

        @Override
        public void onRewardVerify() {// 用户获得奖励
            // Reports a granted reward with the scene and portal remembered from Show.
            mAdvert.irst.OnAdRewardRst(true, scene, subPortal);
            Log.d(TAG, "Reward onRewardVerify");
        }
    };

    /*
     * 激励视频播放回调
     * */
    private final MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "Reward onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "Reward onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "Reward onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "Reward onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "Reward onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "Reward onVideoCached");
        }
    };


    public AdReward(ViVoAdvert Advert, String adUnit) {
        super(Advert, adUnit);
    }

    @Override
    public void OnCreate(ViewGroup adLayout) {
        AdParams.Builder builder = new AdParams.Builder(mAdUnit);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams = builder.build();
    }

    @Override
    public void OnAdInit() {
        AdLoad();
    }

    public void Show(String scene, String subPortal) {
        this.scene = scene;
        this.subPortal = subPortal;
        // mIsReady is cleared before showing, so a second Show during playback goes to the no-fill
        // branch instead of replaying the same ad.
        if (mIsReady) {
            mIsLoading = false;
            mIsReady = false;
            vivoRewardVideoAd.showAd(mAdvert.ctx);
        } else {
            // Not ready: a new load starts and the advert is told at once that nothing was
            // available for this scene.
            mIsLoading = false;
            AdLoad();
            mAdvert.OnAdRewardNoFill(scene, subPortal);
        }
    }

    public boolean IsReady() {
        return mIsReady;
    }

    @Override
    protected void OnStateCheck() {
    }

    @Override
    protected void AdUnitLoad() {
        // Each load uses the stored Activity ctx, so ViVoAdvert.OnCreate must have set it before
        // this runs.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(mAdvert.ctx, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }

}
