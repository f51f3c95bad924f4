package unnamed;

/**
 * The base class that LoadingState5 names, and the screen state that MultiHolder's lazy holds:
 * FieldSelector picks one of its five parts.
 */
public abstract class ScreenState {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
}
