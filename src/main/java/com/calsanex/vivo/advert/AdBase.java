/*
 * Holds the load and timing state that every ad type shares. AdLoad allows one load in flight and
 * then calls the subclass AdUnitLoad, and each ad listener clears mIsLoading when its load ends.
 * CheckState adds up time units and calls OnStateCheck once the total reaches TimeStateCheck.
 */
package com.calsanex.vivo.advert;

import android.view.ViewGroup;

abstract public class AdBase {
    public static final String TAG = ViVoAdvert.TAG;
    public ViewGroup mAdLayout;
    protected final ViVoAdvert mAdvert;
    protected final String mAdUnit;
    protected boolean mIsLoading = false;
    protected boolean mIsReady = false;

    protected void AdLoad() {
        if (mIsLoading)
            return;
        mIsLoading = true;
        AdUnitLoad();
    }

    public abstract void OnCreate(ViewGroup adLayout) ;
    public abstract void OnAdInit() ;
    protected abstract void OnStateCheck();
    protected abstract void AdUnitLoad();

    // 累计时间达到该值时执行一次状态检查
    protected int TimeStateCheck = 15;
    private int timeSpan;
    public void CheckState(int i) {
        // Example: with the threshold at 15, calls of 10 and then 7 reach 17, so the check runs
        // and the extra 2 is discarded.
        timeSpan += i;
        if (timeSpan < TimeStateCheck)
            return;
        timeSpan = 0;
        OnStateCheck();
    }

    public AdBase(ViVoAdvert Advert, String unit) {
        mAdvert = Advert;
        mAdUnit = unit;
    }
}
