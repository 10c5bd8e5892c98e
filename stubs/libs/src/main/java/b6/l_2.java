// Stand-in for Kotlin coroutines's kotlinx.coroutines.CoroutineExceptionHandler, under its shrunk name b6.l_2 (internals as used here).
package b6;

public class l_2 {
    public static Object c;
}
