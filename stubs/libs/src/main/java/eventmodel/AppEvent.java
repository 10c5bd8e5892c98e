// Stand-in for an internal of Facebook Android SDK internals, under the name eventmodel.AppEvent the code uses.
package eventmodel;

public class AppEvent {
}
