package dialog.maker;

import android.graphics.drawable.GradientDrawable;

public class CustomBackground extends GradientDrawable {
     /**
      * Makes this a solid shape of the given colour with corners of the given radius.
      */
     public CustomBackground getDrawable(int color, int radius) {
          setColor(color);
          setCornerRadius(radius);
          return this;
     }
}
