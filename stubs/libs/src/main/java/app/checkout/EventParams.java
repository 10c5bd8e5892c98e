// Stand-in for the Cashfree checkout UI's analytics event parameters, under the name the code uses (app.checkout.EventParams).
package app.checkout;

import java.util.HashMap;

public class EventParams extends HashMap {
}
