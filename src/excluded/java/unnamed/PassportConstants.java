/*
 * Holds two shared constants: a FlagHolder set to false and a TypedValueHandler of kind 9.
 */
package unnamed;

public abstract class PassportConstants {

    public static final FlagHolder FALSE_FLAG = new FlagHolder(Boolean.FALSE);
    public static final TypedValueHandler KEYED_FACTORY = new TypedValueHandler((byte) 9);
}
