/*
 * Shares promo text and the first bitmap through an intent pinned to one messaging package and
 * opened via a chooser. The saver first writes the bitmap and returns a Uri, which becomes the
 * stream extra. The wildcard type and read-grant flag are set after that step, right before
 * launch. Toasts use the container's context.
 */
package app.gallery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public class WhatsAppShareListener implements View.OnClickListener {
    public final ImageGallery.BitmapSaver imageSaver;
    public final Bitmap[] bitmaps;
    public final ViewGroup container;

    public WhatsAppShareListener(final ImageGallery.BitmapSaver imageSaver, final Bitmap[] bitmaps, final ViewGroup container) {
        this.imageSaver = imageSaver;
        this.bitmaps = bitmaps;
        this.container = container;
    }

    @Override
    public void onClick(final View v) {

        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction(Intent.ACTION_SEND);
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, "\nCheck out Lord Buddha Photos on Google Play!\n"
                + "\n" + "https://play.google.com/store/apps/details?id=org.example.photoapp \n\n");
        try {
            // Only bitmaps[0] is shared. If saving throws, a toast is shown and the intent still
            // goes out with the text alone.
            Uri imageUri = imageSaver.saveImage(v.getContext(), bitmaps[0]);
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        } catch (Exception e) {
            Toast.makeText(container.getContext(), "Please Connect to the internet", Toast.LENGTH_LONG).show();
        }
        // The wildcard type lets the pinned package accept the intent whatever format the saved
        // file has.
        whatsappIntent.setType("*/*");
        // Grants the target app read access to the Uri from saveImage.
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            v.getContext().startActivity(Intent.createChooser(whatsappIntent, "WhatsApp"));
        } catch (ActivityNotFoundException ex) {
            // Reported only for a missing handler; any other launch exception ends the click
            // silently.
            Toast.makeText(container.getContext(), "Whatsapp not install", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }

    }
}
