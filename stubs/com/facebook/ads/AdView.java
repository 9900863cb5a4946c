/*
 * Stand-in for the Facebook Audience Network SDK, which is served only as an AAR that needs a
 * package no registry here serves. It fetches no ads.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner. Loading one always fails here, since no ad can be fetched. */
public class AdView extends View implements Ad {
    private final AdSize adSize;
    private AdListener listener;

    public AdView(final Context context, final String placementId, final AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    /** As wide as it is let be, and as high as its size says. */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), Math.round(adSize.height * density));
    }

    public void setAdListener(final AdListener listener) {
        this.listener = listener;
    }

    /**
     * Fails at once on this thread; the SDK fetches an ad over the network and reports back later.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError());
        }
    }

    public void destroy() {
        listener = null;
    }
}
