package unnamed;

/**
 * The type that CustomLanguages names: CustomLanguages is one. It has no member, as none is called
 * so far.
 */
public class LanguageSelection {
}
