// Stand-in for appcompat's MenuBuilder under its shrunk name (m.l_2).
package m;

public abstract class l_2 implements android.view.Menu {
}
