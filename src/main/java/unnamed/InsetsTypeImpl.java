package unnamed;

/** An insets kind known by its name. */
public final class InsetsTypeImpl implements InsetsType {
    public final String name;

    public InsetsTypeImpl(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
