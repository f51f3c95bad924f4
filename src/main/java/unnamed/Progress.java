package unnamed;

/**
 * The type that WizardUnlikeDto names: WizardUnlikeDto holds one. It has no member, as none is called so far.
 */
public class Progress {
}
