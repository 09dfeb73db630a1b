/*
 * ButterKnife view binding for BookingListActivity. The constructor looks up each bound field's
 * view in source by id and checks its type, failing with an error that names the field if a view
 * is missing. unbind clears those fields and the target reference.
 */
package com.belbeto.tracker.ui.cyrovia.booking.list;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BookingListActivity_ViewBinding implements Unbinder {
  public BookingListActivity target;

  @UiThread
  public BookingListActivity_ViewBinding(BookingListActivity target, View source) {
    this.target = target;

    // Field names in the messages match the activity's fields, so a missing view can be traced to
    // the right field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.booking_list, "field 'mRecyclerView'", RecyclerView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'searchButton'", FloatingActionButton.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login, "field 'loginBtn'", Button.class);
    target.linearIsLogged = Utils.findRequiredViewAsType(source, R.id.linearIsLogged, "field 'linearIsLogged'", LinearLayout.class);
    target.linearNotLogged = Utils.findRequiredViewAsType(source, R.id.linearNotLogged, "field 'linearNotLogged'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingListActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.searchButton = null;
    target.loginBtn = null;
    target.linearIsLogged = null;
    target.linearNotLogged = null;
  }
}
