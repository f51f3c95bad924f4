package unnamed;

/**
 * Base of the controllers built from an int and a BaseOption2.
 */
public abstract class BaseLayout {
    public final int id;
    public final BaseOption2 option;

    public BaseLayout(int id, BaseOption2 option) {
        this.id = id;
        this.option = option;
    }
}
