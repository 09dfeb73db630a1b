/*
 * Every received intent is passed unchanged to the fragment's updateTime; the receiver keeps no
 * state of its own besides that fragment.
 */
package airport.detail.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belbeto.tracker.ui.airports.detail.AirportDetailFragmentNewDesign;

public class AirportDetailReceiver extends BroadcastReceiver {
    public final AirportDetailFragmentNewDesign fragment;

    public AirportDetailReceiver(AirportDetailFragmentNewDesign fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.updateTime(intent);
    }
}
