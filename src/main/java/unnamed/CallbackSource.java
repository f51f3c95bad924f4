/*
 * Interface for an object that takes a single in00 callback.
 */
package unnamed;

public interface CallbackSource
{
    void setCallback(in00 callback);
}
