/*
 * Keeps one interstitial ad object for the whole process. loadInterstitialAd creates it and starts
 * loading it. Later, showInterstitialAd either shows it or, when nothing usable is loaded, hands
 * control straight back. Either way the caller continues only through the AdCloseListener it
 * passed. When the user closes a shown ad, the close time is stored through PreferencesUtil, so
 * that ads can be spaced by TIME_INTERVAL (3 × 60 × 1000 = 180000 ms).
 */
package com.evririo.ethiopianmusic;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Holds the app's one Audience Network interstitial: loads it at start, and shows it when a
 * category is opened, if one has loaded.
 */
public class InterstitialUtils {

    /**
     * The least time between two interstitials, in milliseconds.
     */
    public static final long TIME_INTERVAL = 3 * 60 * 1000;

    /**
     * Created lazily by getSharedInstance and never replaced, so every caller shares the same ad
     * and the same pending listener.
     */
    private static InterstitialUtils sharedInstance;

    private InterstitialAd interstitialAd;
    /**
     * Belongs to the show in progress. It is set just before show() so that the dismiss callback
     * reaches the caller that asked for the ad.
     */
    private AdCloseListener adCloseListener;

    public interface AdCloseListener {
        void onAdClosed();
    }

    public static InterstitialUtils getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new InterstitialUtils();
        }
        return sharedInstance;
    }

    public void loadInterstitialAd(final Context context) {
        // Each call replaces the previous ad object. The placement id is read from a string
        // resource of the given context.
        interstitialAd = new InterstitialAd(context, context.getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The interval counts from when the ad closes.
                PreferencesUtil.setCurrentTimeStamp(context, System.currentTimeMillis());
                // Control returns to the caller only here, so the caller's follow-up waits until
                // the ad has gone.
                adCloseListener.onAdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Shows the interstitial and calls the listener once it is closed; with no ad loaded, calls
     * the listener at once.
     */
    public void showInterstitialAd(AdCloseListener listener) {
        // All three checks must hold. No ad created yet, an ad still loading, or an invalidated ad
        // all take the else branch.
        if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            adCloseListener = listener;
            interstitialAd.show();
        } else {
            // Runs the listener synchronously, so callers get the same continuation whether or not
            // an ad appears.
            listener.onAdClosed();
        }
    }
}
