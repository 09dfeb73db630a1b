/*
 * When tapped, opens the QR scanner if camera permission is already granted; otherwise it asks the
 * user for that permission.
 */
package app.policy.create;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import com.belbeto.tracker.ui.insurancepolicy.create.PolicyCreateActivity;

public class CameraPermissionClickListener implements View.OnClickListener {
    public final PolicyCreateActivity activity;

    public CameraPermissionClickListener(PolicyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The user's answer comes back to the activity's onRequestPermissionsResult with request
        // code 1. This branch does not start the scanner itself.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
        else {
            PolicyCreateActivity.startQrScanner(activity);
        }
    }
}
