package e.i.a.login.model;

import com.belbeto.tracker.model.Credential;

/**
 * Contains the result of a login attempt
 *
 */
public class LoginResult {

// Constants
	/** The error code contained by the result of the login attempt. 0 when a credential is given. */
	public final int errorCode;
	
	/**
	 * The credential is included in the result of the login attempt. Set
	 * to null if there was an error.
	 */
	public final Credential credential;

// Constructors
	/** Creates an instance of LoginResult containing a credential */
	public LoginResult (Credential credential) {
		// An errorCode of 0 marks success. The error constructor does not reject 0, so passing 0
		// there gives a result with neither an error nor a credential.
		this.errorCode = 0;
		this.credential = credential;
	}
	
	/** Creates an instance of LoginResult representing an error */
	public LoginResult (int errorCode) {
		this.errorCode = errorCode;
		this.credential = null;
	}
	
}
