package unnamed;

/** A child's link to its parent: a hands the child's failure up (true when the parent takes it). */
public interface ChildLink {
    boolean a(Throwable cause);

    CollectorState getParent();
}
