package unnamed;

public final class TypedException extends SourcedException {

    public final byte kind;

    public String message;

    @Override
    public final String getMessage() {
        // Every kind returns the public message field; the constructor assigns it and also passes
        // its message to the superclass.
        switch (kind) {
            case 0:
                return message;
            case 1:
                return message;
            default:
                return message;
        }
    }

    public TypedException(ErrorSource2 source, String message, byte kind) {
        super(source, message);
        this.message = message;
        this.kind = kind;
    }

}
