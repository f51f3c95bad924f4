package unnamed;

/**
 * A panel that animates in and out: the owner of its view, and the listeners that are told when
 * its animation has finished (AnimationEndHandler).
 */
public class AnimatedPanel {
    public ViewOwner viewOwner;
    public final ResumableList listeners = new ResumableList();

    public AnimatedPanel(ViewOwner viewOwner) {
        this.viewOwner = viewOwner;
    }
}
