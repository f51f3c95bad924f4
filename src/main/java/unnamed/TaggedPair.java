/*
 * A ServiceLocator subtype that passes tag, data and kind straight to its superclass.
 */
package unnamed;

public final class TaggedPair extends ServiceLocator {

    public TaggedPair(Object tag, Object data, byte kind) {
        super(tag, data, kind);
    }
}
