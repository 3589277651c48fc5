/*
 * Checks that RoundRelativeLayout builds its background from the rtv_* attributes. The test draws
 * that background into a 40x40 bitmap and samples pixels that fall in the fill, the stroke and a
 * rounded-off corner.
 */
package com.garrivik.cam.weidget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.garrivik.cam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundRelativeLayoutTest {

    /** The view reads the RoundTextView styleable by index: 0 fill, 1 stroke colour, 2 stroke width, 3 radius. */
    @Test
    public void backgroundTakesEachAttributeFromItsIndex() {
        // The attribute set goes straight into the constructor, so the background has to be built
        // there, without layout or drawing the view.
        RoundRelativeLayout view = new RoundRelativeLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.rtv_solidColor, "#FFFF0000")
                        .addAttribute(R.attr.rtv_strokeColor, "#FF0000FF")
                        .addAttribute(R.attr.rtv_strokeWidth, "4px")
                        .addAttribute(R.attr.rtv_cornerRadius, "10px")
                        .build());
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        Drawable background = view.getBackground();
        // The view is never laid out, so the drawable is given its bounds directly.
        background.setBounds(0, 0, 40, 40);
        background.draw(new Canvas(bitmap));

        assertEquals(Color.RED, bitmap.getPixel(20, 20));
        // At y=1 the pixel lies inside the 4px stroke along the top edge (rows 0 to 3), so it is
        // blue.
        assertEquals(Color.BLUE, bitmap.getPixel(20, 1));
        // At y=6 the pixel lies past the stroke, so the red fill shows.
        assertEquals(Color.RED, bitmap.getPixel(20, 6));
        // The corner pixel lies outside the 10px radius arc, so nothing is drawn there.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));
    }
}
