/*
 * Stand-in for the Facebook Audience Network SDK, which is served only as an AAR that needs a
 * package no registry here serves. It fetches no ads.
 */
package com.facebook.ads;

/** The size of a banner. */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /**
     * Only a height here; the SDK's AdSize also has a width.
     */
    public final int height;

    private AdSize(final int height) {
        this.height = height;
    }
}
