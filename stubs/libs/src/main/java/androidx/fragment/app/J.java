// Stand-in for the fragment manager implementation under its shrunk name (androidx.fragment.app.J).
package androidx.fragment.app;

public class J extends I_2 {
}
