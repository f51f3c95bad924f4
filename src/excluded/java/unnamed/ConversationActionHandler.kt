/*
 * Turns conversation actions into calls on a conversation session and keeps that session's shared
 * state current before each call. processAction first runs syncState, which pushes device state,
 * experiment cookies and, for start and send-request actions only, the current location. It then
 * dispatches on the action type. Start and send-request actions are converted into protobuf event
 * sources and requests. Megamind init and streaming-completion actions go to a separate provider
 * instead of the session. The optional deviceStateSource and locationSource fields must be set
 * before handle is called for their data to be synced; while they are null that part of the sync
 * is skipped.
 */
package unnamed

import android.text.TextUtils
import com.yandex.android.common.logger.Log
import java.util.UUID
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.yandex.alice.megamind.protos.common.TDeviceState
import ru.yandex.alice.megamind.protos.common.TLocation
import ru.yandex.alice.protos.api.alice_mode_info.TAlice2ModeInfo
import ru.yandex.alice.protos.api.alicekit.common.uniproxy_options.TUniproxyOptions
import ru.yandex.alice.protos.data.dialog_type.EDialogType
import ru.yandex.alice.protos.data.eventsource.TEventSource
import ru.yandex.quasar.protobuf.VinsRequest

class ConversationActionHandler(
    private val conversationProvider: StateProvider,
    private val deviceStateProvider: StateProvider,
    private val authState: AuthState,
    private val featureToggles: FeatureToggles,
    private val featureTogglesProvider: SharedStateHolder,
    private val voiceModeChecker: VoiceModeChecker,
    private val cookieHolder: CookieHolder,
    private val megamindSdkProvider: StateProvider,
) : ActionHandler {
    /**
     * When non-null, this is invoked on the background dispatcher before every action, and its
     * result is cast to TDeviceState, so it must produce that type.
     */
    var deviceStateSource: MultiAction? = null
    /**
     * Only read for StartAction and SendRequestAction; while it is null, no location is written.
     */
    var locationSource: EncodedResult? = null

    /**
     * Any action that is not a ConversationAction fails here with a ClassCastException.
     */
    override suspend fun handle(action: Named) = processAction(action as ConversationAction)

    /**
     * Returns mode info only when the ALICE2_MODE_INFO toggle is on and the mode is Base or Pro;
     * Undefined, or any mode while the toggle is off, yields null.
     */
    fun buildModeInfo(mode: TAlice2ModeInfo.EMode): TAlice2ModeInfo? {
        if ((featureTogglesProvider.value as FeatureToggles).isEnabled(FeatureSet.ALICE2_MODE_INFO)) {
            if (mode == TAlice2ModeInfo.EMode.Base || mode == TAlice2ModeInfo.EMode.Pro) {
                return TAlice2ModeInfo(mode)
            }
        }

        return null
    }

    /**
     * Returns Unit when the action was handled or ignored, and null for an unknown recognition
     * event or an unrecognised action type. State is synced first in every case, so even a
     * rejected action updates cookies and device state.
     */
    private suspend fun processAction(action: ConversationAction): Unit? {
        // May be null; the branches that touch the session assert non-null with !!, but the init
        // and streaming-completed branches do not read it.
        val vinsSession = conversationProvider.get() as AliceCapability?

        syncState(vinsSession, action)

        if (action is StartAction) {
            val keepDialog = action.listeningFlags
            // Waiting is allowed when the toggle is on or the user is authorized, so an authorized
            // user always gets mayWait true.
            val mayWait = featureToggles.isEnabled(FeatureSet.CONVERSATION_MAY_WAIT) || authState.isAuthorized()
            // Explicit listening flags win; without them, only unauthorized users wait for voice.
            val waitForVoice = keepDialog?.mayWaitForVoice ?: !authState.isAuthorized()
            // Recognition events other than VOICE or MUSIC are reported and abort the action
            // before the conversation starts.
            val voiceSource = when (action.recognitionEvent) {
                RecognitionEvent.VOICE -> TEventSource.EType.Voice
                RecognitionEvent.MUSIC -> TEventSource.EType.Music
                else -> {
                    ErrorReporter3.report()
                    return null
                }
            }

            val actionEvent = action.origin

            // A null origin maps to UnknownEvent, while an unrecognised string falls back to
            // Directive, the same as "directive".
            val routerProto =
                if (actionEvent != null) {
                    when (actionEvent) {
                        "ui_opened" -> TEventSource.EEvent.External
                        "spotter" -> TEventSource.EEvent.Spotter
                        "oknyx" -> TEventSource.EEvent.Click
                        "auto_listening" -> TEventSource.EEvent.AutoListen
                        "text_input_button" -> TEventSource.EEvent.Keyboard
                        "directive" -> TEventSource.EEvent.Directive
                        else -> TEventSource.EEvent.Directive
                    }
                } else {
                    TEventSource.EEvent.UnknownEvent
                }
            // Each start gets a fresh random event id.
            val event = TEventSource(
                routerProto,
                TEventSource.ESource.Software,
                voiceSource,
                UUID.randomUUID().toString()
            )
            val text = action.text

            // Any dialog kind other than DEDICATED or EXTERNAL, including null, becomes UNKNOWN.
            val kind = when (action.dialogKind) {
                DialogKind.DEDICATED -> EDialogType.DEDICATED_CHAT
                DialogKind.EXTERNAL -> EDialogType.EXTERNAL_SKILL
                else -> EDialogType.UNKNOWN
            }

            val modeKind = when (action.modeKind) {
                ModeKind.PRO -> TAlice2ModeInfo.EMode.Pro
                ModeKind.BASE -> TAlice2ModeInfo.EMode.Base
                else -> TAlice2ModeInfo.EMode.Undefined
            }

            // The last argument is null unless buildModeInfo accepts the mode.
            vinsSession!!.startConversation(
                event,
                text,
                mayWait,
                waitForVoice,
                kind,
                buildModeInfo(mode = modeKind)
            )
        } else if (action is CancelAction) {
            vinsSession!!.cancelDialog(action.reason)
        } else if (action is FinishAction) {
            vinsSession!!.finishConversationWithVoiceInput()
        } else if (action is SendRequestAction) {
            val event = TEventSource(
                TEventSource.EEvent.Directive,
                TEventSource.ESource.Software,
                TEventSource.EType.Text,
                UUID.randomUUID().toString()
            )

            val directive = action.directive

            val features = action.listeningFlags
            // Without explicit flags, an active voice mode forces keepDialog false and
            // mayWaitForVoice true. Otherwise, an authorized user with keepDialog unset gets
            // keepDialog true and mayWaitForVoice false. An unauthorized user with waitForVoice
            // true gets keepDialog false and mayWaitForVoice true.
            val listeningFlags = if (features == null) {
                ListeningFlags(
                    keepDialog = (action.keepDialog ?: this.authState.isAuthorized()) &&
                            !voiceModeChecker.isActive(),
                    mayWaitForVoice = (action.waitForVoice && !this.authState.isAuthorized()) ||
                            voiceModeChecker.isActive()
                )
            } else {
                features
            }

            // A separate random id from the event id above, used as the request id.
            val uuid = UUID.randomUUID().toString()
            val keepDialog = listeningFlags.keepDialog
            val format = directive.e
            // Для директив с порядковыми номерами 73 и 74 имя берётся из поля, а не из метода
            val modeKind1 = when (directive.a.ordinal) {
                73, 74 -> (directive.d as Any?).toString()
                else -> directive.d()
            }
            val mayWaitForVoice = listeningFlags.mayWaitForVoice
            val avatarId = action.requestType
            val bio = action.payload
            // All nine context load options are switched on for every sent request.
            val loadOpts = TUniproxyOptions(
                contextLoadOptions = TUniproxyOptions.TContextLoadOptions(
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true
                )
            )
            val kind2 = when (action.dialogKind) {
                DialogKind.DEDICATED -> EDialogType.DEDICATED_CHAT
                DialogKind.EXTERNAL -> EDialogType.EXTERNAL_SKILL
                else -> EDialogType.UNKNOWN
            }
            val modeKind2 = when (action.modeKind) {
                ModeKind.PRO -> TAlice2ModeInfo.EMode.Pro
                ModeKind.BASE -> TAlice2ModeInfo.EMode.Base
                else -> TAlice2ModeInfo.EMode.Undefined
            }

            // Positional constructor; the argument order must match VinsRequest's parameter list,
            // and the unset slots are passed as null.
            val vinsRequest = VinsRequest(
                uuid,
                modeKind1,
                null,
                keepDialog,
                null,
                format,
                event,
                null,
                null,
                null,
                null,
                mayWaitForVoice,
                null,
                null,
                loadOpts,
                bio,
                avatarId,
                null,
                null,
                null,
                kind2,
                buildModeInfo(mode = modeKind2)
            )
            if (Log.a()) {
                vinsRequest.toString()
            }

            // The caller's listener travels with this request only; the listeners added by
            // AddListenerAction are registered separately.
            vinsSession!!.sendRequest(vinsRequest, action.requestListener)
        } else if (action is AddListenerAction) {
            vinsSession!!.addListener(action.listener)
        } else if (action is RemoveListenerAction) {
            vinsSession!!.removeListener(action.listener)
        } else if (action is SetUuidAction) {
            vinsSession!!.setUuid(action.uuid)
        } else if (action is SetCookieAction) {
            vinsSession!!.setICookie(action.cookie)
        } else if (action is InitAction) {
            (megamindSdkProvider.get() as StreamingResponseHandler).init()
        } else if (action is StreamingCompletedAction) {
            (megamindSdkProvider.get() as StreamingResponseHandler).onHandleStreamingResponseCompleted()
        } else if (action !is QuietAction) {
            ErrorReporter3.report()
            return null
        }

        return Unit
    }

    /**
     * Syncs in a fixed order: device state, then megamind cookies, then location. The cookie step
     * dereferences vinsSession only when there is a non-empty cookie string to send.
     */
    suspend fun syncState(vinsSession: AliceCapability?, action: ConversationAction) {
        // Синк. девайс стейта
        val deviceSource = deviceStateSource

        if (deviceSource != null) {
            val state = deviceStateProvider.get() as DeviceStateCapability
            val deviceState = withContext(AppDispatchers.background) { deviceSource.invoke() }
            state.setDeviceState(deviceState as TDeviceState)
        }

        // Синк. куки, атитоны
        fun parseExpids(input: String): List<Long> {
            // Убираю все пробелы в строке, split по запятым
            val cleaned = input.filterNot { it.isWhitespace() }
            val parts = cleaned.split(",")
            // Пропускаю нецифровые секции
            val validNumbers = parts.mapNotNull {
                // For " 12, ab,34 ", whitespace removal gives "12,ab,34", "ab" is dropped as
                // non-digit, and the result is [12, 34]. A digit string too long for Long passes
                // this check but is dropped by toLongOrNull.
                if (!TextUtils.isDigitsOnly(it)) null else it
            }
            // Пробую конвертнуть каждую числовую секцию в число, при ошибке пропускаю её
            val allParsedExperiments = validNumbers.mapNotNull {
                it.toLongOrNull()
            }
            return allParsedExperiments
        }

        val cookieStorage = cookieHolder.authState as AuthState

        val requestedExpids = parseExpids(
            ((cookieHolder.features as SharedStateHolder).value as FeatureToggles)
                .getString(StringFeatures.EXP_IDS)
        )

        // With no requested experiment ids, the stored cookie string is forwarded as is; otherwise
        // the ids are merged into its uaas_tests list.
        val megamindCookies = if (requestedExpids.isEmpty()) {
            cookieStorage.storage.getString("megamind_cookies")
        } else {
            val newCookies = JSONObject()
            val uaasTests = JSONArray()

            val oldRawCookies = cookieStorage.storage.getString("megamind_cookies")

            // If the stored value is not valid JSON, the JSONObject constructor throws a
            // JSONException that propagates out of syncState.
            val cookies = oldRawCookies.ifEmpty { "{}" }

            val alicehubCookies = JSONObject(cookies)

            val oldExpids = alicehubCookies.optJSONArray("uaas_tests")

            // A set removes duplicates, and iteration order is not kept: stored [1, 2] plus
            // requested [2, 3] gives some ordering of 1, 2, 3.
            val setExpids = HashSet<Long>()

            if (oldExpids != null) {
                // Entries that cannot be read as Long are skipped silently.
                for (i in 0 until oldExpids.length()) {
                    try {
                        setExpids.add(oldExpids.getLong(i))
                    } catch (e: JSONException) {
                    }
                }
            }

            setExpids.addAll(requestedExpids)

            setExpids.forEach {
                uaasTests.put(it)
            }

            // The new JSON carries only the uaas_tests key; other keys of the stored cookies are
            // not copied.
            newCookies.put("uaas_tests", uaasTests)

            newCookies.toString()
        }.takeIf { it.isNotEmpty() }

        // An empty result from either branch becomes null via takeIf, and then no cookies are
        // sent.
        megamindCookies?.let {
            vinsSession!!.setMegamindCookies(it)
        }

        // Синк. локации

        if (action is StartAction || action is SendRequestAction) {
            // If the provider has no location, the stored value is left unchanged.
            locationSource?.let { src ->
                val loc = (src.locationProvider as GeoPointProvider).getLocation() ?: return@let
                val geoPoint = loc.point
                val lat = geoPoint.a
                val lon = geoPoint.b
                val accuracy = loc.accuracy
                val altitude = loc.altitude()
                // Non-positive accuracy or altitude is sent as absent (null) rather than as zero.
                val protoLoc = TLocation(
                    lat,
                    lon,
                    if (accuracy > 0.0) accuracy else null,
                    if (altitude > 0.0) altitude else null
                )
                (src.locationStore as StateStore).update { protoLoc }
            }
        }
    }
}
