/*
 * The static config is set before anything starts, the content view is built, ViVoGame is started,
 * then the advert, then the units. Each unit goes through add() so that GameAdvert passes time and
 * ad start on to it. The callback handed in only logs; tests hand in their own later. Pause and
 * resume reach the splash unit only.
 */
package com.calsanex.vivo.advert;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calsanex.sdk_module_i.ICBAdvert;
import com.calsanex.vivo.ViVoGame;
import com.calsanex.vivo.union.VivoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's part, as a game joins this library: it starts both SDKs, puts one of each ad unit on
 * its layout and hands in its ICBAdvert. Run by the tests under Robolectric.
 */
public class ExampleActivity extends Activity {
    public static final String TAG = "ExampleGame";
    public final ViVoGame game = new ViVoGame();
    public final GameAdvert advert = new GameAdvert();
    public FrameLayout bannerLayout, nativeLayout, interParent, interLayout;
    public AdBanner banner;
    public AdInterIcon icon;
    public AdInterNive interNative;
    public AdNative nativeAd;
    public AdInterstitial interstitial;
    public AdReward reward;
    public AdSplash splash;

    /** The game's advert: it passes time and the start of the ads on to its units. */
    public static class GameAdvert extends ViVoAdvert {
        /**
         * Every unit made through add(); both overrides walk it in the order the units were added.
         */
        final List<AdBase> units = new ArrayList<>();

        @Override
        public void OnTimeSpan(int mSec) {
            // Each unit gets the same mSec; the advert keeps no time of its own here.
            for (AdBase unit : units)
                unit.CheckState(mSec);
        }

        @Override
        public void OnAdInit() {
            // Returns early once IsInitOk() is true, so a repeated call neither runs the base init
            // again nor reloads any unit; ViVoAdvertTest expects the seven loads to stay seven.
            if (IsInitOk())
                return;
            super.OnAdInit();
            for (AdBase unit : units)
                unit.OnAdInit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDKs read these at startup; ViVoAdvertTest shows that an empty media id makes the
        // start fail, and setting it here on each onCreate keeps one test's cleared value out of
        // the next.
        AdConfig.MEDIA_ID = "example-media-id";
        AdConfig.AppName = "Example Game";
        VivoConfig.APP_ID = "example-app-id";

        FrameLayout root = new FrameLayout(this);
        bannerLayout = new FrameLayout(this);
        // Banner container: full width, 100 px high, at the bottom; AdBannerTest expects the ad to
        // fill it.
        root.addView(bannerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100, Gravity.BOTTOM));
        nativeLayout = new FrameLayout(this);
        root.addView(nativeLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        interParent = new FrameLayout(this);
        interLayout = new FrameLayout(this);
        // The inner layout sits centred in interParent, whose full-screen background is dimmed
        // while a native interstitial shows.
        interParent.addView(interLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(interParent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The root is the first content child, so views added later, the icon and then the splash,
        // come after it: the three views the tests count.
        setContentView(root);

        // ViVoGame gets the Application before the Activity; ViVoGameTest checks the order of what
        // it logs.
        game.OnApplication(getApplication());
        game.OnCreate(this);

        advert.OnApplication(getApplication());
        advert.OnCreate(this);
        // Each unit is registered through add() before its OnCreate; the icon, interstitial,
        // reward and splash units are given null containers.
        banner = add(new AdBanner(advert, "example-banner"));
        banner.OnCreate(bannerLayout);
        icon = add(new AdInterIcon(advert, "example-icon"));
        icon.OnCreate(null);
        interNative = add(new AdInterNive(advert, "example-inter-native"));
        interNative.OnCreate(interParent, interLayout);
        nativeAd = add(new AdNative(advert, "example-native"));
        nativeAd.OnCreate(nativeLayout);
        interstitial = add(new AdInterstitial(advert, "example-interstitial"));
        interstitial.OnCreate(null);
        reward = add(new AdReward(advert, "example-reward"));
        reward.OnCreate(null);
        splash = add(new AdSplash(advert, "example-splash"));
        splash.OnCreate(null);

        // Handed in after every unit exists; each result is only written to the log under TAG.
        advert.OnRedEyeInit(new ICBAdvert() {
            @Override
            public void OnAdRewardNoFill(String scene, String portal) {
                Log.i(TAG, "OnAdRewardNoFill " + scene + " " + portal);
            }

            @Override
            public void OnAdRewardRst(boolean success, String scene, String portal) {
                Log.i(TAG, "OnAdRewardRst " + success + " " + scene + " " + portal);
            }

            @Override
            public void OnAdNativeShow(String scene, int width, int height) {
                Log.i(TAG, "OnAdNativeShow " + scene + " " + width + "x" + height);
            }
        });
    }

    /**
     * Records the unit in advert.units and returns it as its own type, so the field assignments
     * need no cast.
     */
    private <T extends AdBase> T add(T unit) {
        advert.units.add(unit);
        return unit;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // AdSplashTest expects a pause followed by a resume to remove the splash.
        splash.OnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        splash.OnResume();
    }
}
