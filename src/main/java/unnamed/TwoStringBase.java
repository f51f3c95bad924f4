package unnamed;

/**
 * An exception with a subject and a body; the message is the subject.
 */
public abstract class TwoStringBase extends Exception {
    public final String subject;
    public final String body;

    public TwoStringBase(String subject, String body) {
        super(subject);
        this.subject = subject;
        this.body = body;
    }
}
