package unnamed;

/** A composed text part that tells the state of its paragraph. */
public interface ComposeComponent {
    ParagraphState getParagraphState();
}
