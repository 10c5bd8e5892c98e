// Stand-in for Firebase datatransport's javax.inject.Provider (dagger Factory), under its shrunk name C5.b_2 (internals as used here).
package C5;

public interface b_2 {
    Object get();
}
