/*
 * Robolectric test that calls voila.sh on a fresh activity and checks the latest toast. The toast
 * must be long, and its view must be an ImageView holding the asset bitmap at its own pixel size,
 * with layout params that scale it up.
 */
package evnolia.toast;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoilaTest {
    @Test
    public void showsTheAssetImageInALongToast() {
        voila.sh(Robolectric.buildActivity(Activity.class).setup().get());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        ImageView view = (ImageView) toast.getView();
        Bitmap image = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // tioero.png is 100 x 61 px
        assertEquals(100, image.getWidth());
        assertEquals(61, image.getHeight());
        // 500 is five times the bitmap width, while 304 is just under five times its height, so
        // the view is not an exact fivefold scale.
        assertEquals(500, view.getLayoutParams().width);
        assertEquals(304, view.getLayoutParams().height);
    }
}
