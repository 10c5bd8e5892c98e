// Stand-in for AppCompat's TwilightManager.TwilightState (internal), under the name the code uses (location.LocationState).
package location;

public class LocationState {
    public boolean isNight;
    public long nextUpdate;
}
