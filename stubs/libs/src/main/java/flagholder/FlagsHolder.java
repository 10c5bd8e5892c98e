// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name flagholder.FlagsHolder the code uses.
package flagholder;

public class FlagsHolder {
    public boolean initialized;
    public flags.FlagsModule module;
}
