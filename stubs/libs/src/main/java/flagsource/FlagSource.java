// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name flagsource.FlagSource the code uses.
package flagsource;

public class FlagSource {
}
