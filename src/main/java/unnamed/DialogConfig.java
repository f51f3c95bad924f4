package unnamed;

/** The config of a controller's dialog. */
public class DialogConfig {
}
