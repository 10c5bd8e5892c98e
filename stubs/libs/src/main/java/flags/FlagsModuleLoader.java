// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name flags.FlagsModuleLoader the code uses.
package flags;

public class FlagsModuleLoader {
}
