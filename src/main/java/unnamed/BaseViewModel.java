package unnamed;

/** The base of view models; the byte tells which one it is. */
public abstract class BaseViewModel {
    public final byte type;

    public BaseViewModel(byte type) {
        this.type = type;
    }
}
