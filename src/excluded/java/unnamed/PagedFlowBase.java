/*
 * Builds shared flows from a subclass's source: each method wraps the source and a transform in a
 * FlowFunction, turns that into a flow, and shares it with a replay of one value. shareIn wraps
 * the mapped flow twice more before sharing it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;

public abstract class PagedFlowBase {
  public abstract void onReset();

  public abstract LiveStateHandle source();

  /**
   * Maps source() through transform and shares the result in scope.
   */
  public final SharedStateFlow mapState(kotlinx.coroutines.CoroutineScope scope, Function1 transform) {
    final LiveStateHandle src = this.source();
    FlowFunction mapper = new FlowFunction((byte) 1);
    mapper.source = src;
    mapper.transform = transform;
    Logger6.log();
    Flow2 mapped = AnnotationUtils.toFlow(mapper);
    // A replay of 1 gives each late subscriber the latest mapped value at once.
    return FlowKt.shareIn(mapped, scope, FlowDefaults.rangeZero, 1);
  }

  /**
   * Works only on PagedFlowSubclass, which supplies sourceField. Any other subclass throws
   * ClassCastException here.
   */
  public final SharedStateFlow shareIn(SharingStrategy strategy, Function1 transform) {
    PagedFlowSubclass self = (PagedFlowSubclass) this;
    FlowFunction mapper = new FlowFunction((byte) 0);
    mapper.source = self.sourceField;
    mapper.transform = transform;
    Logger6.log();
    Flow2 mapped1 = AnnotationUtils.toFlow(mapper);
    // The mapped flow passes through CollectFlow and then KeyboardHeightState before it is shared.
    CollectFlow mapped2 = new CollectFlow((byte) 17);
    mapped2.upstream = mapped1;
    Logger6.log();
    KeyboardHeightState buffered = new KeyboardHeightState(mapped2, (byte) 28);
    Flow2 flow = AnnotationUtils.toFlow(buffered);
    return FlowKt.shareIn(flow, strategy, FlowDefaults.rangeZero, 1);
  }
}
