/*
 * Stand-in for the Facebook Audience Network SDK, which is served only as an AAR that needs a
 * package no registry here serves. It fetches no ads.
 */
package com.facebook.ads;

/** Why an ad could not be shown; here it is always that no ad can be fetched. */
public class AdError {
}
