/*
 * Checks that the icon unit adds itself to the activity's content at AdConfig's float offset;
 * @After puts the static X back so later tests start from 0.
 */
package com.calsanex.vivo.advert;

import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AdInterIconTest extends GameTest {
    @After
    public void resetOffset() {
        AdConfig.AdFloatX = 0;
    }

    @Test
    public void iconShowsItselfAtConfiguredOffset() {
        // Set before start() so the icon is placed with it.
        AdConfig.AdFloatX = 40;
        ExampleActivity game = start();
        ViewGroup content = game.findViewById(android.R.id.content);
        // The game's layout, the icon, then the splash.
        assertEquals(3, content.getChildCount());
        View icon = content.getChildAt(1);
        assertEquals(40f, icon.getX(), 0f);
        assertEquals(AdConfig.AdFloatY, icon.getY(), 0f);
    }
}
