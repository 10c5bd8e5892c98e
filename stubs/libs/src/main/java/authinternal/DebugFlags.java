// Stand-in for an internal of Firebase Auth internals, under the name authinternal.DebugFlags the code uses.
package authinternal;

public class DebugFlags {
    public static final flagvalues.BooleanFlag refreshFlag = new flagvalues.BooleanFlag();
}
