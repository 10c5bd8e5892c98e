// Stand-in for Firebase Auth's internal UserInfo impl (zzt), under its shrunk name D4.m_2 (internals as used here).
package D4;

public class m_2 {
    public static Object c(java.lang.String p0) {
        return null;
    }
}
