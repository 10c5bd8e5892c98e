// Stand-in for an internal of AndroidX widget internals, under the name app.archive.ArchiveEntry the code uses.
package app.archive;

public class ArchiveEntry {
    public Long time;
}
