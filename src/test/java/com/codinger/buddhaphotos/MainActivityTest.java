/*
 * Starts MainActivity through Robolectric's full lifecycle and checks that the list's adapter has
 * one row per PhotoUrls entry and that the banner container holds the AdView.
 */
package com.codinger.buddhaphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.ads.AdView;

import org.example.photoapp.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.photos.PhotoUrls;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsEveryPhotoAndTheBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(PhotoUrls.photoUrls.length, list.getAdapter().getCount());
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        // Exactly one child: onCreate adds only the AdView to this container.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
