/*
 * Built with the activity and the scanned text, then run once a code is read, so the camera is
 * released before the screen closes.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Intent;

import com.belbeto.tracker.ui.QRActivity;

/**
 * Releases the camera and returns the decoded QR text as the activity result.
 */

public class QrResultRunnable implements Runnable {
  public final QRActivity activity;
  public final String decodedText;

  public QrResultRunnable(QRActivity activity, String decodedText) {
    this.activity = activity;
    this.decodedText = decodedText;
  }

@Override
public void run() {
  // The null check skips release when the camera source was already cleared.
  if(QRActivity.getCameraSource(activity) != null) {
    try {
      QRActivity.getCameraSource(activity).release();
    } catch (NullPointerException ignored) {
    }

    QRActivity.setCameraSource(activity, null);
  }

  Intent output = new Intent();
  // Callers read the scanned text back from the result intent under this key.
  output.putExtra("QR_DECODED", decodedText);
  activity.setResult(Activity.RESULT_OK, output);

  // setResult comes before finish so the result is delivered to the calling activity.
  activity.finish();
}
}
