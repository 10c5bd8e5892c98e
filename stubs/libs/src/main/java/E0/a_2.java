// Stand-in for Volley's toolbox.HttpResponse + toolbox.ByteArrayPool (horizontally merged), under its shrunk name E0.a_2 (internals as used here).
package E0;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public int a;
    public List b = new ArrayList();
    public int c;
    public Object d;
}
