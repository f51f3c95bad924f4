/*
 * Renders one frame of a projected point field for each item of a frame sequence, drawing into
 * three image buffers in rotation. FluidFrameStep holds the inputs; invoke copies them into a
 * SimParams, allocates the buffers and a growable point store, then loops over frames. Each frame
 * first advances a SpringState in fixed time steps, then projects grid columns row by row through
 * Solver.project, clamps points against a top limit and the bottom edge, and draws them. The
 * finished image is then handed to a suspend block on the main immediate dispatcher. The spring
 * holder and clock persist across frames, and the row layout is cached in the render store until
 * any of its inputs changes.
 */
package unnamed
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList
import java.util.Arrays

/**
 * Fixed spring step in seconds, one sixtieth, so about sixty steps are taken per second of frame
 * time regardless of frame rate.
 */
private const val SpringTimeStep = 0.016666666666666666

// Packs two floats into one long, x in the high 32 bits and y in the low 32 bits.
private fun packOffset(x: Float, y: Float): Long =
    ((x.toRawBits().toLong() and 0xFFFFFFFFL) shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Holds the inputs for one run of the render loop; packedSize carries width in its high 32 bits
 * and height in its low 32 bits, read back with shifts and masks.
 */
internal class FluidFrameStep(
    private val packedSize: Long,
    private val scale: Float,
    private val physics: PhysicsConstants,
    private val gravity: Float,
    private val damping: Float,
    private val startTime: Long,
    private val endTime: Long,
    private val isActive: Boolean,
    private val frames: FrameSequence,
    private val clock: LongValue3,
    private val springHolder: FloatHolder,
    private val extra: Any,
    private val liveA: MutableState<Any?>,
    private val liveB: MutableState<Any?>
) {

    // Runs until the frame iterator is exhausted; clock and springHolder are read and written
    // every frame, so their values carry over between frames and between runs that share them.
    suspend fun CoroutineScope.invoke() {
        val sim = SimParams()
        sim.packedSize = packedSize
        sim.scale = scale
        sim.physics = physics
        sim.gravity = gravity
        sim.damping = damping
        sim.startTime = startTime
        sim.endTime = endTime
        sim.isActive = isActive

        // Three buffers, each with an image of packedSize and a canvas over it; the frame loop
        // draws into buffers[bufferIndex] and then advances the index modulo 3.
        sim.buffers = Array(3) {
            val size = sim.packedSize
            val buffer = Logger3(0)
            val image = FrameImages.create(
                (size shr 32).toInt(),
                (size and 0xFFFFFFFFL).toInt(),
                0,
                28
            )
            buffer.image = image
            buffer.canvas = ImageCanvases.forImage(image)
            DebugHooks.mark()
            buffer
        }

        // Point arrays start at 4096 entries and row tables at 64; the frame loop doubles them
        // when full, so these are starting capacities, not limits.
        val renderBuffer = Sprite()
        renderBuffer.xs = FloatArray(4096)
        renderBuffer.ys = FloatArray(4096)
        renderBuffer.radii = FloatArray(4096)
        renderBuffer.visible = BooleanArray(4096)
        renderBuffer.rowStarts = IntArray(64)
        renderBuffer.lifecycle = Lifecycle2.create()
        renderBuffer.fillPaths = ArrayList()
        renderBuffer.strokePaths = ArrayList()
        renderBuffer.glowPaths = ArrayList()
        renderBuffer.cachedPaths = ArrayList()
        renderBuffer.scratch = FloatArray(0)
        renderBuffer.rowFlags = BooleanArray(64)
        renderBuffer.minX = Float.POSITIVE_INFINITY
        renderBuffer.minY = Float.POSITIVE_INFINITY
        renderBuffer.maxX = Float.NEGATIVE_INFINITY
        renderBuffer.maxY = Float.NEGATIVE_INFINITY
        DebugHooks.mark()
        sim.render = renderBuffer
        sim.drawScope = FrameDrawScope()
        DebugHooks.mark()

        val frameIterator = frames.iterator()

        while (frameIterator.hasNext()) {
            val frame = frameIterator.next()

            // A stored time of zero means no earlier frame, so the first frame only records its
            // time and leaves the spring unchanged.
            val last = clock.value
            if (last != 0L) {
                var nanos = frame.timeNanos - last
                // Time going backwards is treated as zero elapsed, which then fails the positive
                // check below and skips the spring step.
                if (nanos < 0L) {
                    nanos = 0L
                }
                val seconds = DurationMath.toDouble(
                    Duration3.toDuration(nanos, TimeScale.NANOSECONDS),
                    TimeScale.SECONDS
                ).toFloat()
                var tk = springHolder.value as SpringState
                val level = frame.level
                val active = frame.active
                // Skips NaN, infinite and non-positive intervals, so the spring state is written
                // back unchanged in those cases.
                if (Math.abs(seconds) <= Float.MAX_VALUE && !(seconds <= 0f)) {
                    // Example: carry 0.01 plus 0.05 s gives dt 0.06, floor(0.06 / 0.016667) is 3
                    // steps, and the 0.01 left over is stored through copyWith after the loop.
                    val dt = tk.carry + seconds
                    // Advance the spring in fixed steps and keep the remainder for the next frame.
                    val steps = Math.floor(dt / SpringTimeStep).toInt()
                    // With fewer than one step of time, dt is only stored through copyWith so it
                    // accumulates into the next frame.
                    if (steps == 0) {
                        tk = SpringState.copyWith(tk, false, dt, 63)
                    } else {
                        for (i in 0 until steps) {
                            // When the stored state is inactive but the frame is active, the state
                            // is rebuilt through copyWith with a zero double argument before this
                            // step runs.
                            if (!tk.active && active) {
                                tk = SpringState.copyWith(tk, false, 0.0, 113)
                            }
                            // Target level is the frame level when active and finite, limited to
                            // 0..1, otherwise 0.
                            val v1 = if (active) {
                                val arg: Float? = if (Math.abs(level) <= Float.MAX_VALUE) level else null
                                if (arg != null) Ranges.clamp(arg, 0f, 1f) else 0f
                            } else 0f
                            val holdT = 1f - Ranges.clamp(0.88f, 0f, 1f)
                            val prevLevel = tk.level
                            val breath = Helpers.mix(v1, prevLevel, holdT, prevLevel)
                            // Math.max(2.35f, 0f) is 2.35, so the raw target is 2.35 times breath
                            // while active and 0 otherwise.
                            val rawTilt = if (active) Math.max(2.35f, 0f) * breath else 0f
                            val prevDrive = tk.drive
                            val driveDelta = rawTilt - prevDrive
                            // Moves the previous drive toward rawTilt by 0.52 of the gap when
                            // rising and 0.09 when falling, so increases are followed faster than
                            // decreases.
                            val tiltTarget =
                                Ranges.clamp(if (rawTilt > prevDrive) 0.52f else 0.09f, 0f, 1f) * driveDelta + prevDrive
                            val prevSmoothed = tk.smoothed
                            // A second smoothing stage: smoothed moves 0.14 of the way toward
                            // tiltTarget each step.
                            val spread = Ranges.clamp(0.14f, 0f, 1f) * (tiltTarget - prevSmoothed) + prevSmoothed
                            val openA = if (active) 0f else 1f
                            val prevFade = tk.fade
                            // fade moves 0.07 of the way toward 1 when inactive and toward 0 when
                            // active, then is kept within 0..1.
                            val load = Ranges.clamp(Ranges.clamp(0.07f, 0f, 1f) * (openA - prevFade) + prevFade, 0f, 1f)
                            val shown = 1f - load
                            // blend is spread scaled by shown, floored at 0 and capped at 1.6.
                            val blend = Math.min(Math.max(spread * shown, 0f), Math.max(1.6f, 0f))
                            val merged = Math.max(0.55f, 0f) * blend * shown + 1f
                            val minBridge = Math.max(0.01f, 0f)
                            val floorShare = Ranges.clamp(0.15f, 0f, 1f)
                            // With blend 0, merged is 1 and bridge is (0.85 + 0.15) * 0.01 = 0.01;
                            // at the 1.6 cap with shown 1, merged is 1.88 and bridge is about
                            // 0.0175.
                            val bridge = ((1f - Ranges.clamp(0.15f, 0f, 1f)) * merged + floorShare) * minBridge
                            // Full load (1) reduces the advance to 0.15 of bridge, so with bridge
                            // 0.01 the phase moves 0.0015 per step instead of 0.01.
                            val advance = (1f - Ranges.clamp(0.85f, 0f, 1f) * load) * bridge
                            val phase = tk.phase + advance
                            val carry = tk.carry
                            // Constructor order maps breath to level, tiltTarget to drive, spread
                            // to smoothed and load to fade, which are the fields read back at the
                            // start of the next step; carry is kept unchanged inside the loop.
                            tk = SpringState(phase, breath, tiltTarget, spread, load, active, carry)
                        }
                        // Stores the frame's active flag and the time left over after whole steps,
                        // which is always below one step.
                        tk = SpringState.copyWith(tk, active, dt - steps * SpringTimeStep, 31)
                    }
                }
                springHolder.value = tk
            }
            // Recorded whether or not the spring advanced, so the next interval is measured from
            // this frame.
            clock.value = frame.timeNanos
            val spring = springHolder.value as SpringState
            val dimmed = frame.dimmed

            // Buffer chosen before bufferIndex is advanced at the end of the frame, so consecutive
            // frames use buffers 0, 1, 2, 0, and so on.
            val buffer = sim.buffers[sim.bufferIndex]
            val physicsConfig = sim.physics
            val size = sim.packedSize
            val widthPx = (size shr 32).toInt().toFloat()
            val heightPx = (size and 0xFFFFFFFFL).toInt().toFloat()
            val scale = sim.scale
            val gravity = sim.gravity
            var damping = sim.damping

            // Counts, dirty flag and bounds are reset every frame; bounds start at opposite
            // infinities so the first visible point sets them, and a frame with no visible point
            // leaves them infinite.
            val render = sim.render
            render.pointCount = 0
            render.rowCount = 0
            render.dirty = false
            render.minX = Float.POSITIVE_INFINITY
            render.minY = Float.POSITIVE_INFINITY
            render.maxX = Float.NEGATIVE_INFINITY
            render.maxY = Float.NEGATIVE_INFINITY
            render.width = widthPx
            render.height = heightPx
            // Falls back to 1 when scale is zero, negative, NaN or infinite.
            val baseEscapeScale = if (Math.abs(scale) <= Float.MAX_VALUE && scale > 0f) scale else 1f

            // Camera basis: forward direction, a horizontal right vector and their cross product.
            val ax = Solver.normalize(0f, -740f, -1474.2002f)
            // Here the forward vector has no x component and a negative z, so the right vector
            // normalizes to (1, 0, 0); the fallback is only for a forward nearly along y.
            val ay = if (Math.abs(ax.z) + Math.abs(ax.x) <= 0.0001f) {
                UiDragScrollHost(1f, 0f, 0f)
            } else {
                Solver.normalize(-ax.z, 0f, ax.x)
            }
            // Cross product of right and forward; with forward about (0, -0.449, -0.894) and right
            // (1, 0, 0), up is about (0, 0.894, -0.449).
            val upX = ay.y * ax.z - ay.z * ax.y
            val upY = ay.z * ax.x - ay.x * ax.z
            val upZ = ay.x * ax.y - ay.y * ax.x
            // Focal length in pixels for a half angle of 0.6545 rad, whose tangent is about 0.767;
            // a height of 1000 gives about 652.
            val sliceNudge = heightPx / (Math.tan(0.6544985175132751).toFloat() * 2f)
            val laneDX = 0.5f * widthPx
            val laneDY = 0.5f * heightPx
            // Always 20000, the larger of the two constants.
            val projectedScan = Math.max(20000f, 8026.1997f)
            val spotsAhead = SolverParams()
            spotsAhead.distance = 5733f
            spotsAhead.forwardX = ax.x
            spotsAhead.forwardY = ax.y
            spotsAhead.forwardZ = ax.z
            spotsAhead.rightX = ay.x
            spotsAhead.rightY = ay.y
            spotsAhead.rightZ = ay.z
            spotsAhead.upX = upX
            spotsAhead.upY = upY
            spotsAhead.upZ = upZ
            spotsAhead.centerX = laneDX
            spotsAhead.centerY = laneDY
            spotsAhead.focalLength = sliceNudge
            spotsAhead.scale = baseEscapeScale
            spotsAhead.farPlane = projectedScan
            DebugHooks.mark()

            // Horizontal slack in pixels, scaled by scale, that the row walks use to go slightly
            // past the left and right edges.
            val margin = 24f * scale
            val hit = ProjectedPoint()
            val edgeHit = ProjectedPoint()
            val offsetHit = ProjectedPoint()
            val topHit = ProjectedPoint()
            val probeY = Math.max(18f, 45.524998f)
            // Vertical offset added to every projected y: gravity plus the radius minus y of a
            // probe at column 15, row 0, so that probe's top lands on gravity; 0 when the probe
            // does not project.
            val rowOffset = if (Solver.project(15, 0, packOffset(1148f, probeY), spotsAhead, physicsConfig, offsetHit)) {
                gravity + offsetHit.radius - offsetHit.y
            } else {
                0f
            }

            // The cached layout is reused only when physics, size, scale, gravity and rowOffset
            // all match the previous frame; any change rebuilds it.
            var cached: RowLayoutCache? = render.layoutCache
            if (cached != null &&
                (cached.physics != physicsConfig ||
                    cached.width != widthPx ||
                    cached.height != heightPx ||
                    cached.scale != scale ||
                    cached.top != gravity ||
                    cached.offset != rowOffset)
            ) {
                cached = null
            }
            val boardTemp: RowLayoutCache
            if (cached != null) {
                boardTemp = cached
            } else {
                // Collect, per row, the columns whose resting position is on screen.
                val restY = Math.max(9.105f, 18f)
                val restOffset = packOffset(0f, restY)
                val probe = ProjectedPoint()
                // One entry per row from -25 to 49, stored at index y + 25; each holds the visible
                // columns in ascending order, which the binarySearch and first and last lookups
                // below use.
                val seedRowsTemp = Array(75) { IntArray(0) }
                for (y in -25 until 50) {
                    val rowSeedsTemp = ArrayList<Int>()
                    for (x in -256 until 256) {
                        if (Solver.project(x, y, restOffset, spotsAhead, physicsConfig, probe)) {
                            val footY = probe.y + rowOffset
                            val edgeLeft = probe.x
                            val radius = probe.radius
                            // A column is kept when its disc overlaps the screen horizontally and
                            // vertically between max(gravity, 0) and the height.
                            if (edgeLeft + radius > 0f &&
                                edgeLeft - radius < widthPx &&
                                footY + radius > (if (gravity < 0f) 0f else gravity) &&
                                footY - radius < heightPx
                            ) {
                                rowSeedsTemp.add(x)
                            }
                        }
                    }
                    seedRowsTemp[y + 25] = rowSeedsTemp.toIntArray()
                }
                boardTemp = RowLayoutCache()
                boardTemp.physics = physicsConfig
                boardTemp.width = widthPx
                boardTemp.height = heightPx
                boardTemp.scale = scale
                boardTemp.top = gravity
                boardTemp.offset = rowOffset
                boardTemp.rows = seedRowsTemp
                DebugHooks.mark()
                render.layoutCache = boardTemp
            }

            // The damping floor applies only to dimmed frames, where it is at least 0; otherwise
            // it is 0 and the computed limit alone decides.
            if (dimmed) {
                if (damping < 0f) {
                    damping = 0f
                }
            } else {
                damping = 0f
            }
            // Same offset as the rowOffset probe but with zero horizontal displacement; gives the
            // top edge of row 0, or gravity if projection fails.
            val baseTop = if (Solver.project(15, 0, packOffset(0f, probeY), spotsAhead, physicsConfig, topHit)) {
                topHit.y + rowOffset - topHit.radius
            } else {
                gravity
            }
            // Height of the band between gravity and row 0's top, floored at 0.
            var topRange = baseTop - gravity
            if (topRange < 0f) {
                topRange = 0f
            }

            // Rows with no visible columns are skipped and get no row entry, so rowCount can be
            // smaller than 75.
            for (listIndex in -25 until 50) {
                val row = boardTemp.rows[listIndex + 25]
                if (row.size == 0) continue
                val filled = render.fillPaths
                val starts = render.rowStarts
                // rowStarts, rowFlags and the three path lists grow together with rowCount; the
                // path lists only grow and are never shrunk.
                if (render.rowCount == starts.size) {
                    render.rowStarts = Arrays.copyOf(starts, starts.size * 2)
                }
                if (render.rowCount == filled.size) {
                    filled.add(PathFactory.create())
                    render.strokePaths.add(PathFactory.create())
                    render.glowPaths.add(PathFactory.create())
                }
                val flags = render.rowFlags
                if (render.rowCount == flags.size) {
                    render.rowFlags = Arrays.copyOf(flags, flags.size * 2)
                }
                // Records where this row's points begin in the point arrays before the count is
                // advanced.
                render.rowStarts[render.rowCount++] = render.pointCount
                render.dirty = false

                // The last argument falls from 28.5 at row 0 by 0.93 per row, about 5.25 at row
                // 25; the result scales the horizontal motion of the whole row.
                val rowSpread = Solver.bounded(5f, 10f, 28.500002f - listIndex * 0.93f)
                // rowLift is how far this row's top sits below row 0's top, floored at 0; half of
                // it raises the limit for this row.
                var rowLift = (if (Solver.project(15, listIndex, packOffset(0f, probeY), spotsAhead, physicsConfig, topHit)) {
                    topHit.y + rowOffset - topHit.radius
                } else {
                    baseTop
                }) - baseTop
                if (rowLift < 0f) {
                    rowLift = 0f
                }
                val halfLift = rowLift * 0.5f

                // Walk left from the first visible column until the point leaves the screen.
                var col = IntArrays.first(row) - 1
                // At most 256 steps, so the walk stops even when points keep projecting on screen.
                for (attempt in 0 until 256) {
                    val motion = Motion.offsetFor(col, listIndex, spring, physicsConfig)
                    val moveX = Offsets.x(motion) * rowSpread
                    val moveY = Offsets.y(motion)
                    if (!Solver.project(col, listIndex, packOffset(moveX, moveY), spotsAhead, physicsConfig, hit) ||
                        hit.x <= -margin
                    ) {
                        break
                    }
                    col--
                }

                // The forward walk starts at the column found above, and extra columns outside the
                // cached row are emitted but marked not visible.
                var attempt = 0
                while (attempt < 256 && col <= IntArrays.last(row) + 1) {
                    val motion = Motion.offsetFor(col, listIndex, spring, physicsConfig)
                    val moveX = Offsets.x(motion) * rowSpread
                    val moveY = Offsets.y(motion)
                    val moved = packOffset(moveX, moveY)
                    if (!Solver.project(col, listIndex, moved, spotsAhead, physicsConfig, hit)) {
                        col++
                        attempt++
                        continue
                    }
                    // The limit falls linearly with horizontal displacement: at x 0 it is gravity
                    // + halfLift + topRange, at 574 half of topRange, at 1148 or more just gravity
                    // + halfLift, and never below damping.
                    val limit = Math.max(
                        damping,
                        (1f - Ranges.clamp(Offsets.x(moved) / 1148f, 0f, 1f)) * topRange + (gravity + halfLift)
                    )
                    val hitY = hit.y + rowOffset
                    // Only a positive horizontal displacement is checked against the top limit,
                    // and only a negative one against the bottom edge.
                    val belowLimit = hitY - hit.radius < limit && Offsets.x(moved) > 0f
                    val pastBottom = hit.radius + hitY > heightPx && Offsets.x(moved) < 0f

                    // Pull a point that crosses the top limit or the bottom edge back toward its rest position.
                    clampPass@ run {
                        // Runs only when the rest position itself is within the crossed bound;
                        // otherwise the moved point is drawn where it projected.
                        if (belowLimit || pastBottom) {
                            val restMoveY = Offsets.y(moved)
                            if (Solver.project(col, listIndex, packOffset(0f, restMoveY), spotsAhead, physicsConfig, edgeHit) &&
                                (!belowLimit || !(edgeHit.y + rowOffset - edgeHit.radius < limit)) &&
                                (!pastBottom || !(edgeHit.y + rowOffset + edgeHit.radius > heightPx))
                            ) {
                                val restDepth = edgeHit.depth
                                if (restDepth >= 120f) {
                                    val hitDepth = hit.depth
                                    if (hitDepth >= 120f) {
                                        val restY = edgeHit.y
                                        val restRadius = edgeHit.radius
                                        // Signed gap of the rest position from the crossed bound,
                                        // negative or zero inside it since the rest point passed
                                        // the checks above.
                                        val restGap = if (belowLimit) {
                                            restY + rowOffset - restRadius - limit
                                        } else {
                                            restY + rowOffset + restRadius - heightPx
                                        }
                                        val hitRadius = hit.radius
                                        // Linear guess for where the depth-weighted gap reaches
                                        // zero; rest gap -10 at depth 200 and moved gap 30 at
                                        // depth 100 give 2000 / 5000 = 0.4.
                                        val weightedRest = restDepth.toDouble() * restGap
                                        val fraction = -weightedRest / (hitDepth.toDouble() *
                                            (if (belowLimit) hitY - hitRadius - limit else hitY + hitRadius - heightPx) -
                                            weightedRest)
                                        // Uses the guess only for a finite fraction within 0..1,
                                        // otherwise it falls through to bisection.
                                        if (Math.abs(fraction) <= Double.MAX_VALUE && 0.0 <= fraction && fraction <= 1.0) {
                                            // Quantizes the fraction to 1/65536 steps below 1, so
                                            // 0.5 becomes 32768 / 65536 = 0.5 of the displacement.
                                            val guessX = Ranges.clampInt((fraction * 65536.0).toInt(), 0, 65535) / 65536f *
                                                Offsets.x(moved)
                                            val guessY = Offsets.y(moved)
                                            if (Solver.project(col, listIndex, packOffset(guessX, guessY), spotsAhead, physicsConfig, hit)) {
                                                val guessHitY = hit.y
                                                val guessRadius = hit.radius
                                                if (if (belowLimit) {
                                                        guessHitY + rowOffset - guessRadius >= limit
                                                    } else {
                                                        guessHitY + rowOffset + guessRadius <= heightPx
                                                    }
                                                ) {
                                                    // The guessed displacement is within the bound, so
                                                    // hit already holds that projection and bisection is
                                                    // skipped.
                                                    return@clampPass
                                                }
                                            }
                                        }
                                    }
                                }
                                // Bisect the horizontal displacement for the largest one that still fits.
                                var high = Offsets.x(moved)
                                // Starts with the full displacement as high and zero as low; low
                                // always holds a displacement known to fit or the rest position.
                                var low = 0f
                                // Sixteen halvings shrink the interval to 1/65536 of the original
                                // displacement.
                                for (step in 0 until 16) {
                                    val mid = (low + high) / 2f
                                    val midY = Offsets.y(moved)
                                    val projected = Solver.project(col, listIndex, packOffset(mid, midY), spotsAhead, physicsConfig, edgeHit)
                                    if (projected) {
                                        val midHitY = edgeHit.y
                                        val midRadius = edgeHit.radius
                                        if (if (belowLimit) {
                                                midHitY + rowOffset - midRadius >= limit
                                            } else {
                                                midHitY + rowOffset + midRadius <= heightPx
                                            }
                                        ) {
                                            low = mid
                                            continue
                                        }
                                    }
                                    // Reached when the midpoint fails to project or still crosses
                                    // the bound.
                                    high = mid
                                }
                                val finalY = Offsets.y(moved)
                                // Reprojects at the last fitting displacement so hit holds the
                                // clamped point.
                                Solver.project(col, listIndex, packOffset(low, finalY), spotsAhead, physicsConfig, hit)
                            }
                        }
                    }

                    // hit holds the moved point, the guessed point or the bisected point,
                    // depending on which path ran above.
                    val pointX = hit.x
                    val pointY = hit.y + rowOffset
                    val hitRadius = hit.radius
                    // Radius shrinks as fade falls: fade 1 keeps the full radius, fade 0.5 gives
                    // about 0.944 of it and fade 0 about 0.889.
                    val radius = (Ranges.clamp(1f - spring.fade, 0f, 1f) * -0.111111104f + 1f) * hitRadius
                    // Exact membership in the sorted cached row; columns reached only by the walks
                    // fail this and are never visible.
                    val inRow = Arrays.binarySearch(row, 0, row.size, col) >= 0
                    val xs = render.xs
                    // The four point arrays are doubled together so they always share one length
                    // and index.
                    if (render.pointCount == xs.size) {
                        val newSize = xs.size * 2
                        render.xs = Arrays.copyOf(xs, newSize)
                        render.ys = Arrays.copyOf(render.ys, newSize)
                        render.radii = Arrays.copyOf(render.radii, newSize)
                        render.visible = Arrays.copyOf(render.visible, newSize)
                    }
                    val pointXs = render.xs
                    val index = render.pointCount
                    pointXs[index] = pointX
                    render.ys[index] = pointY
                    render.radii[index] = radius
                    val visibleFlags = render.visible
                    // A point is visible only if it is in the cached row and its disc overlaps the
                    // render area.
                    val onScreen = inRow &&
                        pointX + radius > 0f &&
                        (pointX - radius < render.width && pointY + radius > 0f && pointY - radius < render.height)
                    visibleFlags[index] = onScreen
                    render.pointCount = index + 1
                    render.dirty = false
                    // Bounds cover only visible points, each including its radius.
                    if (onScreen) {
                        render.minX = Math.min(render.minX, pointX - radius)
                        render.minY = Math.min(render.minY, pointY - radius)
                        render.maxX = Math.max(render.maxX, pointX + radius)
                        render.maxY = Math.max(render.maxY, pointY + radius)
                    }
                    // Ends the row once a point is past the right edge by more than the margin,
                    // even if cached columns remain.
                    if (hit.x >= widthPx + margin) {
                        break
                    }
                    col++
                    attempt++
                }
            }
            // Called after every row has been filled, so render works on this frame's complete
            // point list.
            render.finish()

            val r = sim.drawScope
            val density = DensityFactory.create(scale, 1f)
            val direction = WritingDirection.Ltr
            val canvas = buffer.canvas as ImageCanvas
            val drawSize = packOffset(widthPx, heightPx)
            // Density, layout direction, canvas and size are saved here and put back after
            // drawing, so the draw scope is left as it was found.
            val drawState = r.drawState
            val prevDensity = drawState.density
            val prevLayout = drawState.layoutDirection
            val prevCanvas = drawState.canvas
            val prevSize = drawState.size
            drawState.density = density
            drawState.layoutDirection = direction
            drawState.canvas = canvas
            drawState.size = drawSize
            canvas.save()
            DrawParams.drawRect(
                r,
                ColorValue.base,
                0L,
                0L,
                0f,
                null,
                0, 62
            )

            // Clip starts at gravity, or at 0 when gravity is negative, and runs to the draw
            // scope's full size.
            val clipTop = if (gravity < 0f) 0f else gravity
            val clipRight = Float.fromBits((r.size() shr 32).toInt())
            val clipBottom = Float.fromBits((r.size() and 0xFFFFFFFFL).toInt())

            val bo = r.drawContext
            val contextSize = bo.size()
            // On an exception the context is restored through Helpers.restoreContext before
            // rethrowing; otherwise the canvas is restored and the size reset below.
            bo.canvas().save()
            try {
                (bo.transform as ClipTransform).clipRect(0f, clipTop, clipRight, clipBottom, 1)
                // Alpha argument is 0.2 for dimmed frames and 0.6 otherwise; the last argument is
                // true when the step is not active.
                sim.render.draw(r, sim.startTime, sim.endTime, if (dimmed) 0.2f else 0.6f, !sim.isActive)
            } catch (e: Throwable) {
                Helpers.restoreContext(bo, contextSize)
                throw e
            }
            bo.canvas().restore()
            bo.setSize(contextSize)
            canvas.restore()

            val restoredState = r.drawState
            restoredState.density = prevDensity
            restoredState.layoutDirection = prevLayout
            restoredState.canvas = prevCanvas
            restoredState.size = prevSize

            // Advances to the next buffer only after drawing has finished.
            sim.bufferIndex = (sim.bufferIndex + 1) % 3

            val image = buffer.image as FrameImage
            // Hands the image just drawn, together with springHolder, extra and both live states,
            // to Duration3.withContext on the main immediate dispatcher.
            val dispatcher = AppDispatchers.main.immediate()
            val publish = SuspendLambda3(springHolder, extra, image, liveA, liveB, null, 0.toByte())
            Duration3.withContext(dispatcher, publish)
        }
    }
}
