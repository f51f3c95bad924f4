package unnamed;

/** The layout state that a ThemeDrawableDelegate is handed. */
public class LayoutState {
}
