package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belbeto.tracker.R;

/**
 * Dialog with a coloured top area, an icon, a title, a message and up to three buttons. Callers
 * show the parts they fill in and attach a {@link ButtonListener} to each button.
 */
public class ConnectionDialog {

    public enum Orientation { HORIZONTAL, VERTICAL }

    public final View dialogView;
    public final AlertDialog alertDialog;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView messageView;
    public final Button positiveButton;
    public final Button negativeButton;
    public final Button neutralButton;

    public ConnectionDialog(Context context, Orientation orientation) {
        dialogView = LayoutInflater.from(context).inflate(orientation == Orientation.HORIZONTAL
                ? R.layout.dialog_connection_horizontal : R.layout.dialog_connection_vertical, null);
        alertDialog = new AlertDialog.Builder(context).setView(dialogView).create();
        iconView = (ImageView) findView(R.id.ld_icon);
        titleView = (TextView) findView(R.id.ld_title);
        messageView = (TextView) findView(R.id.ld_message);
        positiveButton = (Button) findView(R.id.ld_btn_yes);
        negativeButton = (Button) findView(R.id.ld_btn_no);
        neutralButton = (Button) findView(R.id.ld_btn_neutral);
    }

    public View findView(int id) {
        return dialogView.findViewById(id);
    }

    public int getColor(int colorRes) {
        return ContextCompat.getColor(dialogView.getContext(), colorRes);
    }

    /**
     * Runs the wrapped listener (if any) and then closes the dialog when asked to.
     */
    public class ButtonListener implements View.OnClickListener {
        public final View.OnClickListener listener;
        public final boolean closeOnClick;

        public ButtonListener(View.OnClickListener listener, boolean closeOnClick) {
            this.listener = listener;
            this.closeOnClick = closeOnClick;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onClick(view);
            }
            if (closeOnClick) {
                alertDialog.dismiss();
            }
        }
    }
}
