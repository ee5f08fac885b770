/*
 * Runs the launch screen: it shows a blocking progress dialog, fetches a JSON config with Volley,
 * then fills the game grid from ListUrls through MyAdapter. The config supplies the Audience
 * Network and AdMob interstitial keys, kept in static fields that the detail screens also read. It
 * also supplies flags that decide whether ads are set up and which screen loads the Audience
 * Network ad. A grid click records the position, then either shows a loaded AdMob ad whose close
 * callback opens LastEndActivity, or opens that screen at once.
 */
package com.fenvolix.live.cricket.games;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements InterstitialAdListener {

    /**
     * Index of the last tapped cell, read by startSubActivity, possibly later from the AdMob close
     * callback.
     */
    int clickedPosition;
    private ProgressDialog dialog;
    /**
     * Both keys are filled from the config response and stay null until a response parses, which
     * makes every ad check that reads them fail.
     */
    public static String audieInt;
    public static String admobInt;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * True only when the config's fanpreload is "true"; then LastEndActivity loads the Audience
     * Network ad and this screen does not.
     */
    private boolean fanPreload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_activity);
        getGamesData();
    }

    private void startAds() {
        if (admobInt != null && admobInt.trim().length() > 1) {
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId(admobInt);
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            // Each new ad gets its own listener, so an ad already on screen keeps the one that
            // opens the detail screen when it closes, even after interstitialAd is replaced.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                }

                @Override
                public void onAdClosed() {
                    startSubActivity();
                }
            });
        }
    }

    private void getGamesData() {

        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();

        RequestQueue queue = Volley.newRequestQueue(this);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                "https://games-config.example/list.txt", null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {


                        try {
                            // getString throws JSONException for a missing key; the catch below
                            // then skips the rest of this block, keeping earlier assignments and
                            // leaving ads unset.
                            audieInt = response.getString("audieInt");
                            admobInt = response.getString("admobInt");
                            String showNewGames = response.getString("showNewGames");
                            // When showNewGames is "true", the ad setup is skipped; the dialog
                            // is still dismissed and the grid built below.
                            if (!showNewGames.trim().equalsIgnoreCase("true")) {
                                String fp = response.getString("fanpreload");
                                if (fp.trim().equalsIgnoreCase("true")) {
                                    fanPreload = true;
                                }
                                // fanPreload must be set before this call, since loadInitAd reads
                                // it to decide whether this screen loads the ad.
                                loadInitAd();
                                startAds();
                            }
                        } catch (Exception e) {

                        }

                        // Runs even after a parse failure, so the grid appears whenever any
                        // response arrives.
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();

                        GridView gd = (GridView) findViewById(R.id.grViwID);
                        gd.setAdapter(new MyAdapter(SplashActivity.this));
                        gd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                clickedPosition = position;
                                gameClick = true;

                                if (interstitialAd != null && interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                    // Starts loading a fresh ad for the next click while this one
                                    // is on screen; the detail screen opens from this ad's
                                    // onAdClosed.
                                    startAds();
                                } else {
                                    // With no ad ready, a load for the next click begins and the
                                    // detail screen opens right away.
                                    startAds();
                                    startSubActivity();
                                }
                            }
                        });
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                // On failure the grid is never built, so the screen stays empty apart from this
                // message.
                Toast.makeText(SplashActivity.this, "Internet connection is required for initial setup.", Toast.LENGTH_LONG).show();
            }
        });

        // Each attempt waits up to 60000 ms, and Volley retries up to 4 more times, growing the
        // timeout by the default backoff multiplier.
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                4, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        request.setRetryPolicy(policy);

        queue.add(request);
    }

    /**
     * clickedPosition must already be set. It indexes all three ListUrls tables.
     */
    private void startSubActivity() {
        Intent myIntent = new Intent(SplashActivity.this, LastEndActivity.class);
        myIntent.putExtra("title", ListUrls.title[clickedPosition]);
        myIntent.putExtra("id", ListUrls.packageID[clickedPosition]);
        // Passes fanPreload on as an extra; LastEndActivity reads it to decide whether to load its
        // own ad.
        if (fanPreload)
            myIntent.putExtra("showPreloadFan", true);
        else
            myIntent.putExtra("showPreloadFan", false);
        myIntent.putExtra("detail", ListUrls.detail[clickedPosition]);
        startActivity(myIntent);
    }

    /**
     * Set by a grid click and consumed by the next onResume, so the Audience Network ad is
     * reloaded once per click, not on every resume.
     */
    private boolean gameClick = false;

    @Override
    protected void onResume() {
        if (gameClick) {
            gameClick = false;
            loadInitAd();
        }

        super.onResume();
    }

    private InterstitialAd adFb;

    private void loadInitAd() {

        // Mirrors LastEndActivity.loadInitAd: exactly one of the two screens loads this ad,
        // depending on fanPreload.
        if (!fanPreload
                && SplashActivity.audieInt != null && SplashActivity.audieInt.trim().length() > 2) {
            // The previous ad is released before it is replaced, since a new load happens after
            // each click.
            if (adFb != null)
                adFb.destroy();
            adFb = new InterstitialAd(this, SplashActivity.audieInt);
            adFb.setAdListener(this);
            adFb.loadAd();
        }
    }

    @Override
    public void onDestroy() {
        if (adFb != null) {
            adFb.destroy();
            adFb = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the ad as soon as it loads, so it appears over the grid without any user action.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        if(adFb!=null && adFb.isAdLoaded())
        adFb.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("SplashActivity", "SplashActivity:- " + adError.getErrorCode() + " : " + adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
