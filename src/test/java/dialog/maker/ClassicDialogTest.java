/*
 * Robolectric tests for ClassicDialog.show. Each test builds a fresh activity, shows the dialog
 * and takes it as the latest alert dialog. It then checks the dialog's text, colours, background
 * or window width, or the effect of one button. The button tests drain the main looper before
 * asserting, because dismissal and activity starts are seen only after queued messages run.
 */
package dialog.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ClassicDialogTest {
    private Activity activity;
    /**
     * Held as Object so that the assertion below checks the runtime type of whatever show returns.
     */
    private Object typeface;
    private AlertDialog dialog;

    @Before
    public void showDialog() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        typeface = ClassicDialog.show(activity);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void showsStyledDialogAndReturnsItsFont() {
        assertTrue(typeface instanceof Typeface);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // The title view's id is not public in android.R.id, so it is looked up by name in the
        // android package.
        TextView title = dialog.findViewById(activity.getResources().getIdentifier("alertTitle", "id", "android"));
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("TioEroge.com", title.getText().toString());
        assertEquals("Juegos H en el Canal Secundario de Telegram", message.getText().toString());
        assertEquals(Color.parseColor("#FF00FF49"), title.getCurrentTextColor());
        // The window background is expected to be an InsetDrawable wrapping a CustomBackground, so
        // both casts fail if that wrapping changes.
        InsetDrawable inset = (InsetDrawable) dialog.getWindow().getDecorView().getBackground();
        CustomBackground background = (CustomBackground) inset.getDrawable();
        assertEquals(Color.parseColor("#FF0D0D0D"), background.getColor().getDefaultColor());
        assertEquals(20f, background.getCornerRadius(), 0f);
        // Robolectric's default screen is 320 dp wide at 160 dpi, so 288 px is nine tenths of its
        // width.
        assertEquals(288, dialog.getWindow().getAttributes().width);
    }

    @Test
    @Config(qualifiers = "xxxhdpi")
    public void takesASmallerShareOfDenserScreens() {
        assertEquals(640, activity.getResources().getDisplayMetrics().densityDpi);
        // At 640 dpi the same 320 dp is 1280 px, and 1024 is four fifths of that.
        assertEquals(1024, dialog.getWindow().getAttributes().width);
    }

    @Test
    public void telegramButtonOpensTheChannelAndCloses() {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismiss is posted as a message, so the looper must idle before isShowing turns
        // false.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://t.me/tioeroge"), started.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void okButtonClosesAndStartsNothing() {
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
