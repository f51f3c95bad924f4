/*
 * Static helpers for views and Compose-style UI, a binary mesh parser, combinatorics, provider
 * loading and a backtracking text parser, all kept in the companion of an abstract class whose
 * instance side only reports a view's translation as its vertical offset. Touch helpers shift a
 * pointer event's MotionEvent into local coordinates, call a receiver, then put the event back.
 * The composable renderers call AppComposer directly, and each start of a restart, replace or
 * reusable-node group is closed by a matching end in the same order. Apart from Android's own
 * services, the only mutable state the helpers share is HandlerVolumeProvider.INSTANCES, a
 * per-stream cache read and filled under HandlerVolumeProvider.LOCK. The mesh parser,
 * countCombinations and matchInput are pure computations on their arguments.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.yandex.browser.useragent.UserAgentOverrideInfoObsolete
import java.util.Collections
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import java.util.concurrent.Executor
import java.util.zip.Inflater
import org.chromium.content_public.browser.UserAgentOverrideParams
import org.json.JSONObject

/**
 * Subclasses supply getClipBounds. The offset comes from the view alone, and the containing group
 * plays no part in it.
 */
abstract class UiHelpers5 : VerticalOffsetProvider {

    /**
     * The group argument is ignored. A view translated down by 12f reports 12f, whatever its
     * parent is.
     */
    override fun getVerticalOffset(view: View, group: ViewGroup): Float {
        return view.translationY
    }

    abstract fun getClipBounds(): Rect

    companion object {
        /**
         * An explicit integer takes priority over the mode and is clamped to 1..1000, so 0 becomes
         * 1 and 1500 becomes 1000. With no integer, a null mode gives null and each known mode
         * maps to its matching constant. Any other mode is logged as unexpected and also gives
         * null. resolveTextStyle uses this to turn a weight mode and a numeric weight into one
         * spec.
         */
        @JvmStatic
        fun mapSizeSpec(mode: SizeMode?, integer: Int?): SizeSpec? {
            if (integer != null) {
                return SizeSpec(integer.coerceIn(1, 1000))
            }
            return when (mode) {
                null -> null
                SizeMode.Fixed -> SizeSpec.FIXED
                SizeMode.Fill -> SizeSpec.FILL
                SizeMode.WrapContent -> SizeSpec.WRAP_CONTENT
                SizeMode.max -> SizeSpec.MAX
                else -> {
                    Logger3.unexpectedBranch()
                    null
                }
            }
        }

        /**
         * Passes cancel as false, so the receiver sees the event's own action, only moved by the
         * offset.
         */
        @JvmStatic
        fun dispatchPointerEvent(pointerEvent: PointerEventData, offset: Long, action: PointerEventAction) {
            dispatchOffsetEvent(pointerEvent, offset, action, false)
        }

        /**
         * Moves the event by minus the packed offset for the duration of the call, then moves it
         * back and restores the saved action. The same MotionEvent object is therefore left as it
         * was once the function returns, and the changed coordinates are seen only while the
         * function runs. A PointerEventData without a MotionEvent is reported through
         * invalidArgument and nothing is dispatched.
         */
        @JvmStatic
        fun dispatchOffsetEvent(
            pointerEvent: PointerEventData,
            offset: Long,
            function: Function1<MotionEvent, *>,
            cancel: Boolean
        ) {
            val event: MotionEvent? = pointerEvent.motionEvent()
            if (event != null) {
                // The action is saved before the optional cancel override so it can be written
                // back afterwards.
                val action = event.action
                if (cancel) {
                    // 3 is MotionEvent.ACTION_CANCEL, so in cancel mode the receiver sees a cancel
                    // at the moved position.
                    event.action = 3
                }
                // The offset packs x in the high 32 bits and y in the low 32 bits.
                val xBits = (offset shr 32).toInt()
                // Each half holds the raw float bits of one axis. If x is 10f and y is 20f, an
                // event at (110, 220) reaches the function at (100, 200).
                val yBits = (offset and 0xffffffffL).toInt()
                event.offsetLocation(-Float.fromBits(xBits), -Float.fromBits(yBits))
                function.invoke(event)
                // The reverse shift must follow the call. Without it, the caller's event would
                // keep the local coordinates.
                event.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits))
                event.action = action
                return
            }
            Logger3.invalidArgument("The PointerEvent receiver cannot have a null MotionEvent.")
        }

        /**
         * Builds a synthetic ACTION_CANCEL at (0, 0) whose down time and event time are both
         * eventTime, with no meta state and source 0. The event is recycled right after the
         * callback returns, so the callback can use it only during the call.
         */
        @JvmStatic
        fun sendCancelEvent(eventTime: Long, callback: CancelEventAction) {
            val event: MotionEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0f, 0f, 0)
            event.source = 0
            callback.invoke(event)
            event.recycle()
        }

        /**
         * Same as dispatchOffsetEvent with cancel set, so the receiver gets an ACTION_CANCEL at
         * the shifted location. The event's original action is restored afterwards.
         */
        @JvmStatic
        fun dispatchCancelOffsetEvent(pointerEvent: PointerEventData, offset: Long, callback: CancelEventAction) {
            dispatchOffsetEvent(pointerEvent, offset, callback, true)
        }

        /**
         * Returns params only when the stored user agent contains both literal tokens as separate
         * words. The string is split on spaces and slashes, so "Name/1.0" counts as the word
         * "Name". A null input, an empty user agent, or a missing token each give null.
         */
        @JvmStatic
        fun createSearchUserAgentOverride(obsolete: UserAgentOverrideInfoObsolete?): UserAgentOverrideParams? {
            var params: UserAgentOverrideParams? = null
            if (obsolete != null) {
                val userAgent = obsolete.userAgent
                // An empty user agent is turned into null so that it fails the token check below.
                val value: String? = if (userAgent.isEmpty()) null else userAgent
                if (value != null && value.split(" ", "/")
                        .containsAll(listOf("YandexSearch", "YandexSearchWebView"))
                ) {
                    // The list passed to the params always holds the same two tokens, in the order
                    // they were checked.
                    val list = ArrayList<String>()
                    list.add("YandexSearch")
                    list.add("YandexSearchWebView")
                    params = UserAgentOverrideParams(2, list)
                }
            }
            return params
        }

        /**
         * Empty and pending states carry no payload, while ready and updating states both expose
         * one. A null state matches none of the type checks, so it is logged as an unexpected
         * branch before null is returned, just like an unknown state subtype.
         */
        @JvmStatic
        fun getFirstPayload(state: ContentState?): ContentPayload? {
            if (state is EmptyContentState || state is PendingContentState) {
                return null
            }
            if (state is ReadyContentState) {
                return state.payload
            }
            if (state is UpdatingContentState) {
                return state.payload
            }
            Logger3.unexpectedBranch()
            return null
        }

        /**
         * Both callbacks hold the same source, and only the mapped one also holds the mapper. The
         * poster and the binding refer to each other, and the poster owns a Handler on the main
         * looper, so anything it posts runs on the UI thread. The binding is filled in completely
         * before it is returned.
         */
        @JvmStatic
        fun createMainThreadBinding(source: BindingSource, mapper: Function1<Any?, Any?>): MainThreadBinding {
            val mappedCallback = MappedCallback(4)
            mappedCallback.mapper = mapper
            mappedCallback.source = source
            Logger6.onAllocated()
            val sourceCallback = SourceCallback(2)
            sourceCallback.source = source
            Logger6.onAllocated()
            val binding = MainThreadBinding()
            binding.sourceCallback = sourceCallback
            binding.mappedCallback = mappedCallback
            val poster = MainThreadPoster(1)
            poster.binding = binding
            val mainLooper = Looper.getMainLooper()
            poster.handler = Handler(mainLooper)
            Logger6.onAllocated()
            binding.poster = poster
            Logger6.onAllocated()
            return binding
        }

        /**
         * Draws a full-width toggle row: a toggleable box wrapping a row that holds an icon or
         * spacer, a weighted column with the title and optional subtitle, and a switch. If neither
         * input changed, the body is skipped. The restart lambda captures item, callback and
         * modifier, so a recomposition rebuilds the row from those three values.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun renderToggleRow(
            item: ToggleItem,
            onCheckedChange: Function2<Any?, Any?, Any?>,
            modifier: Modifier,
            composer: Composer,
            changedFlags: Int
        ) {
            val subtitleRes = item.subtitleRes
            val iconRes = item.iconRes
            val impl = composer as AppComposer
            impl.startRestartGroup(-1276186676)
            // Each input adds one change bit: 4 when the item changed and 2 when it did not, 32
            // when the callback changed and 16 when it did not. These are added to the flags the
            // caller passed in.
            val dirty = changedFlags or (if (impl.changed(item)) 4 else 2) or
                (if (impl.changedInstance(onCheckedChange)) 32 else 16)
            // 146 is 128 + 16 + 2. The body is skipped only when the masked bits show both inputs
            // unchanged and bit 1 is clear, and shouldExecute also gets bit 1 on its own.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val checked = item.checked
                val enabled = item.enabled
                val role = SemanticRole.box(2)
                // invalid is 1 when the item bits read 4 or the callback bits read 32, meaning
                // either input changed in this composition.
                val invalid = (if ((dirty and 0xe) != 4) 0 else 1) or (if ((dirty and 0x70) == 32) 1 else 0)
                var onToggle = impl.rememberedValue()
                // The click lambda is rebuilt when an input changed or no value has been
                // remembered yet. The stored lambda therefore always closes over the current item
                // and callback.
                if (invalid != 0 || onToggle === ComposerSentinels.EMPTY) {
                    val toggleLambda = ToggleLambdas(12)
                    onToggle = toggleLambda
                    toggleLambda.onCheckedChange = onCheckedChange
                    toggleLambda.item = item
                    Logger6.onAllocated()
                    impl.updateRememberedValue(onToggle)
                }
                // The click handling and the switch role sit on the outer box, so the whole row is
                // the touch target and carries the checked state.
                val toggleModifier = ToggleModifiers.toggleable(
                    modifier, checked, enabled, role, onToggle as Function1<Any?, Any?>, 8
                )
                val boxPolicy = BoxPolicies.boxMeasurePolicy(LayoutAlignments.TOP_START, false)
                val boxHash = impl.compoundKeyHash.hashCode()
                val boxLocals = impl.currentCompositionLocalMap()
                val boxModifier = ModifierMaterializer.materialize(impl, toggleModifier)
                val nodeFactory = NodeSetters.NODE_FACTORY
                // Creates a node on first insertion and reuses the existing one otherwise. The
                // node then gets its measure policy, locals, composite hash and modifier. This box
                // node is closed by the last endGroup(true), after the row's and the column's.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdates.set(impl, boxPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.SET_LOCALS
                NodeUpdates.set(impl, boxLocals, setLocals)
                val setCompositeHash = NodeSetters.SET_COMPOSITE_HASH
                NodeUpdates.set(impl, boxHash, setCompositeHash)
                val applyCompositeHash = NodeSetters.APPLY_COMPOSITE_HASH
                NodeUpdates.applyCompositeHash(impl, applyCompositeHash)
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdates.set(impl, boxModifier, setModifier)
                val base = BaseModifier.INSTANCE
                // Sets a minimum height of 56 and padding of 16 start, 8 top, 24 end and 8 bottom,
                // with 16 between the row's children.
                val rowModifier = PaddingModifiers.padding(
                    SizeModifiers.heightIn(base, 56.0f, 0.0f, 2), 16.0f, 8.0f, 24.0f, 8.0f
                )
                val rowPolicy = RowPolicies.rowMeasurePolicy(
                    UiConversions.spacedBy(16.0f), LayoutAlignments.CENTER_VERTICALLY, impl, 54
                )
                val rowHash = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentCompositionLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, rowPolicy, setMeasurePolicy)
                NodeUpdates.set(impl, rowLocals, setLocals)
                OutlinedHelpers.updateCompositeHash(rowHash, impl, setCompositeHash, impl, applyCompositeHash)
                NodeUpdates.set(impl, rowMaterialized, setModifier)
                // When there is no icon, a 32dp spacer holds the icon's place so the titles still
                // line up. The two branches use different group keys so the composer treats them
                // as different content.
                if (iconRes == 0) {
                    impl.startReplaceGroup(1103170681)
                    Spacers.spacer(impl, base.size(32.dp))
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(1103278499)
                    val iconModifier = base.size(32.dp)
                    val painter = Painters.painterResource(iconRes, impl, 0)
                    val tint = AppTheme.colors(impl).primaryContent
                    val filter: ColorFilter
                    // On API 29 and later the tint filter is built from a blend mode. Older
                    // versions get a PorterDuffColorFilter made from the same mode number 5,
                    // converted to a PorterDuff mode.
                    if (Build.VERSION.SDK_INT >= 29) {
                        BlendFilters.prepare()
                        filter = BlendFilters.create(ColorConversions.toArgb(tint), UiConversions.toBlendMode(5))
                    } else {
                        val argb = ColorConversions.toArgb(tint)
                        val mode: PorterDuff.Mode = UiConversions.toPorterDuffMode(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    // The wrapper keeps the platform filter together with the source tint and mode
                    // number that produced it.
                    val tintFilter = TintColorFilter()
                    tintFilter.filter = filter
                    tintFilter.color = tint
                    tintFilter.blendMode = 5
                    Logger6.onAllocated()
                    Images.image(painter, null, iconModifier, null, null, 0.0f, tintFilter, impl, 440, 56)
                    impl.endGroup(false)
                }
                // A weight of 1 with fill set lets the text column take all the width the icon and
                // switch leave free.
                val weightModifier = WeightModifier(true, 1.0f)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    UiConversions.spacedBy(4.0f), LayoutAlignments.START, impl, 6
                )
                val columnHash = impl.compoundKeyHash.hashCode()
                val columnLocals = impl.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(impl, weightModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdates.set(impl, columnPolicy, setMeasurePolicy)
                NodeUpdates.set(impl, columnLocals, setLocals)
                OutlinedHelpers.updateCompositeHash(columnHash, impl, setCompositeHash, impl, applyCompositeHash)
                NodeUpdates.set(impl, columnModifier, setModifier)
                val title = StringResources.stringResource(impl, item.titleRes)
                val typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY
                val titleStyle = (impl.consume(typographyKey) as TextStyles).title
                TextViews.text(
                    title, null, AppTheme.colors(impl).primaryContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, impl, 0, 0, 65530
                )
                // The empty else group keeps the group structure the same whether or not a
                // subtitle exists.
                if (subtitleRes != 0) {
                    impl.startReplaceGroup(2092492299)
                    val subtitle = StringResources.stringResource(impl, subtitleRes)
                    val subtitleStyle = (impl.consume(typographyKey) as TextStyles).subtitle
                    TextViews.text(
                        subtitle, null, AppTheme.colors(impl).secondaryContent, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, subtitleStyle, impl, 0, 0, 65530
                    )
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(2092735990)
                    impl.endGroup(false)
                }
                // Closes the column node. The next two endGroup(true) calls close the row and then
                // the box.
                impl.endGroup(true)
                // The switch gets no change callback and its semantics are cleared, so taps and
                // accessibility go through the toggleable box around it.
                val switchModifier = SemanticsModifiers.clearSemantics(base, false, 2)
                Toggles.toggleSwitch(
                    item.checked, switchModifier, item.enabled,
                    impl.consume(ToggleLocals.LOCAL_TOGGLE_STYLE) as ToggleStyle, impl, 432, 16
                )
                impl.endGroup(true)
                impl.endGroup(true)
            } else {
                impl.skipToGroupEnd()
            }
            // A non-null scope means this group can be recomposed on its own. Its update block
            // then replays the render with the captured inputs.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                val restart = RestartLambdas(14)
                restart.item = item
                restart.onCheckedChange = onCheckedChange
                restart.modifier = modifier
                Logger6.onAllocated()
                scope.updateBlock = restart
            }
        }

        /**
         * The screen content is a remembered composable lambda over model and host, wrapped in the
         * app theme. Only the restart lambda is given changedFlags.
         */
        @JvmStatic
        fun renderThemedScreen(model: ScreenModel, host: ScreenHost, composer: Composer, changedFlags: Int) {
            val impl = composer as AppComposer
            impl.startRestartGroup(865676662)
            AppThemeWrapper.wrap(
                ComposableLambdas.remember(-1092512599, ThemedScreenLambda(model, host), impl), impl, 6
            )
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ThemedScreenLambda(model, host, changedFlags)
            }
        }

        /**
         * Subscribes with two callbacks on the same completer, index 0 and index 1, and then
         * registers a CancelAction holding the subscription as a listener on the result, with a
         * null executor argument. Subscribing comes first so the action has a subscription to act
         * on.
         */
        @JvmStatic
        fun toFuture(source: AsyncSource): SettableResult {
            val result = SettableResult()
            val completer = ResultCompleter(result)
            val subscription = AsyncSources.subscribe(
                source, CompleterCallback(completer, 0), CompleterCallback(completer, 1)
            )
            val cancelAction = CancelAction(25)
            cancelAction.subscription = subscription
            Logger6.onAllocated()
            result.addListener(cancelAction, null)
            return result
        }

        /**
         * Parses a container with a one-byte version (which must be 0) plus seven more header
         * bytes, then a four-byte encoding tag. One tag means the rest is raw-deflate compressed,
         * another means it is stored as is, and any other tag or version gives null. The body is a
         * run of size-prefixed atoms. Each atom of the mesh type becomes a PartedMesh, and all
         * other atoms are skipped. Any malformed atom turns the whole result into null rather than
         * a partial list.
         */
        @JvmStatic
        fun parseAudioChunks(input: ByteReader): ArrayList<PartedMesh>? {
            var source = input
            if (input.readUnsignedByte() == 0) {
                input.setPosition(input.position + 7)
                val encoding = input.readInt()
                if (encoding == 1684433976) {
                    // Compressed payload: inflate into a fresh reader first.
                    source = ByteReader()
                    // true selects raw deflate with no zlib header. The inflater is ended on every
                    // path: on an exception, on failure and on success.
                    val inflater = Inflater(true)
                    val inflated = try {
                        InflateUtils.inflate(input, source, inflater)
                    } catch (e: Throwable) {
                        inflater.end()
                        throw e
                    }
                    if (!inflated) {
                        inflater.end()
                        return null
                    }
                    inflater.end()
                } else if (encoding != 1918990112) {
                    return null
                }
                val meshes = ArrayList<PartedMesh>()
                var atomStart = source.position
                val limit = source.limit
                // The atom size includes its own header. With atomStart 0 and size 40, atomEnd is
                // 40. A size of 0 or less, or an end past the limit, rejects the input, which also
                // stops the loop from running forever.
                while (atomStart < limit) {
                    val atomEnd = source.readInt() + atomStart
                    if (atomEnd <= atomStart || atomEnd > limit) {
                        return null
                    }
                    if (source.readInt() == 1835365224) {
                        val coordinateCount = source.readInt()
                        val mesh: PartedMesh? = run decode@{
                            // The coordinate table is capped at 10000 floats, read as raw IEEE
                            // bits.
                            if (coordinateCount < 0 || coordinateCount > 10000) {
                                return@decode null
                            }
                            val coordinates = FloatArray(coordinateCount)
                            for (index in 0 until coordinateCount) {
                                coordinates[index] = Float.fromBits(source.readInt())
                            }
                            val vertexCount = source.readInt()
                            if (vertexCount < 0 || vertexCount > 32000) {
                                return@decode null
                            }
                            val log2 = Math.log(2.0)
                            // The width is ceil(log2(2 × count)), which fits a zigzag delta of up
                            // to ±count. For 100 coordinates, log2(200) ≈ 7.64, so each delta is 8
                            // bits.
                            val coordinateBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                            val bits = BitReader(source.data)
                            // The bit reader shares the source's byte array and starts at its
                            // current byte offset converted to bits.
                            bits.setPosition(source.position * 8)
                            // Each vertex has five components, each delta-coded against the last
                            // index used for that same component. All five start from index 0.
                            val vertices = FloatArray(vertexCount * 5)
                            val lastIndices = IntArray(5)
                            var vertexOffset = 0
                            for (vertex in 0 until vertexCount) {
                                var component = 0
                                while (component < 5) {
                                    val previous = lastIndices[component]
                                    val encoded = bits.readBits(coordinateBits)
                                    // Zigzag-encoded delta from the previous index of this component.
                                    val index = ((encoded shr 1) xor -(encoded and 1)) + previous
                                    if (index >= coordinateCount || index < 0) {
                                        return@decode null
                                    }
                                    vertices[vertexOffset] = coordinates[index]
                                    lastIndices[component] = index
                                    component++
                                    vertexOffset++
                                }
                            }
                            // Rounds up to the next byte boundary. Bit 13 becomes 20 and 7.inv()
                            // clears the low bits, giving 16. A position already on a boundary
                            // stays where it is.
                            bits.setPosition((bits.getPosition() + 7) and 7.inv())
                            val partCount = bits.readBits(32)
                            // Every part header takes at least 48 bits, so the count cannot exceed what is left.
                            val remainingBits = source.limit.toLong() * 8 - bits.getPosition().toLong()
                            // 48 bits is 8 for the texture id, 8 for the draw mode and 32 for the
                            // index count. With 400 bits left, a part count of 9 needs 432 and is
                            // rejected.
                            if (partCount < 0 || partCount.toLong() * 48 > remainingBits) {
                                return@decode null
                            }
                            val parts = arrayOfNulls<MeshPart>(partCount)
                            for (partIndex in 0 until partCount) {
                                val textureId = bits.readBits(8)
                                val drawMode = bits.readBits(8)
                                val indexCount = bits.readBits(32)
                                if (indexCount < 0 || indexCount > 128000) {
                                    return@decode null
                                }
                                // The index width depends only on vertexCount, so every part uses
                                // the same width.
                                val indexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                                val positions = FloatArray(indexCount * 3)
                                val textureCoords = FloatArray(indexCount * 2)
                                var vertexIndex = 0
                                for (entry in 0 until indexCount) {
                                    val encoded = bits.readBits(indexBits)
                                    // The running vertex index starts at 0 in each part and is
                                    // delta-coded across that part's entries.
                                    vertexIndex = ((encoded shr 1) xor -(encoded and 1)) + vertexIndex
                                    if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                                        return@decode null
                                    }
                                    val positionOffset = entry * 3
                                    // Each vertex supplies three position floats and two texture
                                    // floats, copied per index entry. A vertex used twice is
                                    // therefore copied twice.
                                    val vertexStart = vertexIndex * 5
                                    positions[positionOffset] = vertices[vertexStart]
                                    positions[positionOffset + 1] = vertices[vertexStart + 1]
                                    positions[positionOffset + 2] = vertices[vertexStart + 2]
                                    val textureOffset = entry * 2
                                    textureCoords[textureOffset] = vertices[vertexStart + 3]
                                    textureCoords[textureOffset + 1] = vertices[vertexStart + 4]
                                }
                                parts[partIndex] = MeshPart(textureId, positions, textureCoords, drawMode, 1)
                            }
                            PartedMesh(parts)
                        }
                        if (mesh == null) {
                            return null
                        }
                        meshes.add(mesh)
                    }
                    // The bit reader's progress is never written back to source. The jump to
                    // atomEnd is what moves parsing to the next atom, both after a mesh and after
                    // a skipped atom.
                    source.setPosition(atomEnd)
                    atomStart = atomEnd
                }
                return meshes
            }
            return null
        }

        /**
         * Returns the node only when it is a ValueNode. Null and every other TreeNode give null.
         */
        @JvmStatic
        fun asMatchingNode(node: TreeNode?): ValueNode? {
            if (node is ValueNode) {
                return node
            }
            return null
        }

        @JvmStatic
        fun getNestedValue(node: TreeNode?): NodeValue? {
            val valueNode: ValueNode? = asMatchingNode(node)
            if (valueNode != null) {
                return valueNode.value
            }
            return null
        }

        /**
         * The lookup and the creation both happen under LOCK, so each stream key, null included,
         * gets at most one provider. Starting a new provider therefore happens only once per key.
         * A NoOp fallback is cached in the same way as a real provider.
         */
        @JvmStatic
        fun getOrCreateVolumeProvider(context: Context, integer: Int?): VolumeProvider {
            return synchronized(HandlerVolumeProvider.LOCK) {
                val instances = HandlerVolumeProvider.INSTANCES
                var provider = instances[integer] as VolumeProvider?
                if (provider == null) {
                    provider = createVolumeProvider(context, integer)
                    instances[integer] = provider
                }
                provider
            }
        }

        /**
         * 0 is PackageManager.PERMISSION_GRANTED. The check stops at the first permission that is
         * not granted, and an empty list returns true.
         */
        @JvmStatic
        fun hasPermissions(context: Context, vararg permissions: String): Boolean {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    return false
                }
            }
            return true
        }

        /**
         * Computes i choose i1 by multiplying n down to one above the larger of i1 and i − i1,
         * dividing by 1, 2, … as it goes. After j steps the value is a product of j consecutive
         * integers divided by j!, so every division is exact. For C(5, 2): 5/1 = 5, then 5 × 4 =
         * 20, 20/2 = 10.
         */
        @JvmStatic
        fun binomial(i: Int, i1: Int): Int {
            var n = i
            var maxDenom = i1
            var minDenom = n - maxDenom
            if (minDenom > maxDenom) {
                val swap = minDenom
                minDenom = maxDenom
                maxDenom = swap
            }
            var value = 1
            var divisor = 1
            while (n > maxDenom) {
                value *= n
                if (divisor <= minDenom) {
                    value /= divisor
                    divisor++
                }
                n--
            }
            // Finishes any divisors that the interleaved loop did not reach.
            while (divisor <= minDenom) {
                value /= divisor
                divisor++
            }
            return value
        }

        /**
         * "audio" is Context.AUDIO_SERVICE. Without an AudioManager, a NoOp provider is returned
         * and no thread is started. The thread must be started before its looper can back the
         * handler, and the provider's first task is posted to that thread, not run on the
         * caller's.
         */
        @JvmStatic
        fun createVolumeProvider(context: Context, streamType: Int?): VolumeProvider {
            val systemService = context.getSystemService("audio")
            val manager: AudioManager? = if (systemService is AudioManager) systemService else null
            if (manager != null) {
                val thread = HandlerThread("YP:HtVlmPrvdr")
                val provider = HandlerVolumeProvider()
                provider.audioManager = manager
                provider.context = context
                provider.handlerThread = thread
                provider.streamType = streamType
                provider.volume = 1.0f
                provider.callback = ProviderCallback(8, provider)
                thread.start()
                val handler = Handler(thread.looper)
                provider.handler = handler
                val task = ProviderTask(29)
                task.provider = provider
                Logger6.onAllocated()
                handler.post(task)
                Logger6.onAllocated()
                return provider
            }
            return NoOpVolumeProvider(1)
        }

        /**
         * The flag defaults to true when missing. While it is true, the sync task runs on the app
         * executor with the holder, client and callback. Otherwise the callback completes at once
         * on the caller's thread.
         */
        @JvmStatic
        fun syncNotificationPreferences(client: PreferenceSyncClient, callback: SyncCallback) {
            val holder = AppComponents.get().notificationPreferences.load()
            if ((holder.preferences as SharedPreferences).getBoolean(
                    "key_first_time_notification_preferences_sync", true
                )
            ) {
                val executor: Executor = AppComponents.get().executor
                val task = PreferenceSyncTask(22)
                task.holder = holder
                task.client = client
                task.callback = callback
                Logger6.onAllocated()
                executor.execute(task)
                return
            }
            callback.onComplete()
        }

        /**
         * Same state dispatch as getFirstPayload, returning meta instead of payload, with null
         * also logged as unexpected.
         */
        @JvmStatic
        fun getPayloadMeta(state: ContentState?): ContentMeta? {
            if (state is EmptyContentState || state is PendingContentState) {
                return null
            }
            if (state is ReadyContentState) {
                return state.meta
            }
            if (state is UpdatingContentState) {
                return state.meta
            }
            Logger3.unexpectedBranch()
            return null
        }

        /**
         * Differs from storeFlow only in the last StoreFlowBlock argument, 1 here and 0 there.
         */
        @JvmStatic
        fun storeUpdatesFlow(store: ValueStore): ValueFlow {
            return Flows.create(StoreFlowBlock(store, null, 1))
        }

        /**
         * Ranks a width sequence among all sequences with the same length and total by adding, for
         * each element but the last, the completions that start with a smaller width at that
         * position. Completions are excluded when an element would exceed i, or, with z set, when
         * no width-1 element would appear. For widths [2, 1] with i = 8, the only earlier sequence
         * is [1, 2], so the result is 1.
         */
        @JvmStatic
        fun countCombinations(iss: IntArray, i: Int, z: Boolean): Int {
            var remainingTotal = 0
            for (width in iss) {
                remainingTotal += width
            }
            val length = iss.size
            var bar = 0
            var value = 0
            var narrowMask = 0
            while (true) {
                val lastBar = length - 1
                if (bar >= lastBar) {
                    return value
                }
                val bit = 1 shl bar
                // The current bar's bit stays set only while width 1 is being tried, or when the
                // bar really is width 1. A zero mask therefore means no width-1 element has been
                // placed so far.
                narrowMask = narrowMask or bit
                var elementWidth = 1
                while (elementWidth < iss[bar]) {
                    val remaining = remainingTotal - elementWidth
                    val barsLeft = length - bar
                    val choose = barsLeft - 2
                    // Counts the ways to split the remaining width into barsLeft − 1 positive
                    // parts, which is C(remaining − 1, barsLeft − 2).
                    var subValue = binomial(remaining - 1, choose)
                    if (z && narrowMask == 0) {
                        val span = barsLeft - 1
                        if (remaining - span >= span) {
                            // Subtracts the completions in which every later part is at least 2,
                            // since those would leave the sequence with no width-1 element.
                            subValue -= binomial(remaining - barsLeft, choose)
                        }
                    }
                    if (barsLeft - 1 > 1) {
                        var lessValue = 0
                        var maxElement = remaining - choose
                        while (maxElement > i) {
                            // Counts the completions where one part is larger than i, multiplied
                            // below by the number of later positions that part could take.
                            lessValue += binomial(remaining - maxElement - 1, barsLeft - 3)
                            maxElement--
                        }
                        subValue -= (lastBar - bar) * lessValue
                    } else if (remaining > i) {
                        subValue--
                    }
                    value += subValue
                    elementWidth++
                    narrowMask = narrowMask and bit.inv()
                }
                // After the loop, elementWidth equals this bar's real width, which is taken off
                // the total left for the later bars.
                remainingTotal -= elementWidth
                bar++
            }
        }

        @JvmStatic
        fun wrapHandler(handler: EventHandler): HandlerWrapper {
            val wrapper = HandlerWrapper(2)
            wrapper.handler = handler
            Logger6.onAllocated()
            return wrapper
        }

        @JvmStatic
        fun storeFlow(store: ValueStore): ValueFlow {
            return Flows.create(StoreFlowBlock(store, null, 0))
        }

        /**
         * Outside Android, which is detected by failing to load android.app.Application without
         * initializing it, providers come from ServiceLoader. The given loader is tried first,
         * then the default loader if it finds none. On Android, each listed class is built with
         * its no-arg constructor, classes of another type are skipped, and other failures become
         * ServiceConfigurationError. The candidates are filtered by isSupported and returned as an
         * unmodifiable list sorted highest rank first.
         */
        @JvmStatic
        fun <T> loadProviders(
            c: Class<T>,
            iterable: Iterable<Class<*>>,
            loader: ClassLoader?,
            ranking: ProviderRanking
        ): List<T> {
            val candidates: Iterable<T> = run collect@{
                try {
                    Class.forName("android.app.Application", false, loader)
                } catch (e: Exception) {
                    val serviceLoader = ServiceLoader.load(c, loader)
                    return@collect if (!serviceLoader.iterator().hasNext()) ServiceLoader.load(c) else serviceLoader
                }
                val instances = ArrayList<T>()
                for (providerClass in iterable) {
                    var instance: T? = null
                    try {
                        instance = providerClass.asSubclass(c).getConstructor().newInstance()
                    } catch (e: ClassCastException) {
                        // Classes that are not of the requested type are skipped.
                    } catch (e: Throwable) {
                        throw ServiceConfigurationError(
                            String.format(
                                "Provider %s could not be instantiated %s", providerClass.name, e
                            ), e
                        )
                    }
                    if (instance == null) {
                        continue
                    }
                    instances.add(instance)
                }
                instances
            }
            val list = ArrayList<T>()
            // ServiceLoader creates providers lazily, so a provider that fails to load in the
            // non-Android path fails here during iteration.
            for (candidate in candidates) {
                if (!ranking.isSupported(candidate)) {
                    continue
                }
                list.add(candidate)
            }
            val comparator = ProviderComparator(13)
            comparator.ranking = ranking
            Logger6.onAllocated()
            // Collections.sort is stable, so providers of equal rank keep their discovery order.
            Collections.sort(list, Collections.reverseOrder(comparator))
            return Collections.unmodifiableList(list)
        }

        /**
         * Searches depth first through the structure graph using an explicit stack. Each operation
         * either returns a new position or a ParseFailure that ends that branch. A structure with
         * no followers succeeds only when the whole input has been consumed, and the first branch
         * that succeeds wins. When every branch has failed, a ParsingException lists all collected
         * failures, or gives a single one as "Position N: message".
         */
        @JvmStatic
        fun matchInput(structure: ParseStructure, sequence: CharSequence, output: ParseOutput): ParseOutput? {
            val failures = ArrayList<ParseFailure>()
            val states = arrayListOf(ParseState(output, structure, 0))
            pending@ while (true) {
                val state = states.removeLastOrNull()
                if (state == null) {
                    // Failures are ordered by FailureOrdering before the message is built.
                    if (failures.size > 1) {
                        failures.sortWith(FailureOrdering(29))
                    }
                    val message: String
                    if (failures.size == 1) {
                        message = "Position " + failures[0].position + ": " +
                            (failures[0].message.invoke() as String)
                    } else {
                        val builder = StringBuilder(failures.size * 33)
                        failures.joinTo(builder, ", ", transform = FailureFormatter(26))
                        message = builder.toString()
                    }
                    throw ParsingException(message)
                }
                // Each popped state copies its output before running operations. Sibling branches
                // then start from the same snapshot and never see each other's changes.
                val current = (state.output as ParseOutput).copy() as ParseOutput
                var position = state.position
                val currentStructure = state.structure
                val operations = currentStructure.operations
                val followedBy = currentStructure.followedBy
                val size = operations.size
                var index = 0
                while (index < size) {
                    val result = (currentStructure.operations[index] as ParseOperation)
                        .consume(current, sequence, position)
                    if (result is Int) {
                        position = result
                        index++
                        continue
                    }
                    if (result is ParseFailure) {
                        failures.add(result)
                        // Drops the rest of this structure's operations and moves on to the next
                        // stacked alternative.
                        continue@pending
                    }
                    StateErrors.illegalState(OutlinedHelpers.concat("Unexpected parse result: ", result))
                    return null
                }
                if (followedBy.isEmpty()) {
                    if (position == sequence.length) {
                        return current
                    }
                    failures.add(ParseFailure(position, ParseMessages.UNCONSUMED_INPUT))
                    continue
                }
                // Push alternatives in reverse so the first one is tried first.
                var next = followedBy.size - 1
                if (next >= 0) {
                    while (true) {
                        val previous = next - 1
                        states.add(ParseState(current, followedBy[next] as ParseStructure, position))
                        if (previous < 0) {
                            break
                        }
                        next = previous
                    }
                }
            }
        }

        /**
         * Builds a text style from style values, each of which may be missing. Each optional value
         * is resolved inside its own replace group, with an empty group when it is null, so the
         * group structure stays the same between compositions. Each shifted and masked
         * changedFlags field is passed as the change bits for its parameter. An unknown alignment
         * ordinal returns null for the whole style.
         */
        @JvmStatic
        fun resolveTextStyle(
            fontSize: Int,
            alignMode: TextAlignMode,
            scaling: FontScaling,
            colorValue: StyleValue?,
            weightModeValue: StyleValue?,
            weightValue: StyleValue?,
            fontFamilyValue: StyleValue?,
            letterSpacingValue: StyleValue?,
            lineHeight: Int?,
            featureValue: StyleValue?,
            fontSourceValue: StyleValue?,
            composer: Composer,
            changedFlags: Int,
            defaultFlags: Int
        ): TextStyleSpec? {
            // When defaultFlags has bit 0x200, the passed feature value is replaced with null.
            val featureSettingsValue: StyleValue? = if ((defaultFlags and 0x200) != 0) null else featureValue
            val impl = composer as AppComposer
            val weightMode: SizeMode?
            if (weightModeValue == null) {
                impl.startReplaceGroup(-1927497099)
                impl.endGroup(false)
                weightMode = null
            } else {
                impl.startReplaceGroup(1877485324)
                weightMode = StyleValues.resolve(
                    weightModeValue, SizeMode::class, impl, (changedFlags shr 12) and 0xe
                ) as SizeMode?
                impl.endGroup(false)
            }
            val weight: Int?
            if (weightValue == null) {
                impl.startReplaceGroup(-1927442446)
                impl.endGroup(false)
                weight = null
            } else {
                impl.startReplaceGroup(1877487087)
                val resolved = StyleValues.resolveInt(weightValue, impl, (changedFlags shr 15) and 0xe)
                impl.endGroup(false)
                weight = resolved
            }
            val textSize = TextSizes.fromScaled(fontSize, scaling, composer)
            val lineHeightSize: TextSize?
            if (lineHeight == null) {
                impl.startReplaceGroup(-1927330164)
                impl.endGroup(false)
                lineHeightSize = null
            } else {
                impl.startReplaceGroup(1877490709)
                val packed = TextSizes.fromScaled(lineHeight, scaling, impl)
                impl.endGroup(false)
                lineHeightSize = TextSize.box(packed)
            }
            val spacing = StyleValues.resolveFloat(letterSpacingValue, (changedFlags shr 21) and 0xe, composer)
            // Spacing is stored relative to the font size. A spacing of 2 at fontSize 16 becomes
            // 0.125 with the fixed unit tag, and a spacing of 0 stays unspecified.
            val letterSpacing =
                if (spacing == 0.0f) TextSize.UNSPECIFIED else TextUnitMath.pack(spacing / fontSize, 8589934592L)
            val fontFamilyName: String?
            if (fontFamilyValue == null) {
                impl.startReplaceGroup(-1927133035)
                impl.endGroup(false)
                fontFamilyName = null
            } else {
                impl.startReplaceGroup(1877497068)
                fontFamilyName = StyleValues.resolve(
                    fontFamilyValue, String::class, impl, (changedFlags shr 18) and 0xe
                ) as String?
                impl.endGroup(false)
            }
            val fontSource: JSONObject?
            if (fontSourceValue == null) {
                impl.startReplaceGroup(-1926994155)
                impl.endGroup(false)
                fontSource = null
            } else {
                impl.startReplaceGroup(1877501548)
                fontSource = StyleValues.resolve(fontSourceValue, JSONObject::class, impl, 0) as JSONObject?
                impl.endGroup(false)
            }
            // The family is built from the resolved name, weight mode, weight and font source. The
            // weight mode and weight are also turned into a size spec by mapSizeSpec, where the
            // weight is clamped to 1..1000.
            val fontFamily = FontFamilies.create(fontFamilyName, weightMode, weight, fontSource, composer)
            val color = StyleValues.resolveColor(colorValue, (changedFlags shr 9) and 0xe, composer)
            val sizeSpec = mapSizeSpec(weightMode, weight)
            val rtl = LayoutDirections.isRightToLeft(composer)
            // Ordinals 0, 1 and 2 map directly. Ordinals 3 and 4 depend on the layout direction:
            // ordinal 3 gives 1 in left-to-right and 2 in right-to-left, and ordinal 4 is the
            // reverse.
            val textAlign: Int = when (alignMode.ordinal) {
                0 -> 1
                1 -> 3
                2 -> 2
                3 -> if (!rtl) 1 else 2
                4 -> if (rtl) 1 else 2
                else -> {
                    Logger3.unexpectedBranch()
                    return null
                }
            }
            val lineHeightValue = if (lineHeightSize != null) lineHeightSize.packedValue else TextSize.UNSPECIFIED
            val lineHeightSpec: LineHeightSpec?
            if (lineHeightSize == null) {
                lineHeightSpec = null
            } else {
                val packed = lineHeightSize.packedValue
                TextUnitMath.checkSameType(packed, textSize)
                // Both sizes must share a unit. The trim value 17 is used only when the line
                // height is smaller than the text size, otherwise 0.
                val trim = if (java.lang.Float.compare(TextSize.valueOf(packed), TextSize.valueOf(textSize)) < 0) 17 else 0
                lineHeightSpec = LineHeightSpec(LineAlignments.CENTER, trim, 2)
            }
            val extras = TextExtras()
            val featureSettings: String?
            if (featureSettingsValue == null) {
                impl.startReplaceGroup(-1926357291)
                impl.endGroup(false)
                featureSettings = null
            } else {
                impl.startReplaceGroup(1877522092)
                featureSettings = StyleValues.resolve(
                    featureSettingsValue, String::class, impl, (changedFlags shr 27) and 0xe
                ) as String?
                impl.endGroup(false)
            }
            // A blank feature string is treated as no feature settings.
            val settings = if (featureSettings != null && !featureSettings.isBlank()) featureSettings else null
            return TextStyleSpec(
                color, textSize, sizeSpec, null, fontFamily, settings, letterSpacing, null, textAlign, 3,
                lineHeightValue, extras, lineHeightSpec, 14974744
            )
        }

        /**
         * Only a resolved SINGLE style counts as a decoration. If both are SINGLE, the masks of
         * underline and line-through are combined into one spec. If neither value is given, the
         * result is null. If a value is given but neither resolves to SINGLE, the result is NONE.
         */
        @JvmStatic
        fun resolveDecoration(underlineValue: StyleValue?, strikeValue: StyleValue?, composer: Composer): DecorationSpec? {
            val impl = composer as AppComposer
            val underlineStyle: LineStyle?
            if (underlineValue == null) {
                impl.startReplaceGroup(-1351772440)
                impl.endGroup(false)
                underlineStyle = null
            } else {
                impl.startReplaceGroup(-459247559)
                underlineStyle = StyleValues.resolve(underlineValue, LineStyle::class, impl, 0) as LineStyle?
                impl.endGroup(false)
            }
            val single = LineStyle.SINGLE
            val underline = underlineStyle == single
            val strikeStyle: LineStyle?
            if (strikeValue == null) {
                impl.startReplaceGroup(-1351700024)
                impl.endGroup(false)
                strikeStyle = null
            } else {
                impl.startReplaceGroup(-459245223)
                strikeStyle = StyleValues.resolve(strikeValue, LineStyle::class, impl, 0) as LineStyle?
                impl.endGroup(false)
            }
            val strike = strikeStyle == single
            val lineThrough = DecorationSpec.LINE_THROUGH
            val underlined = DecorationSpec.UNDERLINE
            if (underline && strike) {
                val list = listOf(underlined, lineThrough)
                var mask = 0
                for (index in 0 until list.size) {
                    mask = mask or list[index].mask
                }
                return DecorationSpec(mask)
            }
            if (underline) {
                return underlined
            }
            if (strike) {
                return lineThrough
            }
            if (underlineValue == null && strikeValue == null) {
                return null
            }
            return DecorationSpec.NONE
        }

        /**
         * Suspends until the whole body channel has been read into memory. The bytes are returned
         * together with the original head, meta and body. A null body fails at the !! check before
         * anything is read.
         */
        @JvmStatic
        suspend fun bufferResponse(response: RawResponse): BufferedResponse {
            val channel = response.body!!.channel()
            val packet = ByteSources.readRemaining(channel)
            val bytes = BytePackets.toByteArray(packet)
            return BufferedResponse(response.head, response.meta, response.body, bytes)
        }
    }
}
