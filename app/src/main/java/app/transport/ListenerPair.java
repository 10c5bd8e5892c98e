/*
 * Bundles one StateListener and one ErrorListener in final fields of a single value.
 */
package app.transport;

public final class ListenerPair {
  public final StateListener first;
  public final ErrorListener second;

  public ListenerPair(StateListener first, ErrorListener second) {
    this.first = first;
    this.second = second;
  }
}
