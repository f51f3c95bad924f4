/*
 * Value wrapper whose equality, hash and text all come from its single FormAction.
 */
package unnamed;

public final class FormHolder implements FormState {
    public final FormAction action;

    public FormHolder(FormAction action) {
        this.action = action;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FormHolder)) return false;
        FormHolder that = (FormHolder)other;
        // action must not be null, because equals and hashCode both call into it.
        return this.action.equals(that.action);
    }

    public final int hashCode() {
        return this.action.hashCode();
    }

    public final String toString() {
        return "Form(action=" + this.action + ")";
    }

}
