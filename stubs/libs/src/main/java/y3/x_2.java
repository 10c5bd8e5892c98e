// Stand-in for Firebase's MFA-required info of an auth response, under its shrunk name y3.x_2 (internals as used here).
package y3;

import java.util.ArrayList;

public class x_2 {
    public String c;
    public ArrayList d;
}
