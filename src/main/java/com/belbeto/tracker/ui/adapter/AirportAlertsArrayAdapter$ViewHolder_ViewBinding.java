/*
 * Looks up the views with the ids created and message in the given view, each as a required
 * TextView. The results stay in local variables and are never stored on the holder. unbind then
 * always throws.
 */
package com.belbeto.tracker.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AirportAlertsArrayAdapter$ViewHolder_ViewBinding implements Unbinder {
   public AirportAlertsArrayAdapter$ViewHolder_ViewBinding(AirportAlertsArrayAdapter$ViewHolder viewHolder, View view) {
      TextView created = Utils.findRequiredViewAsType(view, R.id.created, "field 'created'", TextView.class);
      TextView message = Utils.findRequiredViewAsType(view, R.id.message, "field 'message'", TextView.class);
   }

   @Override
   public void unbind() {
      // This runs on every call, including the first one.
      throw new IllegalStateException("Bindings already cleared.");
   }
}
