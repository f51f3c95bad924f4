/*
 * Listener with a no-argument start call and a boolean active setter.
 */
package unnamed;

public interface StateListener2 {
    public void onStart();

    public void setActive(boolean active);
}
