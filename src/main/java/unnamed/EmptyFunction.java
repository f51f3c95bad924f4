/*
 * Single shared instance of a BaseValue subclass that has no members of its own.
 */
package unnamed;

public final class EmptyFunction extends BaseValue {
    public static final EmptyFunction instance = new EmptyFunction();
}
