package unnamed;

/**
 * A phone input mask of the layout JSON: the name of the variable that holds the raw text
 * (PhoneVariableSerializer reads and writes it as raw_text_variable, typed "phone").
 */
public final class PhoneVariable {
    public final String rawText;

    public PhoneVariable(String rawText) {
        this.rawText = rawText;
    }
}
