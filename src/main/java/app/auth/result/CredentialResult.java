/*
 * Holds either a status code with no credential or a credential with code 0, depending on which
 * constructor is used.
 */
package app.auth.result;

import com.belbeto.tracker.model.Credential;

public class CredentialResult {
    public final int code;
    public final Credential credential;
    public CredentialResult(int code) {
        this.code = code;
        this.credential = null;
    }
    public CredentialResult(Credential credential) {
        this.code = 0;
        this.credential = credential;
    }
}
