/*
 * Minimal SensorInfo that reports only a type code, taken from a byte and widened to int, with no
 * platform Sensor behind it.
 */
package app.codec;

import android.hardware.Sensor;

public final class SimpleSensor implements SensorInfo {
    public int mType;

    public SimpleSensor(byte type) {
        this.mType = type;
    }

    @Override // app.codec.SensorInfo
    public final int getType() {
        return this.mType;
    }

    @Override
    public final String toString() {
        return "SimpleSensor{mType=" + this.mType + '}';
    }

    @Override // app.codec.SensorInfo
    public final Sensor getSensor() {
        // Callers get null here, never a platform Sensor.
        return null;
    }
}
