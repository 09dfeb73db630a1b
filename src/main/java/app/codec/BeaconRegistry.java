/*
 * Holds beacon scan state: beacons grouped first by UUID or by name and then by an integer key,
 * per-UUID results, settings, and scan and report timestamps.
 */
package app.codec;

import android.os.ParcelUuid;

import java.util.HashMap;

public final class BeaconRegistry {
    public long lastScanMillis;
    public long lastReportMillis;
    public HashMap<ParcelUuid, HashMap<Integer, UuidBeacon>> beaconsByUuid;
    public HashMap<String, HashMap<Integer, NamedBeacon>> beaconsByName;
    public ScanSettings settings;
    public HashMap<ParcelUuid, ScanSettings.Result> resultsByUuid;
    public Clock clock;

    /**
     * Rejects a null clock; settings and resultsByUuid stay null until assigned.
     */
    public BeaconRegistry(Clock clock) {
        if (clock == null) {
            throw new IllegalArgumentException("clock cannot be null");
        }
        this.clock = clock;
        beaconsByUuid = new HashMap<>();
        beaconsByName = new HashMap<>();
    }
}
