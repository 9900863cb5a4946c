/*
 * Stand-in for the Facebook Audience Network SDK, which is served only as an AAR that needs a
 * package no registry here serves. It fetches no ads.
 */
package com.facebook.ads;

/** Something that shows an ad. */
public interface Ad {
}
