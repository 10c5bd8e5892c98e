// Stand-in for a fragment as the fragment manager's internals see it, under its shrunk name (androidx.fragment.app.q_2).
package androidx.fragment.app;

public class q_2 {
    // delivers an activity result to the fragment
    public void t(int requestCode, int resultCode, android.content.Intent data) {
    }

    // delivers a permission request's result to the fragment
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
