/*
 * Base for the Robolectric tests. start() builds a fresh ExampleActivity each call and runs the
 * main looper until idle, so the loads begun at start finish first. idle and idleFor drive the
 * main looper, firstLogged and logged search the lines ShadowLog has captured, and Results keeps
 * each callback as a string.
 */
package com.calsanex.vivo.advert;

import android.os.Looper;

import com.calsanex.sdk_module_i.ICBAdvert;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Starts the example game and reads what the library logged and reported. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected ActivityController<ExampleActivity> controller;

    protected ExampleActivity start() {
        // setup() creates, starts, resumes and shows the activity; the controller is kept so tests
        // can pause and resume it.
        controller = Robolectric.buildActivity(ExampleActivity.class).setup();
        idle();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock on by ms and runs the tasks that fall due, such as delayed posts.
     */
    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Where the first log line holding the text stands, or -1. */
    protected static int firstLogged(String text) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // An index into the whole captured log, so two results show which line came first.
        for (int i = 0; i < logs.size(); i++)
            if (logs.get(i).msg.contains(text))
                return i;
        return -1;
    }

    /** How many log lines hold the text. */
    protected static int logged(String text) {
        // Matches by substring, so logged("onAdReady") counts the ready line of every unit.
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.msg.contains(text))
                n++;
        return n;
    }

    /** The game's ICBAdvert, writing down each result. */
    protected static class Results implements ICBAdvert {
        public final List<String> calls = new ArrayList<>();

        @Override
        public void OnAdRewardNoFill(String scene, String portal) {
            // Fixed formats that tests compare whole, e.g. "Rst true scene portal".
            calls.add("NoFill " + scene + " " + portal);
        }

        @Override
        public void OnAdRewardRst(boolean success, String scene, String portal) {
            calls.add("Rst " + success + " " + scene + " " + portal);
        }

        @Override
        public void OnAdNativeShow(String scene, int width, int height) {
            calls.add("NativeShow " + scene + " " + width + "x" + height);
        }
    }
}
