/*
 * Stand-in for the Facebook Audience Network SDK, which is served only as an AAR that needs a
 * package no registry here serves. It fetches no ads.
 */
package com.facebook.ads;

/** Told what becomes of an ad. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
