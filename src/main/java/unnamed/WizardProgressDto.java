package unnamed;

/**
 * The type that WizardLikeDto names: WizardLikeDto holds one. It has no member, as none is called so far.
 */
public class WizardProgressDto {
}
