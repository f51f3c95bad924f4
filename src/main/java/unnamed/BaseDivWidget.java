package unnamed;

/**
 * Abstract base type with no members or behavior.
 */
public abstract class BaseDivWidget {
}
