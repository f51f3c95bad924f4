/*
 * Holds four flow values built from one shared boxed zero and four typed actions made from
 * consecutive byte codes. All eight are set once when the class loads and never reassigned.
 */
package unnamed;

public abstract class DefaultValues {
    public static final ValueFlow stateA;
    public static final ValueFlow stateB;
    public static final ValueFlow stateC;
    public static final ValueFlow stateD;

    public static final TypedAction observerA;
    public static final TypedAction observerB;
    public static final TypedAction observerC;
    public static final TypedAction observerD;

    static {
        Long zero = 0L;
        stateA = FlowCombiner.of(zero);
        stateB = FlowCombiner.of(zero);
        stateC = FlowCombiner.of(zero);
        stateD = FlowCombiner.of(zero);
        observerA = new TypedAction((byte) 25);
        observerB = new TypedAction((byte) 26);
        observerC = new TypedAction((byte) 27);
        observerD = new TypedAction((byte) 28);
    }
}
