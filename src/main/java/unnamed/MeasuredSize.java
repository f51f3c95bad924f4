package unnamed;

/** The measured size of the view that a ViewSizeInfo describes. */
public final class MeasuredSize {
}
