// Stand-in for a library internal under the name androidx.fragment.app.e_2.
package androidx.fragment.app;

public class e_2 {
    public Object d;
    public Object e;
    public Object f;
}
