// Stand-in for a Play services auth credential parcelable (internal).
package requests;

public class Credential {
}
