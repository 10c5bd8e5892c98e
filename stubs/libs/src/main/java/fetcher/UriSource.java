// Stand-in for an internal of Glide, under the name fetcher.UriSource the code uses.
package fetcher;

public class UriSource {
}
