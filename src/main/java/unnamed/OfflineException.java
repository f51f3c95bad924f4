package unnamed;

/** Thrown or handed on when a fetch fails because the device is offline. */
public class OfflineException extends Exception {
}
