/*
 * Shares an image to one fixed target app: a click builds an ACTION_SEND intent pinned to that
 * app's package and carrying promo text. The first bitmap is saved through the saver into a Uri
 * and attached as the stream, and the intent is then launched through a chooser. The save runs
 * before the launch, so if it fails, a toast is shown and the intent still goes out with the text
 * only.
 */
package app.gallery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public class FacebookShareListener implements View.OnClickListener {
    public final ImageGallery.BitmapSaver imageSaver;
    /**
     * Only index 0 is read. An empty or null array makes the save step throw, and the first catch
     * turns that into a toast.
     */
    public final Bitmap[] bitmaps;
    /**
     * Used only as the context for toasts; saving and launching use the clicked view's context
     * instead.
     */
    public final ViewGroup container;

    public FacebookShareListener(final ImageGallery.BitmapSaver imageSaver, final Bitmap[] bitmaps, final ViewGroup container) {
        this.imageSaver = imageSaver;
        this.bitmaps = bitmaps;
        this.container = container;
    }

    @Override
    public void onClick(final View v) {
        String errorMessage = "Please Connect to the internet";
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setPackage("com.facebook.katana");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "\nCheck out Lord Buddha Photos on Google Play!\n"
                + "\n" + "https://play.google.com/store/apps/details?id=org.example.photoapp \n\n");
        try {
            Uri imageUri = imageSaver.saveImage(v.getContext(), bitmaps[0]);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        } catch (Exception e) {
            Toast.makeText(container.getContext(), errorMessage, Toast.LENGTH_LONG).show();
        }
        shareIntent.setType("*/*");
        // Lets the receiving app read the Uri returned by saveImage, which it could not otherwise
        // open.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            v.getContext().startActivity(Intent.createChooser(shareIntent, "My Profile ..."));
        } catch (ActivityNotFoundException ex) {
            // Shown when no activity can take the chooser intent; any other launch failure gets
            // the generic message.
            Toast.makeText(container.getContext(), "Facebook not install", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(container.getContext(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }
}
