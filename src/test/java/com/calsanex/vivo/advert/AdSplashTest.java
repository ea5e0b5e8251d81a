/*
 * Tests the splash unit: it stays over the game's content until dismissed after
 * VivoSplashAd.DISPLAY_MS, goes away on a pause and resume, and a unit with an empty id logs no ad
 * and adds no view.
 */
package com.calsanex.vivo.advert;

import android.view.ViewGroup;

import com.vivo.mobilead.splash.VivoSplashAd;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AdSplashTest extends GameTest {
    private static int contentViews(ExampleActivity game) {
        return ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount();
    }

    @Test
    public void splashShowsUntilDismissed() {
        ExampleActivity game = start();
        // The game's layout, the icon and the splash.
        assertEquals(3, contentViews(game));
        idleFor(VivoSplashAd.DISPLAY_MS);
        assertEquals(1, logged("Splash onADDismissed"));
        assertEquals(2, contentViews(game));
    }

    @Test
    public void returningFromPauseClosesSplash() {
        ExampleActivity game = start();
        // A pause then resume removes the splash at once, with no wait for its display time.
        controller.pause().resume();
        assertEquals(2, contentViews(game));
    }

    @Test
    public void noAdShowsNoSplash() {
        ExampleActivity game = start();
        int views = contentViews(game);
        AdSplash none = new AdSplash(game.advert, "");
        none.OnCreate(null);
        none.OnAdInit();
        idle();
        assertEquals(1, logged("Splash onNoAD"));
        assertEquals(views, contentViews(game));
    }
}
