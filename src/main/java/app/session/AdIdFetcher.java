/*
 * Reads the device advertising ID and its limit-ad-tracking flag from Google Play services and
 * passes both to AdTracker.AdIdStore.save. As a Runnable it can be run off the main thread, where
 * the blocking Play services lookup belongs. Each caught exception is printed and dropped, and the
 * store is then left untouched.
 */
package app.session;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdIdFetcher implements Runnable {
    @Override
    public void run() {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AdTracker.context);
            String adId = null;
            if (adInfo != null) {
                adId = adInfo.getId();
            }

            // save is called only when the lookup returned info, but adId can still be null if
            // getId() returns null.
            if (adInfo != null) {
                final boolean isLAT = adInfo.isLimitAdTrackingEnabled();
                AdTracker.AdIdStore.save(adId, isLAT);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
