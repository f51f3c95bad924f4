/*
 * A single function object whose byte tag, fixed at construction, selects one of 29 conversions
 * from 0 to 28. Each branch casts the input to the type that branch expects, then either returns a
 * derived value or mutates the input and returns Unit. Some branches build payment results from
 * JSON responses, rewrite DRM proxies, read liked clips from a database, label playback commands
 * or reset views. Any tag outside 0 to 28 falls through to the last line, which treats the input
 * as a regex MatchResult and returns its matched text.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import kotlin.text.MatchResult

import ru.yandex.video.m3.ott.data.dto.VhVideoData
import ru.yandex.video.m3.ott.data.dto.drm.DrmProxy
import ru.yandex.video.m3.ott.data.dto.drm.DrmProxyWithFreeRequestParams
import ru.yandex.video.m3.ott.data.dto.drm.DrmRequestParams
import ru.yandex.video.m3.playback.features.VideoCodecInfo

class TaggedMapper(val arg: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (arg) {
            // Tag 0 clears the selection flag on the input.
            0.toByte() -> {
                (p1 as SelectionState).selected = false
                return Unit
            }
            1.toByte() -> {
                // Tags 1, 17, 20 and 23 only check the input type; a wrong type throws, and
                // otherwise the result is Unit.
                p1 as String
                return Unit
            }
            2.toByte() -> {
                // Tag 2 reads id, binding_id and need_cvv_challenge from the response and copies
                // them onto a new result object.
                val fields = (p1 as JsonResponse).fields()
                val controllable = fields.requireString("id")
                val bindingId = fields.requireString("binding_id")
                val bCVChallenge = fields.requireBoolean("need_cvv_challenge")
                val paymentOpenHelper = paymentListener()
                paymentOpenHelper.id = controllable
                paymentOpenHelper.bindingId = bindingId
                paymentOpenHelper.needCvvChallenge = bCVChallenge
                Logger8.mark()
                return paymentOpenHelper
            }
            3.toByte() -> {
                // Tag 3 keeps only purchase_token from the response.
                val token = (p1 as JsonResponse).fields().requireString("purchase_token")
                val paymentOpenHelper1 = VmojiBadgeBlock()
                paymentOpenHelper1.purchaseToken = token
                Logger8.mark()
                return paymentOpenHelper1
            }
            4.toByte() -> {
                val fields = (p1 as JsonResponse).fields()
                // Tag 4 also reads currency, id, format, amount and status_code, but only status,
                // attempts_left and deny_resend_until reach the result.
                val status = fields.requireString("status")
                val attemptsLeft = fields.requireInt("attempts_left")
                fields.requireString("currency")
                fields.optString("format")
                fields.requireString("id")
                fields.optString("amount")
                fields.optString("status_code")
                val denyResendUntil = fields.optString("deny_resend_until")
                val paymentOpenHelper2 = openLinkEditor0()
                paymentOpenHelper2.status = status
                paymentOpenHelper2.attemptsLeft = attemptsLeft
                paymentOpenHelper2.denyResendUntil = denyResendUntil
                Logger8.mark()
                return paymentOpenHelper2
            }
            5.toByte() -> {
                // Tag 5 keeps the proxy only when it is a DrmProxyWithFreeRequestParams; any other
                // proxy type, or null, is replaced by null.
                val genericDraweeView = p1 as ru.yandex.video.m3.ott.data.dto.c
                val drmProxyWithFreeRequestParams = genericDraweeView.d
                val drmProxyWithFreeRequestParams1 =
                    if (drmProxyWithFreeRequestParams is DrmProxyWithFreeRequestParams)
                        drmProxyWithFreeRequestParams
                    else
                        null
                val genericDraweeView1: DrmProxy?
                if (drmProxyWithFreeRequestParams1 != null) {
                    val proxyUrl = drmProxyWithFreeRequestParams1.proxyUrl
                    val payment = drmProxyWithFreeRequestParams1.provisioningUrl
                    val paymentInfo = drmProxyWithFreeRequestParams1.freeRequestParams
                    // the session id is not carried over to the copy
                    val linkedHashMap = LinkedHashMap<String, String>()
                    // For example, free params {sessionId: s, token: t} become {token: t}.
                    for (entry in paymentInfo.entries) {
                        if (entry.key != "sessionId") {
                            linkedHashMap[entry.key] = entry.value
                        }
                    }
                    val eFrame = drmProxyWithFreeRequestParams1.drmPlaybackType
                    // The copy always uses the DUMMY request params, falls back to the default
                    // playback type when none is set, and passes null as its last argument.
                    val dummy = DrmRequestParams.DUMMY
                    genericDraweeView1 = DrmProxyWithFreeRequestParams(
                        proxyUrl,
                        payment,
                        dummy,
                        linkedHashMap,
                        eFrame ?: DrmPlaybackTypes.DEFAULT,
                        null
                    )
                } else {
                    genericDraweeView1 = null
                }
                genericDraweeView.d = genericDraweeView1
                return Unit
            }
            6.toByte() -> {
                // Tag 6 copies any non-null proxy through a copier tagged 0 that refers to the
                // original; a null proxy stays null.
                val genericDraweeView = p1 as ru.yandex.video.m3.ott.data.dto.c
                val drmProxy: DrmProxy? = genericDraweeView.d
                val paymentParser2: DrmProxy?
                if (drmProxy != null) {
                    val paymentInfo2 = DrmProxyCopier(0.toByte())
                    paymentInfo2.source = drmProxy
                    Logger8.mark()
                    paymentParser2 = drmProxy.copy(paymentInfo2)
                } else {
                    paymentParser2 = null
                }
                genericDraweeView.d = paymentParser2
                return Unit
            }
            7.toByte() -> {
                val clipSurrogate1 = p1 as ru.yandex.video.m3.ott.data.dto.c
                return VhVideoData.a(clipSurrogate1)
            }
            8.toByte() -> {
                // Tag 8 loads clips with a nonzero like_status; under SQL rules, rows whose
                // like_status is NULL also fail this comparison.
                val statement = (p1 as DatabaseConnection).prepare("SELECT * FROM video_clip WHERE like_status != 0")
                val videoClips = try {
                    // Each column index is looked up by name once, before any rows are stepped.
                    val idIndex = CursorColumns.indexOf(statement, "video_clip_id")
                    val titleIndex = CursorColumns.indexOf(statement, "title")
                    val nameSurrogateIndex = CursorColumns.indexOf(statement, "name_surrogate")
                    val playerIdIndex = CursorColumns.indexOf(statement, "playerId")
                    val thumbnailIndex = CursorColumns.indexOf(statement, "thumbnail")
                    val previewUrlIndex = CursorColumns.indexOf(statement, "previewUrl")
                    val durationIndex = CursorColumns.indexOf(statement, "duration")
                    val disclaimersIndex = CursorColumns.indexOf(statement, "disclaimers")
                    val likeStatusIndex = CursorColumns.indexOf(statement, "like_status")
                    val timestampIndex = CursorColumns.indexOf(statement, "timestamp")
                    val clips = ArrayList<VideoClip>()
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val title = statement.getText(titleIndex)
                        val nameSurrogate = statement.getText(nameSurrogateIndex)
                        val playerId = statement.getText(playerIdIndex)
                        val thumbnail = statement.getText(thumbnailIndex)
                        // previewUrl, like_status and timestamp are checked for NULL before
                        // reading; the other columns are read directly.
                        val previewUrl = if (statement.isNull(previewUrlIndex)) null else statement.getText(previewUrlIndex)
                        val duration = statement.getLong(durationIndex)
                        val disclaimers = statement.getText(disclaimersIndex)
                        // like_status is read as a Long and then narrowed to Int.
                        val likeStatus = if (statement.isNull(likeStatusIndex)) null else statement.getLong(likeStatusIndex).toInt()
                        val timestamp = if (statement.isNull(timestampIndex)) null else statement.getText(timestampIndex)
                        clips.add(VideoClip(id, title, nameSurrogate, playerId, thumbnail, previewUrl, duration, disclaimers, likeStatus, timestamp))
                    }
                    clips
                } finally {
                    statement.close()
                }
                return videoClips
            }
            9.toByte() -> {
                // Tag 9 unwraps the boxed value.
                val box = p1 as ValueBox
                return box.value
            }
            // Tags 10 to 12 turn playback commands into short text; a SetPositionCommand with
            // position 42 becomes "set position 42".
            10.toByte() -> {
                p1 as SkipCommand
                return "skip"
            }
            11.toByte() -> {
                return "set position ${(p1 as SetPositionCommand).position}"
            }
            12.toByte() -> {
                p1 as PrevCommand
                return "prev"
            }
            13.toByte() -> {
                val carbonCopyParser = p1 as CodecDescriptor
                return VideoCodecInfo.a(carbonCopyParser)
            }
            14.toByte() -> {
                // Tag 14 returns the same Rect it was given.
                val decomposeColorMiddle = p1 as Rect
                return decomposeColorMiddle
            }
            15.toByte() -> {
                // Tag 15 returns true only when the view has no id, since -1 is View.NO_ID.
                val hasId = (p1 as View).id != -1
                return !hasId
            }
            16.toByte() -> {
                val recyclerView = p1 as RecyclerView
                ItemResetDefaults.FLAG
                recyclerView.recycledViewPool.a()
                // Every child of the RecyclerView gets its translation reset to zero on both axes.
                for (child in ChildViewSequence(recyclerView)) {
                    val childView = child as View
                    childView.translationX = 0.0f
                    childView.translationY = 0.0f
                }
                return Unit
            }
            17.toByte() -> {
                p1 as View
                return Unit
            }
            18.toByte() -> {
                (p1 as CompletionState).completed = true
                return Unit
            }
            19.toByte() -> {
                p1 as yt2
                // Tags 19, 24 and 25 only check the input type; their results are built from
                // constants alone and do not depend on the input value.
                val transform = a5b.N(vnj.e(fn5.l0(300, 0, m4j.c, 2), 2), vnj.f(fn5.l0(300, 0, m4j.b, 2), 2))
                transform.d = null
                return transform
            }
            20.toByte() -> {
                p1 as Boolean
                return Unit
            }
            21.toByte() -> {
                p1 as TransitionScope
                // Tag 21 ignores the scope and builds a transition from the default preset.
                return TransitionFactory.create(TransitionPreset.DEFAULT)
            }
            22.toByte() -> {
                val state = p1 as PageState
                // states of this type are keyed by their class
                return if (state is TypeKeyedPageState) TypeKeyedPageState::class else state
            }
            23.toByte() -> {
                p1 as UiEvent
                return Unit
            }
            24.toByte() -> {
                p1 as yt2
                val flipIn = vnj.e(fn5.l0(180, 0, null, 6), 2).a(
                    vnj.g(fn5.l0(180, 0, null, 6), 0.92f, 0L, 4)
                )
                val flipOut = vnj.f(fn5.l0(180, 0, null, 6), 2).a(
                    vnj.h(fn5.l0(180, 0, null, 6), 0.92f, 0L, 4)
                )
                return a5b.N(flipIn, flipOut)
            }
            25.toByte() -> {
                p1 as yt2
                val enter = vnj.e(fn5.l0(250, 350, null, 4), 2)
                val exit = vnj.f(fn5.l0(350, 0, null, 6), 2)
                return a5b.N(enter, exit)
            }
            26.toByte() -> {
                (p1 as StepState).moveTo(1)
                return Unit
            }
            27.toByte() -> {
                // Tags 27 and 28 behave identically and return the wrapped content.
                return (p1 as ContentWrapper).content
            }
            28.toByte() -> {
                return (p1 as ContentWrapper).content
            }
        }
        // This line is reached by any tag not listed above.
        return (p1 as MatchResult).value
    }
}
