/*
 * Tests the native interstitial unit: Show fills the inner layout and gives the parent a dim
 * background, and a click or Hide empties the layout and clears the background to 0. A click also
 * loads the next ad. A fresh unit returns false from Show until its first load finishes.
 */
package com.calsanex.vivo.advert;

import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AdInterNiveTest extends GameTest {
    private static int color(FrameLayout view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void shownAdDimsParentAndCloseLoadsNext() {
        ExampleActivity game = start();
        assertTrue(game.interNative.Show("scene"));
        assertEquals(1, game.interLayout.getChildCount());
        assertEquals(0x88000000, color(game.interParent));

        // Ready logs are counted before the click, so the count one higher after idle proves
        // exactly one new load.
        int loads = logged("Inter Native onAdReady");
        game.interLayout.getChildAt(0).performClick();
        assertEquals(0, color(game.interParent));
        assertEquals(0, game.interLayout.getChildCount());
        idle();
        assertEquals(loads + 1, logged("Inter Native onAdReady"));

        assertTrue(game.interNative.Show("scene"));
        game.interNative.Hide("scene");
        assertEquals(0, game.interLayout.getChildCount());
        assertEquals(0, color(game.interParent));
    }

    @Test
    public void showBeforeReadyLoads() {
        ExampleActivity game = start();
        FrameLayout parent = new FrameLayout(game);
        FrameLayout layout = new FrameLayout(game);
        AdInterNive unit = new AdInterNive(game.advert, "inter-native");
        unit.OnCreate(parent, layout);
        // No ad is ready yet, so Show returns false and adds nothing; the load it starts completes
        // on idle.
        assertFalse(unit.Show("scene"));
        assertEquals(0, layout.getChildCount());
        idle();
        assertTrue(unit.Show("scene"));
    }
}
