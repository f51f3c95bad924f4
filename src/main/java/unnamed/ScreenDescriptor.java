package unnamed;

/**
 * Describes a screen of the settings graph.
 */
public interface ScreenDescriptor {}
