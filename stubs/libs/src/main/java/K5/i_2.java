// Stand-in for Kotlin stdlib and coroutines's kotlinx.coroutines.CoroutineExceptionHandler (or CoroutineContext.Element), under its shrunk name K5.i_2 (internals as used here).
package K5;

public interface i_2 {
}
