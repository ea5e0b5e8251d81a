/*
 * Tests the banner unit through the example game: its ad fills the container, Hide and Show switch
 * the container's visibility, and the same ad view stays until a click and enough time have
 * passed. A unit with an empty id leaves its container empty and tries again on a state check.
 */
package com.calsanex.vivo.advert;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

public class AdBannerTest extends GameTest {
    @Test
    public void bannerFillsContainerHidesAndReloadsAfterClose() {
        ExampleActivity game = start();
        FrameLayout layout = game.bannerLayout;
        assertEquals(1, layout.getChildCount());
        View ad = layout.getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ad.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ad.getLayoutParams().height);
        game.banner.Hide();
        assertEquals(View.INVISIBLE, layout.getVisibility());
        game.banner.Show();
        assertEquals(View.VISIBLE, layout.getVisibility());

        // With no click, 15 ms of checks leave the same ad view in place.
        game.advert.OnTimeSpan(15);
        idle();
        assertSame(ad, layout.getChildAt(0));
        ad.performClick();
        // After the click, two 5 ms steps (10 in all) keep the old view and the third (15)
        // replaces it with a new one.
        game.advert.OnTimeSpan(5);
        game.advert.OnTimeSpan(5);
        idle();
        assertSame(ad, layout.getChildAt(0));
        game.advert.OnTimeSpan(5);
        idle();
        assertEquals(1, layout.getChildCount());
        assertNotSame(ad, layout.getChildAt(0));
    }

    @Test
    public void failedBannerLeavesContainerEmptyAndRetriesAtStateCheck() {
        ExampleActivity game = start();
        FrameLayout layout = new FrameLayout(game);
        // An empty id gives a failed load: no child view and one failure log.
        AdBanner banner = new AdBanner(game.advert, "");
        banner.OnCreate(layout);
        banner.OnAdInit();
        idle();
        assertEquals(0, layout.getChildCount());
        assertEquals(1, logged("Banner onAdFailed"));
        // A state check of 15 ms starts a second load, seen as a second failure log.
        banner.CheckState(15);
        idle();
        assertEquals(2, logged("Banner onAdFailed"));
    }
}
