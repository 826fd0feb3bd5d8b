package com.melnero.datarecoverysoftware.utilts;

import android.app.Activity;

/**
 * Stand-in for the interstitial ad service: shows no ad.
 */
public class InterstitialHelper {

    /**
     * Calls the listener at once, before returning, so code after showAd runs after onExit.
     */
    public static void showAd(Activity activity, OnCloseListener listener) {
        listener.onExit();
    }

    public interface OnCloseListener {
        void onExit();
    }
}
