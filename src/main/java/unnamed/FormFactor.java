package unnamed;

/**
 * The form factor of a device; FormFactorValidator accepts the numbers 0 to 7 of these values.
 */
public enum FormFactor {
    FORM_FACTOR_UNKNOWN,
    FORM_FACTOR_DESKTOP,
    FORM_FACTOR_PHONE,
    FORM_FACTOR_TABLET,
    FORM_FACTOR_TV,
    FORM_FACTOR_MEET_DEVICE,
    FORM_FACTOR_AUTOMOTIVE,
    FORM_FACTOR_FOLDABLE
}
