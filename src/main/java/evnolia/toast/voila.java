/*
 * Shows a long toast whose only content is an image decoded from an app asset, with 100 px side
 * padding and 500 by 304 px layout params.
 */
package evnolia.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class voila {
    public static void sh(Context context)
    {
        ImageView view = new ImageView(context);
        // A missing or unreadable asset is silently ignored, and the toast then shows an empty,
        // unpadded ImageView.
        try {
            InputStream stream = context.getAssets().open("tioero.png");
            Drawable drawable = Drawable.createFromStream(stream, null);
            stream.close();
            view.setImageDrawable(drawable);
            view.setPadding(100, 0, 100, 0);
            view.setAdjustViewBounds(true);
            LinearLayout.LayoutParams tp = new LinearLayout.LayoutParams(500, 304);
            view.setLayoutParams(tp);
        }catch(IOException e){
        }

        Toast yourToast = new Toast(context);
        yourToast.setDuration(Toast.LENGTH_LONG);
        yourToast.setView(view);
        yourToast.show();
    }
}
