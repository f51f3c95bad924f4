/*
 * Supplies values for an animated size transition, with the behaviour chosen by variant. Variant 0
 * takes a state segment and resolves the packed start and target sizes from the host's per-state
 * size map, using the host's last size for the current state. It then asks the host's spec factory
 * for an animation spec. Any other variant returns the packed size recorded for a single given
 * state.
 */
package unnamed

import kotlin.jvm.functions.Function1

class OffsetAnimationLambda(
  @JvmField val host: SizeTransitionHost,
  @JvmField val pixels: Long,
  @JvmField val variant: Byte,
) : ArityLambda(1), Function1<Any?, Any?> {
  override fun invoke(span: Any?): Any? {
    var size = 0L
    var fromSize = this.pixels
    when (this.variant.toInt()) {
      0 -> {
        val segment = span as StateSegment
        if (segment.initialState() == this.host.transition.currentState()) {
          // The sentinel packed value means no last size was recorded, so the constructor's pixels
          // value stays as the start size.
          if (!PackedSize.equalsPacked(this.host.lastSize, -9223372034707292160L)) {
            fromSize = this.host.lastSize
          }
        } else {
          val `object` = this.host.transition.sizeStates.get(segment.initialState()) as ObservableValue?
          if (`object` != null) {
            fromSize = (`object`.getValue() as PackedSize).packed
          } else {
            fromSize = 0L
          }
        }
        val object2 = this.host.transition.sizeStates.get(segment.targetState()) as ObservableValue?
        if (object2 != null) {
          size = (object2.getValue() as PackedSize).packed
        }
        val factory = this.host.specState.getValue() as SizeSpecFactory?
        if (factory != null) {
          val spec = factory.create.invoke(PackedSize.box(fromSize), PackedSize.box(size)) as SizeAnimationSpec?
          if (spec != null) {
            return spec
          }
        }
        // Falls back to a spring spec when no factory is set or the factory returns null.
        return AnimationSpecs.springOf(0.0f, 400.0f, null, 5)
      }
      else -> {
        if (span == this.host.transition.currentState()) {
          if (PackedSize.equalsPacked(this.host.lastSize, -9223372034707292160L)) {
            size = fromSize
          } else {
            size = this.host.lastSize
          }
        } else {
          val `object` = this.host.transition.sizeStates.get(span) as ObservableValue?
          if (`object` != null) {
            size = (`object`.getValue() as PackedSize).packed
          }
        }
        return PackedSize.box(size)
      }
    }
  }
}
