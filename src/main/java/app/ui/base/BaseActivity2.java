package app.ui.base;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: one progress dialog that a screen shows with a message while it
 * works and hides when the work is done. Every show/hide name the screens use goes to the same
 * dialog.
 */
public abstract class BaseActivity2 extends AppCompatActivity {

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

    @Override
    protected void onDestroy() {
        hideProgress();
        super.onDestroy();
    }
}
