/*
 * Accepts an int only when it is one of the eight FormFactor codes 0 through 7, and rejects
 * everything else. A single shared instance is kept in a static field.
 */
package unnamed;

public final class FormFactorValidator implements IntRangeVerifier {
    public static final FormFactorValidator a = new FormFactorValidator();

    @Override
    public final boolean isInRange(int value) {
        FormFactor formFactor;
        // Each accepted value is mapped to its constant only to test for non-null. For example, 7
        // maps to FORM_FACTOR_FOLDABLE and passes, while 8 or -1 fall to default and return false.
        switch (value) {
            case 0:
                formFactor = FormFactor.FORM_FACTOR_UNKNOWN;
                break;
            case 1:
                formFactor = FormFactor.FORM_FACTOR_DESKTOP;
                break;
            case 2:
                formFactor = FormFactor.FORM_FACTOR_PHONE;
                break;
            case 3:
                formFactor = FormFactor.FORM_FACTOR_TABLET;
                break;
            case 4:
                formFactor = FormFactor.FORM_FACTOR_TV;
                break;
            case 5:
                formFactor = FormFactor.FORM_FACTOR_MEET_DEVICE;
                break;
            case 6:
                formFactor = FormFactor.FORM_FACTOR_AUTOMOTIVE;
                break;
            case 7:
                formFactor = FormFactor.FORM_FACTOR_FOLDABLE;
                break;
            default:
                formFactor = null;
                break;
        }
        return formFactor != null;
    }
}
