package e.i.a.facebook;

import app.ui.icons.Marker2;

import org.json.JSONObject;

public class FacebookProfile implements Marker2 {
	
// Constants
	/** Preference keys for the Facebook login state and the stored email */
	public static String FACEBOOK_LOGGED_IN_KEY 	= "FACEBOOK_IS_LOGGED_IN";
	/**
	 * These keys name stored preferences, so renaming them loses any values already saved under
	 * them.
	 */
	public static String FACEBOOK_STORED_EMAIL_KEY 	= "FACEBOOK_STORED_EMAIL";
	
// Variables
	/** The profile to wrap */
	public JSONObject profile;
	
	/** The email to use when the profile has none */
	public String fallbackEmail;
	
	
// Constructor
	/** Constructor */
	public FacebookProfile (JSONObject profile, String email) {
		this.profile = profile;
		// Used only when the profile carries no email.
		this.fallbackEmail = email;
	}

}
