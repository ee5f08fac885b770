/*
 * Launches the game screen with one shared intent and checks when it shows a preloaded
 * interstitial and when its button opens the store. Ad display is read from the FacebookAds log
 * tag. Idling the main looper delivers the dismissal that the ad posts, and only then may the
 * store intent appear.
 */
package com.fenvolix.live.cricket.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LastEndActivityTest {

    /**
     * Market URI for the "id" extra that game() puts in, compared with the data of each started
     * intent.
     */
    static final Uri STORE = Uri.parse("market://details?id=com.example.game");

    /**
     * Also used by the detail screen's test; showPreloadFan is the only extra that varies between
     * calls.
     */
    static Intent game(Class<?> screen, boolean showPreloadFan) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("title", "Some Game")
                .putExtra("id", "com.example.game")
                .putExtra("detail", "All about it")
                .putExtra("showPreloadFan", showPreloadFan);
    }

    private LastEndActivity open(String unitId, boolean showPreloadFan) {
        SplashActivity.audieInt = unitId;
        return Robolectric.buildActivity(LastEndActivity.class, game(LastEndActivity.class, showPreloadFan)).setup().get();
    }

    @Test
    public void showsTheGameAndOpensTheStoreAtOnceWithoutAnAd() {
        // Neither case may show an ad: one has no preload flag, the other has preload with unit id
        // "fb"; both must open the store at once.
        for (LastEndActivity screen : new LastEndActivity[] {open("fb-unit", false), open("fb", true)}) {
            assertEquals("Some Game", ((TextView) screen.findViewById(R.id.name)).getText().toString());
            assertEquals("All about it", ((TextView) screen.findViewById(R.id.allinfo)).getText().toString());
            screen.findViewById(R.id.btn).performClick();
            assertEquals(STORE, shadowOf(screen).getNextStartedActivity().getData());
        }
        assertTrue(ShadowLog.getLogsForTag("FacebookAds").isEmpty());
    }

    @Test
    public void buttonShowsThePreloadedAdAndOpensTheStoreWhenItIsDismissed() {
        LastEndActivity screen = open("fb-unit", true);
        screen.findViewById(R.id.btn).performClick();
        assertEquals(1, ShadowLog.getLogsForTag("FacebookAds").size());
        // Nothing starts yet, because the dismissal that leads to the store is posted to the main
        // looper rather than sent during show().
        assertNull(shadowOf(screen).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STORE, shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void backShowsThePreloadedAdAndLeavesWithoutTheStore() {
        LastEndActivity screen = open("fb-unit", true);
        screen.onBackPressed();
        assertEquals(1, ShadowLog.getLogsForTag("FacebookAds").size());
        assertTrue(screen.isFinishing());

        // Running the posted dismissal after back must still start nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
