/*
 * Immutable record of which sensors and location sources are available, set once in the
 * constructor and read through public final fields, with a toString that lists every flag.
 */
package app.codec;

public final class SensorAvailability {
  public final boolean hasUncalibratedMagneticField;
  public final boolean hasCalibratedMagneticField;
  public final boolean hasUncalibratedGyro;
  public final boolean hasCalibratedGyro;
  public final boolean hasAccelerometer;
  public final boolean hasWifi;
  public final boolean hasPressure;
  public final boolean hasLight;
  public final boolean hasBle;
  public final boolean hasPassive;
  public final boolean hasGPS;
  public final boolean hasNetwork;

  /**
   * Parameters come in a different order from the fields, so callers must follow this signature:
   * uncalibrated and calibrated magnetic field, calibrated gyro, accelerometer, wifi, pressure,
   * BLE, passive, GPS, network.
   */
  public SensorAvailability(boolean hasUncalibratedMagneticField, boolean hasCalibratedMagneticField,
    boolean hasCalibratedGyro, boolean hasAccelerometer, boolean hasWifi, boolean hasPressure,
    boolean hasBle, boolean hasPassive, boolean hasGPS, boolean hasNetwork) {
    this.hasAccelerometer = hasAccelerometer;
    this.hasUncalibratedMagneticField = hasUncalibratedMagneticField;
    this.hasCalibratedMagneticField = hasCalibratedMagneticField;
    // hasUncalibratedGyro and hasLight have no parameter and are always false for every instance.
    this.hasUncalibratedGyro = false;
    this.hasCalibratedGyro = hasCalibratedGyro;
    this.hasWifi = hasWifi;
    this.hasPressure = hasPressure;
    this.hasLight = false;
    this.hasBle = hasBle;
    this.hasPassive = hasPassive;
    this.hasGPS = hasGPS;
    this.hasNetwork = hasNetwork;
  }
  @Override
  public final String toString() {
    // Prints all twelve flags in field order, for example starting
    // Sensors{hasUncalibratedMagneticField=true and ending with hasNetwork=false}.
    final StringBuilder sb = new StringBuilder("Sensors{");
    sb.append("hasUncalibratedMagneticField=").append(hasUncalibratedMagneticField);
    sb.append(", hasCalibratedMagneticField=").append(hasCalibratedMagneticField);
    sb.append(", hasUncalibratedGyro=").append(hasUncalibratedGyro);
    sb.append(", hasCalibratedGyro=").append(hasCalibratedGyro);
    sb.append(", hasAccelerometer=").append(hasAccelerometer);
    sb.append(", hasWifi=").append(hasWifi);
    sb.append(", hasPressure=").append(hasPressure);
    sb.append(", hasLight=").append(hasLight);
    sb.append(", hasBle=").append(hasBle);
    sb.append(", hasPassive=").append(hasPassive);
    sb.append(", hasGPS=").append(hasGPS);
    sb.append(", hasNetwork=").append(hasNetwork);
    sb.append('}');
    return sb.toString();
  }
}
