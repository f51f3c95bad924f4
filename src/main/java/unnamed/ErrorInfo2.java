/*
 * Interface exposing an error's cause and message, on top of Marker28.
 */
package unnamed;

public interface ErrorInfo2 extends Marker28 {
    Throwable getCause();

    String getMessage();
}
