/*
 * Tests the native unit: a shown ad reports its scene and size to the game's callback three times,
 * the last with the measured size, and Hide empties the layout. Without a ready ad, Show adds no
 * view and reports nothing, also right after the user closes a shown ad.
 */
package com.calsanex.vivo.advert;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AdNativeTest extends GameTest {
    @Test
    public void shownAdReportsItsSizeThreeTimes() {
        ExampleActivity game = start();
        Results results = new Results();
        // The test's own callback is handed in so the unit's reports can be read from the list.
        game.advert.OnRedEyeInit(results);
        game.nativeAd.Show("scene");
        assertEquals(1, game.nativeLayout.getChildCount());
        // By 99 ms after Show two reports have arrived; the third comes by 100 ms.
        idleFor(99);
        assertEquals(2, results.calls.size());
        idleFor(1);
        View ad = game.nativeLayout.getChildAt(0);
        // By then the view has been laid out, so the third report carries its real width and
        // height.
        assertTrue(ad.getWidth() > 0 && ad.getHeight() > 0);
        assertEquals(3, results.calls.size());
        assertEquals("NativeShow scene " + ad.getWidth() + "x" + ad.getHeight(), results.calls.get(2));

        game.nativeAd.Hide("scene");
        assertEquals(0, game.nativeLayout.getChildCount());
    }

    @Test
    public void nothingShowsUntilAnAdIsReady() {
        ExampleActivity game = start();
        Results results = new Results();
        game.advert.OnRedEyeInit(results);
        FrameLayout layout = new FrameLayout(game);
        AdNative unit = new AdNative(game.advert, "native");
        unit.OnCreate(layout);
        unit.Show("scene");
        assertEquals(0, layout.getChildCount());
        assertTrue(results.calls.isEmpty());
        idle();
        unit.Show("scene");
        assertEquals(1, layout.getChildCount());

        // The user closes the ad; until the next one is ready, Show has nothing to show.
        layout.getChildAt(0).performClick();
        int reports = results.calls.size();
        unit.Show("scene");
        assertEquals(0, layout.getChildCount());
        assertEquals(reports, results.calls.size());
    }
}
