/*
 * Collects stand-alone helpers: view animations and tinting, focus search over modifier-node
 * chains, placement of a text-selection point, camera-id filtering, binary request handling, a
 * buffered byte search, HTTP client and list-adapter setup, and composables for label/value rows,
 * charts, choice lists and video. Most composables share one shape: they fold the caller's
 * `changed` bits and fresh comparisons into `dirty`, run comp.U() in place of the body when every
 * slot holds its low value, and otherwise emit their children. Each then hands an object holding
 * its arguments to the scope from comp.s(). The row composables feed LabelText and ValueText,
 * VideoPlayerView drives VideoElapsedTimeBinding and VideoPreviewImage, and the focus, camera,
 * key-sending and byte-search entry points each delegate to a sibling helper defined here. Shared
 * state is limited to the volatile instance slots and the prebuilt constant objects at the top.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.os.SystemClock
import android.security.NetworkSecurityPolicy
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputConnection
import android.widget.CompoundButton
import android.widget.ImageView

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.text.StringsKt

import okhttp3.OkHttpClient

import org.json.JSONObject

@Volatile
@JvmField
var primaryInstance: ib4? = null

@Volatile
@JvmField
var secondaryInstance: ib4? = null

@Volatile
@JvmField
var tertiaryInstance: ib4? = null

@Volatile
@JvmField
var quaternaryInstance: ib4? = null

@JvmField
val defaultCallback = v23(7.toByte())

/**
 * Eight prebuilt fka values share one shape: an int key, a qla tagged with a byte from 4 up to 11,
 * and false as the last argument.
 */
@JvmField
val composableLambdaFirst = fka(-1780076369, qla(4.toByte()), false)

@JvmField
val composableLambdaSecond = fka(-1936725859, qla(5.toByte()), false)

@JvmField
val composableLambdaThird = fka(63924985, qla(6.toByte()), false)

@JvmField
val composableLambdaFourth = fka(-1359336240, qla(7.toByte()), false)

@JvmField
val composableLambdaFifth = fka(-667137653, qla(8.toByte()), false)

@JvmField
val composableLambdaSixth = fka(1188546167, qla(9.toByte()), false)

@JvmField
val composableLambdaSeventh = fka(-1874289834, qla(10.toByte()), false)

@JvmField
val composableLambdaEighth = fka(1822104051, qla(11.toByte()), false)

@JvmField
val defaultEntry = ink(null)

@JvmField
val defaultListener = ins(10.toByte())

// Rect spanning from +infinity to -infinity, so any union with it yields the other rect.
@JvmField
val invertedInfiniteRect = ik50(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

@JvmField
val defaultHandler = zy20(7.toByte())

/**
 * Runs three animators together on the view. X and Y scale grow from 0.8 to 1.0 over 1000 ms with
 * one shared j1c0 interpolator, while alpha rises from 0 to 1 over 500 ms with a
 * DecelerateInterpolator of factor 2, so the view is fully opaque halfway through the scale. The
 * listener is attached to the set rather than to one animator, and the caller must start the
 * returned set.
 */
fun createPopInAnimation(view: View, listener: eha0): AnimatorSet {
    val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.8f, 1.0f)
    val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.8f, 1.0f)
    scaleX.duration = 1000L
    scaleY.duration = 1000L
    val interpolator = j1c0(1.toByte())
    vsw.a()
    scaleX.interpolator = interpolator
    scaleY.interpolator = interpolator
    val fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f)
    fadeIn.duration = 500L
    fadeIn.interpolator = DecelerateInterpolator(2.0f)
    val set = AnimatorSet()
    set.playTogether(fadeIn, scaleX, scaleY)
    set.addListener(listener)
    return set
}

/**
 * Resolves the focus target stored on the node's properties for a direction code. Codes 1, 2, 5
 * and 6 return the fields b, c, d and e as they are. Codes 3 and 4 pick h or i depending on the
 * layout direction, and fall back to f or g when the picked value is h8m.b. Codes 7 and 8 invoke
 * properties.j or properties.k and report the outcome as h8m.c, h8m.d or h8m.b. Any other code
 * goes to ekn0.h and yields null.
 */
fun findNextFocusTarget(node: v8m, direction: Int, layoutDirection: v6s): h8m? {
    val properties = node.p1()
    var start = properties.h
    val end = properties.i
    if (direction == 1) {
        return properties.b
    }
    if (direction == 2) {
        return properties.c
    }
    if (direction == 5) {
        return properties.d
    }
    if (direction == 6) {
        return properties.e
    }
    if (direction == 3) {
        // For code 3, layout ordinal 0 keeps h and ordinal 1 switches to i. Code 4 below reverses
        // this: ordinal 0 uses i and ordinal 1 keeps h. Any other ordinal calls ltk0.r() and
        // returns null.
        val ordinal = layoutDirection.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                ltk0.r()
                return null
            }
            start = end
        }
        // h8m.b is never handed back from this branch: when the chosen field holds it,
        // properties.f is returned instead, and any other value is returned as is.
        val target = if (start !== h8m.b) start else null
        return target ?: properties.f
    }
    if (direction == 4) {
        val ordinal = layoutDirection.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                ltk0.r()
                return null
            }
        } else {
            start = end
        }
        // Same replacement as code 3, except that a chosen h8m.b is swapped for properties.g.
        val target = if (start !== h8m.b) start else null
        return target ?: properties.g
    }
    if (direction == 7 || direction == 8) {
        // The focused node is read before the callback runs so that three outcomes can be told
        // apart afterwards: the scope's b flag set gives h8m.c, a different focused node gives
        // h8m.d, and otherwise h8m.b is returned.
        val scope = fg8(direction)
        val focusOwner = t4d.V(node).focusOwner as y7m
        val previousFocus = focusOwner.g()
        if (direction == 7) {
            properties.j.invoke(scope)
        } else {
            properties.k.invoke(scope)
        }
        if (scope.b) {
            return h8m.c
        }
        if (previousFocus !== focusOwner.g()) {
            return h8m.d
        }
        return h8m.b
    }
    ekn0.h("invalid FocusDirection")
    return null
}

/**
 * Returns the id to leave out, and only when both "0" and "1" are in the list. LENS_FACING uses 0
 * for front and 1 for back. When a back camera is wanted and camera "0" reports back-facing, "1"
 * is returned; when a front camera is wanted and camera "1" reports front-facing, "0" is returned.
 * A null lensFacing, any other value, or a non-matching characteristic gives null. If a(key)
 * yields null, the `as Int` cast throws.
 */
fun findCameraIdByLensFacing(cameraManager: za8, lensFacing: Int?, cameraIds: ArrayList<String>): String? {
    if (lensFacing != null && cameraIds.contains("0") && cameraIds.contains("1")) {
        val key = CameraCharacteristics.LENS_FACING
        if (lensFacing == 1) {
            if ((cameraManager.b("0").a(key) as Int) == 1) {
                return "1"
            }
        } else if (lensFacing == 0 && (cameraManager.b("1").a(key) as Int) == 0) {
            return "0"
        }
    }
    return null
}

/**
 * Asks the focus owner reached through t4d.V for its current node, and returns it only when its n
 * flag is set, the same flag the code-8 ancestor walk in searchFocusInDirection insists on;
 * otherwise returns null.
 */
fun findFocusedNode(node: v8m): v8m? {
    val focused = (t4d.V(node).focusOwner as y7m).g()
    if (focused != null && focused.n) {
        return focused
    }
    return null
}

/**
 * Returns the result of q1 only when the node's n flag is set, its h coordinator exists and u() is
 * true on the coordinates from u6s.m. Every other case yields the shared ik50.e constant, so
 * callers never receive null.
 */
fun getFocusRect(node: v8m): ik50 {
    if (node.n) {
        val coordinator = node.h
        if (coordinator != null) {
            val coordinates = u6s.m(coordinator)
            if (coordinates.u()) {
                return node.q1(coordinates)
            }
        }
    }
    return ik50.e
}

/**
 * Dispatches a focus move by direction code. Codes 1 and 2 go to i0x.t and i0x.l starting at this
 * node, and codes 3 to 6 go to vbo0.I with the previous rect. Code 7 is rewritten to 3 or 4 by
 * layout direction and searched from the focused node. Code 8 climbs from the focused node to the
 * nearest v8m whose p1().a is true. A null return means no search ran.
 */
fun searchFocusInDirection(node: v8m, direction: Int, layoutDirection: v6s, previouslyFocusedRect: ik50, onFound: pt2): Boolean? {
    if (direction == 1 || direction == 2) {
        val result: Boolean
        if (direction == 1) {
            result = i0x.t(node, onFound)
        } else {
            if (direction != 2) {
                ekn0.h("This function should only be used for 1-D focus search")
                return null
            }
            result = i0x.l(node, onFound)
        }
        return result
    }
    if (direction == 3 || direction == 4 || direction == 5 || direction == 6) {
        return vbo0.I(direction, onFound, node, previouslyFocusedRect)
    }
    if (direction == 7) {
        // Code 7 becomes 4 for layout ordinal 0 and 3 for ordinal 1; any other ordinal calls
        // ltk0.r() and returns null. Without a focused node there is no starting point, so null is
        // returned.
        var mappedDirection = 3
        val ordinal = layoutDirection.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                ltk0.r()
                return null
            }
        } else {
            mappedDirection = 4
        }
        val focused = findFocusedNode(node)
        if (focused != null) {
            return vbo0.I(mappedDirection, onFound, focused, previouslyFocusedRect)
        }
        return null
    }
    if (direction == 8) {
        val focused: v8m? = findFocusedNode(node)
        var found: v8m? = null
        if (focused != null) {
            // The climb starts from the focused node's own a node. If its n flag is clear, vwp.b
            // is called and a NullPointerException is thrown before any ancestor is visited.
            val self = focused.a
            if (!self.n) {
                vwp.b("visitAncestors called on an unattached node")
                throw NullPointerException()
            }
            var current: hpv? = self.e
            var layoutNode: t7s? = t4d.U(focused)
            // Walk up the ancestors looking for the nearest node that can take focus.
            search@ while (layoutNode != null) {
                // Bit 0x400 in the aggregate d field of the chain's g node is checked first, so a
                // layout node whose chain has no node with that bit is passed over without walking
                // its nodes one by one.
                if (((layoutNode.F.g as hpv).d and 0x400) != 0) {
                    while (current != null) {
                        // Inside a matching layout node, current moves through the e links, and
                        // each node whose own c field has bit 0x400 is expanded into candidates.
                        if ((current.c and 0x400) != 0) {
                            var candidate: hpv? = current
                            var pending: xqw? = null
                            while (candidate != null) {
                                if (candidate is v8m) {
                                    if (candidate.p1().a) {
                                        found = candidate
                                        break@search
                                    }
                                } else if ((candidate.c and 0x400) != 0 && candidate is kle) {
                                    var delegate: hpv? = candidate.p
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c and 0x400) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = xqw(arrayOfNulls<hpv>(16), 0)
                                                }
                                                if (candidate != null) {
                                                    pending.b(candidate)
                                                    candidate = null
                                                }
                                                pending.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The loop moves on to whatever t4d.P yields from pending, and
                                // ends when that is null.
                                candidate = t4d.P(pending)
                            }
                        }
                        current = current.e
                    }
                }
                // No match was found in this layout node, so the search moves to the parent from
                // v() and resumes at the node held in the parent chain's f field. When there is no
                // parent, current is cleared and the loop ends.
                layoutNode = layoutNode.v()
                if (layoutNode != null) {
                    val chain = layoutNode.F
                    if (chain != null) {
                        current = chain.f as d7f0
                        continue
                    }
                }
                current = null
            }
        }
        // The starting node never counts as a result: when the climb finds this node, or finds
        // nothing, onFound is not called and false is returned.
        return if (found != null && found !== node) onFound.invoke(found) as Boolean else false
    }
    // Any other code is reported through ln20.m with its x6m.c form, and null is returned.
    ln20.m(x6m.c(direction), "Focus search invoked with invalid FocusDirection ")
    return null
}

/**
 * Depth-first search below this node for the first attached v8m whose r1() ordinal is 0, 1 or 2. A
 * stack of capacity 16 is seeded with the child f, or through t4d.c when f is null, and entries
 * are taken from its top. A popped node without bit 0x400 in its aggregate d only adds its
 * children through t4d.c. Otherwise its f chain is scanned, delegates are expanded as in
 * searchFocusInDirection, and nodes with ordinal 3 are passed over.
 */
fun findFirstFocusableChild(node: v8m): v8m? {
    val self = node.a
    val attached = self.n
    if (attached) {
        if (!attached) {
            vwp.b("visitChildren called on an unattached node")
            throw NullPointerException()
        }
        val stack = xqw(arrayOfNulls<hpv>(16), 0)
        val child = self.f
        if (child == null) {
            t4d.c(stack, self)
        } else {
            stack.b(child)
        }
        while (true) {
            var size = stack.c
            if (size == 0) {
                return null
            }
            // The top entry sits at index stack.c - 1 and is taken with l, so children pushed last
            // are examined first.
            size--
            val popped = stack.l(size) as hpv
            if ((popped.d and 0x400) == 0) {
                t4d.c(stack, popped)
                continue
            }
            var current: hpv? = popped
            while (current != null) {
                if ((current.c and 0x400) != 0) {
                    var candidate: hpv? = current
                    var pending: xqw? = null
                    while (candidate != null) {
                        if (candidate is v8m) {
                            if (candidate.a.n) {
                                val ordinal = candidate.r1().ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return candidate
                                }
                                if (ordinal != 3) {
                                    ltk0.r()
                                    return null
                                }
                            }
                        } else if ((candidate.c and 0x400) != 0 && candidate is kle) {
                            var delegate: hpv? = candidate.p
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x400) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = xqw(arrayOfNulls<hpv>(16), 0)
                                        }
                                        if (candidate != null) {
                                            pending.b(candidate)
                                            candidate = null
                                        }
                                        pending.b(delegate)
                                    }
                                }
                                delegate = delegate.f
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = t4d.P(pending)
                    }
                    // Only the first node in this f chain that carries bit 0x400 is examined; the
                    // scan then returns to the stack instead of visiting later nodes in the chain.
                    break
                }
                current = current.f
            }
        }
    }
    return null
}

/**
 * Devices whose SDK_INT is below 37 get 0 without the platform call being made; from 37 on, the
 * NetworkSecurityPolicy answer for the host is returned unchanged.
 */
fun getDomainEncryptionModeOrDefault(host: String): Int {
    if (Build.VERSION.SDK_INT < 37) {
        return 0
    }
    return NetworkSecurityPolicy.getInstance().getDomainEncryptionMode(host)
}

/**
 * Climbs depth - 1 links through d(), returning null if the chain runs out first, then keeps
 * climbing until it reaches a node whose a() is not null. Example: depth 3 takes two d() steps and
 * starts checking there, while depth 1 or less takes no step and checks start itself.
 */
fun getNodeAtOffset(start: pqt, depth: Int): pqt? {
    val steps = depth - 1
    var node: pqt = start
    for (step in 0 until steps) {
        node = node.d() ?: return null
    }
    var current: pqt? = node
    while (current != null) {
        if (current.a() != null) {
            return current
        }
        current = current.d()
    }
    return null
}

// Returns the packed unspecified offset when no position can be computed.
fun calculateSelectionOffset(manager: f290, containerSize: Long, anchor: s090): Long {
    // Builds a packed position for the anchor, with x in the high 32 bits and y in the low 32
    // bits, each stored as raw float bits. It needs the selectable for the anchor, the manager's
    // coordinates in l and the selectable's own coordinates. The anchor offset b must not exceed
    // selectableInfo.b of the layout, taken as 0 when there is no layout. x is the drag x clamped
    // into the anchor line's span, and y is the middle of that line.
    val selectableInfo = manager.c(anchor)
    if (selectableInfo != null) {
        val layoutProvider = selectableInfo.c
        val containerCoordinates = manager.l
        if (containerCoordinates != null) {
            val coordinates = selectableInfo.c()
            if (coordinates != null) {
                val offset = anchor.b
                val layout = layoutProvider.invoke() as hpf0?
                if (offset <= (if (layout == null) 0 else selectableInfo.b(layout))) {
                    // dragX is the high 32 bits of coordinates.z applied to the container
                    // coordinates and to the a field of manager.s's value; the y half is not used.
                    val dragX = Float.fromBits(
                        (coordinates.z(containerCoordinates, ((manager.s as xeb0).value as vgy).a) shr 32).toInt()
                    )
                    val rangeLayout = layoutProvider.invoke() as hpf0?
                    val lineRange: Long
                    if (rangeLayout == null) {
                        lineRange = xqf0.b
                    } else {
                        val paragraph = rangeLayout.b
                        val lastOffset = selectableInfo.b(rangeLayout)
                        if (lastOffset < 1) {
                            lineRange = xqf0.b
                        } else {
                            // The offset is clamped to 0..lastOffset-1 before its line is looked
                            // up, and p9s.e packs j(line) with paragraph.c(line, true). Example:
                            // offset 40 with lastOffset 30 looks up the line holding offset 29. A
                            // layout whose lastOffset is below 1 uses xqf0.b instead.
                            val line = paragraph.d(s150.d(offset, 0, lastOffset - 1))
                            lineRange = p9s.e(rangeLayout.j(line), paragraph.c(line, true))
                        }
                    }
                    val targetX: Float
                    // When xqf0.e(lineRange) is true, targetX is h() of the offset's own line.
                    // Otherwise dragX is clamped between h() of the line holding the range start
                    // and i() of the line holding range end minus 1. Here -1 marks a missing
                    // value, including a line index that is not below paragraph.f. Example: dragX
                    // 150, start x 20 and end x 100 give 100.
                    if (xqf0.e(lineRange)) {
                        val lineLayout = layoutProvider.invoke() as hpf0?
                        if (lineLayout != null) {
                            val paragraph = lineLayout.b
                            val line = paragraph.d(offset)
                            if (line < paragraph.f) {
                                targetX = lineLayout.h(line)
                            } else {
                                targetX = -1.0f
                            }
                        } else {
                            targetX = -1.0f
                        }
                    } else {
                        val rangeStart = (lineRange shr 32).toInt()
                        val startLayout = layoutProvider.invoke() as hpf0?
                        val startX: Float
                        if (startLayout != null) {
                            val paragraph = startLayout.b
                            val line = paragraph.d(rangeStart)
                            if (line < paragraph.f) {
                                startX = startLayout.h(line)
                            } else {
                                startX = -1.0f
                            }
                        } else {
                            startX = -1.0f
                        }
                        // The low 32 bits of lineRange, minus 1, give the offset whose line
                        // supplies the end x.
                        val rangeEnd = (lineRange and 0xffffffffL).toInt() - 1
                        val endLayout = layoutProvider.invoke() as hpf0?
                        val endX: Float
                        if (endLayout != null) {
                            val paragraph = endLayout.b
                            val line = paragraph.d(rangeEnd)
                            if (line < paragraph.f) {
                                endX = endLayout.i(line)
                            } else {
                                endX = -1.0f
                            }
                        } else {
                            endX = -1.0f
                        }
                        // Taking min and max first keeps the clamp valid when the end x lies left
                        // of the start x.
                        targetX = s150.c(dragX, Math.min(startX, endX), Math.max(startX, endX))
                    }
                    // The point is kept when req.b finds containerSize equal to 0L, or when dragX
                    // is no more than half the container width from targetX, the width being the
                    // high 32 bits read as an int. Example: width 300 allows a gap of up to 150,
                    // so dragX 150 with targetX 100 passes.
                    if (targetX != -1.0f && (req.b(containerSize, 0L)
                                || !(Math.abs(dragX - targetX) > (containerSize shr 32).toInt() / 2))) {
                        val centerLayout = layoutProvider.invoke() as hpf0?
                        val centerY: Float
                        if (centerLayout != null) {
                            val paragraph = centerLayout.b
                            val line = paragraph.d(offset)
                            if (line < paragraph.f) {
                                // centerY lies halfway between paragraph.f(line), held in top, and
                                // paragraph.b(line); top 10 and 30 give 20.
                                val top = paragraph.f(line)
                                centerY = (paragraph.b(line) - top) / 2.0f + top
                            } else {
                                centerY = -1.0f
                            }
                        } else {
                            centerY = -1.0f
                        }
                        if (centerY != -1.0f) {
                            // targetX and centerY are packed as raw float bits, and z is called on
                            // the container coordinates with the selectable's coordinates, the
                            // reverse order of the dragX lookup.
                            return containerCoordinates.z(
                                coordinates,
                                (targetX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                            )
                        }
                    }
                }
            }
        }
    }
    return 9205357640488583168L
}

/**
 * Narrows camera ids through the selector. With no selector, every id is copied in order.
 * Otherwise the id from findCameraIdByLensFacing is left out, the rest pass through repository.e
 * into ga8 values, and the d() id of each item selector.a returns is collected in that order. An
 * IllegalStateException while choosing the id to leave out only means nothing is left out. k68 and
 * ke8 are both rethrown inside gwp, with k68 wrapped in ke8 first.
 */
@Throws(gwp::class)
fun resolveSupportedCameraIds(repository: o48, selector: md8?, cameraIds: ArrayList<String>): ArrayList<String> {
    try {
        val result = ArrayList<String>()
        if (selector == null) {
            for (id in cameraIds) {
                result.add(id)
            }
        } else {
            var skippedId: String?
            try {
                val lensFacing = selector.b()
                skippedId = findCameraIdByLensFacing(repository.f as za8, lensFacing, cameraIds)
            } catch (e: IllegalStateException) {
                skippedId = null
            }
            val cameraInfos = ArrayList<ga8>()
            for (id in cameraIds) {
                if (id == skippedId) {
                    continue
                }
                cameraInfos.add(repository.e(id))
            }
            val filtered = selector.a(cameraInfos)
            for (info in filtered) {
                result.add((info as ga8).d())
            }
        }
        return result
    } catch (e: k68) {
        throw gwp(ke8(e))
    } catch (e: ke8) {
        throw gwp(e)
    }
}

/**
 * Returns a weight pair whose two parts add to 1. When useIncrease is true it is (0.25, 0.75) or
 * (0.33, 0.67); when false it is (0.2, 0.8) or (0.25, 0.75). The first pair of each is chosen when
 * ToastParams.j is true. Each branch calls b0 with its own key followed by q(false), and the outer
 * b0 is matched by the last q(false).
 */
fun getAnimationWeights(useIncrease: Boolean, composer: Composer): Pair<Float, Float> {
    val comp = composer as b0n
    comp.b0(1073054999)
    val pair: Pair<Float, Float>
    if (useIncrease) {
        comp.b0(-60022768)
        pair = if (ToastParams.j(comp)) Pair(0.25f, 0.75f) else Pair(0.33f, 0.67f)
        comp.q(false)
    } else {
        comp.b0(-59894862)
        pair = if (ToastParams.j(comp)) Pair(0.2f, 0.8f) else Pair(0.25f, 0.75f)
        comp.q(false)
    }
    comp.q(false)
    return pair
}

/**
 * Returns three weights that add to 1: (0.25, 0.25, 0.5) when ToastParams.j is true and (0.33,
 * 0.27, 0.4) otherwise. The chart rows read them as label, value and chart weights, in that order.
 */
fun getTripleWeights(composer: Composer): tdh0 {
    val comp = composer as b0n
    comp.b0(-1606771198)
    val weights = if (ToastParams.j(comp)) {
        tdh0(0.25f, 0.25f, 0.5f)
    } else {
        tdh0(0.33f, 0.27f, 0.4f)
    }
    comp.q(false)
    return weights
}

/**
 * Null or empty input returns dhj.a. Otherwise StringsKt.h0 is applied with "#|", and its result
 * goes to StringsKt.m0 with the single delimiter "#|,". The list from m0 is returned as it comes.
 */
fun splitPipeList(value: String?): List<*> {
    if (value != null && value.length != 0) {
        return StringsKt.m0(StringsKt.h0(value, "#|"), arrayOf("#|,"), false, 0, 6)
    }
    return dhj.a
}

/**
 * Splits exactly as splitPipeList does, then turns every part that is the text "null" into a real
 * null; all other parts stay strings. The result list is sized from m1a.o(parts, 10).
 */
fun splitPipeListNullable(value: String?): List<String?> {
    if (value != null && value.length != 0) {
        val parts = StringsKt.m0(StringsKt.h0(value, "#|"), arrayOf("#|,"), false, 0, 6) as Iterable<String>
        val result = ArrayList<String?>(m1a.o(parts, 10))
        for (part in parts) {
            result.add(if (part == "null") null else part)
        }
        return result
    }
    return dhj.a
}

/**
 * Decodes the request from invocation.b(), builds a reply, serializes it with an n2v header built
 * from invocation.d.e, passes it to handler.z2 and returns that call's result. The reader gets a()
 * in finally, so it is released even when parsing throws. When the request's a.a is 0, the reply
 * carries a j470 body with tag 0 and an ii40 value; for any other tag, the reply's a is set to
 * null.
 */
@Throws(bqq::class)
fun sendSerializedMessage(context: swb, schema: e7x, invocation: rc90, handler: g3v): Boolean {
    val reader = ant.i(invocation.b())
    val request = try {
        val size = reader.c(f470.b).b
        val parsed = f470(24, size)
        parsed.a = v8n.i(reader)
        parsed
    } finally {
        reader.a()
    }
    val response = k470(24, 0)
    val body = j470()
    response.a = body
    if (request.a.a == 0) {
        val value = ii40(16, 0)
        body.a = 0
        body.b = value
        // response.a is the body just built, and its b is that ii40 value, so this sets the ii40's
        // a field to 0.
        val target = response.a.b
        target.a = 0
    } else {
        response.a = null
    }
    return handler.z2(response.serializeWithHeader(context, n2v(-1, 2, invocation.d.e)))
}

/**
 * Reads the request the same way as sendSerializedMessage, releasing the reader in finally.
 * Returns true only when the header tag a is 0 and header.b.a is 0 or negative; any other tag
 * gives false.
 */
fun checkEmptyPayload(schema: e7x, invocation: rc90): Boolean {
    val reader = ant.i(invocation.b())
    val request = try {
        val size = reader.c(i470.b).b
        val parsed = i470(24, size)
        parsed.a = h470.h(reader)
        parsed
    } finally {
        reader.a()
    }
    val header = request.a
    if (header.a == 0) {
        val count = header.b.a
        if (count <= 0) {
            return true
        }
    }
    return false
}

/**
 * Asks the platform NetworkSecurityPolicy about cleartext traffic for the app as a whole;
 * isCleartextTrafficAllowedFor asks the same for a single host.
 */
fun isCleartextTrafficPermitted(): Boolean {
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted
}

fun isCleartextTrafficAllowedFor(host: String): Boolean {
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(host)
}

/**
 * Returns true only when node.h has an o layout node for which K() is true, and, read again
 * through node.h, J() is true as well. A missing coordinator or layout node on either read gives
 * false.
 */
fun hasAttachedLayoutCoordinates(node: v8m): Boolean {
    val coordinator = node.h
    if (coordinator != null) {
        val layoutNode = coordinator.o
        if (layoutNode != null && layoutNode.K()) {
            val currentCoordinator = node.h
            if (currentCoordinator != null) {
                val currentLayoutNode = currentCoordinator.o
                if (currentLayoutNode != null && currentLayoutNode.J()) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Turns effect descriptors into transformations. A kbg whose radius from tln.x is above 0 becomes
 * an ll6 holding the context from bfi0.n, the radius, a key such as "blur_10_2.0" for radius 10 at
 * density 2.0, and 25 in d; radii of 0 or less add nothing. An lbg adds s170.a only when y73.D is
 * true, and any other descriptor throws what fe70.j returns. Null or empty input gives dhj.a.
 * Every a0 is followed by a q(false) on each path.
 */
fun createBlurEffects(effects: List<*>?, composer: Composer): List<*> {
    val comp = composer as b0n
    comp.a0(652613362)
    if (effects != null && !effects.isEmpty()) {
        val blurContext = bfi0.n(comp)
        val density = (comp.j(pua.h) as aoe).density
        val transformations = ArrayList<uyg0>()
        for (effect in effects as Iterable<mbg>) {
            var transformation: uyg0? = null
            if (effect is kbg) {
                comp.a0(1545734833)
                val radius = tln.x(effect.c.a, comp, 0)
                val radiusValue = radius.toFloat()
                if (radiusValue > 0.0f) {
                    comp.a0(1545836017)
                    val blur = ll6()
                    transformation = blur
                    blur.a = blurContext
                    blur.b = radius
                    blur.c = "blur_" + radius + "_" + density
                    blur.d = 25.0f
                    vsw.a()
                    // A radius above 25, the value also stored in d, additionally calls d87.A
                    // between its own a0 and q(false); the ll6 is still added.
                    if (radiusValue > 25.0f) {
                        comp.a0(1545980849)
                        d87.A(comp, 6)
                        comp.q(false)
                    } else {
                        comp.a0(1546192269)
                        comp.q(false)
                    }
                    comp.q(false)
                    comp.q(false)
                } else {
                    comp.a0(1546262701)
                    comp.q(false)
                    comp.q(false)
                }
            } else {
                if (effect !is lbg) {
                    throw fe70.j(-919970314, comp, false)
                }
                comp.a0(-919948345)
                if (y73.D(comp)) {
                    transformation = s170.a
                }
                comp.q(false)
            }
            if (transformation != null) {
                transformations.add(transformation)
            }
        }
        comp.q(false)
        return transformations
    }
    val empty = dhj.a
    comp.q(false)
    return empty
}

/**
 * Sends one key event stamped with the current uptime as both down time and event time, with
 * repeat 0, device id -1 and scan code 0. A null connection makes the !! throw a
 * NullPointerException, which is caught, logged under "KeySender" and reported as false; a
 * NullPointerException raised from sendKeyEvent is handled the same way. Otherwise the
 * connection's own boolean is returned.
 */
fun sendSafeKeyEvent(connection: InputConnection?, keyCode: Int, action: Int, metaState: Int): Boolean {
    return try {
        val uptimeMillis = SystemClock.uptimeMillis()
        connection!!.sendKeyEvent(KeyEvent(uptimeMillis, uptimeMillis, action, keyCode, 0, metaState, -1, 0, 6))
    } catch (e: NullPointerException) {
        k83.w("KeySender", "Exception in sendSafeKeyEvent: " + e.message)
        false
    }
}

/**
 * Sends ACTION_DOWN (0), then ACTION_UP (1), with the same key code and meta state. Both calls run
 * before their results are combined, so the up event is sent even when the down event fails. The
 * result is true only when both return true.
 */
fun sendKeyPress(connection: InputConnection?, keyCode: Int, metaState: Int): Boolean {
    val downSent = sendSafeKeyEvent(connection, keyCode, 0, metaState)
    val upSent = sendSafeKeyEvent(connection, keyCode, 1, metaState)
    return downSent && upSent
}

/**
 * Ordinal 0 maps to null and ordinal 1 to ReducedMode.Reduced. Any other ordinal calls ltk0.r()
 * and then also yields null.
 */
fun mapToReducedMode(source: ReducedModeSource): ReducedMode? {
    val ordinal = source.ordinal
    if (ordinal != 0) {
        if (ordinal == 1) {
            return ReducedMode.Reduced
        }
        ltk0.r()
    }
    return null
}

/**
 * Applies the request's uyg0 transformations in list order, each receiving the previous bitmap and
 * options.b. An empty list returns the result untouched, and so does a non-ed6 image when the
 * qap.d option is false. A decoded bitmap is reused only if its config, taken as ARGB_8888 when
 * null, passes vo3.y against jtg0.f. Otherwise the bitmap comes from o87.n, given the image from
 * wei0.u, the rap.b config, options.b and c, the qap.b option and whether options.d is INEXACT.
 */
suspend fun applyBitmapTransformations(result: hmj, request: kap, options: y4z, eventListener: ry9): hmj {
    val transformations = c550.w(request, qap.a) as List<*>
    if (transformations.isEmpty()) {
        return result
    }
    val image = result.a
    val isBitmapImage = image is ed6
    if (!isBitmapImage && !(c550.w(request, qap.d) as Boolean)) {
        return result
    }
    // Reuse the decoded bitmap only when its config can be transformed directly.
    val reusableBitmap = if (image is ed6) {
        val candidate = image.a
        val config = candidate.config
        if (vo3.y(jtg0.f, config ?: Bitmap.Config.ARGB_8888)) candidate else null
    } else {
        null
    }
    var bitmap: Bitmap = reusableBitmap ?: o87.n(
        wei0.u(image, options.a.resources),
        c550.x(options, rap.b) as Bitmap.Config,
        options.b,
        options.c,
        c550.x(options, qap.b) as poa0,
        options.d == nj20.INEXACT
    )
    val count = transformations.size
    for (index in 0 until count) {
        val transformation = transformations[index] as uyg0
        bitmap = transformation.b(bitmap, options.b)
        // tjd.s receives the current coroutine context once per transformation, including after
        // the last one.
        tjd.s(coroutineContext)
    }
    return hmj(wei0.w(bitmap), result.b, result.c, result.d)
}

/**
 * Passes two corners of the bounds from u6s.c(coordinates, true) through coordinates.v and builds
 * the rect from the results. Corners travel as packed longs, with x in the high 32 bits and y in
 * the low 32 bits as raw float bits. For example, right 100f and bottom 50f pack to (bits of 100f
 * shl 32) or bits of 50f, and the shifts and masks below undo this.
 */
fun getBoundingRect(coordinates: t6s): ik50 {
    val bounds = u6s.c(coordinates, true)
    val topLeft = coordinates.v(bounds.f())
    val right = bounds.c
    val bottom = bounds.d
    val bottomRight = coordinates.v((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
    return ik50(
        Float.fromBits((topLeft shr 32).toInt()),
        Float.fromBits((topLeft and 0xffffffffL).toInt()),
        Float.fromBits((bottomRight shr 32).toInt()),
        Float.fromBits((bottomRight and 0xffffffffL).toInt())
    )
}

/**
 * Shows a selector, a title, an amount row and a button. Each parameter owns a 3-bit slot in
 * dirty. When the caller's bits for a slot are 0, the value is checked with comp.f, e, d or h,
 * giving 4, 32, 256, 2048 or 16384 when the check is true and 2, 16, 128, 1024 or 8192 when it is
 * false. The body gives way to comp.U() only when dirty masked with 0x2493 equals 9362, meaning
 * bit 0 is clear and every slot holds its low value, and comp.B() is true.
 */
fun OptionsWithActionSection(
    state: pwx,
    amount: Long,
    selection: ntw,
    buttonKind: tnk0,
    onClick: Function0<*>,
    composer: Composer,
    changed: Int
) {
    val comp = composer as b0n
    comp.c0(-1203672830)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (comp.f(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.e(amount)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.f(selection)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.d(buttonKind.ordinal)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.h(onClick)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && comp.B()) {
        comp.U()
    } else {
        // A t5b is made and passed to comp.k0 only when comp.O() gives the hra.a value; on later
        // runs the stored listener from O() is reused.
        var selectionListener = comp.O()
        if (selectionListener === hra.a) {
            selectionListener = t5b(7.toByte())
            comp.k0(selectionListener)
        }
        // (dirty shr 6) and 0xe moves the selection slot from bits 7-9 down to bits 1-3, the first
        // slot of kgh0.a; for example, 256 becomes 4. 0x30 adds a fixed value in the listener's
        // slot.
        kgh0.a(selection, selectionListener as Function1<*, *>, 2132083365, 2132083364, null, comp, ((dirty shr 6) and 0xe) or 0x30)
        val modifierCompanion = fpv.a
        e4x.d(comp, kpa0.e(modifierCompanion, 12.0f))
        val title = y7s.N(comp, state.c().c)
        val fontSize = rqy.s(14)
        val fontWeight = tbm.h
        val color = kop0.f(comp, 2131099869)
        val lineHeight = rqy.s(20)
        wof0.b(title, kpa0.d(modifierCompanion, 1.0f), color, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, comp, 199728, 6, 130000)
        // The state slot (bits 1-3) stays in place, and shl 3 moves the amount slot from bits 4-6
        // to bits 7-9, matching uzw.e's parameter order of state, modifier, amount.
        uzw.e(state, v78.j(modifierCompanion, 8.0f, comp, 2132083335, comp), amount, comp, (dirty and 0xe) or ((dirty shl 3) and 0x380))
        // shr 9 moves onClick's slot (bits 13-15) to bits 4-6, and shr 3 moves buttonKind's slot
        // (bits 10-12) to bits 7-9, matching rz60.a's second and third parameters.
        rz60.a(
            v78.j(modifierCompanion, 12.0f, comp, 2132083297, comp), onClick, buttonKind, sz60.Secondary,
            cdr.S(kpa0.d(modifierCompanion, 1.0f), 0.0f, 16.0f, 1), false, comp,
            ((dirty shr 9) and 0x70) or 0x6c00 or ((dirty shr 3) and 0x380), 32
        )
    }
    // When comp.s() returns a scope, an abb holding every argument except the composer, including
    // the original changed value, is stored in its d field. When there is no scope, nothing is
    // stored.
    val scope = comp.s()
    if (scope != null) {
        val restart = abb(0.toByte())
        restart.f = state
        restart.b = amount
        restart.g = selection
        restart.c = buttonKind
        restart.d = onClick
        restart.e = changed
        vsw.a()
        scope.d = restart
    }
}

/**
 * Lays out a row with the label at weight 0.4 and the value at weight 0.6, separated by a spacer
 * sized from the spacing local's c. The row itself applies rowScope.c alignment and weight 0.5 to
 * the caller's modifier. Six slots are tracked, the last two checked against the constant true.
 * The body gives way to comp.U() only when dirty masked with 0x12493 equals 74898, meaning bit 0
 * is clear and each slot holds its low value, and comp.B() is true.
 */
fun WeightedLabelValueRow(label: String, value: String, modifier: Modifier, composer: Composer, changed: Int) {
    val comp = composer as b0n
    comp.c0(-576215218)
    val rowScope = o170.a
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (comp.f(rowScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.f(value)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.g(true)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (comp.g(true)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && comp.B()) {
        comp.U()
    } else {
        comp.b0(956923370)
        val alignment = xy9.m
        val rowModifier = rowScope.a(0.5f, rowScope.c(modifier, alignment), true)
        comp.b0(693286680)
        val measurePolicy = k170.b(ipq.a, alignment, comp, 48)
        comp.b0(-1323940314)
        val keyHash = androidx.compose.runtime.a.d(comp)
        val localMap = comp.m()
        val factory = yqa.b
        val skippableContent = pq3.B(rowModifier)
        comp.e0()
        // comp.l gets the yqa.b factory when comp.S is set; otherwise comp.n0() runs. The key hash
        // is written through v78.t only when comp.S is set or when comp.O() differs from it, so a
        // matching stored hash is left alone.
        if (comp.S) {
            comp.l(factory)
        } else {
            comp.n0()
        }
        ibs.O(comp, measurePolicy, yqa.f)
        ibs.O(comp, localMap, yqa.e)
        val setKeyHash = yqa.g
        if (comp.S || comp.O() != keyHash) {
            v78.t(keyHash, comp, keyHash, setKeyHash)
        }
        q56.i(0, skippableContent, dsa0.a(comp), comp, 2058660585)
        comp.b0(-1817666678)
        // (dirty shr 3) and 0xe moves the label slot (bits 4-6) into LabelText's first slot; the
        // value call uses shr 6 for the same reason.
        LabelText(label, rowScope.a(0.4f, modifier, true), comp, (dirty shr 3) and 0xe)
        comp.b0(-1779962770)
        val spacing = comp.j(jxf0.c) as inb0
        comp.q(false)
        ixm.b(spacing.c, comp, 0)
        comp.q(false)
        ValueText(value, rowScope.a(0.6f, modifier, true), comp, (dirty shr 6) and 0xe)
        gld0.j(comp, false, true, false, false)
        comp.q(false)
    }
    val scope = comp.s()
    if (scope != null) {
        val restart = qk6(0.toByte())
        restart.b = label
        restart.c = value
        restart.d = modifier
        restart.e = changed
        vsw.a()
        scope.d = restart
    }
}

/**
 * Like WideLabelValueRow, but uses the weights from getAnimationWeights(false), 0.25/0.75 or
 * 0.2/0.8, and draws only when visible is true. When visible is false, only a b0 with its own key,
 * followed by q(false), is emitted. Like the other rows, each child applies its weight to the
 * caller's modifier.
 */
fun OptionalLabelValueRow(label: String, value: String, modifier: Modifier, visible: Boolean, composer: Composer, changed: Int) {
    val comp = composer as b0n
    comp.c0(44117094)
    val columnScope = b5a.a
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (comp.f(columnScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.f(value)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.g(visible)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (comp.g(true)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && comp.B()) {
        comp.U()
    } else if (visible) {
        comp.b0(32559442)
        val weights = getAnimationWeights(false, comp)
        val labelWeight = weights.first.toFloat()
        val valueWeight = weights.second.toFloat()
        val rowModifier = columnScope.b(modifier, xy9.q)
        val alignment = xy9.m
        comp.b0(693286680)
        val measurePolicy = k170.b(ipq.a, alignment, comp, 48)
        comp.b0(-1323940314)
        val keyHash = androidx.compose.runtime.a.d(comp)
        val localMap = comp.m()
        val factory = yqa.b
        val skippableContent = pq3.B(rowModifier)
        comp.e0()
        if (comp.S) {
            comp.l(factory)
        } else {
            comp.n0()
        }
        ibs.O(comp, measurePolicy, yqa.f)
        ibs.O(comp, localMap, yqa.e)
        val setKeyHash = yqa.g
        if (comp.S || comp.O() != keyHash) {
            v78.t(keyHash, comp, keyHash, setKeyHash)
        }
        q56.i(0, skippableContent, dsa0.a(comp), comp, 2058660585)
        comp.b0(-435609623)
        // A weight that is not above zero, NaN included, stops here through twp.a and a
        // NullPointerException. A weight above Float.MAX_VALUE, which can only be positive
        // infinity, is clamped to Float.MAX_VALUE before t8s receives it.
        if (!(labelWeight > 0.0)) {
            twp.a("invalid weight; must be greater than zero")
            throw NullPointerException()
        }
        LabelText(label, modifier.then(t8s(true, if (labelWeight > Float.MAX_VALUE) Float.MAX_VALUE else labelWeight)), comp, (dirty shr 3) and 0xe)
        comp.b0(-1779962770)
        val spacing = comp.j(jxf0.c) as inb0
        comp.q(false)
        ixm.b(spacing.c, comp, 0)
        comp.q(false)
        if (!(valueWeight > 0.0)) {
            twp.a("invalid weight; must be greater than zero")
            throw NullPointerException()
        }
        ValueText(value, modifier.then(t8s(true, if (valueWeight > Float.MAX_VALUE) Float.MAX_VALUE else valueWeight)), comp, (dirty shr 6) and 0xe)
        gld0.j(comp, false, true, false, false)
        comp.q(false)
    } else {
        comp.b0(33030332)
        comp.q(false)
    }
    val scope = comp.s()
    if (scope != null) {
        val restart = sn1(2.toByte())
        restart.f = label
        restart.b = value
        restart.e = modifier
        restart.c = visible
        restart.d = changed
        vsw.a()
        scope.d = restart
    }
}

/**
 * Shows a label, a value and a line chart at the three weights from getTripleWeights. rqs entries
 * become bqn points built from (value, timestamp), and null entries give dhj.a. Eight slots are
 * tracked. The entries slot uses comp.f when bit 0x1000 of changed is clear and comp.h when it is
 * set. The chart receives the weighted modifier, a background from palette.d and fn5.n, and the
 * line color w1a.h.
 */
fun LabelValueLineChartRow(
    label: String,
    value: String,
    entries: List<*>?,
    chartRange: Long,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val comp = composer as b0n
    comp.c0(-1197475384)
    val columnScope = b5a.a
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (comp.f(columnScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.f(value)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((if ((changed and 0x1000) == 0) comp.f(entries) else comp.h(entries))) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.e(chartRange)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (comp.g(true)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (comp.g(true)) 8388608 else 4194304)
    }
    // The body gives way to comp.U() only when dirty masked with 0x492493 equals 4793490
    // (0x492492), meaning bit 0 is clear and all eight slots hold their low value, and comp.B() is
    // true.
    if ((0x492493 and dirty) == 4793490 && comp.B()) {
        comp.U()
    } else {
        comp.b0(9488040)
        val weights = getTripleWeights(comp)
        val labelWeight = (weights.a as Number).toFloat()
        val valueWeight = (weights.b as Number).toFloat()
        val chartWeight = (weights.c as Number).toFloat()
        val rowModifier = columnScope.b(modifier, xy9.q)
        val alignment = xy9.m
        comp.b0(693286680)
        val measurePolicy = k170.b(ipq.a, alignment, comp, 48)
        comp.b0(-1323940314)
        val keyHash = androidx.compose.runtime.a.d(comp)
        val localMap = comp.m()
        val factory = yqa.b
        val skippableContent = pq3.B(rowModifier)
        comp.e0()
        if (comp.S) {
            comp.l(factory)
        } else {
            comp.n0()
        }
        ibs.O(comp, measurePolicy, yqa.f)
        ibs.O(comp, localMap, yqa.e)
        val setKeyHash = yqa.g
        if (comp.S || comp.O() != keyHash) {
            v78.t(keyHash, comp, keyHash, setKeyHash)
        }
        q56.i(0, skippableContent, dsa0.a(comp), comp, 2058660585)
        comp.b0(-1830365079)
        val rowScope = o170.a
        LabelText(label, rowScope.a(labelWeight, modifier, true), comp, (dirty shr 3) and 0xe)
        comp.b0(-1779962770)
        val spacing = comp.j(jxf0.c) as inb0
        comp.q(false)
        ixm.b(spacing.c, comp, 0)
        comp.q(false)
        ValueText(value, rowScope.a(valueWeight, modifier, true), comp, (dirty shr 6) and 0xe)
        val points: List<*>
        if (entries != null) {
            val samples = entries as Iterable<rqs>
            val converted = ArrayList<bqn>(m1a.o(samples, 10))
            points = converted
            for (sample in samples) {
                val timestamp = sample.timestamp
                val sampleValue = sample.value
                converted.add(bqn(sampleValue, timestamp))
            }
        } else {
            points = dhj.a
        }
        val lineColor = w1a.h
        val modifierCompanion = fpv.a
        val chartModifier = rowScope.a(chartWeight, modifierCompanion, true)
        val backgroundModifier = kpa0.e(kpa0.d(modifierCompanion, 1.0f), 17.0f)
        comp.b0(1636734315)
        val palette = comp.j(jxf0.a) as k3a
        comp.q(false)
        // (dirty shr 9) and 0x70 moves the chartRange slot from bits 13-15 to bits 4-6, the
        // chart's second parameter.
        bc4.r(
            points, chartRange, chartModifier, owt.i(backgroundModifier, palette.d, fn5.n), lineColor, false, false, null,
            false, false, null, false, false, null, null, 0.0f, null, null, comp,
            ((dirty shr 9) and 0x70) or 0x1b6000, 0, 1048448
        )
        gld0.j(comp, false, true, false, false)
        comp.q(false)
    }
    val scope = comp.s()
    if (scope != null) {
        val restart = tk6(0.toByte())
        restart.b = label
        restart.c = value
        restart.d = entries
        restart.e = chartRange
        restart.f = modifier
        restart.g = changed
        vsw.a()
        scope.d = restart
    }
}

/**
 * Shows a label, a value and a two-series chart built from n6t entries. For each entry it records,
 * at that entry's timestamp, the running count of flagged entries and the count of the rest. The
 * two lists go to dr.a together with palette colors g and f; null entries give dhj.a.
 */
fun LabelValueStackedChartRow(
    label: String,
    value: String,
    entries: List<*>?,
    chartRange: Long,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val comp = composer as b0n
    comp.c0(440784976)
    val columnScope = b5a.a
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (comp.f(columnScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.f(value)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((if ((changed and 0x1000) == 0) comp.f(entries) else comp.h(entries))) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.e(chartRange)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (comp.g(true)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (comp.g(true)) 8388608 else 4194304)
    }
    if ((0x492493 and dirty) == 4793490 && comp.B()) {
        comp.U()
    } else {
        comp.b0(1710488321)
        val weights = getTripleWeights(comp)
        val labelWeight = (weights.a as Number).toFloat()
        val valueWeight = (weights.b as Number).toFloat()
        val chartWeight = (weights.c as Number).toFloat()
        val rowModifier = columnScope.b(modifier, xy9.q)
        val alignment = xy9.m
        comp.b0(693286680)
        val measurePolicy = k170.b(ipq.a, alignment, comp, 48)
        comp.b0(-1323940314)
        val keyHash = androidx.compose.runtime.a.d(comp)
        val localMap = comp.m()
        val factory = yqa.b
        val skippableContent = pq3.B(rowModifier)
        comp.e0()
        if (comp.S) {
            comp.l(factory)
        } else {
            comp.n0()
        }
        ibs.O(comp, measurePolicy, yqa.f)
        ibs.O(comp, localMap, yqa.e)
        val setKeyHash = yqa.g
        if (comp.S || comp.O() != keyHash) {
            v78.t(keyHash, comp, keyHash, setKeyHash)
        }
        q56.i(0, skippableContent, dsa0.a(comp), comp, 2058660585)
        comp.b0(607988607)
        val rowScope = o170.a
        LabelText(label, rowScope.a(labelWeight, modifier, true), comp, (dirty shr 3) and 0xe)
        comp.b0(-1779962770)
        val spacing = comp.j(jxf0.c) as inb0
        comp.q(false)
        ixm.b(spacing.c, comp, 0)
        comp.q(false)
        ValueText(value, rowScope.a(valueWeight, modifier, true), comp, (dirty shr 6) and 0xe)
        var series: List<*>?
        if (entries != null) {
            val flaggedSeries = ArrayList<bqn>()
            val remainingSeries = ArrayList<bqn>()
            var flaggedCount = 0L
            var index = 0
            // Running totals: flagged entries so far and the rest up to each point.
            for (item in entries) {
                val nextIndex = index + 1
                // index goes negative only after Int overflow; l1a.n() then runs and a
                // NullPointerException is thrown.
                if (index < 0) {
                    l1a.n()
                    throw NullPointerException()
                }
                val entry = item as n6t
                val flagged = entry.b
                val timestamp = entry.a
                if (flagged) {
                    flaggedCount += 1L
                }
                // remaining is the number of entries seen so far minus the flagged ones. Example:
                // flags true, false, true give flagged 1, 1, 2 and remaining 0, 1, 1.
                val remaining: Long = nextIndex - flaggedCount
                remainingSeries.add(bqn(remaining, timestamp))
                val flaggedTotal: Long = flaggedCount
                flaggedSeries.add(bqn(flaggedTotal, timestamp))
                index = nextIndex
            }
            // The remaining series comes first and the flagged series second, lining up index by
            // index with colors[0] and colors[1] below. A null from l1a.h falls back to dhj.a.
            series = l1a.h(arrayOf<List<*>>(remainingSeries, flaggedSeries))
            if (series == null) {
                series = dhj.a
            }
        } else {
            series = dhj.a
        }
        val modifierCompanion = fpv.a
        val chartModifier = rowScope.a(chartWeight, modifierCompanion, true)
        comp.b0(1636734315)
        val colors = arrayOfNulls<w1a>(2)
        val paletteLocal = jxf0.a
        val firstPalette = comp.j(paletteLocal) as k3a
        comp.q(false)
        colors[0] = w1a.a(firstPalette.g)
        comp.b0(1636734315)
        val secondPalette = comp.j(paletteLocal) as k3a
        comp.q(false)
        colors[1] = w1a.a(secondPalette.f)
        val seriesColors = l1a.h(colors)
        val backgroundModifier = kpa0.e(kpa0.d(modifierCompanion, 1.0f), 17.0f)
        comp.b0(1636734315)
        val backgroundPalette = comp.j(paletteLocal) as k3a
        comp.q(false)
        dr.a(
            series, chartRange, chartModifier, owt.i(backgroundModifier, backgroundPalette.d, fn5.n), true, seriesColors,
            null, false, false, false, null, false, false, null, null, 0.0f, null, null, comp,
            ((dirty shr 9) and 0x70) or 0x1b6000, 1048320
        )
        gld0.j(comp, false, true, false, false)
        comp.q(false)
    }
    val scope = comp.s()
    if (scope != null) {
        val restart = tk6(1.toByte())
        restart.b = label
        restart.c = value
        restart.d = entries
        restart.e = chartRange
        restart.f = modifier
        restart.g = changed
        vsw.a()
        scope.d = restart
    }
}

/**
 * A label/value row using getAnimationWeights(true), so the label gets 0.25 or 0.33 and the value
 * 0.75 or 0.67. The weights go through t8s after the same checks OptionalLabelValueRow makes:
 * weights that are not positive throw, and infinite ones are clamped to Float.MAX_VALUE. Unlike
 * OptionalLabelValueRow, the row is always drawn.
 */
fun WideLabelValueRow(label: String, value: String, modifier: Modifier, composer: Composer, changed: Int) {
    val comp = composer as b0n
    comp.c0(-1038684339)
    val columnScope = b5a.a
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (comp.f(columnScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.f(value)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.g(true)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (comp.g(true)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && comp.B()) {
        comp.U()
    } else {
        comp.b0(1794435116)
        val weights = getAnimationWeights(true, comp)
        val labelWeight = weights.first.toFloat()
        val valueWeight = weights.second.toFloat()
        val rowModifier = columnScope.b(modifier, xy9.q)
        val alignment = xy9.m
        comp.b0(693286680)
        val measurePolicy = k170.b(ipq.a, alignment, comp, 48)
        comp.b0(-1323940314)
        val keyHash = androidx.compose.runtime.a.d(comp)
        val localMap = comp.m()
        val factory = yqa.b
        val skippableContent = pq3.B(rowModifier)
        comp.e0()
        if (comp.S) {
            comp.l(factory)
        } else {
            comp.n0()
        }
        ibs.O(comp, measurePolicy, yqa.f)
        ibs.O(comp, localMap, yqa.e)
        val setKeyHash = yqa.g
        if (comp.S || comp.O() != keyHash) {
            v78.t(keyHash, comp, keyHash, setKeyHash)
        }
        q56.i(0, skippableContent, dsa0.a(comp), comp, 2058660585)
        comp.b0(1564861538)
        if (!(labelWeight > 0.0)) {
            twp.a("invalid weight; must be greater than zero")
            throw NullPointerException()
        }
        LabelText(label, modifier.then(t8s(true, if (labelWeight > Float.MAX_VALUE) Float.MAX_VALUE else labelWeight)), comp, (dirty shr 3) and 0xe)
        comp.b0(-1779962770)
        val spacing = comp.j(jxf0.c) as inb0
        comp.q(false)
        ixm.b(spacing.c, comp, 0)
        comp.q(false)
        if (!(valueWeight > 0.0)) {
            twp.a("invalid weight; must be greater than zero")
            throw NullPointerException()
        }
        ValueText(value, modifier.then(t8s(true, if (valueWeight > Float.MAX_VALUE) Float.MAX_VALUE else valueWeight)), comp, (dirty shr 6) and 0xe)
        gld0.j(comp, false, true, false, false)
        comp.q(false)
    }
    val scope = comp.s()
    if (scope != null) {
        val restart = qk6(1.toByte())
        restart.b = label
        restart.c = value
        restart.d = modifier
        restart.e = changed
        vsw.a()
        scope.d = restart
    }
}

/**
 * Draws text in palette color a with text align jef0.a(5) and the typography.a style. dirty and
 * 0x7e forwards the text and modifier slots (bits 1-6) unchanged, because wof0.b takes the same
 * text and modifier as its first two parameters. The body gives way to comp.U() when dirty masked
 * with 0x13 equals 18, that is bit 0 clear with the slots at 2 and 16, and comp.B() is true.
 */
fun ValueText(text: String, modifier: Modifier, composer: Composer, changed: Int) {
    val comp = composer as b0n
    comp.c0(-1318287863)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = changed or (if (comp.f(text)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && comp.B()) {
        comp.U()
    } else {
        comp.b0(1636734315)
        val palette = comp.j(jxf0.a) as k3a
        comp.q(false)
        val color = palette.a
        val textAlign = jef0.a(5)
        comp.b0(-262692206)
        val typography = comp.j(jxf0.b) as cph0
        comp.q(false)
        wof0.b(text, modifier, color, 0L, null, null, 0L, textAlign, 0L, 0, false, 0, 0, typography.a, comp, dirty and 0x7e, 0, 65016)
    }
    val scope = comp.s()
    if (scope != null) {
        val restart = fz2(2.toByte())
        restart.b = text
        restart.c = modifier
        restart.d = changed
        vsw.a()
        scope.d = restart
    }
}

/**
 * Turns a video description into an fxh config and shows the player in a box, with a preview image
 * on top until playback starts. Each source's uri, mime type, optional resolution and optional
 * bitrate are resolved through tln helpers, as are autostart, repeat, payload, mute, aspect ratio
 * and scale. The player is kept across runs, paired with an alh effect through nhq.c, and
 * registered under the video id when there is one. A video with neither sources nor payload still
 * renders, but also calls d87.z with a message naming its id.
 */
fun VideoPlayerView(modifier: Modifier, video: iwh, composer: Composer, changed: Int) {
    val comp = composer as b0n
    comp.c0(1050362589)
    val dirty = changed or (if (comp.f(modifier)) 4 else 2) or (if (comp.h(video)) 32 else 16)
    // The body runs only when comp.R returns true, given bit 0 of dirty and whether dirty masked
    // with 0x13 differs from 18; otherwise comp.U() runs instead.
    if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
        val environment = bfi0.n(comp).a
        comp.a0(-1533625421)
        val sources = video.S
        val videoId = video.t
        val playerPayload = video.A
        val sourceItems = (if (sources == null) dhj.a else sources) as Iterable<nxh>
        val capacity = m1a.o(sourceItems, 10)
        val resolvedSources = ArrayList<oxh>(capacity)
        for (source in sourceItems) {
            val uri = tln.y(source.d, dp50.a(Uri::class.java), comp, 0) as Uri
            val mimeType = tln.y(source.b, dp50.a(String::class.java), comp, 0) as String
            // A missing resolution or bitrate still gets an a0 with its own key followed by
            // q(false), and the field is then left null in the oxh.
            val resolutionExpression = source.c
            val resolution: jxh?
            if (resolutionExpression == null) {
                comp.a0(-1029882609)
                comp.q(false)
                resolution = null
            } else {
                comp.a0(-1029882608)
                val primaryDimension = tln.x(resolutionExpression.b, comp, 0)
                val secondaryDimension = tln.x(resolutionExpression.a, comp, 0)
                resolution = jxh()
                resolution.a = primaryDimension
                resolution.b = secondaryDimension
                vsw.a()
                comp.q(false)
            }
            val bitrateExpression = source.a
            val bitrate: Long?
            if (bitrateExpression == null) {
                comp.a0(-1029690967)
                comp.q(false)
                bitrate = null
            } else {
                comp.a0(1767899480)
                val bitrateValue = (tln.y(bitrateExpression, dp50.a(Long::class.javaObjectType), comp, 0) as Number).toLong()
                comp.q(false)
                bitrate = bitrateValue
            }
            val resolvedSource = oxh()
            resolvedSource.a = uri
            resolvedSource.b = mimeType
            resolvedSource.c = resolution
            resolvedSource.d = bitrate
            vsw.a()
            resolvedSources.add(resolvedSource)
        }
        comp.q(false)
        val autostart = tln.y(video.g, dp50.a(Boolean::class.javaObjectType), comp, 0) as Boolean
        val repeatable = tln.y(video.D, dp50.a(Boolean::class.javaObjectType), comp, 0) as Boolean
        val payloadJson: JSONObject?
        if (playerPayload == null) {
            comp.a0(-297578720)
            comp.q(false)
            payloadJson = null
        } else {
            comp.a0(-1533619967)
            payloadJson = tln.y(playerPayload, dp50.a(JSONObject::class.java), comp, 0) as JSONObject
            comp.q(false)
        }
        val muted = tln.y(video.w, dp50.a(Boolean::class.javaObjectType), comp, 0) as Boolean
        val aspectRatio = tln.v(video.z, 0, comp)
        val scale = tln.y(video.H, dp50.a(kxh::class.java), comp, 0) as kxh
        val playerConfig = fxh()
        playerConfig.a = resolvedSources
        playerConfig.b = autostart
        playerConfig.c = repeatable
        playerConfig.d = payloadJson
        playerConfig.e = muted
        playerConfig.f = aspectRatio
        playerConfig.g = scale
        vsw.a()
        if (resolvedSources.isEmpty() && playerPayload == null) {
            comp.a0(-1779619761)
            d87.z("Neither 'video_source' nor 'player_settings_payload' are specified for video with id '" + videoId + "'", comp, 0)
            comp.q(false)
        } else {
            comp.a0(-1779475611)
            comp.q(false)
        }
        // The exh comes from the environment's factory only when the stored slot holds hra.a, so
        // later runs reuse the same player. The alh effect is rebuilt only when comp.h(player) is
        // true or nothing has been stored yet.
        var rememberedPlayer = comp.O()
        val empty = hra.a
        if (rememberedPlayer === empty) {
            rememberedPlayer = (environment.s as o3g).h.f()
            comp.k0(rememberedPlayer)
        }
        val player = rememberedPlayer as exh
        val playerChanged = comp.h(player)
        var disposeEffect = comp.O()
        if (playerChanged || disposeEffect === empty) {
            val effect = alh(4.toByte())
            disposeEffect = effect
            effect.b = player
            vsw.a()
            comp.k0(disposeEffect)
        }
        nhq.c(player, disposeEffect as Function1<*, *>, comp)
        if (videoId == null) {
            comp.a0(-1779313699)
            comp.q(false)
        } else {
            comp.a0(-1779313698)
            val registryOwner = (comp.j(gyh.a) as fyh).a
            // The player map is created as a LinkedHashMap on first use and stored back on the
            // owner, so later videos under that owner add to the same map.
            var players = registryOwner.s
            if (players == null) {
                players = yrc0()
                players.a = LinkedHashMap()
                vsw.a()
                registryOwner.s = players
            }
            w5w.z(players, videoId, player, comp, 0)
            comp.q(false)
        }
        fyv.b(player, video, comp, dirty and 0x70)
        val elapsedTimeVariable = video.m
        if (elapsedTimeVariable == null) {
            comp.a0(-1779140936)
            comp.q(false)
        } else {
            comp.a0(-1779140935)
            VideoElapsedTimeBinding(player, elapsedTimeVariable, comp, 0)
            comp.q(false)
        }
        val boxPolicy = f97.c(xy9.c, false)
        // The box's key hash comes from comp.T, and here it is written unconditionally through
        // ibs.O, followed by ibs.M and the modifier from biq0.j0.
        val keyHash = java.lang.Long.hashCode(comp.T)
        val localMap = comp.m()
        val boxModifier = biq0.j0(comp, modifier)
        val factory = yqa.b
        comp.e0()
        if (comp.S) {
            comp.l(factory)
        } else {
            comp.n0()
        }
        ibs.O(comp, boxPolicy, yqa.f)
        ibs.O(comp, localMap, yqa.e)
        ibs.O(comp, keyHash, yqa.g)
        ibs.M(comp, yqa.h)
        ibs.O(comp, boxModifier, yqa.d)
        player.g(playerConfig, kpa0.c, comp, 48)
        // Show the preview image until playback has started.
        if (!(ozw.A(player.b(), comp, 0).value as Boolean)) {
            comp.a0(-881638022)
            val previewExpression = video.C
            val previewBytes: ByteArray?
            if (previewExpression == null) {
                comp.a0(-1561067657)
                comp.q(false)
                previewBytes = null
            } else {
                comp.a0(-881641014)
                // For a pek expression, the result of decoder.h is kept and recomputed only when
                // the expression or the resolver changes; for other expressions, only when the
                // evaluated string changes. A null result means no VideoPreviewImage is drawn.
                val decoder = environment.s()
                val resolver = bfi0.o(comp)
                var decoded: Any?
                if (previewExpression is pek) {
                    comp.a0(-2050552623)
                    val inputsChanged = comp.f(previewExpression) or comp.f(resolver)
                    decoded = comp.O()
                    if (inputsChanged || decoded === empty) {
                        decoded = decoder.h(previewExpression.a(resolver) as String)
                        comp.k0(decoded)
                    }
                    comp.q(false)
                } else {
                    comp.a0(-2050429181)
                    val previewValue = tln.k(previewExpression, dp50.a(String::class.java), comp)
                    val valueChanged = comp.f(previewValue)
                    decoded = comp.O()
                    if (valueChanged || decoded === empty) {
                        val bytes = decoder.h(previewValue as String)
                        comp.k0(bytes)
                        decoded = bytes
                    }
                    comp.q(false)
                }
                previewBytes = decoded as ByteArray?
                comp.q(false)
            }
            if (previewBytes == null) {
                comp.a0(-1560974905)
                comp.q(false)
            } else {
                comp.a0(-1560974904)
                VideoPreviewImage(previewBytes, scale, comp, 0)
                comp.q(false)
            }
            comp.q(false)
        } else {
            comp.a0(-1560789121)
            comp.q(false)
        }
        comp.q(true)
    } else {
        comp.U()
    }
    val scope = comp.s()
    if (scope != null) {
        // The ckd stores only modifier and video; changed is not kept.
        val restart = ckd(24.toByte())
        restart.b = modifier
        restart.c = video
        vsw.a()
        scope.d = restart
    }
}

/**
 * Draws label text in palette color a, with font weight tbm.j and align jef0.a(6). The style is
 * taken from kdw.y(comp).a, with a new color from ug60.c built from kdw.y(comp).b and the style's
 * current color. The text and modifier slots are forwarded to wof0.b through masks 0xe and 0x70,
 * and 0x30000 is added.
 */
fun LabelText(text: String, modifier: Modifier, composer: Composer, changed: Int) {
    val comp = composer as b0n
    comp.c0(312353717)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = changed or (if (comp.f(text)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && comp.B()) {
        comp.U()
    } else {
        comp.b0(1636734315)
        val palette = comp.j(jxf0.a) as k3a
        comp.q(false)
        val color = palette.a
        val fontWeight = tbm.j
        val baseStyle = kdw.y(comp).a
        val styleColor = kdw.y(comp).a.a.b
        val alpha = kdw.y(comp).b
        rqy.d(styleColor)
        val style = psf0.b(
            baseStyle, 0L, ug60.c(alpha, styleColor, 0xff00000000L and styleColor), null, null, 0L, 0L, null, null, 0,
            0L, null, null, 0, 16777213
        )
        wof0.b(
            text, modifier, color, 0L, fontWeight, null, 0L, jef0.a(6), 0L, 0, false, 0, 0, style, comp,
            (dirty and 0xe) or 0x30000 or (dirty and 0x70), 384, 60888
        )
    }
    val scope = comp.s()
    if (scope != null) {
        val restart = fz2(1.toByte())
        restart.b = text
        restart.c = modifier
        restart.d = changed
        vsw.a()
        scope.d = restart
    }
}

/**
 * Shows an optional title, an optional show-more control and a column, arranged with
 * ipq.i0(24.0f), of the items plus an optional extra item. hasItems is false only when items is
 * empty and extraItem is null. Each item gets kept primary and secondary d2v callbacks bound to
 * that item. With no items, sp40.h is shown only when StringsKt.a0(title) is true and showMore is
 * false; otherwise nothing follows.
 */
fun ChoiceListSection(
    state: b51,
    onPrimaryAction: Function1<*, *>,
    onSecondaryAction: Function1<*, *>,
    onShowMore: Function0<*>,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val showMore = state.d
    val extraItem = state.c
    val items = state.b
    val title = state.a
    val comp = composer as b0n
    comp.c0(-1054395571)
    // Every slot is checked here regardless of the caller's bits. modifier has no slot in dirty,
    // so it takes no part in the skip test.
    val dirty = changed or (if (comp.h(state)) 4 else 2) or (if (comp.h(onPrimaryAction)) 32 else 16) or
            (if (comp.h(onSecondaryAction)) 256 else 128) or (if (comp.h(onShowMore)) 2048 else 1024)
    if ((dirty and 0x2493) == 9362 && comp.B()) {
        comp.U()
    } else {
        val hasItems = !((items as Collection<*>).isEmpty() && extraItem == null)
        val columnModifier = kpa0.d(modifier, 1.0f)
        val arrangement = ipq.c
        val horizontalAlignment = xy9.o
        val columnPolicy = y4a.a(arrangement, horizontalAlignment, comp, 0)
        val keyHash = java.lang.Long.hashCode(comp.T)
        val localMap = comp.m()
        val materializedModifier = biq0.j0(comp, columnModifier)
        val factory = yqa.b
        comp.e0()
        if (comp.S) {
            comp.l(factory)
        } else {
            comp.n0()
        }
        val setPolicy = yqa.f
        ibs.O(comp, columnPolicy, setPolicy)
        val setLocals = yqa.e
        ibs.O(comp, localMap, setLocals)
        val setKeyHash = yqa.g
        ibs.O(comp, keyHash, setKeyHash)
        val resetKeyHash = yqa.h
        ibs.M(comp, resetKeyHash)
        val setModifier = yqa.d
        ibs.O(comp, materializedModifier, setModifier)
        comp.a0(-1103391163)
        val titleBlank = StringsKt.a0(title)
        val modifierCompanion = fpv.a
        if (!titleBlank) {
            pcp0.b(cdr.S(modifierCompanion, 0.0f, 8.0f, 1), title, comp, 48, 0)
        }
        comp.q(false)
        comp.a0(-1103384511)
        if (showMore) {
            v120.q(cdr.U(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13), onShowMore, comp, ((dirty shr 9) and 0xe) or 0x30)
        }
        comp.q(false)
        if (hasItems) {
            comp.a0(155063522)
            val listModifier = kpa0.d(modifierCompanion, 1.0f)
            val listPolicy = y4a.a(ipq.i0(24.0f), horizontalAlignment, comp, 6)
            val listKeyHash = java.lang.Long.hashCode(comp.T)
            val listLocals = comp.m()
            val listMaterialized = biq0.j0(comp, listModifier)
            comp.e0()
            if (comp.S) {
                comp.l(factory)
            } else {
                comp.n0()
            }
            ibs.O(comp, listPolicy, setPolicy)
            ibs.O(comp, listLocals, setLocals)
            kb6.w(listKeyHash, comp, setKeyHash, comp, resetKeyHash)
            ibs.O(comp, listMaterialized, setModifier)
            comp.a0(1345878712)
            val empty = hra.a
            for (entry in items as Iterable<*>) {
                val item = entry as mh60
                val itemTitle = item.a
                val itemSubtitle = item.b
                comp.a0(477798238)
                // (dirty and 0x70) == 32 means comp.h returned true for onPrimaryAction. Together
                // with comp.f on the item, this decides whether the stored d2v is replaced; the
                // secondary callback uses the 0x380 slot and 256 the same way.
                val primaryChanged = ((dirty and 0x70) == 32) or comp.f(item)
                var primaryAction = comp.O()
                if (primaryChanged || primaryAction === empty) {
                    val action = d2v(2.toByte())
                    primaryAction = action
                    action.b = onPrimaryAction
                    action.c = item
                    vsw.a()
                    comp.k0(primaryAction)
                }
                val onItemPrimary = primaryAction as Function0<*>
                comp.q(false)
                comp.a0(477800604)
                val secondaryChanged = ((dirty and 0x380) == 256) or comp.f(item)
                var secondaryAction = comp.O()
                if (secondaryChanged || secondaryAction === empty) {
                    val action = d2v(3.toByte())
                    secondaryAction = action
                    action.b = onSecondaryAction
                    action.c = item
                    vsw.a()
                    comp.k0(secondaryAction)
                }
                val onItemSecondary = secondaryAction as Function0<*>
                comp.q(false)
                // The sixth argument is true for list items and false for the extra item drawn
                // after them.
                wfw.e(itemTitle, itemSubtitle, onItemPrimary, onItemSecondary, null, true, comp, 196608, 16)
            }
            comp.q(false)
            comp.a0(1345892309)
            if (extraItem != null) {
                val itemTitle = extraItem.a
                val itemSubtitle = extraItem.b
                comp.a0(477811710)
                val primaryChanged = ((dirty and 0x70) == 32) or comp.f(extraItem)
                var primaryAction = comp.O()
                if (primaryChanged || primaryAction === empty) {
                    val action = d2v(4.toByte())
                    primaryAction = action
                    action.b = onPrimaryAction
                    action.c = extraItem
                    vsw.a()
                    comp.k0(primaryAction)
                }
                val onItemPrimary = primaryAction as Function0<*>
                comp.q(false)
                comp.a0(477814076)
                val secondaryChanged = ((dirty and 0x380) == 256) or comp.f(extraItem)
                var secondaryAction = comp.O()
                if (secondaryChanged || secondaryAction === empty) {
                    val action = d2v(5.toByte())
                    secondaryAction = action
                    action.b = onSecondaryAction
                    action.c = extraItem
                    vsw.a()
                    comp.k0(secondaryAction)
                }
                val onItemSecondary = secondaryAction as Function0<*>
                comp.q(false)
                wfw.e(itemTitle, itemSubtitle, onItemPrimary, onItemSecondary, null, false, comp, 196608, 16)
            }
            ug60.g(comp, false, true, false)
        } else if (StringsKt.a0(title) && !showMore) {
            comp.a0(156118576)
            sp40.h(cdr.S(modifierCompanion, 0.0f, 8.0f, 1), comp, 6)
            comp.q(false)
        } else {
            comp.a0(156199300)
            comp.q(false)
        }
        comp.q(true)
    }
    val scope = comp.s()
    if (scope != null) {
        val restart = oq8(13.toByte())
        restart.c = state
        restart.d = onPrimaryAction
        restart.e = onSecondaryAction
        restart.f = onShowMore
        restart.b = modifier
        vsw.a()
        scope.d = restart
    }
}

/**
 * Links a player to the variable that w3z.e0 finds for variableName. When none is found, an xxh
 * tagged 0 that holds the arguments is stored and the function returns before any effect.
 * Otherwise two kept callbacks go to nhq.e: an x8f with the player as key, and a yge with the
 * variable's current value as key. Each is rebuilt when the player slot reads 4 or comp.f reports
 * the variable.
 */
fun VideoElapsedTimeBinding(player: exh, variableName: String, composer: Composer, changed: Int) {
    val comp = composer as b0n
    comp.c0(401525904)
    val dirty = changed or (if (comp.f(player)) 4 else 2) or (if (comp.f(variableName)) 32 else 16)
    if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
        val variable = w3z.e0(variableName, comp, (dirty shr 3) and 0xe)
        if (variable == null) {
            val scope = comp.s()
            if (scope != null) {
                val restart = xxh(0.toByte())
                restart.b = player
                restart.c = variableName
                vsw.a()
                scope.d = restart
            }
            return
        }
        val playerBits = dirty and 0xe
        val observeChanged = (playerBits == 4) or comp.f(variable)
        var observer = comp.O()
        val empty = hra.a
        if (observeChanged || observer === empty) {
            observer = x8f(player, variable, null, 14.toByte())
            comp.k0(observer)
        }
        nhq.e(comp, player, observer as Function2<*, *, *>)
        val currentValue = variable.value
        val updateChanged = comp.f(variable) or (playerBits == 4)
        var updater = comp.O()
        if (updateChanged || updater === empty) {
            updater = yge(variable, player, null, 16.toByte())
            comp.k0(updater)
        }
        nhq.e(comp, currentValue, updater as Function2<*, *, *>)
    } else {
        comp.U()
    }
    val scope = comp.s() ?: return
    val restart = xxh(1.toByte())
    restart.b = player
    restart.c = variableName
    vsw.a()
    scope.d = restart
}

/**
 * Turns imageBytes into a painter through o5m0.m0 and edu.a0, using the environment's g(), and
 * draws it with m3e.g on kpa0.c. Scale ordinal 0 uses ilb.a, 1 builds a sol from the current
 * density, and 2 uses ilb.b. Any other ordinal calls ltk0.r() and returns without storing a
 * restart object.
 */
fun VideoPreviewImage(imageBytes: ByteArray, scale: kxh, composer: Composer, changed: Int) {
    val comp = composer as b0n
    comp.c0(-1486464492)
    val dirty = (if (comp.h(imageBytes)) 4 else 2) or changed or (if (comp.d(scale.ordinal)) 32 else 16)
    if (comp.R(dirty and 1, (dirty and 0x13) != 18)) {
        val environment = bfi0.n(comp).a
        val fillModifier = kpa0.c
        val painter = edu.a0(o5m0.m0(nap(imageBytes, null, false, 14), comp), environment.g(), null, comp)
        val density = (comp.j(pua.h) as aoe).density
        val ordinal = scale.ordinal
        val contentScale: jlb
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ltk0.r()
                    return
                }
                contentScale = ilb.b
            } else {
                contentScale = sol(density)
            }
        } else {
            contentScale = ilb.a
        }
        m3e.g(painter, null, fillModifier, null, contentScale, 0.0f, null, comp, 432, 104)
    } else {
        comp.U()
    }
    val scope = comp.s()
    if (scope != null) {
        val restart = ckd(25.toByte())
        restart.c = imageBytes
        restart.b = scale
        vsw.a()
        scope.d = restart
    }
}

fun areEquivalent(first: u1i?, second: u1i?): Boolean {
    return true
}

/**
 * A colorRes of 0 passes a null tint on to applyTintList; any other id is looked up through the
 * view's context.
 */
fun setTintFromResource(colorRes: Int, view: View) {
    applyTintList(view, if (colorRes != 0) view.context.getColorStateList(colorRes) else null)
}

/**
 * An ImageView gets imageTintList and a CompoundButton gets buttonTintList. A ViewGroup hands the
 * tint to every child recursively, so a whole subtree is tinted. Other views are left as they are.
 * The ImageView check comes first, so an ImageView is never walked as a group.
 */
fun applyTintList(view: View, tint: ColorStateList?) {
    if (view is ImageView) {
        view.imageTintList = tint
        return
    }
    if (view is CompoundButton) {
        view.buttonTintList = tint
        return
    }
    if (view is ViewGroup) {
        var index = 0
        while (index < view.childCount) {
            applyTintList(view.getChildAt(index), tint)
            index++
        }
    }
}

/**
 * Reads a remote messenger and its id from the bundle and answers with a local pair. Both keys
 * must be present, otherwise null is returned. A new iuq controller gets a main-looper handler, a
 * fresh id from the shared counter iuq.g, and the remote id and messenger. An l25 connection links
 * it to a listener, a main-thread Handler, callbacks and a removal callback into pkk.g, and is
 * then passed to pkk.g's f. The returned bundle uses the same two keys, holding the local
 * messenger and local id.
 */
fun bindAudioFocusMessenger(bundle: Bundle): Bundle? {
    val pair: Pair<Long, Messenger?>?
    if (bundle.containsKey("audio_focus_messenger") && bundle.containsKey("audio_focus_messenger_id")) {
        val messenger = bundle.getParcelable<Messenger>("audio_focus_messenger")
        val messengerId = bundle.getLong("audio_focus_messenger_id")
        pair = Pair(messengerId, messenger)
    } else {
        pair = null
    }
    if (pair == null) {
        return null
    }
    val remoteId = pair.first
    val remoteMessenger = pair.second
    val mainLooper = Looper.getMainLooper()
    val controller = iuq()
    val handler = z34(mainLooper, 14.toByte())
    controller.a = handler
    val localId = iuq.g.incrementAndGet()
    controller.b = localId
    controller.c = -1L
    val messengerFactory = s8p(12.toByte())
    messengerFactory.b = controller
    vsw.a()
    val localMessenger = z9s.a(messengerFactory)
    val listeners = CopyOnWriteArrayList<j25>()
    controller.e = listeners
    vsw.a()
    val currentMessenger = controller.d
    if (currentMessenger != null && currentMessenger != remoteMessenger) {
        // If the controller already holds a messenger other than the remote one, a(false) runs
        // before the new messenger is stored.
        controller.a(false)
    }
    // The handler's callback, routed to the controller's handleMessage, is set before controller.c
    // and controller.d take the remote id and messenger.
    handler.b = aoo(1, controller, iuq::class.java, "handleMessage", "handleMessage(Landroid/os/Message;)V", 0, 22.toByte())
    controller.c = remoteId
    controller.d = remoteMessenger
    val registry = pkk.g
    val removeCallback = ie3(
        1, registry, pkk::class.java, "removeController",
        "removeController(Lcom/yandex/music/sdk/helper/foreground/audiofocus/controller/AudioFocusController;)V",
        0, 16.toByte()
    )
    val connection = l25()
    connection.a = controller
    connection.b = removeCallback
    connection.c = true
    val listener = j25()
    listener.a = connection
    vsw.a()
    connection.d = listener
    val callbackLooper = Looper.getMainLooper()
    connection.e = Handler(callbackLooper)
    val focusCallback = he2(19.toByte())
    focusCallback.b = connection
    vsw.a()
    connection.f = focusCallback
    connection.g = k25(connection, 0.toByte())
    connection.h = k25(connection, 1.toByte())
    connection.i = CopyOnWriteArrayList()
    listeners.add(listener)
    vsw.a()
    registry.f(connection)
    val result = Bundle()
    // localMessenger.value is read only here, after the controller and connection are fully set
    // up.
    result.putParcelable("audio_focus_messenger", localMessenger.value as Messenger)
    result.putLong("audio_focus_messenger_id", localId)
    return result
}

/**
 * Counts how many nodes, starting with node and moving up through d(), the h6u predicate accepts;
 * the count starts at 1. Throws i6u when node.b is not -1. The loop stops when the predicate
 * fails, when there is no parent, or once the count passes 4, so the result is between 1 and 5.
 * Example: a predicate that is true for node and its parent but false for the grandparent gives 3.
 */
fun countMatchingAncestors(context: m9a, node: pqt): Int {
    if (node.b != -1) {
        throw i6u("")
    }
    val predicate = h6u(0.toByte(), context)
    var current: pqt = node
    var count = 1
    while (predicate.invoke(current) as Boolean) {
        current = current.d() ?: break
        if (++count > 4) {
            break
        }
    }
    return count
}

/**
 * Returns a div's children according to its type. Five types return their item list, or dhj.a when
 * it is null. qhf collects each state's non-null c, and shf collects each tab's a with nulls kept.
 * The ten listed types return dhj.a, and any other type calls ltk0.r() and returns null.
 */
fun getChildItems(div: djf): List<*>? {
    if (div is ehf) {
        val items = div.c.B
        return if (items == null) dhj.a else items
    }
    if (div is fhf) {
        val items = div.c.q
        return if (items == null) dhj.a else items
    }
    if (div is ghf) {
        val items = div.c.v
        return if (items == null) dhj.a else items
    }
    if (div is ihf) {
        val items = div.c.y
        return if (items == null) dhj.a else items
    }
    if (div is mhf) {
        val items = div.c.u
        return if (items == null) dhj.a else items
    }
    if (div is qhf) {
        val states = div.c.I as Iterable<yah>
        val result = ArrayList<djf>()
        for (state in states) {
            val child = state.c
            if (child != null) {
                result.add(child)
            }
        }
        return result
    }
    if (div is shf) {
        val tabs = div.c.q as Iterable<vhh>
        val result = ArrayList<Any?>(m1a.o(tabs, 10))
        for (tab in tabs) {
            result.add(tab.a)
        }
        return result
    }
    if (div !is hhf && div !is jhf && div !is khf && div !is lhf && div !is nhf && div !is ohf && div !is phf
        && div !is rhf && div !is thf && div !is uhf) {
        ltk0.r()
        return null
    }
    return dhj.a
}

/**
 * Returns the first result from b.a that is not -1, reading more into the buffer from source.a in
 * steps of 8192 bytes between attempts. Returns -1 once nextFrom reaches toIndex, once no buffer.p
 * check passes, or when a read returns -1. When source.c is set, ekn0.h("closed") is called and 0
 * is returned. owt.l is first given the pattern length from bytes.f(), 0 and byteCount.
 */
fun indexOfRange(source: d850, bytes: ot7, byteCount: Int, fromIndex: Long, toIndex: Long): Long {
    val buffer = source.b
    var from = fromIndex
    val byteCountLong = byteCount.toLong()
    owt.l(bytes.f().toLong(), 0L, byteCountLong)
    if (!source.c) {
        while (true) {
            val result = b.a(buffer, bytes, from, toIndex, byteCount)
            if (result != -1L) {
                return result
            }
            val bufferSize = buffer.b
            val nextFrom = bufferSize - byteCountLong + 1L
            // nextFrom is bufferSize - byteCount + 1; 100 buffered bytes and byteCount 4 give 97.
            // Once that reaches toIndex, -1 is returned without reading further, and after each
            // read from moves up to it.
            if (nextFrom >= toIndex) {
                return -1L
            }
            // The buffer already reaches past the limit: check only matches that still end before it.
            if (bufferSize >= toIndex) {
                // minOffset is at least bufferSize - toIndex + 1, so the start bufferSize - offset
                // given to buffer.p stays below toIndex. offset starts at byteCount - 1 unless
                // fewer bytes lie after from. Example: 100 buffered bytes, toIndex 98, byteCount 4
                // and from 0 give minOffset 3 and offset 3, so only start 97 is tried before -1 or
                // the next read.
                val minOffset = Math.max(1L, bufferSize - toIndex + 1L).toInt()
                var offset = Math.min(byteCountLong, buffer.b - from + 1L).toInt() - 1
                if (minOffset > offset) {
                    return -1L
                }
                while (!buffer.p(buffer.b - offset, bytes, offset)) {
                    if (offset == minOffset) {
                        return -1L
                    }
                    offset--
                }
            }
            // A read result of -1 leaves the loop, and -1 is returned.
            if (source.a.read(buffer, 8192L) == -1L) {
                break
            }
            from = Math.max(from, nextFrom)
        }
        return -1L
    }
    ekn0.h("closed")
    return 0L
}

/**
 * Searches from index 0 to toIndex, with bytes.f() as the byte count.
 */
fun indexOfBefore(source: d850, bytes: ot7, toIndex: Long): Long {
    return indexOfRange(source, bytes, bytes.f(), 0L, toIndex)
}

/**
 * Unpacks x from the high 32 bits and y from the low 32 bits of offset as floats; both edges are
 * inclusive, so a point lying exactly on the rect's border counts as inside.
 */
fun rectContains(offset: Long, rect: ik50): Boolean {
    val left = rect.a
    val right = rect.c
    val x = Float.fromBits((offset shr 32).toInt())
    if (left <= x && x <= right) {
        val top = rect.b
        val bottom = rect.d
        val y = Float.fromBits((offset and 0xffffffffL).toInt())
        if (top <= y && y <= bottom) {
            return true
        }
    }
    return false
}

/**
 * Sets three builder timeouts, through d, f and h, to 30 seconds, then builds the OkHttpClient
 * from that builder, so the changes apply to it. Logger, client and config.b are stored on the
 * byd, and one line is logged through the logger's c.
 */
fun createHttpClientFactory(config: eyd, logger: ktj): byd {
    val factory = byd()
    factory.a = logger
    val builder = config.a
    val unit = TimeUnit.SECONDS
    builder.d(30L, unit)
    builder.f(30L, unit)
    builder.h(30L, unit)
    val interceptors = builder.c
    // An lc60 goes to index 0 of builder.c, and a dzc0 is added through builder.b, each only when
    // no instance of that type is already there, so repeated calls on the same builder never add a
    // second one.
    if (interceptors.none { it is lc60 }) {
        interceptors.add(0, lc60())
    }
    val networkInterceptors = builder.d
    if (networkInterceptors.none { it is dzc0 }) {
        builder.b(dzc0())
    }
    factory.b = OkHttpClient(builder)
    factory.c = config.b
    factory.a.c("DefaultHttpClientFactory", "DefaultHttpClientFactory initialized")
    vsw.a()
    return factory
}

/**
 * Builds a uvs for the owner with c set to the shared empty set and d set to the listener, then
 * registers six entries under keys 0 to 5. Each entry pairs an s8s of an integer id with a kmo
 * tagged 2 to 7.
 */
fun createItemAdapter(owner: zb6, listener: pvs): uvs {
    val adapter = uvs(owner)
    adapter.c = Collections.EMPTY_SET
    adapter.d = listener
    vsw.a()
    adapter.a(0, s8s(2131625090), kmo(2.toByte()))
    adapter.a(1, s8s(2131625085), kmo(3.toByte()))
    adapter.a(2, s8s(2131625084), kmo(4.toByte()))
    adapter.a(3, s8s(2131625087), kmo(5.toByte()))
    adapter.a(4, s8s(2131625089), kmo(6.toByte()))
    adapter.a(5, s8s(2131625088), kmo(7.toByte()))
    return adapter
}

/**
 * Fades alpha from 1 to 0 over the given duration with a default DecelerateInterpolator. The
 * listener sits on the set, and the caller must start it.
 */
fun createFadeOutAnimation(view: View, duration: Long, listener: eha0): AnimatorSet {
    val fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f)
    fadeOut.duration = duration
    fadeOut.interpolator = DecelerateInterpolator()
    val set = AnimatorSet()
    set.play(fadeOut)
    set.addListener(listener)
    return set
}

/**
 * Scale starts from the view's current scaleX and scaleY, so a view left part-way keeps its size
 * on the first frame, while alpha always restarts at 0. All three animators share one
 * AccelerateInterpolator and the same duration.
 */
fun createScaleFadeInAnimation(view: View, duration: Long, listener: eha0): AnimatorSet {
    val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, view.scaleX, 1.0f)
    val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, view.scaleY, 1.0f)
    scaleX.duration = duration
    scaleY.duration = duration
    val interpolator = AccelerateInterpolator()
    scaleX.interpolator = interpolator
    scaleY.interpolator = interpolator
    val fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f)
    fadeIn.duration = duration
    fadeIn.interpolator = interpolator
    val set = AnimatorSet()
    set.playTogether(fadeIn, scaleX, scaleY)
    set.addListener(listener)
    return set
}

/**
 * Offers every dt9 value from dt9.h except ON_EXIT, plus at most one of NEVER and YEAR_AGO: NEVER
 * stays only when ct9.a() is false, and YEAR_AGO only when it is true. The title comes from
 * settings.L2.d(). The filtered array, selectedIndex and an ft9 holding settings go to kdw.p,
 * whose list is returned.
 */
fun createClearPeriodChooser(activity: Activity, settings: nn20, selectedIndex: Int): ArrayList<*> {
    val options = (dt9.h as Iterable<dt9>)
        .filter { it != dt9.ON_EXIT }
        .filter { !(it == dt9.NEVER && ct9.a()) }
        .filter { !(it == dt9.YEAR_AGO && !ct9.a()) }
        .toTypedArray()
    val title = settings.L2.d() as String
    val onSelected = ft9(0.toByte())
    onSelected.b = settings
    vsw.a()
    return kdw.p(activity, title, selectedIndex, options, onSelected)
}
