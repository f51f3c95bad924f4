/*
 * Applies a state snapshot as a no-argument function. The owner, value, controller and the source,
 * listener, callback and flags must all be set before invoke is called. invoke sets the owner's
 * active value, cancels the node's pending job unless locked, and then copies the snapshot's
 * fields into the controller.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateApplier implements Function0 {
  public boolean replaying;
  public StateController controller;
  public boolean locked;
  public StateListener listener;
  public EventSource source;
  public SyncSource callback;
  public ServiceContainer owner;
  public StateValue value;

  public StateApplier() {}

  @Override
  public final Object invoke() {

    ServiceContainer owner = this.owner;
    StateValue value = this.value;
    StateController controller = this.controller;
    EventSource source = this.source;
    StateListener listener = this.listener;
    SyncSource callback = this.callback;
    boolean locked = this.locked;
    boolean replaying = this.replaying;
    // The active value is set first, before any job cancellation or controller update.
    owner.activeValue = value;
    // When not locked, the node's pending job is cancelled and cleared; a locked apply leaves
    // it running.
    if (!locked) {
      StateNode node = controller.holder.node;
      if (node != null) {
        Job job = node.pendingJob;
        if (job != null) {
          job.cancel(null);
          // The field is cleared after cancel, so a later unlocked apply finds no job and does
          // nothing.
          node.pendingJob = null;
        }
      }
    }

    // All five controller fields are overwritten together, so the controller never mixes settings
    // from two snapshots.
    controller.source = source;
    controller.listener = listener;
    controller.callback = callback;
    controller.locked = locked;
    controller.replaying = replaying;
    Unit result = Unit.INSTANCE;
    return result;
  }
}
