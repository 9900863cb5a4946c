/*
 * Stand-in for the Facebook Audience Network SDK, which is served only as an AAR that needs a
 * package no registry here serves. It fetches no ads.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner. Loading one always fails here, since no ad can be fetched. */
public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(final Context context, final String placementId, final AdSize adSize) {
        super(context);
    }

    public void setAdListener(final AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError("No ad can be fetched here: this is a stand-in for the ad service"));
        }
    }

    public void destroy() {
        listener = null;
    }
}
