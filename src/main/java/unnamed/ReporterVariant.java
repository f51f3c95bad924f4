package unnamed;

/**
 * The variant of a style that its reports name.
 */
public interface ReporterVariant {}
