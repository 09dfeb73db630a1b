/*
 * Spinner listener tied to one service holder and its ServiceAddition. Each selection passes the
 * service at the chosen position to ServiceAdditionViewHolder.setItem for that holder. Clearing
 * the selection does nothing.
 */
package e.i.a.r.c.a.c.selection;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.model.cyrovia.activity.ServiceAddition;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.ServiceAdditionViewHolder;

public class ServiceListener implements AdapterView.OnItemSelectedListener {

    public final ServiceAdditionViewHolder holder;
    public final ServiceAddition addition;

    public ServiceListener(ServiceAdditionViewHolder holder, ServiceAddition addition) {
        this.holder = holder;
        this.addition = addition;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes addition.services, so the spinner must list services in that order.
        ServiceAdditionViewHolder.setItem(holder, addition.services.get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
