package unnamed;

/** How the toolbar is presented. */
public interface Presentation {
}
