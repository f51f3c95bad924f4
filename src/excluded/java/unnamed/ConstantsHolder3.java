/*
 * Holds two shared Compose lambda objects that the static initializer builds once, each with its
 * own fixed key, tracking off, and a different ConstantMarker value as its body.
 */
package unnamed;

public abstract class ConstantsHolder3 {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl CONFIGURABLE_EVENT;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl CONFIGURABLE_STATE;

    static {
        ConstantMarker constantMarker = ConstantMarker.FIRST;
        CONFIGURABLE_STATE = new androidx.compose.runtime.internal.ComposableLambdaImpl(-576633495, false, constantMarker);
        ConstantMarker secondMarker = ConstantMarker.SECOND;
        CONFIGURABLE_EVENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1676590990, false, secondMarker);
    }
}
