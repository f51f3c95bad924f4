package unnamed;

/** A camera controller task of a kind, reporting through its callback. */
public final class CameraCallbackTask {
    public final byte kind;
    public final Object callback;

    public CameraCallbackTask(byte kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
