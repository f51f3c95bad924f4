package unnamed;

/** The options that a ModifierProvider2 applies its modifier with; no member of it is read yet. */
public interface ModifierOptions {
}
