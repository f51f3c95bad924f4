package unnamed;

/** A smooth scroll that a layout runs. */
public interface ScrollAction {
}
