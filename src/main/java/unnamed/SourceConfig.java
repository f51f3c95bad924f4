package unnamed;

/**
 * The source config that ImageSource3 pairs with a Uri; no member of it is called yet.
 */
public class SourceConfig {
}
