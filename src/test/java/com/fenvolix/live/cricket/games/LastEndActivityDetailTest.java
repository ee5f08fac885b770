/*
 * Opens the game detail screen with the shared game intent and a chosen unit id, then checks its
 * texts, that its button starts the store intent, and how many interstitials reach the FacebookAds
 * log tag.
 */
package com.fenvolix.live.cricket.games;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LastEndActivityDetailTest {

    private LastEndActivityDetail open(String unitId) {
        SplashActivity.audieInt = unitId;
        return Robolectric.buildActivity(LastEndActivityDetail.class,
                LastEndActivityTest.game(LastEndActivityDetail.class, false)).setup().get();
    }

    @Test
    public void showsTheGameAndItsAdAsSoonAsItLoads() {
        LastEndActivityDetail screen = open("fb");
        // Interstitial show() logs under FacebookAds only after an ad has loaded, so one entry
        // means exactly one was shown during setup.
        assertEquals(1, ShadowLog.getLogsForTag("FacebookAds").size());
        assertEquals("Some Game", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        assertEquals("All about it", ((TextView) screen.findViewById(R.id.allinfo)).getText().toString());
        screen.findViewById(R.id.btn).performClick();
        assertEquals(LastEndActivityTest.STORE, shadowOf(screen).getNextStartedActivity().getData());

        // The log keeps entries across both opens in this test, so a count still at 1 means unit
        // id "f" showed no ad.
        open("f");
        assertEquals(1, ShadowLog.getLogsForTag("FacebookAds").size());
    }
}
