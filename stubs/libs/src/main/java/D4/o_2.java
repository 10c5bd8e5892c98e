// Stand-in for Firebase Auth's internal FirebaseUser impl (zzx), under its shrunk name D4.o_2 (internals as used here).
package D4;

import com.google.firebase.FirebaseApp;
import java.util.List;

public class o_2 {
    public final FirebaseApp app;
    public final List userInfos;
    public y3.A_2 c;
    public String i;
    public Boolean j;
    public p_2 k;

    public o_2(FirebaseApp app, List userInfos) {
        this.app = app;
        this.userInfos = userInfos;
    }

    public void e(List multiFactorInfos) {
    }
}
