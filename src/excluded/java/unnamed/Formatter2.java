/*
 * Turns a StreamSourceDatabaseAdapter into a string, with a code-23 SwitchingLambda as the
 * default.
 */
package unnamed;

public interface Formatter2 {
    public static final SwitchingLambda DEFAULT = new SwitchingLambda((byte) 23);

    String format(StreamSourceDatabaseAdapter streamSourceDatabaseAdapter);
}
