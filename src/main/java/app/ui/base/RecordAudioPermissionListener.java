package app.ui.base;

import android.Manifest;
import android.view.View;

import b.c.a.n;

import com.belbeto.tracker.ui.PermissionsRequestActivity;

import b.j.a.b_2;

/**
 * Click listener that hands RECORD_AUDIO with the number 5 to b_2.a on every tap.
 */
public class RecordAudioPermissionListener implements View.OnClickListener {

  public final n requester;

  public RecordAudioPermissionListener(PermissionsRequestActivity activity, n requester) {
    this.requester = requester;
  }

@Override
public void onClick(View view) {
  // The contacts listener passes 3 here; the two numbers differ.
  b_2.a(requester, new String[]{Manifest.permission.RECORD_AUDIO}, 5);
}
}
