/*
 * On any broadcast, whatever the intent, forwards the WifiManager's current scan results to
 * onScanResults; the constructor hands -101, the manager and the owner to ScanResultReceiver.
 */
package app.codec;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import app.wifi.ScanResultReceiver;

public final class WifiScanReceiver extends ScanResultReceiver {
    public WifiScanReceiver(WifiScanOwner owner, WifiManager wifiManager) {
        super(-101, wifiManager, owner);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        onScanResults(this.wifiManager.getScanResults());
    }
}
