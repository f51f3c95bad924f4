/*
 * Event named closing_payment_form with a shared CLOSING_PAYMENT_FORM instance. Equality is by
 * type, so any two instances are equal, which is why hashCode is a constant and toString a fixed
 * label.
 */
package unnamed;

public final class ClosingPaymentFormEvent extends ConfigHolder32 {
    public static final ClosingPaymentFormEvent CLOSING_PAYMENT_FORM;

    static {
        ClosingPaymentFormEvent event;
        event = new ClosingPaymentFormEvent("closing_payment_form");
        CLOSING_PAYMENT_FORM = event;
    }

    public ClosingPaymentFormEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClosingPaymentFormEvent);
    }

    @Override
    public final int hashCode() {
        return -647583259;
    }

    @Override
    public final String toString() {
        return "ClosingPaymentForm";
    }
}
