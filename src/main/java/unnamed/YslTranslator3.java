package unnamed;

/**
 * The div configuration that a flex engine is created with.
 */
public class YslTranslator3 {
}
