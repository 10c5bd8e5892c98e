// Stand-in for a Firebase Auth request parcelable (internal), under the name app.callback2.AuthRequestParcel the code uses.
package app.callback2;

public class AuthRequestParcel {
}
