package unnamed;

/**
 * The source of an option's value.
 */
public interface OptionSource {
}
