// Stand-in for a Play services listener subscription's state (internal): the events waiting to be delivered.
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionState {
    public final List pendingEvents = new ArrayList();
}
