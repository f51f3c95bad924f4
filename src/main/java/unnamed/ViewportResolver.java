package unnamed;

/** Resolves the images of the widget's viewport cards into load jobs. */
public interface ViewportResolver {
}
