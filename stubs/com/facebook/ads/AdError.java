/*
 * Stand-in for the Facebook Audience Network SDK, which is served only as an AAR that needs a
 * package no registry here serves. It fetches no ads.
 */
package com.facebook.ads;

/** Why an ad could not be shown. */
public class AdError {
    private final String errorMessage;

    public AdError(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
