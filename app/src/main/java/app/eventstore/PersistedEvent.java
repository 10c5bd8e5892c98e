/*
 * Immutable record pairing a stored event's row id with its transport context and the event
 * itself, compared, hashed and printed by all three fields.
 */
package app.eventstore;

import events.Event;
import events.TransportContext;

public final class PersistedEvent {

    public final long id;

    public final TransportContext transportContext;

    public final Event event;

    public PersistedEvent(long id, TransportContext transportContext, Event event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) obj;
            // Fields are expected to be non-null, since equals and hashCode call methods on the
            // context and event directly.
            if (this.id != persistedEvent.id || !this.transportContext.equals(persistedEvent.transportContext) || !this.event.equals(persistedEvent.event)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        long eventId = this.id;
        // The id is folded to an int by XOR of its halves, then mixed with the context hash and
        // the event hash.
        return ((((((int) (eventId ^ (eventId >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
