/*
 * Passes the Twilio SDK initialization result back to PhoneCallManager: success continues with
 * setupDevice, and a failure goes to the manager's errorListener when one is set.
 */
package app.phonebook.phone;

import com.twilio.client.Twilio;

public class TwilioInitListener implements Twilio.InitListener {

    public final PhoneCallManager phoneCallManager;

    public TwilioInitListener(final PhoneCallManager manager) {
        phoneCallManager = manager;
    }

    @Override
    public void onInitialized() {
        phoneCallManager.setupDevice();
    }

    @Override
    public void onError(Exception exception) {
        if (null != phoneCallManager.errorListener) {
            phoneCallManager.errorListener.onInitError(exception);
        }
    }
}
