package app.ui.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Base of the app's screens: one progress dialog that a screen shows with a message while it
 * works and hides when the work is done. Every show/hide name the screens use goes to the same
 * dialog.
 */
public abstract class BaseProgressActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;

    public void showProgress(String message) {
        if (isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        dismissDialog();
    }

    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showLoading(String message) {
        showProgress(message);
    }

    public void hideLoading() {
        dismissDialog();
    }

    public void showProgressDialog(String message) {
        showProgress(message);
    }

    public void showProgressMessage(String message) {
        showProgress(message);
    }

    public void showLoadingDialog(String message) {
        showProgress(message);
    }

    public void hideProgressDialog() {
        dismissDialog();
    }

    public void dismissProgressDialog() {
        dismissDialog();
    }

    public void dismissProgress() {
        dismissDialog();
    }

    public void hideLoadingDialog() {
        dismissDialog();
    }

    /**
     * The device's last known location (the newest fix of its location providers), or null without
     * a location permission or a fix.
     */
    @SuppressLint("MissingPermission")
    protected Location lastKnownLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        super.onDestroy();
    }
}
