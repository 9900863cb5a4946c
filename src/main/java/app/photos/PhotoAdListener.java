/*
 * Receives ad SDK callbacks for the main activity; every callback body is empty, so no ad event
 * changes any state or starts further calls.
 */
package app.photos;

import com.codinger.buddhaphotos.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Ad listener for {@link MainActivity} that ignores all ad events.
 */
public class PhotoAdListener implements AdListener {
    public final MainActivity activity;

    public PhotoAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed ad load is dropped here without being logged, retried or reported.
     */
    @Override
    public void onError(Ad ad, AdError adError) { }

    @Override
    public void onAdLoaded(Ad ad) { }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }
}
