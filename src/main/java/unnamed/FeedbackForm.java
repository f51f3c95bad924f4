/*
 * Immutable value pairing a form id with its FeedbackFields; equals, hashCode and toString all use
 * both. Both must be non-null, since equals and hashCode call methods on them.
 */
package unnamed;

public final class FeedbackForm {

    public final String id;

    public final FeedbackFields fields;

    public FeedbackForm(String id, FeedbackFields fields) {
        this.id = id;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackForm)) {
            return false;
        }
        FeedbackForm feedbackForm = (FeedbackForm) obj;
        return this.id.equals(feedbackForm.id) && this.fields.equals(feedbackForm.fields);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as id hash times 31 plus fields hash.
        return (this.id.hashCode() * 31) + this.fields.hashCode();
    }

    @Override
    public final String toString() {
        return "FeedbackForm(id=" + this.id + ", fields=" + this.fields + ")";
    }
}
