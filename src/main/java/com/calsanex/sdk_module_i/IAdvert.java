/*
 * Declares the calls a game makes on its advert module: Application and Activity hooks, the
 * ICBAdvert result callback, time passing, and reward and interstitial readiness queries.
 */
package com.calsanex.sdk_module_i;

import android.app.Activity;
import android.app.Application;

/**
 * What the game calls on its advert module.
 */
public interface IAdvert {
    void OnApplication(Application app);

    void OnCreate(Activity act);

    void OnRedEyeInit(ICBAdvert irst);

    void OnTimeSpan(int mSec);

    void NoAD(boolean noAD);

    void RewardBadgeCheck(String scene, String... adUnits);

    boolean RewardIsReady(String scene, String portal);

    boolean InterstitialIsReady(String scene);
}
