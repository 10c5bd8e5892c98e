// Stand-in for Firebase Auth's internal UserInfo impl (zzt), under its shrunk name D4.m_2 (internals as used here).
package D4;

public class m_2 {
    public static m_2 c(String json) {
        return new m_2();
    }
}
