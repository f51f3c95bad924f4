package unnamed;

/**
 * The Companion of EmojiSkinsBackgroundColor; no member of it is called yet.
 */
public final class EmojiCompanion {
}
