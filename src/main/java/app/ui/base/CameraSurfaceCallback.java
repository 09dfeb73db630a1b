/*
 * Starts the shared camera source when the preview surface is created and stops it when the
 * surface goes away, reading and clearing it through QRActivity's static accessors. When the
 * CAMERA permission is not granted, the camera is not started here; a permission request is made
 * instead. Size and format changes are ignored.
 */
package app.ui.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import com.belbeto.tracker.ui.QRActivity;

import java.io.IOException;

import androidx.core.app.ActivityCompat;

public class CameraSurfaceCallback implements SurfaceHolder.Callback {

  public final QRActivity activity;

  public CameraSurfaceCallback(QRActivity activity) {
    this.activity = activity;
  }

@Override
public void surfaceCreated(SurfaceHolder holder) {
  try {
    // The camera source starts only when this check returns PERMISSION_GRANTED; otherwise CAMERA
    // is requested with code 1024.
    if (ContextCompat.checkSelfPermission(activity.getApplicationContext(),
        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(activity,
              new String[] {Manifest.permission.CAMERA},
          1024);
    } else {
      // Starts on the holder of the activity's own mSurfaceView rather than the holder passed in.
      QRActivity.getCameraSource(activity).start(activity.mSurfaceView.getHolder());
    }
  } catch (IOException e) {
    // A failed start is only logged, so the preview simply stays blank.
    Log.e("Camera start problem", e.getMessage());
  }
}

@Override
public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
}

@Override
public void surfaceDestroyed(SurfaceHolder holder) {

  Log.e("entro","stop");

  // The null check keeps stop from being called when no camera source is stored.
  if(QRActivity.getCameraSource(activity) != null) {
    try {
      QRActivity.getCameraSource(activity).stop();
    } catch (NullPointerException ignored) {
    }
    // Clears the stored source after stopping, so the stopped instance is not kept on the
    // activity.
    QRActivity.setCameraSource(activity, null);
  }
}

}
