/*
 * Drives the launch screen against a local HTTPS server that serves a chosen JSON config, then
 * checks the loading dialog, the config values copied into SplashActivity's statics, the
 * twelve-game grid, and which interstitials get logged. Each test starts a ConfigServer, launches
 * through the package's launch intent, and polls until the loading dialog is dismissed or a toast
 * appears. Ad display is counted by log tag, and idling the main looper delivers the load and
 * close callbacks the ads post.
 */
package com.fenvolix.live.cricket.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import gamesconfig.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ConfigServer server;

    /**
     * ConfigServer binds loopback port 443, so it must be stopped after each test or the next
     * test's server cannot bind.
     */
    @After
    public void stopServer() {
        if (server != null)
            server.stop();
    }

    /**
     * Every value is written as a JSON string, e.g. "false" rather than false, and arguments go in
     * without escaping, so they must hold no quotes.
     */
    static String config(String audieInt, String admobInt, String showNewGames, String fanpreload) {
        return "{\"audieInt\": \"" + audieInt + "\", \"admobInt\": \"" + admobInt
                + "\", \"showNewGames\": \"" + showNewGames + "\", \"fanpreload\": \"" + fanpreload + "\"}";
    }

    /** Starts the launcher's activity, as the launcher does, and waits for the config's answer. */
    static ActivityController<SplashActivity> launch(BooleanSupplier answered) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the launch intent resolves to SplashActivity before starting it.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        long end = System.currentTimeMillis() + 30000;
        // Sleeping lets the config request progress off the main thread, and idling runs whatever
        // it posted back, until answered holds or the 30 seconds run out.
        while (!answered.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer to the config request", answered.getAsBoolean());
        return controller;
    }

    static BooleanSupplier loadingGone() {
        // True once the latest dialog exists and is no longer showing.
        return () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing();
    }

    private static GridView grid(ActivityController<SplashActivity> controller) {
        return (GridView) controller.get().findViewById(R.id.grViwID);
    }

    @Test
    public void launchShowsLoadingThenTheTwelveGames() throws Exception {
        server = new ConfigServer(config("fb-unit", "admob-unit", "false", "false"));
        ActivityController<SplashActivity> controller = launch(loadingGone());

        assertEquals("Loading...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertEquals("fb-unit", SplashActivity.audieInt);
        assertEquals("admob-unit", SplashActivity.admobInt);
        GridView grid = grid(controller);
        ListAdapter games = grid.getAdapter();
        assertEquals(12, games.getCount());
        // Each cell's first child is expected to be an ImageView with a drawable set.
        for (int i = 0; i < games.getCount(); i++) {
            LinearLayout item = (LinearLayout) games.getView(i, null, grid);
            assertNotNull("image " + i, ((ImageView) item.getChildAt(0)).getDrawable());
        }
    }

    @Test
    public void configThatCannotBeHadShowsTheToast() throws Exception {
        // No server is started here, so the config request fails and the wait ends on the toast
        // instead of the dialog.
        launch(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Internet connection is required for initial setup.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void configMissingAKeyOrShowingNewGamesStillBuildsTheGridWithoutAds() throws Exception {
        // Lacks showNewGames and fanpreload, yet the grid must still hold twelve games.
        server = new ConfigServer("{\"audieInt\": \"fb-unit\", \"admobInt\": \"admob-unit\"}");
        assertEquals(12, grid(launch(loadingGone())).getAdapter().getCount());
        // Stopped early so the second server can bind port 443; the @After method then stops that
        // second one.
        server.stop();

        server = new ConfigServer(config("fb-new", "admob-new", "true", "false"));
        assertEquals(12, grid(launch(loadingGone())).getAdapter().getCount());
        assertEquals("admob-new", SplashActivity.admobInt);
        // Idling first lets any posted ad load run, so an empty FacebookAds log means no
        // interstitial was shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("FacebookAds").isEmpty());
    }

    @Test
    public void openingAGameShowsTheLoadedAdThenTheGameScreen() throws Exception {
        server = new ConfigServer(config("fb-unit", "admob-unit", "false", "true"));
        ActivityController<SplashActivity> controller = launch(loadingGone());
        GridView grid = grid(controller);

        for (int position : new int[] {3, 11}) {
            grid.performItemClick(null, position, 0);
            // The Google interstitial is shown first, and the game screen starts only after its
            // posted close runs during idle().
            assertNull(shadowOf(controller.get()).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();

            Intent game = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(LastEndActivity.class.getName(), game.getComponent().getClassName());
            assertEquals(ListUrls.title[position], game.getStringExtra("title"));
            assertEquals(ListUrls.packageID[position], game.getStringExtra("id"));
            assertEquals(ListUrls.detail[position], game.getStringExtra("detail"));
            assertTrue(game.getBooleanExtra("showPreloadFan", false));
        }
        // show() clears the loaded flag, so the second entry shows that a fresh ad was loaded
        // between the two clicks.
        assertEquals(2, ShadowLog.getLogsForTag("GoogleAds").size());
        assertTrue(ShadowLog.getLogsForTag("FacebookAds").isEmpty());
    }

    @Test
    public void launchScreenShowsItsOwnAdAndAnotherAfterAGame() throws Exception {
        server = new ConfigServer(config("fb-unit", "", "false", "false"));
        ActivityController<SplashActivity> controller = launch(loadingGone());
        assertEquals(1, ShadowLog.getLogsForTag("FacebookAds").size());

        grid(controller).performItemClick(null, 5, 0);
        // With fanpreload "false" the intent must carry showPreloadFan false; the default of true
        // makes a missing extra fail.
        assertFalse(shadowOf(controller.get()).getNextStartedActivity().getBooleanExtra("showPreloadFan", true));
        // Leaving for the game and coming back: pause, stop, restart, start, resume. After that,
        // idle() runs the posted callbacks, and a second FacebookAds entry must appear.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowLog.getLogsForTag("FacebookAds").size());
    }
}
