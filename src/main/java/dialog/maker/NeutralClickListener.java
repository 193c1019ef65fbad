/*
 * Dialog button handler that only dismisses the dialog it is given, starting nothing and keeping
 * no state.
 */
package dialog.maker;

import android.content.DialogInterface;

public class NeutralClickListener implements DialogInterface.OnClickListener {
     /**
      * Closes the dialog.
      */
     @Override
     public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
     }
}
