// Stand-in for Firebase Auth's credential Parcelable carried in a request (probably PhoneAuthCredential), under its shrunk name B4.l_2 (internals as used here).
package B4;

public class l_2 {
}
