package app.overlay.help.views;

import android.app.AlertDialog;
import android.content.Context;

/** A screen's help: its title and description, closed with OK. */
public class ActiveDialog extends AlertDialog {

    public ActiveDialog(Context context, int titleRes, int textRes) {
        super(context);
        setTitle(titleRes);
        setMessage(context.getString(textRes));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }
}
