package unnamed;

/**
 * How grave a reported error is (ErrorEvent, DivKitBridge and the Java reporters name these two).
 */
public enum ErrorLevel {
    WARN,
    ERROR
}
