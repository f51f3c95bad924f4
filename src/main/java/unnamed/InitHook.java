package unnamed;

/** Called when a native-backed object is constructed; the program sets up nothing more here. */
public final class InitHook {
    private InitHook() {
    }

    public static void onConstructed() {
    }
}
