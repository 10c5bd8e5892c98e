// Stand-in for androidx.activity's ActivityResult under its shrunk name (d.a_2): c is the result code, d the data.
package d;

public class a_2 {
    public int c;

    public android.content.Intent d;
}
