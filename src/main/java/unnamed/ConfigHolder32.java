package unnamed;

/** A named event, the base of ClosingPaymentFormEvent. */
public class ConfigHolder32 {
    public final String name;

    public ConfigHolder32(String name) {
        this.name = name;
    }
}
