package unnamed;

/** The scope that a ModifierProvider2 applies its modifier in; no member of it is read yet. */
public interface ModifierScope {
}
