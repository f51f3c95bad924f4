package unnamed;

/** A trace probe, as Logger6's: ready marks that a set-up object is complete. It takes and returns nothing. */
public final class Setup {
    private Setup() {
    }

    public static void ready() {
    }
}
