// Stand-in for datatransport's SynchronizationGuard.CriticalSection (internal).
package sync;

public interface GuardedSection {
    Object loadTransportContexts();
}
