/*
 * Exposes a value held in the backing state holder, and routes each write through the writer and
 * the transform. A write first applies the writer to the owner with the new value, then stores the
 * transform of the owner as the backing value.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ComputedProperty implements MutableState {
  public Observable3 owner;
  public Function1 transform;
  public TaggedFunction2 writer;
  public MutableState backing;

  @Override
  public final Object getValue() {
    SnapshotStateHolder state = (SnapshotStateHolder) this.backing;
    return state.getValue();
  }

  @Override
  public final void setValue(Object value) {
    TaggedFunction2 taggedFunction2 = this.writer;
    Observable3 observable3 = this.owner;
    taggedFunction2.invoke(observable3, value);
    // The transform runs after the writer so that it reads the updated owner, and the stored value
    // is this result rather than the argument.
    Object newValue = this.transform.invoke(observable3);
    SnapshotStateHolder state = (SnapshotStateHolder) this.backing;
    state.setValue(newValue);
  }
}
