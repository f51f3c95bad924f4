/*
 * Mutable status record holding ready and error flags plus a message.
 */
package unnamed;

public final class StatusInfo {
    public boolean isReady;
    public boolean hasError;
    public String message;
}
