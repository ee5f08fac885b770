/*
 * Shows one game's title and description, passed in as Intent extras, and sends the user to that
 * game's store page from a button. When the caller asks for it, an Audience Network interstitial
 * is loaded on open. A click then shows that ad first, and onInterstitialDismissed opens the store
 * afterwards. Back shows a loaded ad at most once before leaving. The ad key comes from
 * SplashActivity.audieInt, which the launch screen fills from its network config.
 */
package com.fenvolix.live.cricket.games;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class LastEndActivity extends AppCompatActivity implements InterstitialAdListener {

    /**
     * Set from the showPreloadFan extra, which defaults to false when absent; then adFb stays null
     * and every click goes straight to the store.
     */
    private boolean showPreloadFan;
    private String idval;
    private InterstitialAd adFb;

    /**
     * Becomes true once a click shows the ad or Back is pressed, so a Back press never shows an ad
     * that a click already showed.
     */
    private boolean isAdShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_activity);

        Intent intent = getIntent();
        final String title = intent.getStringExtra("title");
        idval = intent.getStringExtra("id");
        showPreloadFan = intent.getBooleanExtra("showPreloadFan", false);
        final String allinfo = intent.getStringExtra("detail");

        final TextView name = (TextView) findViewById(R.id.name);
        TextView allinfoTV = (TextView) findViewById(R.id.allinfo);
        Button btn = (Button) findViewById(R.id.btn);

        name.setText(title);
        allinfoTV.setText(allinfo);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to the store link whenever no ad is ready, so an ad that failed or is
                // still loading never blocks the button.
                if (adFb != null && adFb.isAdLoaded()) {
                    isAdShown = true;
                    adFb.show();
                } else
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + idval)));
            }
        });
        loadInitAd();
    }

    private void loadInitAd() {

        // The key must trim to more than 2 characters: " abc " passes, while "ab" does not.
        if (showPreloadFan
                && SplashActivity.audieInt != null && SplashActivity.audieInt.trim().length() > 2) {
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

    @Override
    public void onBackPressed() {
        // After this check super.onBackPressed runs at once, so the shown ad and the closing
        // screen overlap.
        if (!isAdShown) {
            isAdShown = true;
            if (adFb != null && adFb.isAdLoaded())
                adFb.show();
        }
        super.onBackPressed();
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("LastEndActivity", "LastEndActivity :- " + adError.getErrorCode() + " : " + adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Continues the click flow. A dismissal after Back also lands here, since this is the same
        // listener, but then the screen is finishing and the store stays closed.
        if (!isFinishing())
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + idval)));
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
