package unnamed;

/**
 * The status of a call: its code, a description and the cause. fromThrowable makes the UNKNOWN
 * status of a throwable, withDescription a copy with another description, and
 * asRuntimeException the exception that carries it ("CODE: description").
 */
public final class CallStatus {
    public final String code;
    public final String description;
    public final Throwable cause;
    public static final CallStatus OK = new CallStatus("OK", null, null);

    public CallStatus(String code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public static CallStatus fromThrowable(Throwable throwable) {
        return new CallStatus("UNKNOWN", null, throwable);
    }

    public CallStatus withDescription(String description) {
        return new CallStatus(this.code, description, this.cause);
    }

    public RuntimeException asRuntimeException() {
        return new RuntimeException(this.description == null ? this.code : this.code + ": " + this.description, this.cause);
    }
}
