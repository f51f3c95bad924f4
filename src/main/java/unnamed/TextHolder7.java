package unnamed;

/**
 * Something with a text (FoldHingeType); TextHolder2 also asks for a description.
 */
public interface TextHolder7 {
    String getText();
}
