// Stand-in for datatransport's TransportRuntime (its constructor is package-private), under the name the code uses (transport.TransportEngine).
package transport;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

public class TransportEngine {
    public final Object eventClock;
    public final Object uptimeClock;
    public final Scheduler scheduler;
    public final S2.h uploader;
    public final WorkInitializer initializer;

    /**
     * Unlike TransportRuntime, this stub stores the initializer without calling its
     * ensureContextsScheduled.
     */
    public TransportEngine(Object eventClock, Object uptimeClock, Scheduler scheduler, S2.h uploader, WorkInitializer initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
