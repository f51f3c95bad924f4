/*
 * Step-wise consumer of NetworkError data, reporting length and position; priority defaults to
 * zero.
 */
package unnamed;

public interface Stepper {
    int getLength();

    int getPosition();

    void consume(NetworkError data) throws NetworkError;

    default int getPriority() {
        return 0;
    }
}
