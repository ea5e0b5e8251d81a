/*
 * Tests the interstitial unit: a ready ad shows once and stops being ready, its close loads the
 * next one, a video unit shown before it is ready only loads, and a unit with an empty id stays
 * not ready and tries again on a state check.
 */
package com.calsanex.vivo.advert;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AdInterstitialTest extends GameTest {
    @Test
    public void readyAdShowsOnceAndCloseLoadsNext() {
        ExampleActivity game = start();
        assertTrue(game.interstitial.IsReady());
        game.interstitial.Show();
        assertFalse(game.interstitial.IsReady());
        // This second Show finds nothing ready, so only one show and one close are logged.
        game.interstitial.Show();
        idle();
        assertEquals(1, logged("Interstitial  onAdShow"));
        assertEquals(1, logged("Interstitial  onAdClose"));
        assertTrue(game.interstitial.IsReady());
    }

    @Test
    public void videoShowBeforeReadyLoadsThenPlays() {
        ExampleActivity game = start();
        AdInterstitial video = new AdInterstitial(game.advert, "video", true);
        video.OnCreate(null);
        video.Show();
        assertFalse(video.IsReady());
        idle();
        assertTrue(video.IsReady());
        video.Show();
        idle();
        assertEquals(1, logged("Interstitial onVideoCompletion"));
    }

    @Test
    public void failedLoadIsNotReadyAndRetriesAtStateCheck() {
        ExampleActivity game = start();
        // An empty id makes the load fail, so IsReady stays false.
        AdInterstitial unit = new AdInterstitial(game.advert, "");
        unit.OnCreate(null);
        unit.OnAdInit();
        idle();
        assertFalse(unit.IsReady());
        unit.CheckState(15);
        idle();
        assertEquals(2, logged("Interstitial onAdFailed"));
    }
}
