package unnamed;

/** The view that a ViewSizeInfo describes. */
public final class ViewHandle {
}
