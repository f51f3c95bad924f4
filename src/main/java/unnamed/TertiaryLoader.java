package unnamed;

/**
 * A loader that DependencyHolder2 holds; no member of it is called yet.
 */
public class TertiaryLoader {
}
