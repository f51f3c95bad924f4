package unnamed;

/**
 * One side of a rect's rulers.
 */
public class SpecPart {
}
