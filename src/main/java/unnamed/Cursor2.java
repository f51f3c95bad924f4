package unnamed;

public interface Cursor2 {
    /**
     * Created once, when the interface is initialized, and shared by every user.
     */
    BrowserBridge3 DEFAULT_INSTANCE = new BrowserBridge3();

    long getOffset();

    long getSize();

    boolean next();
}
