package unnamed;

/** What VisibilityResolver answers for an item: already shown, or ready to be shown. */
public enum Visibility2 {
    SHOWN,
    READY_TO_SHOW
}
