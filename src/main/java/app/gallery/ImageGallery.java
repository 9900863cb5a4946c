/*
 * Fills a list with one row per photo address. getView inflates a fresh row, shows the row's
 * stored bitmap if it has one or else queues a download on the single loader thread, and hands the
 * same one-slot array to all four share listeners. The download only decodes off the main thread;
 * filling the slot and setting the image happen back on the UI thread. BitmapSaver turns a bitmap
 * into a content Uri for sharing.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import org.example.photoapp.R;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * List adapter with one row per photo address: the photo, loaded off the main thread, and its
 * four share buttons.
 */
public class ImageGallery extends BaseAdapter {
    /** Loads the photos, one at a time, off the main thread. */
    static final ExecutorService loader = Executors.newSingleThreadExecutor();

    public final Activity activity;
    public final String[] photoUrls;
    /** Each row's own Bitmap[1], empty until its photo has loaded. */
    final Bitmap[][] bitmaps;
    private final BitmapSaver saver = new BitmapSaver();

    public ImageGallery(final Activity activity, final String[] photoUrls) {
        this.activity = activity;
        this.photoUrls = photoUrls;
        // Each row gets its own array, so a load task or listener holding bitmaps[i] sees a later
        // write to it; three addresses give three single null slots.
        this.bitmaps = new Bitmap[photoUrls.length][1];
    }

    @Override
    public int getCount() {
        return photoUrls.length;
    }

    @Override
    public Object getItem(final int position) {
        return photoUrls[position];
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // A new row each time, so that a photo still loading never lands in a reused row.
        View row = activity.getLayoutInflater().inflate(R.layout.gallery_item, parent, false);
        ImageView image = row.findViewById(R.id.image);
        Bitmap[] rowBitmaps = bitmaps[position];
        if (rowBitmaps[0] != null) {
            image.setImageBitmap(rowBitmaps[0]);
        } else {
            // Each call without a stored bitmap queues another download; nothing marks a load as
            // already pending.
            load(photoUrls[position], image, rowBitmaps);
        }
        row.findViewById(R.id.share).setOnClickListener(new ShareClickListener(saver, rowBitmaps, parent));
        row.findViewById(R.id.facebook).setOnClickListener(new FacebookShareListener(saver, rowBitmaps, parent));
        row.findViewById(R.id.instagram).setOnClickListener(new InstagramShareListener(saver, rowBitmaps, parent));
        row.findViewById(R.id.whatsapp).setOnClickListener(new WhatsAppShareListener(saver, rowBitmaps, parent));
        return row;
    }

    private void load(final String url, final ImageView image, final Bitmap[] rowBitmaps) {
        loader.execute(() -> {
            final Bitmap bitmap;
            // Try-with-resources closes the stream even when decoding throws.
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return; // The placeholder stays.
            }
            // decodeStream gives null for data it cannot decode, which leaves the row empty just
            // as a failed download does.
            if (bitmap != null) {
                // The slot is written on the UI thread, where clicks also run, so a click and this
                // write never overlap.
                activity.runOnUiThread(() -> {
                    rowBitmaps[0] = bitmap;
                    image.setImageBitmap(bitmap);
                });
            }
        });
    }

    /**
     * Stores a bitmap in the shared image collection, so that the app it is shared with can read it.
     */
    public static class BitmapSaver {
        public Uri saveImage(final Context context, final Bitmap bitmap) {
            // insertImage returns the new entry's URI as a string, or null if the insert fails.
            String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Photo", null);
            if (url == null) {
                throw new IllegalStateException("The photo could not be stored");
            }
            return Uri.parse(url);
        }
    }
}
