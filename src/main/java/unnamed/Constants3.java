package unnamed;

public interface Constants3 {

    /**
     * Bound to SharedHolder2.INSTANCE when the interface initialises.
     */
    SharedHolder2 DEFAULT_INSTANCE = SharedHolder2.INSTANCE;

}
