/*
 * Stand-in for the indoor-positioning SDK's IAGeofenceEvent (com.alrirex.android.sdk), written from
 * the app's callers: the SDK is not served beyond the files the project holds. The callers only
 * pass an event along; no member is called.
 */
package com.alrirex.android.sdk;

public class IAGeofenceEvent {
}
