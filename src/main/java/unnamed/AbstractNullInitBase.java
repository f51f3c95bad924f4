/*
 * Base class that calls AbstractListBase's constructor with null, so subclasses pass no argument.
 */
package unnamed;

public abstract class AbstractNullInitBase extends AbstractListBase implements CollectionContract {
    protected AbstractNullInitBase() {
        super(null);
    }
}
