/*
 * Process-wide holder of a Twilio Client device and its current call. initialize starts the SDK
 * once; TwilioInitListener then calls setupDevice, or setupDevice runs directly if the SDK is
 * already up. setupDevice creates or refreshes the device from capabilityToken, which must be set
 * first. call dials through the device and keeps the Connection, which sendDigits and the mute
 * code use. Device and connection events go to whichever listeners are set; each listener is
 * optional.
 */
package app.phonebook.phone;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.belbeto.tracker.Application;
import com.twilio.client.Connection;
import com.twilio.client.ConnectionListener;
import com.twilio.client.Device;
import com.twilio.client.DeviceListener;
import com.twilio.client.PresenceEvent;
import com.twilio.client.Twilio;

import java.util.HashMap;
import java.util.Map;

public class PhoneCallManager implements DeviceListener, ConnectionListener {

    /**
     * Created lazily by getInstance; the field is public, so it can also be read or replaced
     * directly.
     */
    public static PhoneCallManager instance;

    public static synchronized PhoneCallManager getInstance() {
        if (null == instance)
            instance = new PhoneCallManager();
        return instance;
    }

    public interface DeviceErrorListener {
        void onInitStarted();

        void onSetupComplete();

        void onInitError(Exception exception);
    }

    public interface CallStatusListener {
        void onDeviceListening();

        void onStatusError(Exception exception);
    }

    public interface CallEventListener {
        void onCallConnecting();

        void onCallConnected();

        void onCallDisconnected();

        void onCallError(Exception exception);

        void onCallIncoming();
    }

    /**
     * speakerOn is applied on every connect and by applySpeakerMode; muted holds the state last
     * pushed to the connection.
     */
    public boolean speakerOn = false, muted = false;
    public DeviceErrorListener errorListener;
    public CallStatusListener statusListener;
    public CallEventListener callEventListener;
    public String capabilityToken;
    public Connection connection;
    public Device device;

    public void initialize() {
        if (null != errorListener)
            errorListener.onInitStarted();
        // Device setup then happens in TwilioInitListener.onInitialized, or an init failure goes
        // to onInitError.
        if (!Twilio.isInitialized()) {
            Twilio.setLogLevel(Log.ERROR);
            Twilio.initialize(Application.instance.getApplicationContext(), new TwilioInitListener(this));
        } else {
            setupDevice();
        }
    }

    public final void setupDevice() {
        try {
            // The first setup creates the device; later calls only pass it the current
            // capabilityToken.
            if (null == device)
                device = Twilio.createDevice(capabilityToken, this);
            else
                device.updateCapabilityToken(capabilityToken);
            if (null != errorListener)
                errorListener.onSetupComplete();
        } catch (Exception ex) {
            // On any failure a partly built device is released and cleared, so the next initialize
            // creates a new one.
            Log.e("Phone", "Error while trying to create a device", ex);
            if (null != device)
                device.release();
            device = null;
            if (null != errorListener)
                errorListener.onInitError(ex);
        }
    }

    public final void applySpeakerMode() {
        AudioManager audioManager =
                (AudioManager) Application.instance.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(speakerOn);
    }

    @Override
    public void onStartListening(Device device) {
        if (null != statusListener)
            statusListener.onDeviceListening();
    }

    @Override
    public void onStopListening(Device device) {
        if (null != statusListener)
            statusListener.onStatusError(null);
    }

    @Override
    public void onStopListening(Device device, int i, String s) {
    }

    @Override
    public boolean receivePresenceEvents(Device device) {
        return false;
    }

    @Override
    public void onPresenceChanged(Device device, PresenceEvent presenceEvent) {
    }

    @Override
    public void onConnected(Connection conn) {
        // Speaker mode is applied again on connect, so a toggle made before the call connected
        // takes effect.
        AudioManager audioManager =
                (AudioManager) Application.instance.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(speakerOn);
        if (null != callEventListener) {
            callEventListener.onCallConnected();
        }
    }

    @Override
    public void onConnecting(Connection conn) {
        if (null != callEventListener) {
            callEventListener.onCallConnecting();
        }
    }

    @Override
    public void onDisconnected(Connection conn) {
        // Events for any connection other than the current one are ignored, so an older call
        // ending does not clear a newer one.
        if (conn == connection) {
            connection = null;
            if (null != callEventListener) {
                callEventListener.onCallDisconnected();
            }
        }
    }

    public void call(final String name) {
        Map<String, String> callParam = new HashMap<String, String>();
        callParam.put("PhoneNumber", name);

        // re-initialize when there is no device or its capability token has expired
        boolean tokenValid = null != device &&
                null != device.getCapabilities() &&
                (null == device.getCapabilities().get(Device.Capability.EXPIRATION) ||
                ((Long) device.getCapabilities().get(Device.Capability.EXPIRATION)) - System.currentTimeMillis() / 1000L > 0L);
        // EXPIRATION is compared in seconds. With an expiration of 1000 and a current time of
        // 999500 ms, 1000 - 999 = 1 > 0, so the token is valid. A missing EXPIRATION also counts
        // as valid.
        if (!tokenValid)
            initialize();
        // A call is placed only if the device grants the OUTGOING capability; otherwise nothing is
        // dialed and no listener is told.
        if (null != device &&
                device.getCapabilities().containsKey(Device.Capability.OUTGOING) &&
                (Boolean) device.getCapabilities().get(Device.Capability.OUTGOING)) {
            connection = device.connect(callParam, this);
            if (null == connection) {
                if (null != callEventListener)
                    callEventListener.onCallError(new Exception("Couldn't create new connection"));
            }
        }
    }

    @Override
    public void onDisconnected(Connection conn, int err, String message) {
        // As in the other onDisconnected, only the current connection counts; here the SDK's error
        // message becomes the exception passed to onCallError.
        if (conn == this.connection) {
            connection = null;
            if (null != this.callEventListener) {
                callEventListener.onCallError(new Exception(message));
            }
        }
    }

    public void sendDigits(final String digits) {
        // Tones are sent only while the current connection is CONNECTED; otherwise the digits are
        // dropped.
        if (null != connection &&
                null != connection &&
                null != connection &&
                connection.getState() == Connection.State.CONNECTED) {
            connection.sendDigits(digits);
        }
    }
}
