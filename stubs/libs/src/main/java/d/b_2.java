// Stand-in for androidx.activity's ActivityResultCallback under its shrunk name (d.b_2), as the fragment manager's own result callbacks implement it.
package d;

public interface b_2 {
    void j(Object result);
}
