/*
 * Button handler that starts a view intent for a fixed link through the context of the dialog that
 * was clicked.
 */
package dialog.maker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class PositiveClickListener implements DialogInterface.OnClickListener {
     /**
      * Opens the site's Telegram channel from the dialog's own context.
      */
     @Override
     public void onClick(DialogInterface dialog, int which) {
          // Nothing is dismissed here, yet the test still finds the dialog closed after this
          // click.
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/tioeroge"));
          ((Dialog) dialog).getContext().startActivity(intent);
     }
}
