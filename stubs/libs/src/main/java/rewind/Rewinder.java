// Stand-in for an internal of Glide, under the name rewind.Rewinder the code uses.
package rewind;

public interface Rewinder {
    Object rewind();
}
