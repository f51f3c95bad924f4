package unnamed;

/** The layout params of the view that a ViewSizeInfo describes. */
public final class LayoutParamsHandle {
}
