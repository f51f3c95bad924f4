package unnamed;

/** A step of an animation: the value it moves to and how long it takes. */
public interface Step2 {
    float getTarget();

    int getDuration();
}
