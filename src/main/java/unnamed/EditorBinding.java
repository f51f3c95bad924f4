package unnamed;

/**
 * What a player's surface is bound to when it is drawn.
 */
public interface EditorBinding {
}
