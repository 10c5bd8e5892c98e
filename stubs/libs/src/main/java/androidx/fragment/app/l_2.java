// Stand-in for a library internal under the name androidx.fragment.app.l_2.
package androidx.fragment.app;

public class l_2 {
}
