// Stand-in for a library internal under the name C4.m_2.
package C4;

public class m_2 {
}
