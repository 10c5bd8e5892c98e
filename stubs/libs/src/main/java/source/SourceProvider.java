// Stand-in for an internal of AndroidX core / activity / loader internals, under the name source.SourceProvider the code uses.
package source;

public interface SourceProvider {
    int getSource2();
}
