// Stand-in for the Cashfree checkout UI's analytics event parameters, under the name the code uses (handlers.EventParams).
package handlers;

import java.util.HashMap;

public class EventParams extends HashMap {
}
