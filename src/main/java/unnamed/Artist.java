package unnamed;

/**
 * The type that InlineWizardNodeDto names: InlineWizardNodeDto holds one. It has no member, as none is called so far.
 */
public class Artist {
}
