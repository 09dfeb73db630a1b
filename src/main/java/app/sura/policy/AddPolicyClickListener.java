/*
 * Forwards a click to the activity's add-policy handler. DebouncingOnClickListener ignores rapid
 * repeat clicks, so the handler does not fire twice.
 */
package app.sura.policy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.sura.listpolicy.ListPolicyActivity;
import com.belbeto.tracker.ui.cyrovia.sura.listpolicy.ListPolicyActivity_ViewBinding;

public class AddPolicyClickListener extends DebouncingOnClickListener {
    private final ListPolicyActivity activity;

    public AddPolicyClickListener(ListPolicyActivity_ViewBinding binding, ListPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBtnAddPolicy();
    }
}
