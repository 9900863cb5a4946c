package app.gallery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public class ShareClickListener implements View.OnClickListener {
    public final ImageGallery.BitmapSaver imageSaver;
    /**
     * Only the element at index 0 is shared.
     */
    public final Bitmap[] bitmaps;
    public final ViewGroup container;

    public ShareClickListener(final ImageGallery.BitmapSaver imageSaver, final Bitmap[] bitmaps, final ViewGroup container) {
        this.imageSaver = imageSaver;
        this.bitmaps = bitmaps;
        this.container = container;
    }

    @Override
    public void onClick(final View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        try {
            Uri imageUri = imageSaver.saveImage(v.getContext(), bitmaps[0]);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        } catch (Exception e) {
            Toast.makeText(container.getContext(), "Please Connect to the internet", Toast.LENGTH_LONG).show();

        }
        // Added after the save attempt, so the text is sent whether or not the image was attached.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "\nCheck out Lord Buddha Photos on Google Play!\n"
                + "\n" + "https://play.google.com/store/apps/details?id=org.example.photoapp \n\n");
        try {
            v.getContext().startActivity(Intent.createChooser(shareIntent, "My Profile ..."));
        } catch (ActivityNotFoundException ex) {
            // A missing handler is only logged, with no toast, while every other launch failure
            // shows the generic message.
            ex.printStackTrace();
        } catch (Exception e) {
            Toast.makeText(container.getContext(), "Please Connect to the internet", Toast.LENGTH_LONG).show();
        }
    }
}
