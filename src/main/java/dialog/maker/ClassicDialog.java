/*
 * Builds and shows a non-cancelable alert dialog with a title, a URL-encoded message, a positive
 * and a neutral button, then restyles it with an asset font, fixed colors and a rounded, inset
 * background. The dialog is created, shown, then sized to a share of the screen width. Only after
 * showing are its internal title, message and button views looked up, decoded and recolored. The
 * loaded typeface is returned to the caller.
 */
package dialog.maker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.InsetDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.URLDecoder;

public class ClassicDialog { 
     public static Object show(Context context) { 
          String text = null;
      Dialog dialog = null;
      CustomBackground background = null;
      InsetDrawable inset = null;
      Typeface typeface = null;
      SharedPreferences prefs = null;
      if (1==0)
      {
           prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
           text = prefs.getString("files_dir", "");
           if(text.equals(""))
           {
                text = context.getFilesDir().getAbsolutePath();
                prefs.edit().putString("files_dir", text).apply();
           }
           else
           {
                return null;
           }
      }
      text = "title.ttf";
      // Throws a RuntimeException if the font asset is missing from the app's assets, before any
      // dialog is built.
      typeface = Typeface.createFromAsset(context.getAssets(), text);
      int titleColor = Color.parseColor("#FF00FF49");
      // title color
      int messageColor = Color.parseColor("#FFDBDBDB");
      // message color
      int positiveColor = Color.parseColor("#FF00A3FF");
      // positive button text color
      int neutralColor = Color.parseColor("#FF2797D6");
      // neutral button text color
      int backgroundColor = Color.parseColor("#FF0D0D0D");
      // background color
      // building
      dialog = new AlertDialog.Builder(context,android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth)
          .setTitle("TioEroge.com")
          .setMessage("Juegos+H+en+el+Canal+Secundario+de+Telegram")
          .setPositiveButton("Telegram", new PositiveClickListener())
          .setNeutralButton("Ok", new NeutralClickListener())
          .setCancelable(false)
      .create();
      background = new CustomBackground();
      background = background.getDrawable(backgroundColor, 20);
      // background, radius
      inset = new InsetDrawable(background, 50);
      // insets
      dialog.getWindow().setBackgroundDrawable(inset);
      // The dialog must be shown before its child views are looked up below, since AlertDialog
      // builds its content views when first shown.
      dialog.show();
      // show again if it is not showing yet
      if (!dialog.isShowing()) { dialog.show(); }
      // same check through reflection; exits the process if it fails
      try { if (dialog.getClass().getMethod("isShowing").invoke(dialog) == Boolean.FALSE) { dialog.getClass().getMethod("show").invoke(dialog); } } catch (Exception exc){ Runtime.getRuntime().exit(1); }
      DisplayMetrics displaymetrics = new DisplayMetrics();
      dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
      // dialog width as a share of the screen width, smaller on denser screens
      float widthShare = 0.0f;
      float width = displaymetrics.widthPixels;
      // Example: a 1080 px wide screen at 480 dpi takes the 0.9 branch, giving a 972 px wide
      // dialog; at 640 dpi the same width gives 864 px.
      if(displaymetrics.densityDpi>=960)
           widthShare = 0.7f;
      else if(displaymetrics.densityDpi>=640)
           widthShare = 0.8f;
      else
           widthShare = 0.9f;
      width *= widthShare;
      dialog.getWindow().setLayout((int) width, LinearLayout.LayoutParams.WRAP_CONTENT);
      text = "alertTitle";
      // The title view has no public android.R.id, so its framework id is resolved by name at run
      // time.
      int titleID = context.getResources().getIdentifier(text, "id", "android");
      // TITLE
      TextView titleTv = (TextView) dialog.findViewById(titleID);
      TextView messageTv = (TextView) dialog.findViewById(android.R.id.message);
      // MESSAGE
      Button posButton = (Button) dialog.findViewById(android.R.id.button1);
      // positive button
      Button neutralButton = (Button) dialog.findViewById(android.R.id.button3);
      // neutral button
      try {
           // URLDecoder turns each '+' into a space and each %xx escape into a character; a
           // malformed escape throws IllegalArgumentException, which the catch replaces with
           // fallback text.
           text = URLDecoder.decode(messageTv.getText().toString(), "UTF-8");
           messageTv.setText(text);
      } catch (Exception ex) {
           messageTv.setText("Error: failed to decode one or multiple special characters");
      }
      try {
           text = URLDecoder.decode(titleTv.getText().toString(), "UTF-8");
           titleTv.setText(text);
      } catch (Exception ex) {
           titleTv.setText("Unknown special characters");
      }
      titleTv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
      messageTv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
      titleTv.setGravity(Gravity.START); // title gravity
      messageTv.setGravity(Gravity.START); // message gravity
      titleTv.setTextColor(titleColor);
      messageTv.setTextColor(messageColor);
      posButton.setTextColor(positiveColor);
      neutralButton.setTextColor(neutralColor);
      // The title stays bold only when the loaded font itself is bold; the other views use the
      // font's default style.
      titleTv.setTypeface(typeface, (typeface.isBold() ? Typeface.BOLD : Typeface.NORMAL));
      messageTv.setTypeface(typeface);
      posButton.setTypeface(typeface);
      neutralButton.setTypeface(typeface);
      // Returned as Object, so a caller must cast it to use it as a Typeface.
      return typeface;
  }
  
}
