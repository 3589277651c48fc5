package com.theartofdev.edmodo.cropper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CropImageActivityTest {

    /** The picked 40x20 image comes back whole, as a file; after one Rotate it is 20x40. */
    @Test
    public void cropReturnsTheImageAsShownAsAFile() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File picked = new File(host.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ShadowActivity.IntentForResult request = start(host, Uri.fromFile(picked));
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, request.requestCode);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals("CROP", ((Button) buttons.getChildAt(1)).getText().toString());
        buttons.getChildAt(0).performClick();
        buttons.getChildAt(1).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        CropImage.ActivityResult result = CropImage.getActivityResult(shadowOf(crop).getResultIntent());
        assertNull(result.getError());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.getUri().getPath(), bounds);
        assertEquals(20, bounds.outWidth);
        assertEquals(40, bounds.outHeight);
    }

    /** An image that cannot be read ends the screen with the cropper's error code and the error. */
    @Test
    public void unreadableImageReturnsTheError() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity.IntentForResult request = start(host, Uri.fromFile(new File(host.getCacheDir(), "missing.png")));
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();

        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, shadowOf(crop).getResultCode());
        assertNotNull(CropImage.getActivityResult(shadowOf(crop).getResultIntent()).getError());
        assertNull(CropImage.getActivityResult(null));
    }

    private static ShadowActivity.IntentForResult start(Activity host, Uri image) {
        CropImage.activity(image).setAllowRotation(true).setAutoZoomEnabled(true).setCropMenuCropButtonTitle("CROP").start(host);
        return shadowOf(host).getNextStartedActivityForResult();
    }
}
