/*
 * Binds QRActivity's preview SurfaceView: the constructor looks it up by id and assigns it to the
 * field, and unbind sets it back to null.
 */
package com.belbeto.tracker.ui;

import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class QRActivity_ViewBinding implements Unbinder {
  public QRActivity target;

  public QRActivity_ViewBinding(QRActivity target, View source) {
    this.target = target;

    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
  }

  @Override
  public void unbind() {
    QRActivity target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
  }
}
