/*
 * Forwards each value collected from a flow to a target object, with classId choosing both the
 * target's expected type and how the value is handled. Some branches pass the value straight
 * through, while others translate account or screen state before updating the target. target must
 * be assigned before any emit, equals or hashCode, since every branch casts it to a non-null type.
 * getFunctionDelegate builds a descriptor of the forwarded method, and equality and hashing are
 * both derived from that descriptor, so adapters with matching descriptors compare and hash alike.
 */
package unnamed

import android.content.res.Resources
import androidx.core.util.Consumer
import com.yandex.auth.browser.utils.PassportAccountUtils

// classId selects which target and method this adapter forwards emitted values to.
class FunctionAdapter3(@JvmField val classId: Byte) : FlowCollector2, FunctionDelegateHolder {

    /**
     * Receiver for forwarded values; its required type depends on classId, and a mismatch throws
     * ClassCastException at the first cast.
     */
    @JvmField
    var target: Any? = null

    override suspend fun emit(value: Any?) {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Consumer<Any?>).accept(value)
            }
            1 -> {
                (target as PlaybackStateListener).applyPlaybackState(value as PlaybackState)
            }
            2 -> {
                // Translates account state into a UI state: the empty and logged-out states both
                // yield null, an authorized state builds a full AccountUiState, and anything else
                // is reported and dropped without touching the handler.
                val state = value as AccountState
                val handler = target as ProfileLoginHandler
                val resources: Resources = handler.resources
                var accountUiState: AccountUiState? = null
                if (state != AccountStateEmpty) {
                    if (state is AuthorizedAccountState) {
                        val isExpired = state is ExpiredAccountState
                        val authorized: AuthorizedAccountState = state
                        var text = authorized.accountInfo.primaryDisplayName
                        // Falls back to a resource string when the display name is null or empty.
                        if (text == null || text.isEmpty()) {
                            text = resources.getString(2132092168)
                        }
                        var nativeDefaultEmail = authorized.accountInfo.nativeDefaultEmail
                        // Only classifier results 0 to 4 are accepted; any other value is reported
                        // and the emit ends early.
                        val status = AccountClassifier.classify(authorized)
                        if (status == 0 || status == 1 || status == 2 || status == 3 || status == 4) {
                            // An expired account shows a resource string instead of its email, and
                            // a missing email is replaced so the UI state never receives null
                            // there.
                            if (isExpired) {
                                nativeDefaultEmail = resources.getString(2132092166)
                            } else if (nativeDefaultEmail == null) {
                                nativeDefaultEmail = ""
                            }
                            val imageUrl = if (!Checks.isMissing(authorized.accountInfo)) authorized.accountInfo.avatarUrl else null
                            val avatarDrawable = authorized.avatarDrawable
                            val isChild = PassportAccountUtils.isChild(authorized.accountInfo)
                            val hasSubscription = authorized.accountInfo.hasPlus
                            val subscription = AccountClassifier.classifyPlan(authorized)
                            val plusPlan: Boolean
                            // Plans 0 to 2 map to false and 3 or 4 to true; for example, a result
                            // of 3 gives plusPlan true, while 5 is reported and the emit returns.
                            if (subscription == 0 || subscription == 1 || subscription == 2) {
                                plusPlan = false
                            } else if (subscription == 3 || subscription == 4) {
                                plusPlan = true
                            } else {
                                ErrorReporter3.report()
                                return
                            }
                            val isPending = state is PendingAccountState
                            accountUiState = AccountUiState(text, nativeDefaultEmail, avatarDrawable, isChild, hasSubscription, plusPlan, isExpired, isPending, imageUrl)
                        } else {
                            ErrorReporter3.report()
                            return
                        }
                    } else if (state !is LoggedOutAccountState) {
                        ErrorReporter3.report()
                        return
                    }
                }
                // The handler is updated only on a change, so repeating the same state sends no
                // redundant update.
                if (accountUiState != handler.currentInfo()) {
                    handler.setAccountUiState(accountUiState)
                }
            }
            3 -> {
                val screen = value as ScreenInfo
                val updater = target as ScreenUpdater
                val notifier = updater.notifier
                val result = updater.resolveOptions(screen)
                // A null result from resolveOptions means nothing is published.
                if (result != null) {
                    notifier.publish(null, result)
                }
            }
            4 -> {
                val screen = value as ScreenInfo
                val payload = target as PayloadHolder
                val listState = payload.listState
                // Tab, custom tab and tab list screens are only logged; only the home screen can
                // change listState.
                if (screen is TabScreen) {
                    PayloadHolder.log(payload, "tab: " + screen.tabId.toString())
                } else if (screen == CustomTabSource) {
                    PayloadHolder.log(payload, "tab: custom_tab")
                } else if (screen == TabListSource) {
                    PayloadHolder.log(payload, "tabList")
                } else if (screen == HomeSource) {
                    val featureState = payload.stateRef.value as FeatureState?
                    if (featureState != null) {
                        val activation = featureState.activation
                        if (activation != null) {
                            val screenName = ActivationNames.nameOf(activation)
                            // When the activation has flag 1024L, the fixed CompletedTransferList2
                            // is used as the anchor list; otherwise the current listState value is
                            // used.
                            val anchorList = if (activation.hasFlag(1024L)) CompletedTransferList2 else listState.value as List<*>
                            val resolved = payload.combiner.resolve(screenName, anchorList)
                            listState.publish(null, resolved)
                        }
                    }
                }
            }
            else -> {
                (target as BlendModeMapper).invoke(value as ScreenVisibility)
            }
        }
    }

    /**
     * Every classId takes the same path: another object equals this one only if it is both a
     * FlowCollector2 and a FunctionDelegateHolder and its descriptor equals this one's.
     */
    override fun equals(other: Any?): Boolean {
        when (classId.toInt()) {
            0 -> {
                if (other is FlowCollector2 && other is FunctionDelegateHolder) {
                    return getFunctionDelegate() == other.getFunctionDelegate()
                }
                return false
            }
            1 -> {
                if (other is FlowCollector2 && other is FunctionDelegateHolder) {
                    return getFunctionDelegate() == other.getFunctionDelegate()
                }
                return false
            }
            2 -> {
                if (other is FlowCollector2 && other is FunctionDelegateHolder) {
                    return getFunctionDelegate() == other.getFunctionDelegate()
                }
                return false
            }
            3 -> {
                if (other is FlowCollector2 && other is FunctionDelegateHolder) {
                    return getFunctionDelegate() == other.getFunctionDelegate()
                }
                return false
            }
            4 -> {
                if (other is FlowCollector2 && other is FunctionDelegateHolder) {
                    return getFunctionDelegate() == other.getFunctionDelegate()
                }
                return false
            }
            else -> {
                if (other is FlowCollector2 && other is FunctionDelegateHolder) {
                    return getFunctionDelegate() == other.getFunctionDelegate()
                }
                return false
            }
        }
    }

    /**
     * A fresh descriptor is built on each call from the current target, its declaring class,
     * method name, JVM signature and flags. The last branch uses FunctionReferenceBase with flags
     * 0 and names ScreenVisibilityAdapters as owner, while the others use FunctionReferenceCompat
     * with flags 4.
     */
    override fun getFunctionDelegate(): FunctionDelegateInfo {
        return when (classId.toInt()) {
            0 -> FunctionReferenceCompat(2, target as Consumer<*>, Consumer::class.java, "accept", "accept(Ljava/lang/Object;)V", 4)
            1 -> FunctionReferenceCompat(2, target as PlaybackStateListener, PlaybackStateListener::class.java, "applyPlaybackState", "applyPlaybackState(Lcom/yandex/div/lottie/PlaybackState;)V", 4)
            2 -> FunctionReferenceCompat(2, target as ProfileLoginHandler, ProfileLoginHandler::class.java, "updateAccountInfo", "updateAccountInfo(Lcom/yandex/browser/profile/login/api/ProfileLoginState;)V", 4)
            3 -> FunctionReferenceCompat(2, target as ScreenUpdater, ScreenUpdater::class.java, "update", "update(Lcom/yandex/browser/screendetection/model/AppScreen;)V", 4)
            4 -> FunctionReferenceCompat(2, target as PayloadHolder, PayloadHolder::class.java, "onScreenChanged", "onScreenChanged(Lcom/yandex/browser/screendetection/model/AppScreen;)V", 4)
            else -> FunctionReferenceBase(2, target as BlendModeMapper, ScreenVisibilityAdapters::class.java, "suspendConversion0", "suspendConversion0(Lkotlin/jvm/functions/Function1;Lcom/yandex/browser/screendetection/model/ScreenVisibility;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
        }
    }

    /**
     * Hashes the same descriptor that equals compares, keeping the two consistent for every
     * classId.
     */
    override fun hashCode(): Int {
        return when (classId.toInt()) {
            0 -> getFunctionDelegate().hashCode()
            1 -> getFunctionDelegate().hashCode()
            2 -> getFunctionDelegate().hashCode()
            3 -> getFunctionDelegate().hashCode()
            4 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }
    }
}
