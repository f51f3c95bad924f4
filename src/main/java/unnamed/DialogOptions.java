package unnamed;

/** The options of a controller's dialog. */
public class DialogOptions {
}
