// Stand-in for Glide's DataFetcher (internal use).
package fetcher;

public interface DataSource {
}
