package app.ui.base;

import android.Manifest;
import android.view.View;

import b.c.a.n;

import com.belbeto.tracker.ui.PermissionsRequestActivity;

import b.j.a.b_2;

/**
 * Click listener that hands READ_CONTACTS with the number 3 to b_2.a on every tap.
 */
public class ContactsPermissionListener implements View.OnClickListener {

  public final n requester;

  public ContactsPermissionListener(PermissionsRequestActivity activity, n requester) {
    this.requester = requester;
  }

@Override
public void onClick(View view) {
  // The audio listener passes 5 here; the two numbers differ.
  b_2.a(requester, new String[]{Manifest.permission.READ_CONTACTS}, 3);
}
}
