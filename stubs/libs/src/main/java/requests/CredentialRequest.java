// Stand-in for a Play services auth request carrying a credential (internal).
package requests;

public class CredentialRequest {
    public Credential credential;
}
