/*
 * Checks that each main menu button starts the right activity, reading the intents Robolectric
 * records instead of launching them.
 */
package com.privania;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuButtonsOpenLevelsAndGlobalScreen() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.btnPlay).performClick();
        // getNextStartedActivity removes the intent it returns, so the second read sees only the
        // Global list launch.
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(LevelsActivity.class.getName(), play.getComponent().getClassName());

        main.findViewById(R.id.btnGlobalList).performClick();
        Intent global = shadowOf(main).getNextStartedActivity();
        assertEquals(GlobalViewActivity.class.getName(), global.getComponent().getClassName());
    }
}
