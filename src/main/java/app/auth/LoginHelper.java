package app.auth;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.model.Credential;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * Static state shared by the login screen and its social sign-in callbacks. LoginActivity.initViews
 * reassigns every field, so the callbacks always reach the latest screen.
 */
public class LoginHelper {

    public static LoginActivity activity;
    public static ProgressDialog progressDialog;

    public static LoginManager facebookLoginManager;
    public static CallbackManager loginCallback;
    /**
     * The Facebook login button, created in code and clicked by onClickLoginWithFacebook.
     */
    public static LoginButton twitterSession;
    /**
     * The Twitter login button, clicked when no Twitter session is stored.
     */
    public static TwitterLoginButton loginSession;

    /**
     * The credential of the social login in progress, completed by the email the user is asked
     * for.
     */
    public static Credential credential;

    /**
     * Asks for the Twitter account's email while asking is not allowed by the stored answer
     * (allowed is false); allowed true closes the question.
     */
    public static AlertDialog twitterEmailDialog;

    /**
     * Drops the credential of an earlier social login.
     */
    public static void reset() {
        credential = null;
    }

    public static void showTwitterEmailDialog(boolean allowed) {
        if (allowed) {
            if (twitterEmailDialog != null && twitterEmailDialog.isShowing()) {
                twitterEmailDialog.dismiss();
            }
            return;
        }
        if (activity == null || activity.isFinishing()
                || (twitterEmailDialog != null && twitterEmailDialog.isShowing())) {
            return;
        }
        EditText emailField = new EditText(activity);
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        twitterEmailDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.twitter_email_title)
                .setView(emailField)
                .setCancelable(false)
                .setPositiveButton(R.string.accept, new TwitterEmailOkListener(emailField))
                .setNegativeButton(R.string.cancel, new TwitterEmailOkListener(emailField))
                .show();
    }

    /**
     * Either answer marks the question as answered, so it is not asked again on the next focus.
     * Accept also posts the typed email as Event.AskTwitterEmail, which the login presenter signs
     * in with.
     */
    public static class TwitterEmailOkListener implements DialogInterface.OnClickListener {

        public final EditText emailField;

        public TwitterEmailOkListener(EditText emailField) {
            this.emailField = emailField;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.setLoading(true);
            if (which == DialogInterface.BUTTON_POSITIVE) {
                Application.getEventBus().post(new Event.AskTwitterEmail(emailField.getText().toString().trim()));
            }
        }
    }
}
