// Stand-in for datatransport's DefaultScheduler (internal fields: the event store and the work scheduler), under the name the code uses (scheduling.StoreScheduler).
package scheduling;

import events.TransportContext;
import persistence.EventStore;

public class StoreScheduler {
    public EventStore eventStore;
    public WorkScheduler workScheduler;

    public interface WorkScheduler {
        void schedule(TransportContext context, int attemptNumber);
    }
}
