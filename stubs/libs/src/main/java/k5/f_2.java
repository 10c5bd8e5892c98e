// Stand-in for a library holder (shrunk to k5.f_2) whose static field d keeps a shown dialog.
package k5;

public class f_2 {
    public static android.app.Dialog d;
}
