package unnamed;

public interface Cursor2 {
    /**
     * Created once, when the interface is initialized, and shared by every user.
     */
    BrowserBridge2 DEFAULT_INSTANCE = new BrowserBridge2();

    long getOffset();

    long getSize();

    boolean next();
}
