/*
 * Binds a view tap to a runtime RECORD_AUDIO request on the given requester activity; the result
 * is delivered to that activity's permission callback.
 */
package app.ui.base;

import android.Manifest;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belbeto.tracker.ui.PermissionsRequestActivity;

import androidx.core.app.ActivityCompat;

/**
 * Click listener that asks for RECORD_AUDIO with request code 5 on every tap.
 */
public class RecordAudioPermissionListener implements View.OnClickListener {

  public final AppCompatActivity requester;

  /**
   * The activity argument is not stored; requests always go through the requester.
   */
  public RecordAudioPermissionListener(PermissionsRequestActivity activity, AppCompatActivity requester) {
    this.requester = requester;
  }

@Override
public void onClick(View view) {
  ActivityCompat.requestPermissions(requester, new String[]{Manifest.permission.RECORD_AUDIO}, 5);
}
}
