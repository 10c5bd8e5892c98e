// Stand-in for an internal of Glide, under the name source.LoaderSource the code uses.
package source;

public interface LoaderSource {
}
