/*
 * Stand-in for Fabric's Kit (io.fabric.sdk.android), written from the app's callers: the library
 * is not served. A kit is something Fabric.with(...) starts; this stand-in keeps no state.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
