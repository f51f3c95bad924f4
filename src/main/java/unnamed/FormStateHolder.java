package unnamed;

/**
 * Holds a form's four text fields, which StringFieldSetter fills in.
 */
public final class FormStateHolder {
    public final State state = new State();

    public static final class State {
        public String first;
        public String second;
        public String third;
        public String fourth;
    }
}
