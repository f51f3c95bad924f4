package unnamed;

/**
 * Holds the root of an inflated layout whose required children ViewFinder looks up; the root is
 * kept as an Object and cast to View at each lookup.
 */
public final class ViewContainer {
    public Object root;
}
