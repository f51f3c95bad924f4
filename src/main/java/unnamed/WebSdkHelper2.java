package unnamed;

/**
 * The kind of WebSdkHelper that Visibility keeps as its shared default: kind 16, which is never
 * visible.
 */
public final class WebSdkHelper2 implements Visibility {
    public final byte kind;

    public WebSdkHelper2(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
