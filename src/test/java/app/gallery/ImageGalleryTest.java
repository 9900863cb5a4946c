/*
 * Robolectric tests that start a real MainActivity, build a one-address ImageGallery over its
 * list, and check a row's photo and share buttons. row() builds the row, waits out the single
 * loader thread by getting the result of an empty task, then idles the main looper so the posted
 * result is applied. Stored photos are captured by registering a byte stream on the first
 * MediaStore image Uri, so share tests can check the bytes insertImage wrote. A nonexistent file
 * address drives the failed-load cases.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.codinger.buddhaphotos.MainActivity;

import org.example.photoapp.R;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Rows built by ImageGallery inside MainActivity's list: their photos and their four share buttons. */
@RunWith(RobolectricTestRunner.class)
public class ImageGalleryTest {
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=org.example.photoapp";
    /** Where the first image that a test stores lands. */
    private static final Uri SAVED_URI = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Receives what the content resolver writes to SAVED_URI; JUnit makes a new test instance per
     * test, so it starts empty each time.
     */
    private final ByteArrayOutputStream saved = new ByteArrayOutputStream();
    private MainActivity activity;
    private ImageGallery gallery;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Registered before any row exists, so the first image a test stores writes its JPEG here.
        shadowOf(activity.getContentResolver()).registerOutputStream(SAVED_URI, saved);
    }

    /** A JPEG file of a red 8x8 photo, by its file: address. */
    private String photoUrl() throws Exception {
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // newFile throws if the file already exists, so a test can make only one photo; the folder
        // is deleted after each test.
        File file = folder.newFile("photo.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file.toURI().toString();
    }

    /** The row of a gallery over one address, once its photo has loaded or failed to. */
    private View row(final String url) throws Exception {
        gallery = new ImageGallery(activity, new String[] {url});
        View row = gallery.getView(0, null, (ListView) activity.findViewById(R.id.list));
        // The loader runs tasks one at a time in order, so once this empty task finishes, the
        // download queued by getView has finished too.
        ImageGallery.loader.submit(() -> { }).get();
        // The download posts its result with runOnUiThread; idling runs that post, filling the
        // slot and setting the image.
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /** Clicks a button and returns the intent inside the chooser that it started. */
    private Intent share(final View row, final int button) {
        row.findViewById(button).performClick();
        // Share buttons start a chooser wrapping the real intent; if nothing was started this is
        // null and the next line fails.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_LINK));
        return intent;
    }

    private void assertSharesSavedPhoto(final int button, final String pkg, final String type) throws Exception {
        Intent intent = share(row(photoUrl()), button);
        assertEquals(pkg, intent.getPackage());
        assertEquals(type, intent.getType());
        // The stream extra must be the Uri of the stored image, which is SAVED_URI for a test's
        // first image.
        assertEquals(SAVED_URI, intent.getParcelableExtra(Intent.EXTRA_STREAM));
        byte[] jpeg = saved.toByteArray();
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the stored bytes are a JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        Bitmap savedPhoto = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(8, savedPhoto.getWidth());
        // Pixel 4,4 is the centre of the 8x8 photo; JPEG is lossy, so only a strong red channel is
        // required.
        assertTrue(Color.red(savedPhoto.getPixel(4, 4)) > 200);
    }

    @Test
    public void shareSendsTheSavedPhoto() throws Exception {
        // A null package means the plain share button leaves the choice of app open.
        assertSharesSavedPhoto(R.id.share, null, "image/*");
    }

    @Test
    public void facebookSendsTheSavedPhoto() throws Exception {
        assertSharesSavedPhoto(R.id.facebook, "com.facebook.katana", "*/*");
    }

    @Test
    public void instagramSendsTheSavedPhoto() throws Exception {
        assertSharesSavedPhoto(R.id.instagram, "com.instagram.android", "image/jpeg");
    }

    @Test
    public void whatsAppSendsTheSavedPhoto() throws Exception {
        assertSharesSavedPhoto(R.id.whatsapp, "com.whatsapp", "*/*");
    }

    @Test
    public void shareBeforeThePhotoLoadedSendsTheTextAlone() throws Exception {
        Intent intent = share(row("file:/nonexistent/photo.jpg"), R.id.share);
        assertEquals("Please Connect to the internet", ShadowToast.getTextOfLatestToast());
        assertFalse(intent.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void whatsAppBeforeThePhotoLoadedSaysSo() throws Exception {
        Intent intent = share(row("file:/nonexistent/photo.jpg"), R.id.whatsapp);
        assertEquals("Please Connect to the internet", ShadowToast.getTextOfLatestToast());
        assertFalse(intent.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareToAnAppThatIsNotInstalledSaysSo() throws Exception {
        View row = row(photoUrl());
        // With this on, starting an intent no installed app resolves throws, as on a device
        // without the app; the Facebook button must then show the toast below.
        shadowOf(activity.getApplication()).checkActivities(true);
        row.findViewById(R.id.facebook).performClick();
        assertEquals("Facebook not install", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowShowsItsPhotoOnceLoaded() throws Exception {
        ImageView image = row(photoUrl()).findViewById(R.id.image);
        // bitmaps is package-private, which this test reaches by sharing the app.gallery package.
        Bitmap photo = gallery.bitmaps[0][0];
        assertEquals(8, photo.getWidth());
        assertSame(photo, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void rowWhosePhotoFailsStaysEmpty() throws Exception {
        ImageView image = row("file:/nonexistent/photo.jpg").findViewById(R.id.image);
        assertNull(gallery.bitmaps[0][0]);
        assertNull(image.getDrawable());
    }
}
