/*
 * Builds the Modifier chain for one component and passes it, with the component's
 * condition-filtered items, to ComponentRenderer.render. The caller sets the public fields before
 * invoke runs. invoke receives the incoming Modifier, the Composer and a change bitmask, reads
 * caseId for the component's properties and reads node for its item list. The chain is built in a
 * fixed order: snapshot capture, visibility, padding and minimum size, width and height,
 * visibility and disappear tracking, size variables, focus, identifier, transform, alpha and
 * border, clipping, action, background, property modifiers and capture specs. Compose applies
 * modifiers in chain order, so moving a step changes what the later steps measure, draw or react
 * to.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * The fields are plain mutable state, read once per invoke. caseId and node are dereferenced with
 * !!, so invoke throws NullPointerException if either is still null when it runs.
 */
class NodeRenderer : usm {
    /**
     * Supplies, through getProperties, the padding, focus, border, size, actions, transform and
     * alpha used below. Its concrete type (RatioComponent, MediaRatioComponent, IdlessComponent,
     * InteractiveComponent or the focus-exempt types) selects several branches.
     */
    @JvmField var caseId: Component? = null
    /**
     * Source of the item list. Each item is cast to ConditionalItem and kept only when its
     * condition evaluates to true.
     */
    @JvmField var node: ComponentProperties? = null
    /**
     * Attached through ActionModifiers.onAction near the end of the chain. When it is non-null it
     * also sends the component down the focus-properties branch instead of the plain focusable
     * one.
     */
    @JvmField var capturedSecond: ComponentAction? = null
    /**
     * When true, the padding spec from the properties is resolved and applied. When false, padding
     * stays null, so no padding modifier is added and PaddingMath.innerSize receives null.
     */
    @JvmField var capturedThird: Boolean = false
    /**
     * Any value other than VISIBLE adds abt.b to the modifier and forces alpha to 0. Only VISIBLE
     * allows the animated alpha-and-border branch.
     */
    @JvmField var visibility: NodeVisibility? = null
    /**
     * Adds kpa0.d with 1f after the width limits, but only in the FillSize width case of the
     * general branch.
     */
    @JvmField var fillWidth: Boolean = false
    /**
     * Adds kpa0.c with 1f in the FillSize height case, and is passed to aspectRatioSize in the
     * ratio branch.
     */
    @JvmField var fillHeight: Boolean = false
    /**
     * Passed, with the resolved padding, to PaddingMath.innerSize to get maxWidth; offsetY does
     * the same for maxHeight. A NaN result means no upper bound is added.
     */
    @JvmField var offsetX: Float = 0f
    @JvmField var offsetY: Float = 0f
    /**
     * Horizontal alignment used only in the ratio branch, and only when the component has no
     * horizontal alignment expression.
     */
    @JvmField var shape: sa2? = null
    /**
     * Vertical counterpart of shape, likewise used only in the ratio branch when no vertical
     * alignment expression exists.
     */
    @JvmField var alignment: j46? = null
    /**
     * Enables the minimum-size step for a FillSize width or height; without it that step is
     * skipped.
     */
    @JvmField var hasLayout: Boolean = false
    /**
     * When true, qeg0.a is applied after the alpha and border steps and before the action and
     * background.
     */
    @JvmField var clipped: Boolean = false

    /**
     * Arguments arrive untyped and are cast: o to Modifier, o1 to Composer and o2 to Int, so a
     * wrong type throws ClassCastException. Every path returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Shape used for a border whenever ShapeResolver.resolveShape returns null.
        val defaultShape = fn5.n
        val caseId = this.caseId
        val node = this.node
        val action = this.capturedSecond
        var modifier = o as Modifier
        val composer = o1 as Composer
        var changed = o2 as Int
        // When bits 1 and 2 (mask 6) are both clear, the modifier check is folded in: 4 if
        // f(modifier) returns true, otherwise 2.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as b0n).f(modifier)) 4 else 2
        }
        // Worked example: changed = 2 gives 2 and 0x13 = 2, which differs from 18, so shouldRender
        // is true. changed = 18 gives 18, so shouldRender is false. The R call combines this flag
        // with bit 0 to decide whether the body runs; otherwise U is called.
        val shouldRender = (changed and 0x13) != 18
        val composerImpl = composer as b0n
        if (composerImpl.R(changed and 1, shouldRender)) {
            // Items whose condition evaluates to true
            val items = node!!.getItems()
            var visibleItems: List<*>?
            if (items == null) {
                composerImpl.a0(-1460638011)
                composerImpl.q(false)
                visibleItems = null
            } else {
                composerImpl.a0(-1460638010)
                val filtered = ArrayList<Any?>()
                visibleItems = filtered
                // Each item is cast to ConditionalItem, so any other type throws
                // ClassCastException. Its condition is evaluated as a Boolean, and kept items stay
                // in their original order.
                for (item in items as Iterable<*>) {
                    if (ExpressionEvaluator.evaluate(
                            (item as ConditionalItem).condition,
                            dp50.a(Boolean::class.javaObjectType),
                            composerImpl,
                            0
                        ) as Boolean
                    ) {
                        filtered.add(item)
                    }
                }
                composerImpl.q(false)
            }
            if (visibleItems == null) {
                visibleItems = dhj.a
            }
            // verticalAlignment starts at xy9.l and may be replaced by the evaluated vertical
            // alignment in the general size branch. horizontalAlignment xy9.o is the fallback when
            // no horizontal expression exists there.
            var verticalAlignment = xy9.l
            val horizontalAlignment = xy9.o
            val properties = caseId!!.getProperties()
            val padding: afz?
            if (capturedThird) {
                composerImpl.a0(-739774540)
                val paddingSpec = properties.getPaddingSpec()
                if (paddingSpec == null) {
                    composerImpl.a0(-739774541)
                    composerImpl.q(false)
                    padding = null
                } else {
                    composerImpl.a0(945967630)
                    padding = PaddingResolver.resolve(paddingSpec, composerImpl, 0)
                    composerImpl.q(false)
                }
                composerImpl.q(false)
            } else {
                composerImpl.a0(-739754050)
                composerImpl.q(false)
                padding = null
            }
            composerImpl.a0(-746693676)
            // Whether the properties have a focus spec decides whether the focus flag exists at
            // all. Without a spec, focusState stays null and none of the focus listeners below are
            // wired.
            val focusSpec = properties.getFocus()
            val empty = hra.a
            // Remembered flag telling whether the component currently has focus
            val focusState: tgc0?
            if (focusSpec == null) {
                composerImpl.q(false)
                focusState = null
            } else {
                // The value read by O is compared with hra.a. On a match, a new object from
                // androidx.compose.runtime.a.i(false) is built and passed to k0. The same read,
                // compare and store pattern recurs for every callback below: an object is rebuilt
                // only when its key checks report a change or the read value equals hra.a.
                var remembered = composerImpl.O()
                if (remembered === empty) {
                    remembered = androidx.compose.runtime.a.i(false)
                    composerImpl.k0(remembered)
                }
                focusState = remembered as oqw
                composerImpl.q(false)
            }
            // focused is false whenever there is no focus spec. So the focus border and focus
            // background below take effect only while the flag's value is true.
            val focused = focusState != null && focusState.value as Boolean
            val focusSpec2 = properties.getFocus()
            // The focus spec's border replaces properties.getBorder() only when focused and nhq.r0
            // returns false for it. The focus background replaces properties.background only when
            // focused and it is a non-empty collection. In every other case the unfocused values
            // are used.
            val border = focusSpec2?.border
                ?.takeIf { focused && !nhq.r0(it) }
                ?: properties.getBorder()
            val background = focusSpec2?.background
                ?.takeIf { focused && !(it as Collection<*>).isEmpty() }
                ?: properties.background
            composerImpl.a0(946022371)
            composerImpl.a0(946011502)
            composerImpl.a0(946007986)
            composerImpl.a0(946003740)
            composerImpl.a0(945984176)
            // Snapshot capture runs only if the component has an id, LocalSnapshotsDisabled reads
            // false, and the snapshot registry's requestedIds set contains that id. A null id is
            // treated the same as disabled.
            val nodeId = properties.id
            composerImpl.a0(486715227)
            val snapshotsDisabled: Boolean
            if (nodeId == null) {
                composerImpl.a0(-76198710)
                composerImpl.q(false)
                snapshotsDisabled = true
            } else {
                composerImpl.a0(-418098974)
                snapshotsDisabled = composerImpl.j(SnapshotLocals.LocalSnapshotsDisabled) as Boolean
                composerImpl.q(false)
            }
            if (snapshotsDisabled) {
                composerImpl.q(false)
            } else {
                val snapshotRegistry =
                    (composerImpl.j(RendererEnvironmentLocals.LocalRendererEnvironment) as RendererEnvironment)
                        .services.getSnapshotRegistry()
                // When the id is not requested, no capture modifiers are added and the incoming
                // modifier passes through unchanged.
                if (!((snapshotRegistry.requestedIds as fpe).value as Set<*>).contains(nodeId)) {
                    composerImpl.q(false)
                } else {
                    val graphicsContext = composerImpl.j(pua.g) as nqn
                    // The layer holder is built once and reused. It stores the graphics context
                    // read from pua.g and the layer returned by that context's b call. The layer
                    // is then a key for the snapshot object below.
                    var layerHolder = composerImpl.O()
                    if (layerHolder === empty) {
                        val holder = oqn()
                        layerHolder = holder
                        holder.a = graphicsContext
                        holder.b = graphicsContext.b()
                        vsw.a()
                        composerImpl.k0(layerHolder)
                    }
                    val layer = (layerHolder as oqn).b
                    val view = composerImpl.j(AndroidCompositionLocals_androidKt.f) as View
                    // A new ComponentSnapshot is built whenever the id, layer or view reports a
                    // change, so a different id or host view never reuses an old snapshot. Its
                    // result starts as null and ready starts as false.
                    val snapshotKeysChanged =
                        composerImpl.f(nodeId) or composerImpl.f(layer) or composerImpl.f(view)
                    var snapshotHolder = composerImpl.O()
                    if (snapshotKeysChanged || snapshotHolder === empty) {
                        val created = ComponentSnapshot()
                        snapshotHolder = created
                        created.id = nodeId
                        created.layer = layer
                        created.view = view
                        created.result = androidx.compose.runtime.a.i(null)
                        created.ready = androidx.compose.runtime.a.h(false, ckx.b)
                        vsw.a()
                        composerImpl.k0(snapshotHolder)
                    }
                    val snapshot = snapshotHolder as ComponentSnapshot
                    // The bz6(5) registration captures the registry and the snapshot and is passed
                    // with the snapshot to nhq.c. It is rebuilt when either of them changes.
                    val registryChanged = composerImpl.f(snapshotRegistry) or composerImpl.h(snapshot)
                    var registration = composerImpl.O()
                    if (registryChanged || registration === empty) {
                        val effect = bz6(5)
                        registration = effect
                        effect.b = snapshotRegistry
                        effect.c = snapshot
                        vsw.a()
                        composerImpl.k0(registration)
                    }
                    nhq.c(snapshot, registration as Function1<*, *>, composerImpl)
                    val snapshotChanged = composerImpl.h(snapshot)
                    var onPositioned = composerImpl.O()
                    // The gb7(0) callback, which captures the snapshot, is attached through tjd.W.
                    // The bz6(6) callback, which captures the layer and snapshot, is attached
                    // through m3e.v. Both wrap the incoming modifier first, so in the chain they
                    // come before visibility, padding, sizing and every later step.
                    if (snapshotChanged || onPositioned === empty) {
                        val callback = gb7(0)
                        onPositioned = callback
                        callback.b = snapshot
                        vsw.a()
                        composerImpl.k0(onPositioned)
                    }
                    val positionedModifier = tjd.W(modifier, onPositioned as Function1<*, *>)
                    val drawKeysChanged = composerImpl.h(layer) or composerImpl.h(snapshot)
                    var onDraw = composerImpl.O()
                    if (drawKeysChanged || onDraw === empty) {
                        val callback = bz6(6)
                        onDraw = callback
                        callback.b = layer
                        callback.c = snapshot
                        vsw.a()
                        composerImpl.k0(onDraw)
                    }
                    modifier = m3e.v(positionedModifier, onDraw as Function1<*, *>)
                    composerImpl.q(false)
                }
            }
            // Non-VISIBLE states add abt.b here; the same condition also sets alpha to 0 further
            // down.
            if (visibility != NodeVisibility.VISIBLE) {
                modifier = modifier.O(abt.b)
            }
            // Padding is applied before sizing, so the size limits below are added after the
            // padding in the chain.
            if (padding != null) {
                modifier = cdr.P(modifier, padding)
            }
            // Width counts for the minimum size when it is FillSize. Height counts only when it is
            // FillSize and no aspect ratio resolves; for example, a FillSize height with a ratio
            // of 1.5 leaves hasFillHeight false.
            if (hasLayout) {
                composerImpl.a0(529774017)
                val hasFillWidth = properties.width is FillSize
                val hasFillHeight: Boolean
                if (properties.height is FillSize) {
                    composerImpl.a0(-1988272317)
                    hasFillHeight = AspectRatioResolver.resolveAspectRatio(properties, composerImpl) == null
                    composerImpl.q(false)
                } else {
                    composerImpl.a0(-1506898446)
                    composerImpl.q(false)
                    hasFillHeight = false
                }
                // With neither fill axis nothing is added. Otherwise bc4.H receives uqi.a(0f) for
                // each fill axis and null for the other, and the result is rebuilt only when
                // either flag changes.
                if (!hasFillWidth && !hasFillHeight) {
                    composerImpl.q(false)
                } else {
                    val fillKeysChanged = composerImpl.g(hasFillWidth) or composerImpl.g(hasFillHeight)
                    var minSize = composerImpl.O()
                    if (fillKeysChanged || minSize === empty) {
                        minSize = bc4.H(
                            if (hasFillWidth) uqi.a(0f) else null,
                            if (hasFillHeight) uqi.a(0f) else null
                        )
                        composerImpl.k0(minSize)
                    }
                    modifier = modifier.O(minSize as Modifier)
                    composerImpl.q(false)
                }
            }
            composerImpl.q(false)
            // The inner limits come from offsetX and offsetY after padding. A NaN result means the
            // FillSize branches add no upper bound.
            val maxWidth = PaddingMath.innerSize(offsetX, padding, true)
            val maxHeight = PaddingMath.innerSize(offsetY, padding, false)
            composerImpl.a0(-991532834)
            val sizeProperties = caseId.getProperties()
            // The aspect ratio decides three things below: which branch is taken, whether rln.i is
            // applied, and whether height is read at all.
            val aspectRatio = AspectRatioResolver.resolveAspectRatio(sizeProperties, composerImpl)
            val horizontalExpression = sizeProperties.getHorizontalAlignment()
            val horizontalValue: HorizontalAlignmentValue?
            if (horizontalExpression == null) {
                composerImpl.a0(2030895700)
                composerImpl.q(false)
                horizontalValue = null
            } else {
                composerImpl.a0(619702093)
                horizontalValue = ExpressionEvaluator.evaluate(
                    horizontalExpression,
                    dp50.a(HorizontalAlignmentValue::class.java),
                    composerImpl,
                    0
                ) as HorizontalAlignmentValue?
                composerImpl.q(false)
            }
            val width = sizeProperties.width
            var sizedModifier: Modifier
            // The ratio branch is taken only when the component is a RatioComponent or
            // MediaRatioComponent, an aspect ratio resolves, and width is WrapSize. Any other
            // combination uses the general width and height handling here; for example, a
            // RatioComponent with a FixedSize width goes this way.
            if (caseId !is RatioComponent && caseId !is MediaRatioComponent || aspectRatio == null || width !is WrapSize) {
                composerImpl.a0(2031974532)
                composerImpl.q(false)
                val horizontal: sa2 =
                    if (horizontalValue != null) AlignmentMapper.toHorizontal(horizontalValue) else horizontalAlignment
                // For a FillSize width, the min and max limits are applied first. Then an upper
                // bound of maxWidth is added when it is a number, and finally kpa0.d with 1f when
                // fillWidth is set.
                if (width is FillSize) {
                    composerImpl.a0(-1195567379)
                    val limits = width.value
                    sizedModifier = SizeModifiers.sizeLimits(modifier, limits.min, limits.max, true, composerImpl)
                    if (!maxWidth.isNaN()) {
                        sizedModifier = kpa0.s(sizedModifier, 0f, maxWidth, 1)
                    }
                    if (fillWidth) {
                        sizedModifier = kpa0.d(sizedModifier, 1f)
                    }
                    composerImpl.q(false)
                } else if (width is WrapSize) {
                    composerImpl.a0(-1195562997)
                    val limits = width.value
                    sizedModifier = SizeModifiers.sizeLimits(
                        SizeModifiers.wrapWidth(modifier, limits, horizontalValue, composerImpl),
                        limits.min,
                        limits.max,
                        true,
                        composerImpl
                    )
                    composerImpl.q(false)
                } else {
                    // Width must be FillSize, WrapSize or FixedSize; any other type throws the
                    // value returned by fe70.j. For FixedSize, the modifier is aligned with the
                    // resolved horizontal alignment, and the width comes from amount and unit
                    // converted by DimensionResolver.resolveDp.
                    if (width !is FixedSize) {
                        throw fe70.j(-1195575287, composerImpl, false)
                    }
                    composerImpl.a0(-1195557716)
                    val wrapped = kpa0.x(modifier, horizontal, true)
                    val fixed = width.value
                    sizedModifier = kpa0.l(wrapped, DimensionResolver.resolveDp(fixed.amount, fixed.unit, composerImpl))
                    composerImpl.q(false)
                }
                // With an aspect ratio, rln.i applies it and height is never read, so the height
                // settings have no effect on such components.
                if (aspectRatio != null) {
                    sizedModifier = rln.i(aspectRatio, sizedModifier, false)
                }
                if (aspectRatio == null) {
                    val height = sizeProperties.height
                    val verticalExpression = sizeProperties.getVerticalAlignment()
                    val verticalValue: VerticalAlignmentValue?
                    if (verticalExpression == null) {
                        composerImpl.a0(1802276429)
                        composerImpl.q(false)
                        verticalValue = null
                    } else {
                        composerImpl.a0(-1327335372)
                        verticalValue = ExpressionEvaluator.evaluate(
                            verticalExpression,
                            dp50.a(VerticalAlignmentValue::class.java),
                            composerImpl,
                            0
                        ) as VerticalAlignmentValue?
                        composerImpl.q(false)
                    }
                    // The evaluated vertical alignment replaces the xy9.l default only in this
                    // branch. It is used by the WrapSize and FixedSize height cases.
                    if (verticalValue != null) {
                        verticalAlignment = AlignmentMapper.toVertical(verticalValue)
                    }
                    // A FillSize height mirrors a FillSize width: limits first, then maxHeight
                    // when it is a number, then kpa0.c with 1f when fillHeight is set.
                    if (height is FillSize) {
                        composerImpl.a0(-835752113)
                        val limits = height.value
                        sizedModifier = SizeModifiers.sizeLimits(sizedModifier, limits.min, limits.max, false, composerImpl)
                        if (!maxHeight.isNaN()) {
                            sizedModifier = kpa0.g(sizedModifier, 0f, maxHeight, 1)
                        }
                        if (fillHeight) {
                            sizedModifier = kpa0.c(sizedModifier, 1f)
                        }
                        composerImpl.q(false)
                    } else if (height is WrapSize) {
                        composerImpl.a0(-138425669)
                        val limits = height.value
                        // The bounded expression is optional. kpa0.t receives bounded != true, so
                        // a null or false result passes true, and only an explicit true passes
                        // false.
                        val boundedExpression = limits.bounded
                        val bounded: Boolean?
                        if (boundedExpression == null) {
                            composerImpl.a0(-138373745)
                            composerImpl.q(false)
                            bounded = null
                        } else {
                            composerImpl.a0(-835747662)
                            bounded = ExpressionEvaluator.evaluate(
                                boundedExpression,
                                dp50.a(Boolean::class.javaObjectType),
                                composerImpl,
                                0
                            ) as Boolean
                            composerImpl.q(false)
                        }
                        sizedModifier = SizeModifiers.sizeLimits(
                            kpa0.t(sizedModifier, verticalAlignment, bounded != true),
                            limits.min,
                            limits.max,
                            false,
                            composerImpl
                        )
                        composerImpl.q(false)
                    } else {
                        // Height accepts the same three types as width; any other type throws.
                        if (height !is FixedSize) {
                            throw fe70.j(-835760043, composerImpl, false)
                        }
                        composerImpl.a0(-835738225)
                        val wrapped = kpa0.t(sizedModifier, verticalAlignment, true)
                        val fixed = height.value
                        sizedModifier = kpa0.h(wrapped, DimensionResolver.resolveDp(fixed.amount, fixed.unit, composerImpl))
                        composerImpl.q(false)
                    }
                }
                composerImpl.q(false)
            } else {
                // In the ratio branch, width is WrapSize and aspectRatio is non-null by the branch
                // condition, so the cast and !! cannot fail. The alignments fall back to the shape
                // and alignment fields rather than to the xy9 defaults. aspectRatioSize receives
                // the height, fillHeight, maxHeight and whether the component is a
                // MediaRatioComponent.
                composerImpl.a0(2031095217)
                val limits = (width as WrapSize).value
                val wrapped = SizeModifiers.wrapWidth(modifier, limits, horizontalValue, composerImpl)
                val ratio: Float = aspectRatio!!
                val height = sizeProperties.height
                val horizontal: sa2? =
                    if (horizontalValue != null) AlignmentMapper.toHorizontal(horizontalValue) else shape
                val verticalExpression = sizeProperties.getVerticalAlignment()
                val verticalValue: VerticalAlignmentValue?
                if (verticalExpression == null) {
                    composerImpl.a0(2031417492)
                    composerImpl.q(false)
                    verticalValue = null
                } else {
                    composerImpl.a0(619718925)
                    verticalValue = ExpressionEvaluator.evaluate(
                        verticalExpression,
                        dp50.a(VerticalAlignmentValue::class.java),
                        composerImpl,
                        0
                    ) as VerticalAlignmentValue?
                    composerImpl.q(false)
                }
                sizedModifier = SizeModifiers.sizeLimits(
                    ComponentModifiers.aspectRatioSize(
                        wrapped,
                        ratio,
                        height,
                        AlignmentMapper.combine(
                            horizontal,
                            if (verticalValue != null) AlignmentMapper.toVertical(verticalValue) else alignment
                        ),
                        fillHeight,
                        maxHeight,
                        caseId is MediaRatioComponent,
                        composerImpl
                    ),
                    limits.min,
                    limits.max,
                    true,
                    composerImpl
                )
                composerImpl.q(false)
                composerImpl.q(false)
            }
            // The list form wins: if getVisibilityActions returns a list, even an empty one, the
            // single getVisibilityAction is ignored. Only a null list falls back to the single
            // action wrapped in a list, and after that to dhj.a.
            val visibilityActions: List<*> = properties.getVisibilityActions()
                ?: (properties.getVisibilityAction()?.let { listOf(it) } ?: dhj.a)
            composerImpl.a0(225036140)
            // The dispatcher and action scope are read only when there are visibility actions to
            // track.
            if (visibilityActions.isEmpty()) {
                composerImpl.q(false)
            } else {
                val dispatcher =
                    (composerImpl.j(RendererEnvironmentLocals.LocalRendererEnvironment) as RendererEnvironment)
                        .getActionDispatcher()
                val actionScope = (composerImpl.j(RenderScopeLocals.LocalRenderScope) as RenderScope).getActionScope()
                composerImpl.a0(1511376763)
                val enabledActions = ArrayList<Any?>()
                // Only actions that pass the ActionConditions.isEnabled check get a tracker;
                // disabled ones are dropped for this pass.
                for (visibilityAction in visibilityActions) {
                    if (ActionConditions.isEnabled(visibilityAction as VisibilityAction, composerImpl)) {
                        enabledActions.add(visibilityAction)
                    }
                }
                composerImpl.q(false)
                val size = enabledActions.size
                var index = 0
                while (index < size) {
                    val visibilityAction = enabledActions[index] as VisibilityAction
                    // The index advances before evaluation. The threshold is visibilityPercentage
                    // evaluated as a Long and divided by 100, so 50 gives 0.5f and 100 gives 1.0f.
                    index++
                    val fraction = (ExpressionEvaluator.evaluate(
                        visibilityAction.visibilityPercentage,
                        dp50.a(Long::class.javaObjectType),
                        composerImpl,
                        0
                    ) as Number).toFloat() / 100.0f
                    // The ds90(23) handler captures the dispatcher, action scope and action, and
                    // is rebuilt when any of them changes. Each enabled action adds its own
                    // trackVisibility modifier, so the trackers stack in list order.
                    val actionKeysChanged =
                        composerImpl.h(dispatcher) or composerImpl.h(actionScope) or composerImpl.h(visibilityAction)
                    var handler = composerImpl.O()
                    if (actionKeysChanged || handler === empty) {
                        val callback = ds90(23)
                        handler = callback
                        callback.b = dispatcher
                        callback.c = actionScope
                        callback.d = visibilityAction
                        vsw.a()
                        composerImpl.k0(handler)
                    }
                    sizedModifier = VisibilityModifiers.trackVisibility(
                        sizedModifier,
                        fraction,
                        handler as Function1<*, *>,
                        composerImpl
                    )
                }
                composerImpl.q(false)
            }
            // Disappear actions go through the same enabled filter, percentage threshold and
            // handler steps as visibility actions, with handlers built from ds90(24). Unlike
            // visibility actions they have no single-action fallback, and the dispatcher and scope
            // are read even when the list is empty.
            val disappearActions = properties.getDisappearActions()
            val disappearList: List<*> = disappearActions ?: dhj.a
            val dispatcher =
                (composerImpl.j(RendererEnvironmentLocals.LocalRendererEnvironment) as RendererEnvironment)
                    .getActionDispatcher()
            val actionScope = (composerImpl.j(RenderScopeLocals.LocalRenderScope) as RenderScope).getActionScope()
            composerImpl.a0(-1543726942)
            composerImpl.a0(-1543729126)
            val enabledDisappearActions = ArrayList<Any?>()
            for (disappearAction in disappearList) {
                if (ActionConditions.isEnabled(disappearAction as DisappearAction, composerImpl)) {
                    enabledDisappearActions.add(disappearAction)
                }
            }
            composerImpl.q(false)
            val disappearCount = enabledDisappearActions.size
            var disappearIndex = 0
            while (disappearIndex < disappearCount) {
                val disappearAction = enabledDisappearActions[disappearIndex] as DisappearAction
                disappearIndex++
                val fraction = (ExpressionEvaluator.evaluate(
                    disappearAction.visibilityPercentage,
                    dp50.a(Long::class.javaObjectType),
                    composerImpl,
                    0
                ) as Number).toFloat() / 100.0f
                val actionKeysChanged =
                    composerImpl.h(dispatcher) or composerImpl.h(actionScope) or composerImpl.h(disappearAction)
                var handler = composerImpl.O()
                if (actionKeysChanged || handler === empty) {
                    val callback = ds90(24)
                    handler = callback
                    callback.b = dispatcher
                    callback.c = actionScope
                    callback.d = disappearAction
                    vsw.a()
                    composerImpl.k0(handler)
                }
                sizedModifier = VisibilityModifiers.trackVisibility(
                    sizedModifier,
                    fraction,
                    handler as Function1<*, *>,
                    composerImpl
                )
            }
            composerImpl.q(false)
            // At least one of the two variable names must be non-empty. Otherwise a warning is
            // reported and no size modifier is added.
            val sizeVariables = properties.getSizeVariables()
            if (sizeVariables != null) {
                composerImpl.a0(-1413306601)
                val widthName = sizeVariables.widthVariableName
                val heightName = sizeVariables.heightVariableName
                if (!widthName.isNullOrEmpty() || !heightName.isNullOrEmpty()) {
                    composerImpl.a0(-252161813)
                    composerImpl.q(false)
                    // Each variable is looked up by name in the variable scope and rebuilt when
                    // its name or the scope changes. A null name yields a null variable, so only
                    // one axis may be reported.
                    val variables =
                        (composerImpl.j(RendererEnvironmentLocals.LocalRendererEnvironment) as RendererEnvironment)
                            .services.getVariableRepository()
                    val variableScope =
                        (composerImpl.j(RenderScopeLocals.LocalRenderScope) as RenderScope).getVariableScope()
                    val widthKeysChanged = composerImpl.f(widthName) or composerImpl.f(variableScope)
                    var widthRemembered = composerImpl.O()
                    if (widthKeysChanged || widthRemembered === empty) {
                        val variable = if (widthName != null) {
                            variables.getVariable(widthName, variableScope)
                        } else null
                        composerImpl.k0(variable)
                        widthRemembered = variable
                    }
                    val widthVariable = widthRemembered as Variable?
                    val heightKeysChanged = composerImpl.f(heightName) or composerImpl.f(variableScope)
                    var heightRemembered = composerImpl.O()
                    if (heightKeysChanged || heightRemembered === empty) {
                        val variable = if (heightName != null) {
                            variables.getVariable(heightName, variableScope)
                        } else null
                        composerImpl.k0(variable)
                        heightRemembered = variable
                    }
                    val heightVariable = heightRemembered as Variable?
                    val variablesChanged = composerImpl.h(widthVariable) or composerImpl.h(heightVariable)
                    var disposer = composerImpl.O()
                    if (variablesChanged || disposer === empty) {
                        val effect = n8p(8)
                        disposer = effect
                        effect.b = widthVariable
                        effect.c = heightVariable
                        vsw.a()
                        composerImpl.k0(disposer)
                    }
                    nhq.b(widthVariable, heightVariable, disposer as Function1<*, *>, composerImpl)
                    // The lk2(3) callback captures both variables and the density read from pua.h,
                    // so a density change rebuilds it. It is attached through m3e.S after the
                    // visibility and disappear trackers.
                    val density = (composerImpl.j(pua.h) as aoe).density
                    val sizeKeysChanged =
                        composerImpl.f(widthVariable) or composerImpl.f(heightVariable) or composerImpl.c(density)
                    var onSized = composerImpl.O()
                    if (sizeKeysChanged || onSized === empty) {
                        val callback = lk2(3)
                        onSized = callback
                        callback.c = widthVariable
                        callback.b = density
                        callback.d = heightVariable
                        vsw.a()
                        composerImpl.k0(onSized)
                    }
                    sizedModifier = m3e.S(sizedModifier, onSized as Function1<*, *>)
                } else {
                    composerImpl.a0(-252266562)
                    Warnings.report("Neither width_variable_name nor height_variable_name found", composerImpl, 6)
                    composerImpl.q(false)
                }
                composerImpl.q(false)
            }
            composerImpl.q(false)
            // hasAction later decides between the focus-properties path and the plain focusable
            // path.
            val hasAction = action != null
            val focusSpec3 = caseId.getProperties().getFocus()
            // Next-focus ids are never applied; their presence only produces a warning.
            if (focusSpec3?.nextFocusIds != null) {
                composerImpl.a0(-1563823794)
                Warnings.report("focus.next_focus_ids not supported", composerImpl, 6)
                composerImpl.q(false)
            } else {
                composerImpl.a0(-1563761329)
                composerImpl.q(false)
            }
            var componentId = caseId.getProperties().id
            // An IdlessComponent drops its id. As a result no identified modifier is added, and
            // the focusable branch below is skipped for it.
            val isIdless = caseId is IdlessComponent
            if (isIdless) {
                componentId = null
            }
            composerImpl.a0(919394369)
            composerImpl.a0(1284183134)
            // Focus listening is wired only when a focus state exists, which means only for
            // components with a focus spec. yce(24) captures the state, the current spec and the
            // render scope. Its result, after androidx.compose.runtime.a.k, is held by the lu(16)
            // effect that is passed to nhq.c with the state. Separately, g61(18) wraps the raw
            // callback and is attached with b9a.K.
            if (focusState != null) {
                val currentFocusSpec = caseId.getProperties().getFocus()
                val renderScope = composerImpl.j(RenderScopeLocals.LocalRenderScope) as RenderScope
                val focusKeysChanged =
                    composerImpl.f(focusState) or composerImpl.h(currentFocusSpec) or composerImpl.h(renderScope)
                var onFocusChanged = composerImpl.O()
                if (focusKeysChanged || onFocusChanged === empty) {
                    val callback = yce(24)
                    onFocusChanged = callback
                    callback.b = focusState
                    callback.c = currentFocusSpec
                    callback.d = renderScope
                    vsw.a()
                    composerImpl.k0(onFocusChanged)
                }
                val focusCallback = onFocusChanged as Function1<*, *>
                val latestCallback = androidx.compose.runtime.a.k(focusCallback, composerImpl)
                val latestChanged = composerImpl.f(latestCallback)
                var focusEffect = composerImpl.O()
                if (latestChanged || focusEffect === empty) {
                    val effect = lu(16)
                    focusEffect = effect
                    effect.b = latestCallback
                    vsw.a()
                    composerImpl.k0(focusEffect)
                }
                nhq.c(focusState, focusEffect as Function1<*, *>, composerImpl)
                val callbackChanged = composerImpl.f(focusCallback)
                var focusListener = composerImpl.O()
                if (callbackChanged || focusListener === empty) {
                    val listener = g61(18)
                    focusListener = listener
                    listener.b = focusCallback
                    vsw.a()
                    composerImpl.k0(focusListener)
                }
                sizedModifier = b9a.K(sizedModifier, focusListener as Function1<*, *>)
            }
            composerImpl.q(false)
            // z8m.a is appended after the focus listener. The identified modifier follows only
            // when componentId is non-null.
            var finalModifier = sizedModifier.O(z8m.a)
            if (componentId == null) {
                composerImpl.a0(-1008953035)
            } else {
                composerImpl.a0(-1008952660)
                finalModifier = ComponentModifiers.identified(finalModifier, componentId, null, composerImpl, 0, 2)
            }
            composerImpl.q(false)
            composerImpl.q(false)
            // A component with neither an action nor the InteractiveComponent type gets eid.B(…,
            // false, 3) only when it has a focus spec, is not an IdlessComponent and is not one of
            // the two focus-exempt types; otherwise nothing is added. A component with an action
            // or of InteractiveComponent type instead gets the joj(29) callback, carrying the
            // possibly null focus spec, through jab.r.
            if (!hasAction && caseId !is InteractiveComponent) {
                if (focusSpec3 != null && !isIdless && caseId !is FocusExemptComponent && caseId !is FocusExemptGroupComponent) {
                    composerImpl.a0(919403070)
                    composerImpl.q(false)
                    finalModifier = eid.B(finalModifier, false, 3)
                } else {
                    composerImpl.a0(919401979)
                    composerImpl.q(false)
                }
            } else {
                composerImpl.a0(919399135)
                val specChanged = composerImpl.h(focusSpec3)
                var focusProperties = composerImpl.O()
                if (specChanged || focusProperties === empty) {
                    val callback = joj(29)
                    focusProperties = callback
                    callback.b = focusSpec3
                    vsw.a()
                    composerImpl.k0(focusProperties)
                }
                finalModifier = jab.r(finalModifier, focusProperties as Function1<*, *>)
                composerImpl.q(false)
            }
            val transform = properties.getTransform()
            // Rotation is evaluated with 0f passed as the default, and the pivots are resolved
            // separately. The lk2(7) callback holding all three is rebuilt when any of them
            // changes and is applied with n0g0.F.
            if (transform != null) {
                val rotation = ExpressionEvaluator.evaluateFloat(transform.rotation, 0f, composerImpl)
                val pivotX = TransformResolver.resolve(transform.pivotX, composerImpl)
                val pivotY = TransformResolver.resolve(transform.pivotY, composerImpl)
                val transformChanged = composerImpl.c(rotation) or composerImpl.f(pivotX) or composerImpl.f(pivotY)
                var layerBlock = composerImpl.O()
                if (transformChanged || layerBlock === empty) {
                    val callback = lk2(7)
                    layerBlock = callback
                    callback.b = rotation
                    callback.c = pivotX
                    callback.d = pivotY
                    vsw.a()
                    composerImpl.k0(layerBlock)
                }
                finalModifier = n0g0.F(finalModifier, layerBlock as Function1<*, *>)
            }
            composerImpl.q(false)
            composerImpl.a0(-172469165)
            val visible = NodeVisibility.VISIBLE
            val alpha: Float
            // Alpha comes from the properties only while the component is VISIBLE. Any other state
            // uses 0, which also suppresses the border in the static path below.
            if (visibility == visible) {
                composerImpl.a0(-1247824512)
                alpha = ExpressionEvaluator.evaluateAlpha(properties.getAlpha(), 0, composerImpl)
                composerImpl.q(false)
            } else {
                composerImpl.a0(-1247772835)
                composerImpl.q(false)
                alpha = 0f
            }
            // The animated path requires AnimatedProperties with a non-null animation and a
            // VISIBLE state. The animation state comes from the animation registry for these
            // properties.
            if (properties is AnimatedProperties && properties.animation != null && visibility == visible) {
                composerImpl.a0(-1247641953)
                val animationState =
                    (composerImpl.j(RendererEnvironmentLocals.LocalRendererEnvironment) as RendererEnvironment)
                        .services.getAnimationRegistry().stateFor(properties)
                composerImpl.a0(1760872505)
                // In the animated path, the border is drawn through a uh6 element that holds the
                // resolved shape and a bz6(1) draw callback. fe3(0) captures the animation state
                // and alpha and is handed to that callback. The static path below, in contrast,
                // multiplies the stroke width by alpha.
                if (border != null) {
                    val alphaKeysChanged = composerImpl.f(animationState) or composerImpl.c(alpha)
                    var alphaProvider = composerImpl.O()
                    if (alphaKeysChanged || alphaProvider === empty) {
                        val provider = fe3(0)
                        alphaProvider = provider
                        provider.c = animationState
                        provider.b = alpha
                        vsw.a()
                        composerImpl.k0(alphaProvider)
                    }
                    val currentAlpha = alphaProvider as Function0<*>
                    composerImpl.a0(1367770626)
                    if (ExpressionEvaluator.evaluate(
                            border.enabled,
                            dp50.a(Boolean::class.javaObjectType),
                            composerImpl,
                            0
                        ) as Boolean
                    ) {
                        val stroke = border.stroke
                        val borderStroke = BorderModifiers.stroke(
                            stroke,
                            BorderModifiers.strokeWidth(stroke, composerImpl),
                            composerImpl
                        )
                        val borderShape =
                            ShapeResolver.resolveShape(border.shape, border.cornerRadii, composerImpl) ?: defaultShape
                        val drawKeysChanged = composerImpl.f(borderStroke) or composerImpl.f(currentAlpha)
                        var onDrawBorder = composerImpl.O()
                        if (drawKeysChanged || onDrawBorder === empty) {
                            val callback = bz6(1)
                            onDrawBorder = callback
                            callback.b = borderStroke
                            callback.c = currentAlpha
                            vsw.a()
                            composerImpl.k0(onDrawBorder)
                        }
                        val drawBorder = onDrawBorder as Function1<*, *>
                        val element = uh6()
                        element.a = borderShape
                        element.b = drawBorder
                        vsw.a()
                        finalModifier = finalModifier.O(element)
                    }
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                // The fb(2) callback, keyed on the animation state and alpha, is applied with
                // n0g0.F after the border element. BorderModifiers.border is then added on top
                // when a border exists.
                val layerKeysChanged = composerImpl.f(animationState) or composerImpl.c(alpha)
                var layerBlock = composerImpl.O()
                if (layerKeysChanged || layerBlock === empty) {
                    val callback = fb(2)
                    layerBlock = callback
                    callback.c = animationState
                    callback.b = alpha
                    vsw.a()
                    composerImpl.k0(layerBlock)
                }
                finalModifier = n0g0.F(finalModifier, layerBlock as Function1<*, *>)
                if (border != null) {
                    finalModifier = BorderModifiers.border(finalModifier, border, composerImpl)
                }
                composerImpl.q(false)
            } else {
                composerImpl.a0(-1247257553)
                composerImpl.q(false)
                composerImpl.a0(1760881637)
                if (border != null) {
                    composerImpl.a0(-748287482)
                    // In the static path, the border is drawn only when alpha is above 0 and
                    // border.enabled evaluates to true. For example, a stroke width of 2f at alpha
                    // 0.5f draws at 1f; at alpha 0f, or with a zero stroke, nothing is added.
                    if (!(alpha <= 0f) && ExpressionEvaluator.evaluate(
                            border.enabled,
                            dp50.a(Boolean::class.javaObjectType),
                            composerImpl,
                            0
                        ) as Boolean
                    ) {
                        val stroke = border.stroke
                        val borderShape =
                            ShapeResolver.resolveShape(border.shape, border.cornerRadii, composerImpl) ?: defaultShape
                        composerImpl.a0(-1238697597)
                        // Border width fades together with the component
                        val strokeWidth = BorderModifiers.strokeWidth(stroke, composerImpl) * alpha
                        if (!(strokeWidth <= 0f)) {
                            finalModifier = ias.i(
                                finalModifier,
                                borderShape,
                                BorderModifiers.stroke(stroke, strokeWidth, composerImpl)
                            )
                        }
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                // nhq.k receives alpha only when alpha is below 1f, so fully opaque components
                // skip it. It is applied after the static border in the chain.
                if (alpha < 1f) {
                    finalModifier = nhq.k(finalModifier, alpha)
                }
                if (border != null) {
                    finalModifier = BorderModifiers.border(finalModifier, border, composerImpl)
                }
            }
            composerImpl.q(false)
            // Clipping comes after alpha and border, and before the action, background and
            // property modifiers.
            if (clipped) {
                finalModifier = qeg0.a(finalModifier, null, composerImpl, 0, 1)
            }
            composerImpl.q(false)
            // The action modifier is told whether a focus spec exists. The background is added
            // after it and uses the focused override when the focus flag was set.
            val actionModifier = if (action != null) {
                ActionModifiers.onAction(finalModifier, action, focusSpec2 != null, composerImpl)
            } else finalModifier
            composerImpl.q(false)
            val backgroundModifier = BackgroundModifiers.background(actionModifier, background, composerImpl)
            // When the component has an id, krb.m0 adds it to the chain before
            // PropertyModifiers.applyProperties runs.
            val tagId = properties.id
            var contentModifier = PropertyModifiers.applyProperties(
                if (tagId != null) krb.m0(backgroundModifier, tagId) else backgroundModifier,
                properties,
                composerImpl
            )
            val captureSpecs = properties.getCaptureSpecs()
            composerImpl.a0(-1116727036)
            // Each capture spec gets one CaptureSpecState, whose result starts from
            // androidx.compose.runtime.a.i(null). The list is rebuilt whenever captureSpecs
            // changes, so results held by the previous list's objects are not carried over. The
            // liv(5) registration is keyed on the list and the registry and is passed to nhq.c.
            // nn6(5) is attached last with tjd.W.
            if (captureSpecs != null && !captureSpecs.isEmpty()) {
                val snapshotRegistry =
                    (composerImpl.j(RendererEnvironmentLocals.LocalRendererEnvironment) as RendererEnvironment)
                        .services.getSnapshotRegistry()
                val specsChanged = composerImpl.f(captureSpecs)
                var specStates = composerImpl.O()
                if (specsChanged || specStates === empty) {
                    val created = ArrayList<Any?>(m1a.o(captureSpecs, 10))
                    specStates = created
                    for (spec in captureSpecs) {
                        val result = androidx.compose.runtime.a.i(null)
                        val state = CaptureSpecState()
                        state.spec = spec as CaptureSpec
                        state.result = result
                        vsw.a()
                        created.add(state)
                    }
                    composerImpl.k0(specStates)
                }
                val stateList = specStates as List<*>
                val registrationChanged = composerImpl.h(stateList) or composerImpl.f(snapshotRegistry)
                var registration = composerImpl.O()
                if (registrationChanged || registration === empty) {
                    val effect = liv(5)
                    registration = effect
                    effect.b = stateList
                    effect.c = snapshotRegistry
                    vsw.a()
                    composerImpl.k0(registration)
                }
                nhq.c(stateList, registration as Function1<*, *>, composerImpl)
                val statesChanged = composerImpl.h(stateList)
                var onPositioned = composerImpl.O()
                if (statesChanged || onPositioned === empty) {
                    val callback = nn6(5)
                    onPositioned = callback
                    callback.b = stateList
                    vsw.a()
                    composerImpl.k0(onPositioned)
                }
                contentModifier = tjd.W(contentModifier, onPositioned as Function1<*, *>)
            }
            composerImpl.q(false)
            // The renderer receives the filtered items, never null, and the fully built modifier;
            // nothing after this call changes the chain.
            ComponentRenderer.render(caseId, visibleItems, contentModifier, composerImpl, 0)
        } else {
            // When the R check fails, the body is skipped entirely and U is called instead, so no
            // modifier is built on this pass.
            composerImpl.U()
        }
        return Unit
    }
}
