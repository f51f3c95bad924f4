/*
 * Interface for an object that takes a HostAdapter callback and exposes its settings.
 */
package unnamed;

public interface RequestParamsSource
{
    void setCallback(HostAdapter callback);
    imz getSettings();
}
