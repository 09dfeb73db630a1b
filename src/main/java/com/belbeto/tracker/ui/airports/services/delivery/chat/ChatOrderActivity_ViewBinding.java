/*
 * Binds the chat screen's toolbar, message list, input field and coordinator layout onto a
 * ChatOrderActivity, and routes send-button clicks through a ChatSendClickListener. It keeps the
 * send button view so unbind can detach its listener. unbind clears the bound fields once and
 * throws if called again.
 */
package com.belbeto.tracker.ui.airports.services.delivery.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import airport.delivery.chat.ChatSendClickListener;

public class ChatOrderActivity_ViewBinding implements Unbinder {
  public ChatOrderActivity target;

  public View btnSend;

  public ChatOrderActivity_ViewBinding(final ChatOrderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rvChat, "field 'rvChat'", RecyclerView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.fliedSend, "field 'tvSend'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'clickBtnSend'");
    // Throws if the send button is not an ImageView; the cast result is not kept.
    ImageView sendButton = Utils.castView(view, R.id.btnSend, "field 'btnSend'", ImageView.class);
    btnSend = view;
    // Clicks go through a ChatSendClickListener that holds both this binding and the activity.
    view.setOnClickListener(new ChatSendClickListener(this, target));
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ChatOrderActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvChat = null;
    target.tvSend = null;

    target.coordinatorLayout = null;

    // Removing the listener stops the button from holding the listener and, through it, the
    // activity.
    btnSend.setOnClickListener(null);
    btnSend = null;
  }
}
