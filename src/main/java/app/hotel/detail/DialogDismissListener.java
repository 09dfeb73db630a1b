/*
 * Dialog button handler that closes the dialog it was clicked in, whichever button was pressed.
 */
package app.hotel.detail;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(HotelDetailActivity hotelDetailActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
