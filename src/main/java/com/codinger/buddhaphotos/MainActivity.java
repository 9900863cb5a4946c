/*
 * Launcher screen that puts an ImageGallery over PhotoUrls.photoUrls into the list, then adds a
 * banner AdView to the banner container, gives it a PhotoAdListener and starts loading it;
 * onDestroy releases the banner.
 */
package com.codinger.buddhaphotos;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import org.example.photoapp.R;

import app.gallery.ImageGallery;
import app.photos.PhotoAdListener;
import app.photos.PhotoUrls;

/**
 * Launcher screen: the list of photos, each with its share buttons, above a banner ad.
 */
public class MainActivity extends Activity {
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ImageGallery(this, PhotoUrls.photoUrls));

        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ViewGroup bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(adView);
        // The listener is set before loadAd so that it hears the load's outcome, even one reported
        // during the call itself.
        adView.setAdListener(new PhotoAdListener(this));
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // adView is assigned in onCreate; it is destroyed before super.onDestroy, while the
        // activity is still whole.
        adView.destroy();
        super.onDestroy();
    }
}
