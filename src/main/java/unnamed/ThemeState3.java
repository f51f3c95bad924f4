package unnamed;

/** The theme now in use; BottomBarTracker reports its constant's name in lower case. */
public final class ThemeState3 {
    public Enum<?> theme;
}
