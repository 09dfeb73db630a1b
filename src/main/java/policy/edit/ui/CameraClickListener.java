/*
 * Camera button handler on the policy edit screen: it opens the camera at once when the CAMERA
 * permission is held, and otherwise requests it.
 */
package policy.edit.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.belbeto.tracker.ui.insurancepolicy.edit.PolicyEditActivity;

public class CameraClickListener implements View.OnClickListener {

    public final PolicyEditActivity activity;

    public CameraClickListener(PolicyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ask for the camera permission first, open the camera once it is granted
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in the activity's onRequestPermissionsResult with request code 1,
            // so this click itself does not open the camera.
            ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.CAMERA }, 1);
        } else {
            PolicyEditActivity.startCamera(activity);
        }
    }
}
