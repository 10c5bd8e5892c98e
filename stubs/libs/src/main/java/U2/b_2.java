// Stand-in for Firebase datatransport's synchronization.SynchronizationGuard.CriticalSection, under its shrunk name U2.b_2 (internals as used here).
package U2;

public interface b_2 {
    Object l();
}
