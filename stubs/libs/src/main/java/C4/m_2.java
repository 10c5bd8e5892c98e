// Stand-in for the Play services client a Firebase Auth call runs on (internal), under its shrunk name C4.m_2.
package C4;

public class m_2 {
}
