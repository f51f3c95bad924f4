/*
 * Abstract subclass that forwards an int and a BaseOption2 to BaseLayout and adds nothing.
 */
package unnamed;

public abstract class TypedBaseController extends BaseLayout {
    public TypedBaseController(int i, BaseOption2 option) {
        super(i, option);
    }
}
