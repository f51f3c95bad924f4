/*
 * A pair of callbacks that report whether an action succeeded or failed, with no detail passed.
 */
package unnamed;

public interface ActionCallback7 {
    void onSuccess();
    void onFailure();
}
