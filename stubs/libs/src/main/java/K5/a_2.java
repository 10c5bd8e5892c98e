// Stand-in for Kotlin stdlib and coroutines's kotlin.coroutines.AbstractCoroutineContextElement, under its shrunk name K5.a_2 (internals as used here).
package K5;

public class a_2 {
    public a_2(java.lang.Object p0) {
    }
}
