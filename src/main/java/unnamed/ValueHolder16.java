package unnamed;

/**
 * Something with a string value (FoldHingeType: "FOLD", "HINGE"); ValueHolder is a holder class.
 */
public interface ValueHolder16 {
    String getValue();
}
