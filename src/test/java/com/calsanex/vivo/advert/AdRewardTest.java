/*
 * Tests the reward unit against the game's callback. A ready video reports a successful result for
 * its scene and portal, sets the advert's last reward time and loads the next ad. A Show before
 * any load reports no fill and starts loading.
 */
package com.calsanex.vivo.advert;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AdRewardTest extends GameTest {
    @Test
    public void readyVideoRewardsThatShowsSceneAndLoadsNext() {
        ExampleActivity game = start();
        Results results = new Results();
        game.advert.OnRedEyeInit(results);
        // Taken before Show, so a reward time at or after it must come from this show.
        long before = System.currentTimeMillis();
        game.reward.Show("scene", "portal");
        idle();
        assertEquals(Collections.singletonList("Rst true scene portal"), results.calls);
        assertTrue(game.advert.lastRewardTime >= before);
        // Two ready logs: the load at start and the one after the reward.
        assertEquals(2, logged("Reward onAdReady"));
    }

    @Test
    public void showBeforeReadyTellsNoFillAndLoads() {
        ExampleActivity game = start();
        Results results = new Results();
        game.advert.OnRedEyeInit(results);
        AdReward unit = new AdReward(game.advert, "reward");
        unit.OnCreate(null);
        unit.Show("early", "portal");
        assertEquals(Collections.singletonList("NoFill early portal"), results.calls);
        idle();
        unit.Show("later", "portal");
        idle();
        assertEquals(Arrays.asList("NoFill early portal", "Rst true later portal"), results.calls);
    }
}
