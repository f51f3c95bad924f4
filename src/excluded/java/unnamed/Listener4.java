/*
 * Declares an onChanged callback that receives a TagDispatcher, and inherits Destroyable.
 */
package unnamed;

public interface Listener4 extends Destroyable {
    void onChanged(TagDispatcher tagDispatcher);
}
