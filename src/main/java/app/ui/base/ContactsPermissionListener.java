/*
 * Binds a view tap to a runtime READ_CONTACTS request on the given requester activity; the answer
 * comes back through that activity's permission result callback.
 */
package app.ui.base;

import android.Manifest;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belbeto.tracker.ui.PermissionsRequestActivity;

import androidx.core.app.ActivityCompat;

/**
 * Click listener that asks for READ_CONTACTS with request code 3 on every tap.
 */
public class ContactsPermissionListener implements View.OnClickListener {

  public final AppCompatActivity requester;

  /**
   * Only the requester is stored; the activity argument is not kept.
   */
  public ContactsPermissionListener(PermissionsRequestActivity activity, AppCompatActivity requester) {
    this.requester = requester;
  }

@Override
public void onClick(View view) {
  ActivityCompat.requestPermissions(requester, new String[]{Manifest.permission.READ_CONTACTS}, 3);
}
}
