package com.belbeto.tracker.api.callbacks;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.model.Credential;
import com.belbeto.tracker.model.User;

import app.util.ViewUtils;
import app.session.AppUtils;
import e.i.a.facebook.FacebookProfile;
import app.prefs.PrefsKeys;

import org.greenrobot.eventbus.EventBus;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * On success, records which provider is logged in, stores the API key and user id, and posts the
 * sign-in result. On failure, posts either a numeric code or the server's error text.
 */
public class BelbeToSignInCallback extends FCRequestCallback<Event.BelbeToSignInEvent, User> {

	public static final String TWITTER_PROVIDER = "twitter";
	public static final String FACEBOOK_PROVIDER = "facebook";
	public static final String DIGITS_PROVIDER = "digits";

	public static final String CREDENTIAL_PROVIDER = "cred_provider";
	public static final String ACCOUNT_NEED_VALIDATION_ERROR_MSG = "account need validation";
	public static final String EMAIL_NEEDED_ERROR_MSG = "email needed";
	public static final String LOGIN_ERROR_MSG = "login error";

	public final String TAG = BelbeToSignInCallback.class.getSimpleName();
	public EventBus eventBus = Application.getEventBus();

	public Credential credential;
	public Context context;
	public String accountType;

	public BelbeToSignInCallback(Credential credential, Context context, String accountType) {
		this.credential = credential;
		this.context = context;
		this.accountType = accountType;
	}

	/**
	 * Used for email and password logins. The account name and stored password come from the
	 * credential, not from the server's user.
	 */
	private void createAndPostIntentWithDeviceData(User user, Credential credential) {
		final Bundle data = new Bundle();
		data.putString(AccountManager.KEY_ACCOUNT_TYPE, accountType);
		data.putString(AccountManager.KEY_AUTHTOKEN, user.apiKey);
		data.putString(AccountManager.KEY_ACCOUNT_NAME, credential.email);
		data.putString("USER_PASS", credential.password);
		data.putString("AFFILIATE_ID", user.affiliate_id);
		data.putParcelable("user",  user);

		final Intent res = new Intent().putExtras(data);


		Log.e("****userid", user.id + "");
		Log.e("*createAndPost", "DEVICE");

		// The key and id are stored before the event is posted, so subscribers can read them
		// through Application.
		Application.saveApiKey(user.apiKey);
		Application.saveUserId(String.valueOf(user.id));

		eventBus.post(new Event.BelbeToSignInEvent(res));
	}

	/**
	 * Used for provider logins. The account name is the server's user.email, and the credential
	 * itself is changed when its password is empty.
	 */
	private  void createAndPostIntentWithProviderData(User user, Credential credential) {

		/**
		 * Send credential.password as a provider in order to determine the type of the session
		 * related to a provider.
		 */
		if(AppUtils.isEmpty(credential.password))
			credential.password = credential.provider;

		final Bundle data = new Bundle();
		data.putString(AccountManager.KEY_ACCOUNT_TYPE, accountType);
		data.putString(AccountManager.KEY_ACCOUNT_NAME, user.email);
		data.putString(AccountManager.KEY_AUTHTOKEN, user.apiKey);
		data.putString("USER_PASS", credential.password);
		data.putString("AFFILIATE_ID", user.affiliate_id);
		data.putParcelable("user",  user);
		data.putParcelable("credential",  credential);

		final Intent res = new Intent().putExtras(data);

		Log.e("****userid", user.id + "");
		Log.e("*createAndPost", "PROVIDER");

		Application.saveApiKey(user.apiKey);
		Application.saveUserId(String.valueOf(user.id));

		eventBus.post(new Event.BelbeToSignInEvent(res));
	}

	@Override
	public void failure(RetrofitError error) {
		com.belbeto.tracker.api.utils.Error errorCasted = null;

		try {
			errorCasted = (com.belbeto.tracker.api.utils.Error) error.getBodyAs(com.belbeto.tracker.api.utils.Error.class);

		} catch (Exception e) {
			// the body could not be read as an error
			this.handleEventForFailure(Event.BelbeToSignInEvent.LOGIN_FAILED);
			return;
		}

		// Logs an empty string when the body did not map to an error.
		ViewUtils.logValue("failure: errorMsg", (errorCasted != null)?errorCasted.error : "", TAG);

		// Without a server error text, the base reports the transport or HTTP status.
		if (errorCasted == null || errorCasted.error == null) {
			super.failure(error);
		}

		boolean hasEmail = (credential.email != null && !credential.email.isEmpty());
		boolean hasPass = (credential.password != null && !credential.password.isEmpty());

		//NOTE: determine if the error come from server
		if(errorCasted != null && errorCasted.error != null) {
			ViewUtils.logAppended(ViewUtils.startMessage("failure: error --->"), errorCasted.error, TAG);
			ViewUtils.logAppended(ViewUtils.startMessage("failure: error --->"), errorCasted.message, TAG);
			ViewUtils.logValue("failure: error --->", errorCasted, TAG);

			boolean hasProviderData = (credential.provider != null);


			//NOTE: Digits/Twitter/Facebook - Add/remove code-status when the provider info change.
			if(hasEmail && hasPass) {
				eventBus.post(new Event.BelbeToSignInEvent(errorCasted.error));

			} else {
				/**
				 * Send the related-error to provider
				 */
				if (hasProviderData) {


					// Matching ignores case because the constants are lowercase. A provider not
					// listed in a case posts nothing; for example, email-needed has no digits
					// entry.
					switch (errorCasted.error.toLowerCase()) {

						// Codes: email needed gives 2 for twitter and 6 for facebook, validation
						// needed gives 3 for all providers, and any other error gives 4 for
						// twitter, 5 for facebook and 7 for digits.
						case EMAIL_NEEDED_ERROR_MSG:

							switch (credential.provider) {
								case TWITTER_PROVIDER:
									handleEventForFailure(Event.BelbeToSignInEvent.TWITTER_EMAIL_NEEDED_ERROR);
									break;

								case FACEBOOK_PROVIDER:
									handleEventForFailure(Event.BelbeToSignInEvent.FACEBOOK_EMAIL_NEEDED_ERROR);
									break;
							}

							break;
						case ACCOUNT_NEED_VALIDATION_ERROR_MSG:
							switch (credential.provider) {
								case TWITTER_PROVIDER:
									handleEventForFailure(Event.BelbeToSignInEvent.ACCOUNT_NEED_VALIDATION_ERROR);
									break;

								case FACEBOOK_PROVIDER:
									handleEventForFailure(Event.BelbeToSignInEvent.ACCOUNT_NEED_VALIDATION_ERROR);
									break;

								case DIGITS_PROVIDER:
									handleEventForFailure(Event.BelbeToSignInEvent.ACCOUNT_NEED_VALIDATION_ERROR);
									break;
							}
							break;

						default: //Todo: validate the errors too.
							switch (credential.provider) {

								case TWITTER_PROVIDER:
									handleEventForFailure(Event.BelbeToSignInEvent.SIGNING_WITH_TWITTER_ERROR);

									break;

								case FACEBOOK_PROVIDER:
									handleEventForFailure(Event.BelbeToSignInEvent.SIGNING_WITH_FACEBOOK_ERROR);

									break;

								case DIGITS_PROVIDER:
									handleEventForFailure(Event.BelbeToSignInEvent.SIGNING_WITH_DIGITS_ERROR);
									break;
							}
							break;
					}
				}
			}
		};

	}

	@Override
	public void handleEventForFailure(int errorCode) {
		eventBus.post(new Event.BelbeToSignInEvent(errorCode));
	}

	@Override
	public void success(User user, Response response) {

		SharedPreferences.Editor editor = AppUtils.getEditor(context);

		//NOTE: Save provider data to SharedPreferences **
		switch (credential.provider) {
			case FACEBOOK_PROVIDER:
				// commit() writes synchronously, so the flag is stored before the account logic
				// below runs.
				editor.putBoolean(FacebookProfile.FACEBOOK_LOGGED_IN_KEY, true).commit();
				break;

			case DIGITS_PROVIDER:
				editor.putBoolean("DIGITS_IS_LOGGED_IN", true).commit();
				break;

			case TWITTER_PROVIDER:
				Log.i(TAG, "success: tw");
				editor.putBoolean(PrefsKeys.TWITTER_LOGGED_IN_KEY, true).commit();
				break;

			// Clears all provider flags so that a belbeto login does not leave an earlier
			// provider marked as logged in.
			default: //belbeto or new Provider.
				/**
				 * **Remember: an user could login with fc-credential instead facebook-provider.
				 * its possible that TWITTER/FACEBOOK login status are logged together we have
				 * to ensure to set twitter/facebook login status to false.
				 */
				editor.putBoolean(FacebookProfile.FACEBOOK_LOGGED_IN_KEY, false).commit();
				editor.putBoolean(PrefsKeys.TWITTER_LOGGED_IN_KEY, false).commit();
				editor.putBoolean("DIGITS_IS_LOGGED_IN", false).commit();
				break;
		}


		if (accountType == null) {
			accountType = "com.belbeto";
		}

		// Both pass and providerFromAccount stay null when no account exists on the device.
		String pass = null;

		/**
		 * Get the account manager instance
		 */
		Account account = Application.getAccount();
		final AccountManager manager = AccountManager.get(context);

		/**
		 * Retrieve account pass.
		 */
		pass = (account != null && manager != null) ? manager.getPassword(account) : null;

		/**
		 *  Retrieve account logged-provider.
		 */
		String providerFromAccount = (account != null && manager != null) ? manager.getUserData(account, CREDENTIAL_PROVIDER) : null;

		boolean credentialHasData = !(AppUtils.isEmpty(credential.email) || AppUtils.isEmpty(credential.password));

		// True only when email and password are both present and the provider is exactly
		// "belbeto".
		boolean conditionA = ( credentialHasData && credential.provider.equals("belbeto"));

		boolean conditionB = !(AppUtils.isEmpty(providerFromAccount) || AppUtils.isEmpty(pass));

		// The short-circuit above ensures that providerFromAccount is non-null before equals is
		// called.
		conditionB = (conditionB && providerFromAccount.equals("belbeto"));

		// Either condition selects the device path, so a saved belbeto session keeps that
		// path even when the current credential has no password.
		if(conditionA || conditionB) { //NOTE: user logged using user-data original credential log-in or session is already saved on device.

			/**
			 * Create a device CredentialSignIn with the data taken from api
			 */
			createAndPostIntentWithDeviceData(user, credential);

		} else { //new provider authentication.

			/**
			 * Create a new provider CredentialSignIn with the provider data
			 */
			createAndPostIntentWithProviderData(user, credential);

		}
	}

}
