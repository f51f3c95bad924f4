/*
 * Something that can be set active or inactive and can be stopped.
 */
package unnamed;

public interface Switchable {
    void setActive(final boolean active);

    void stop();
}
