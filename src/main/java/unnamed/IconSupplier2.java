package unnamed;

/** The bottom bar's icon source; BottomBarTracker only keeps it and calls no member of it. */
public interface IconSupplier2 {
}
