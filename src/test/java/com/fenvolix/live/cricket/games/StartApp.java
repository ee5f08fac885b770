package com.fenvolix.live.cricket.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import gamesconfig.ConfigServer;

/**
 * Starts the app under Robolectric as the launcher does, with the config stand-in serving
 * stubs/list.txt, and prints what the launch screen shows. Not one of the tests: the README's
 * start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The path is relative to the working directory, so this runs from the project root.
        ConfigServer server = new ConfigServer(new String(Files.readAllBytes(Paths.get("stubs/list.txt")), StandardCharsets.UTF_8));
        try {
            SplashActivity screen = SplashActivityTest.launch(SplashActivityTest.loadingGone()).get();
            System.out.println("Dialog: " + shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
            System.out.println("audieInt=" + SplashActivity.audieInt + " admobInt=" + SplashActivity.admobInt);
            if (ShadowToast.getTextOfLatestToast() != null)
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            GridView grid = (GridView) screen.findViewById(R.id.grViwID);
            // The adapter check lets a launch whose grid was never filled print no games instead
            // of throwing.
            for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++)
                System.out.println("Game " + i + ": " + grid.getAdapter().getItem(i) + " " + ListUrls.title[i]);
        } finally {
            // Stopping in finally frees port 443 even when the launch assertion fails.
            server.stop();
        }
    }
}
