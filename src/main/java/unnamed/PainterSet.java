package unnamed;

import kotlin.Lazy;

/** The drawable and the four icons of a set, each made on first use. */
public final class PainterSet {
    public Lazy drawableLazy;
    public Lazy firstLazy;
    public Lazy secondLazy;
    public Lazy thirdLazy;
    public Lazy fourthLazy;
}
