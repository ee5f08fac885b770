/*
 * Shows the same title, description and store button as LastEndActivity, but here the button
 * always opens the store directly. When SplashActivity.audieInt holds a key, an Audience Network
 * interstitial is loaded in onCreate. It is shown the moment it loads, with no click needed, and
 * released in onDestroy.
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

public class LastEndActivityDetail extends AppCompatActivity {

    InterstitialAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_activity);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        final String idval = intent.getStringExtra("id");
        String allinfo = intent.getStringExtra("detail");

        TextView name = (TextView) findViewById(R.id.name);
        TextView allinfoTV = (TextView) findViewById(R.id.allinfo);
        Button btn = (Button) findViewById(R.id.btn);

        name.setText(title);
        allinfoTV.setText(allinfo);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + idval)));
            }
        });

        // This check is looser than the one in LastEndActivity: a key that trims to 2 characters
        // such as "ab" is enough here, while "a" is rejected.
        if (SplashActivity.audieInt != null && SplashActivity.audieInt.trim().length() > 1) {
            ad = new InterstitialAd(this, SplashActivity.audieInt);
            ad.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Only the error code is logged; with no load, nothing is shown and the screen
                    // works as usual.
                    Log.d("LastEndActivity", "LastEndActivity :- " + adError.getErrorCode());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Goes through the outer instance because the callback parameter, also named
                    // ad, hides the field, and its Ad type has no show method.
                    LastEndActivityDetail.this.ad.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }
            });
            ad.loadAd();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the ad and clears the field when the screen closes.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
        super.onDestroy();
    }

}
