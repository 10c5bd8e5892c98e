// Stand-in for Firebase's static helper in a merged class, under its shrunk name c2.l_2 (internals as used here).
package c2;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public static List D(List enrollments) {
        return enrollments == null ? new ArrayList() : new ArrayList(enrollments);
    }
}
