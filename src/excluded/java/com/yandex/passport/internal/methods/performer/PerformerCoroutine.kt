/*
 * Runs one of many small jobs inside a coroutine body, choosing the job by the kind byte: account
 * labels and profiles, sync and flag performers, push notifications, diary storage, bouncer
 * results and UI action dispatchers. A caller builds an instance with a target object and, for
 * most kinds, its input. Then invoke creates a fresh copy bound to the given completion and runs
 * invokeSuspend on it at once. The kind is fixed at construction and copied into every created
 * instance, so a given instance always runs the same branch. Each branch casts firstArg and
 * secondArg to the types it expects, then returns Unit or a value, or throws an account-not-found
 * or sync-limit exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.yandex.passport.internal.methods.performer
import kotlin.coroutines.jvm.internal.SuspendLambda

import android.os.Bundle
import android.text.BidiFormatter
import android.text.TextUtils
import android.webkit.WebView
import com.yandex.passport.R
import com.yandex.passport.api.AlternativeResult
import com.yandex.passport.api.CancelledResult
import com.yandex.passport.api.DisplayLabels
import com.yandex.passport.api.ExternalResult
import com.yandex.passport.api.FailedResult
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.api.SocialConfiguration
import com.yandex.passport.api.SuccessResult
import com.yandex.passport.api.exception.PassportAccountNotFoundException
import com.yandex.passport.api.exception.PassportSyncLimitExceededException
import com.yandex.passport.common.core.ModernAccount
import com.yandex.passport.common.core.Uid
import com.yandex.passport.common.logger.LogLevel
import com.yandex.passport.common.logger.Logger
import com.yandex.passport.data.network.KindLambda
import com.yandex.passport.internal.PassportConversions
import com.yandex.passport.internal.common.DefaultFlagHolder
import com.yandex.passport.internal.common.LoginFormat
import com.yandex.passport.internal.database.diary.DiaryEntity
import com.yandex.passport.internal.entities.PersonProfile
import com.yandex.passport.internal.helper.AccountHelper
import com.yandex.passport.internal.methods.GetAccountLabelMethod
import com.yandex.passport.internal.methods.GetPersonProfileMethod
import com.yandex.passport.internal.methods.GetUidByNormalizedLoginMethod
import com.yandex.passport.internal.methods.SetBooleanFlagMethod
import com.yandex.passport.internal.methods.SyncAccountMethod
import com.yandex.passport.internal.network.PushEnvironments
import com.yandex.passport.internal.network.SuspendAction
import com.yandex.passport.internal.network.client.PersonProfileResponseParser
import com.yandex.passport.internal.push.PushMessageProcessor
import com.yandex.passport.internal.report.BouncerResultEvent
import com.yandex.passport.internal.report.LogoutSheetEvent
import com.yandex.passport.internal.report.ReportEvent
import com.yandex.passport.internal.report.StringEvent
import com.yandex.passport.internal.report.SyncLimitExceededEvent
import com.yandex.passport.internal.report.ThrowableParam
import com.yandex.passport.internal.report.UidParam
import com.yandex.passport.internal.report.diary.DiaryRecorder
import com.yandex.passport.internal.report.reporters.LogoutReporterImpl
import com.yandex.passport.internal.sloth.SlothUiControllerImpl
import com.yandex.passport.internal.sloth.performers.SlothEventForwarder
import com.yandex.passport.internal.storage.AccountPreferences
import com.yandex.passport.internal.storage.ExpiringRecord
import com.yandex.passport.internal.ui.bouncer.BouncerResultDispatcher
import com.yandex.passport.internal.ui.bouncer.BouncerStateKeeper
import com.yandex.passport.internal.ui.bouncer.model.AlternativeOutcome
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.BouncerStateSnapshot
import com.yandex.passport.internal.ui.bouncer.model.BouncerUiState.SocialAction
import com.yandex.passport.internal.ui.bouncer.model.CancelledOutcome
import com.yandex.passport.internal.ui.bouncer.model.DismissedOutcome
import com.yandex.passport.internal.ui.bouncer.model.ExternalOutcome
import com.yandex.passport.internal.ui.bouncer.model.FailedOutcome
import com.yandex.passport.internal.ui.bouncer.model.SilentOutcome
import com.yandex.passport.internal.ui.bouncer.model.SuccessOutcome
import com.yandex.passport.internal.ui.challenge.delete.DeleteAccountModel
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutSheetState
import com.yandex.passport.internal.ui.challenge.vpn.VpnAction
import com.yandex.passport.internal.ui.challenge.vpn.VpnActionDispatcher
import com.yandex.passport.internal.ui.challenge.webview.WebViewReloadCommand
import com.yandex.passport.internal.ui.sloth.age.AgeAction
import com.yandex.passport.internal.ui.sloth.age.AgeActionDispatcher
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkAction
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkActionDispatcher
import com.yandex.passport.internal.ui.sloth.plusdevices.PlusDevicesAction
import com.yandex.passport.internal.ui.sloth.plusdevices.PlusDevicesActionDispatcher
import com.yandex.passport.internal.ui.sloth.webauthn.WebAuthnAccountLoader
import com.yandex.passport.internal.ui.sloth.webauthn.WebAuthnAction
import com.yandex.passport.internal.ui.sloth.webauthn.WebAuthnActionDispatcher
import java.io.OutputStream
import kotlin.text.Charsets
import unnamed.CollectionSerializer
import unnamed.Completion
import unnamed.CoroutineBuilders
import unnamed.DatabaseCalls
import unnamed.Diagnostics
import unnamed.ExecutionGuard
import unnamed.ItemReceiver
import unnamed.JsonCodec
import unnamed.KindFunction
import unnamed.MessageSink
import unnamed.ReceivedItem
import unnamed.ScopeFactory
import unnamed.SlothMessage

/**
 * Coroutine body shared by several performers and screens; [kind] selects the branch to run.
 */
class PerformerCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in both create and invokeSuspend; a value not listed in the when falls to
     * the final branch, which treats firstArg as a one-argument function.
     */
    val kind: Byte
    /**
     * Input for the branch, depending on kind: a performer, a method object, an entity, a message,
     * a set of records, or the argument passed to a callback.
     */
    val secondArg: Any?
    var firstArg: Any? = null

    /**
     * Leaves firstArg null; create uses this form for kinds whose first argument arrives later as
     * the invocation value.
     */
    constructor(secondArg: Any?, completion: Completion?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.secondArg = secondArg
    }

    /**
     * Binds both arguments up front; create uses this form for every kind not routed through the
     * one-argument constructor.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: Completion?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Returns a new instance tied to completion, so each call gets its own state. For kinds 9, 10,
     * 12, 13 and 22 the invocation value becomes firstArg: for example, kind 9 receives the
     * current set as value and adds the stored record to it. Every other kind ignores value and
     * reuses both stored arguments.
     */
    override fun create(value: Any?, completion: Completion): Completion {
        return when (kind.toInt()) {
            // these kinds take their first argument from the invocation
            9, 10, 12, 13, 22 -> {
                // secondArg keeps the value captured at construction, so only the first slot
                // changes between invocations.
                val coroutine = PerformerCoroutine(secondArg, completion, kind)
                coroutine.firstArg = value
                coroutine
            }
            else -> PerformerCoroutine(firstArg, secondArg, completion, kind)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument must be the completion. The created copy runs invokeSuspend with
        // Unit, and no branch reads that parameter, so whatever the branch returns or throws
        // reaches the caller of invoke directly.
        return (create(p1, p2 as Completion) as PerformerCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val method = firstArg as GetAccountLabelMethod
                val uid = PassportConversions.toUid(method.uid.value as PassportUidImpl)
                val values = secondArg as GetAccountLabelPerformer

                // A missing account raises PassportAccountNotFoundException carrying the uid
                // instead of producing a label.
                val account = values.accountsRetriever.retrieveSnapshot(false).findAccount(uid)

                if (account == null) {
                    throw PassportAccountNotFoundException(uid)
                } else {
                    val appContext = values.context
                    val bidiFormatter = BidiFormatter.getInstance()
                    val displayName = account.displayName
                    val displayLogin = account.displayLogin
                    val secondaryName = account.secondaryDisplayName
                    // When a secondary name exists and passes LoginFormat.isValid, the ordinal
                    // switch is skipped and the label is that name alone, with a null first part.
                    // Otherwise the label is built per account type ordinal, with the login
                    // wrapped by BidiFormatter so it keeps its own text direction next to other
                    // text.
                    if (secondaryName == null || LoginFormat.isValid(
                            secondaryName
                        ).not()
                    ) {
                        // branches on the ordinal of the account type
                        when (account.type.ordinal) {
                            0 -> {
                                return if (account.preferDisplayName) {
                                    // At this point secondaryName is null or fails the login
                                    // format check. So ordinal 0 without preferDisplayName pairs
                                    // the wrapped login with that same secondary name.
                                    DisplayLabels.combine(bidiFormatter.unicodeWrap(displayLogin), displayName)
                                } else {
                                    DisplayLabels.combine(bidiFormatter.unicodeWrap(displayLogin), secondaryName)
                                }
                            }
                            // Ordinals 1 and 3 always pair the wrapped login with secondaryName
                            // and ignore preferDisplayName.
                            1, 3 -> return DisplayLabels.combine(bidiFormatter.unicodeWrap(displayLogin), secondaryName)
                            2 -> {
                               // Maps the provider code to a configuration and then to a string
                               // resource. A null or unknown code, or a configuration with no
                               // resource case, leaves the second part null. For example, "tv1001"
                               // yields SOCIAL_TV_1001, which has no resource case, so the label
                               // is the wrapped login paired with null.
                               val string = account.socialProviderCode()
                               var value: String? = null
                               if (string != null) {
                                   val configuration: SocialConfiguration? = when (string) {
                                       "vk"        -> {
                                           SocialConfiguration.SOCIAL_VKONTAKTE
                                       }
                                       "fb"        -> {
                                           SocialConfiguration.SOCIAL_FACEBOOK
                                       }
                                       "tw"        -> {
                                           SocialConfiguration.SOCIAL_TWITTER
                                       }
                                       "ok"        -> {
                                           SocialConfiguration.SOCIAL_ODNOKLASSNIKI
                                       }
                                       "gg"        -> {
                                           SocialConfiguration.SOCIAL_GOOGLE
                                       }
                                       "mr"        -> {
                                           SocialConfiguration.SOCIAL_MAILRU
                                       }
                                       "esia"      -> {
                                           SocialConfiguration.SOCIAL_ESIA
                                       }
                                       "tv1001"    ->  {
                                           SocialConfiguration.SOCIAL_TV_1001
                                       }
                                       else        -> {
                                           null
                                       }
                                   }

                                   if (configuration != null) {
                                       val stringRes: Int? = when (configuration) {
                                           SocialConfiguration.SOCIAL_VKONTAKTE -> {
                                               R.string.passport_am_social_vk
                                           }
                                           SocialConfiguration.SOCIAL_FACEBOOK -> {
                                               R.string.passport_am_social_fb
                                           }
                                           SocialConfiguration.SOCIAL_MAILRU -> {
                                               R.string.passport_am_social_mailru
                                           }
                                           SocialConfiguration.SOCIAL_TWITTER -> {
                                               R.string.passport_am_social_twitter
                                           }
                                           SocialConfiguration.SOCIAL_ODNOKLASSNIKI -> {
                                               R.string.passport_am_social_ok
                                           }
                                           SocialConfiguration.SOCIAL_GOOGLE -> {
                                               R.string.passport_am_social_google
                                           }
                                           SocialConfiguration.SOCIAL_ESIA -> {
                                               R.string.passport_am_social_esia
                                           }
                                           else -> {
                                               null
                                           }
                                       }

                                       if (stringRes != null) {
                                           value = appContext.getString(stringRes)
                                       }
                                   }
                               }
                                return DisplayLabels.combine(bidiFormatter.unicodeWrap(displayLogin), value)
                            }
                            7 -> {
                                // Ordinal 7 replaces the login with the passport_child_label text
                                // and keeps displayName as the second part, with no bidi wrapping.
                                val childDisplayLogin = appContext.getString(R.string.passport_child_label)
                                return DisplayLabels.combine(childDisplayLogin, displayName)
                            }
                            else -> return DisplayLabels.combine(bidiFormatter.unicodeWrap(displayLogin), null)
                        }
                    }
                    // Reached only when secondaryName is non-null and passes the login format
                    // check.
                    return DisplayLabels.combine(null, secondaryName)
                }
            }
            1 -> {
                val getPersonProfileMethod = firstArg as GetPersonProfileMethod
                val uid = PassportConversions.toUid(getPersonProfileMethod.uid.value as PassportUidImpl)
                val values = (secondArg as GetPersonProfilePerformer).helper
                val displayNameVariantsFlag = getPersonProfileMethod.displayNameVariantsFlag.value as Boolean
                val account = values.accountsRetriever.retrieve().findAccount(uid)
                if (account == null) {
                    throw PassportAccountNotFoundException(uid)
                } else {
                    // The client is chosen by the account's environment, and the master token is
                    // sent as "OAuth <token>" under Ya-Consumer-Authorization.
                    // displayNameVariantsFlag is sent as its string "true" or "false", while
                    // need_social_profiles is always "false". The response is parsed by
                    // PersonProfileResponseParser and cast to PersonProfile.
                    val client = values.clientChooser.getClient(account.uid.environment)
                    val masterToken = account.masterToken.value()
                    return client.execute(
                        androidx.core.app.i(2.toByte(), client.requestBuilder.k().b_2 as String).apply {
                            g("/1/bundle/account/")
                            e("Ya-Consumer-Authorization", "OAuth $masterToken")
                            i("need_display_name_variants", displayNameVariantsFlag.toString())
                            i("need_social_profiles", false.toString())
                        }.b(),
                        PersonProfileResponseParser,
                    ) as PersonProfile
                }
            }
            2 -> {
                val method = firstArg as GetUidByNormalizedLoginMethod
                val normalizedLogin = method.normalizedLogin.value as String
                // The check keeps the message string from being built while the logger is
                // disabled.
                if (Logger.controller.isEnabled()) {
                    Logger.log(
                        LogLevel.DEBUG,
                        null,
                        "getUidByNormalizedLogin: normalizedLogin = $normalizedLogin",
                        8,
                    )
                }

                val x0Values = secondArg as GetUidByNormalizedLoginPerformer
                val modernAccounts = x0Values.accountsRetriever.retrieve()

                val ml = modernAccounts.rows
                var account: ModernAccount? = null
                // Linear scan over the stored rows: rows that do not convert to a ModernAccount,
                // or that lack a normalized display login, are skipped. The first row whose login
                // equals normalizedLogin under TextUtils.equals wins, so duplicate logins resolve
                // to the earliest row.
                for (key in ml) {
                    val candidate = modernAccounts.converter.toModernAccount(key) ?: continue
                    val z = candidate.normalizedDisplayLogin
                    if (normalizedLogin == null || z == null || !TextUtils.equals(normalizedLogin, z)) continue
                    account = candidate
                    break
                }

                if (Logger.controller.isEnabled()) {
                    Logger.log(
                        LogLevel.DEBUG,
                        null,
                        "getUidByNormalizedLogin: account = $account",
                        8,
                    )
                }

                // A missing account and a matched account without a uid both throw the same
                // exception, naming the normalized display login as the search key.
                if (account == null) {
                    val param = "normalized display login"
                    throw PassportAccountNotFoundException(param, normalizedLogin)
                } else {
                    val uid1 = account.uid
                    if (uid1 != null) {
                        return PassportConversions.toPassportUid(uid1)
                    } else {
                        val param = "normalized display login"
                        throw PassportAccountNotFoundException(param, normalizedLogin)
                    }
                }
            }
            3 -> {
                // Kind 3 takes the performer first and the method second, the reverse of kinds 0,
                // 1, 2 and 4. The flag holder is cast to DefaultFlagHolder and its state is
                // updated with the new boolean.
                val performer = firstArg as SetBooleanFlagPerformer
                val a2 = performer.flagHolder
                val method = secondArg as SetBooleanFlagMethod
                val flag = method.flag.value as Boolean

                (a2 as DefaultFlagHolder).state.update(null, flag)
                return Unit
            }
            4 -> {
                val method = firstArg as SyncAccountMethod
                val uid = PassportConversions.toUid(method.uid.value as PassportUidImpl)
                val values = (secondArg as SyncAccountPerformer).helper

                // Rate limit per uid: stored sync timestamps older than
                // AccountHelper.SYNC_LIMIT_WINDOW_MILLIS are dropped, and a sync is allowed only
                // while fewer than 10 remain. For example, with 9 recent timestamps the current
                // time is appended, 10 are stored and the sync is requested. A further call inside
                // the window then finds 10 and is rejected.
                val now = System.currentTimeMillis()
                val storage = values.preferenceStorage
                val timestamps = AccountPreferences(storage, uid).syncTimestamps
                val list = ArrayList<Long>()

                // keep only the syncs that are still inside the limit window
                for (element in timestamps) {
                    val timeIsNotOlder = (now - element) < AccountHelper.SYNC_LIMIT_WINDOW_MILLIS
                    if (timeIsNotOlder) {
                        list.add(element)
                    }
                }

                if (list.size < 10) {
                    val filteredTimes = list + now

                    // The new timestamp list is written before the account lookup, so an attempt
                    // for a missing account still counts toward the limit.
                    AccountPreferences(storage, uid).syncTimestamps = filteredTimes

                    val accountRow = values.accountsRetriever.retrieve().findAccount(uid)

                    if (accountRow == null) {
                        throw PassportAccountNotFoundException(uid)
                    } else {
                        values.syncHelper.requestSync(accountRow.androidAccount, true)
                        return Unit
                    }
                } else {
                    // On rejection the limit event is reported with the uid before
                    // PassportSyncLimitExceededException is thrown, and no timestamps are written.
                    values.eventReporter.report(SyncLimitExceededEvent, UidParam(uid))

                    val sync = "Account sync limit exceeded. Please try later."
                    throw PassportSyncLimitExceededException(sync)
                }
            }
            5 -> {
                val processor = firstArg as PushMessageProcessor
                // The Bundle is parsed into a payload whose environment and uid locate the
                // account. When none is found, a message goes to Diagnostics and null is returned
                // without showing anything. Otherwise the payload title and body are shown as a
                // notification for that account's uid.
                val pushPayload = processor.payloadParser.parse(secondArg as Bundle)
                val uidValue = pushPayload.uid
                val account = processor.findAccount(PushEnvironments.fromPayload(pushPayload), uidValue)
                if (account == null) {
                    Diagnostics.report("No authorized account with $uidValue")
                    return null
                } else {
                    return processor.notificationHelper.showNotification(account.uid, pushPayload.title, pushPayload.body)
                }
            }
            6 -> {
                val recorder = firstArg as DiaryRecorder
                val entity = secondArg as DiaryEntity
                val dao = recorder.dao
                val database = dao.database

                // Passes the dao and entity to one DatabaseCalls.perform call and takes its
                // numeric result as a long id. It then passes that id to a second call, whose
                // result is returned as the DiaryEntity. The two calls use opposite boolean pairs.
                val insertBlock = KindLambda(6)
                insertBlock.first = dao
                insertBlock.second = entity

                ExecutionGuard.enter()
                val id = (DatabaseCalls.perform(database, false, true, insertBlock) as Number).toLong()

                val queryBlock = KindFunction(1)
                queryBlock.argument = id
                ExecutionGuard.enter()

                return DatabaseCalls.perform(database, true, false, queryBlock) as DiaryEntity
            }
            7 -> {
                val forwarder = firstArg as SlothEventForwarder
                val event = secondArg as SlothMessage
                (forwarder.handler.value as MessageSink).send(event)
                return Unit
            }
            8 -> {
                (firstArg as Function1<Any?, Any?>).invoke(secondArg)
                return Unit
            }
            9 -> {
                // Adds to a copy, so the set passed in is left unchanged. Adding a record equal to
                // one already present leaves the size as it was.
                val set = (firstArg as Set<*>).toMutableSet()
                set.add(secondArg as ExpiringRecord)
                return set
            }
            10 -> {
                // Works on a copy and keeps a record only if its key appears in keys and it has
                // not expired; the clock is read again for each record. For example, with the
                // clock at 2000, a listed record with expiresAtMillis 1500 is removed and one with
                // 2500 is kept. A record whose key is absent from keys is removed regardless of
                // time.
                val iterable = (firstArg as Set<*>).toMutableSet()
                val keys = secondArg as ArrayList<*>
                val iterator2 = iterable.iterator()
                while (iterator2.hasNext()) {
                    val n2 = iterator2.next() as ExpiringRecord
                    val name = n2.key

                    if (!keys.contains(name) || n2.expiresAtMillis < System.currentTimeMillis()) {
                        iterator2.remove()
                    }
                }
                return iterable
            }
            11 -> {
                val out = firstArg as OutputStream
                val data = secondArg as Set<*>
                // Encodes the whole set through JsonCodec.Default with a collection serializer of
                // ExpiringRecord and writes the result as UTF-8 bytes. The stream is neither
                // flushed nor closed here.
                val stream = JsonCodec.Default.encode(
                    CollectionSerializer(ExpiringRecord.serializer(), 1), data
                )
                out.write(stream.toByteArray(Charsets.UTF_8))
                return Unit
            }
            12 -> {
                (firstArg as ItemReceiver).receive(secondArg as ReceivedItem)
                return Unit
            }
            13 -> {
                val state = firstArg as BouncerState
                val keeper = secondArg as BouncerStateKeeper
                // A snapshot is built only when loginProperties is present and the UI state is a
                // SocialAction. In every other case null is stored under KEY_STATE_SNAPSHOT.
                var snapshot: BouncerStateSnapshot? = null
                val loginProperties = state.loginProperties
                if (loginProperties != null) {
                    val uiState = state.uiState
                    if (uiState is SocialAction) {
                        snapshot = BouncerStateSnapshot(loginProperties, uiState)
                    }
                }
                keeper.savedState.put("KEY_STATE_SNAPSHOT", snapshot)
                return Unit
            }
            14 -> {
                val dispatcher = firstArg as BouncerResultDispatcher
                val state = secondArg as BouncerState
                val reporter = dispatcher.reporter
                val outcome = state.outcome
                val event = BouncerResultEvent
                // Reports first, then finishes. Every handled outcome is reported under
                // BouncerResultEvent; a failed outcome adds its throwable, and a success adds its
                // login action as a string parameter. Any other outcome type throws before
                // anything is finished.
                if (outcome == CancelledOutcome || outcome == AlternativeOutcome || outcome == SilentOutcome ||
                    outcome is ExternalOutcome || outcome is DismissedOutcome
                ) {
                    reporter.report(event, ReportEvent(outcome))
                } else if (outcome is FailedOutcome) {
                    reporter.report(event, ReportEvent(outcome), ThrowableParam(outcome.throwable))
                } else if (outcome is SuccessOutcome) {
                    val reportEvent = ReportEvent(outcome)
                    val loginAction = outcome.loginAction
                    val actionParam = StringEvent(23)
                    actionParam.value = loginAction.toString()
                    ExecutionGuard.enter()
                    reporter.report(event, reportEvent, actionParam)
                } else {
                    throw NoWhenBranchMatchedException()
                }

                val activity = dispatcher.activity
                // Maps the outcome to an activity result: cancelled and dismissed outcomes both
                // finish with CancelledResult. A success carries the converted uid and account,
                // the login action, the details, and its label, falling back to state.defaultLabel
                // when the label is null. SilentOutcome is reported above but finishes nothing.
                if (outcome == CancelledOutcome || outcome is DismissedOutcome) {
                    dispatcher.finishWithResult(activity, CancelledResult)
                } else if (outcome is FailedOutcome) {
                    dispatcher.finishWithResult(activity, FailedResult(outcome.throwable))
                } else if (outcome == AlternativeOutcome) {
                    dispatcher.finishWithResult(activity, AlternativeResult)
                } else if (outcome is SuccessOutcome) {
                    val account = outcome.account
                    dispatcher.finishWithResult(
                        activity,
                        SuccessResult(
                            PassportConversions.toPassportUid(account.uid),
                            PassportConversions.toPassportAccount(account),
                            outcome.loginAction,
                            outcome.details,
                            outcome.label ?: state.defaultLabel,
                        ),
                    )
                } else if (outcome is ExternalOutcome) {
                    dispatcher.finishWithResult(activity, ExternalResult(outcome.first, outcome.second))
                } else if (outcome != SilentOutcome) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            15 -> {
                (firstArg as Function1<Any?, Any?>).invoke(secondArg)
                return Unit
            }
            16 -> {
                val eventFlow = (firstArg as SlothUiControllerImpl).eventFlow
                // Builds a scope from this coroutine's context and launches a SuspendAction over
                // the controller's event flow with secondArg. The branch returns Unit right after
                // the launch call.
                val scope = ScopeFactory.create(context)
                CoroutineBuilders.launch(scope, null, null, SuspendAction(eventFlow, null, secondArg, 11), 3)
                return Unit
            }
            17 -> {
                (firstArg as Function1<Any?, Any?>).invoke(secondArg)
                return Unit
            }
            18 -> {
                // Returns the account for the uid without throwing when it is absent, unlike kinds
                // 0, 1 and 4.
                return (firstArg as DeleteAccountModel).accountsRetriever.retrieve().findAccount(secondArg as Uid)
            }
            19 -> {
                // Reports LogoutSheetEvent with the uid taken from the sheet state.
                val uid = (secondArg as LogoutSheetState).uid
                (firstArg as LogoutReporterImpl).report(LogoutSheetEvent, UidParam(uid))
                return Unit
            }
            20 -> {
                (firstArg as Function1<Any?, Any?>).invoke(secondArg)
                return Unit
            }
            21 -> {
                (firstArg as VpnActionDispatcher).consumer.accept(secondArg as VpnAction)
                return Unit
            }
            22 -> {
                // Only WebViewReloadCommand is handled: the WebView fixed at construction reloads.
                // Any other command, which arrives as the invocation value, throws
                // NoWhenBranchMatchedException.
                if (firstArg == WebViewReloadCommand) {
                    (secondArg as WebView).reload()
                    return Unit
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            23 -> {
                (firstArg as AgeActionDispatcher).consumer.accept(secondArg as AgeAction)
                return Unit
            }
            24 -> {
                (firstArg as Function1<Any?, Any?>).invoke(secondArg)
                return Unit
            }
            25 -> {
                (firstArg as AuthSdkActionDispatcher).consumer.accept(secondArg as AuthSdkAction)
                return Unit
            }
            26 -> {
                (firstArg as PlusDevicesActionDispatcher).consumer.accept(secondArg as PlusDevicesAction)
                return Unit
            }
            27 -> {
                // Same lookup as kind 18, but through the retriever held by WebAuthnAccountLoader.
                return (firstArg as WebAuthnAccountLoader).accountsRetriever.retrieve().findAccount(secondArg as Uid)
            }
            28 -> {
                (firstArg as WebAuthnActionDispatcher).consumer.accept(secondArg as WebAuthnAction)
                return Unit
            }
            else -> {
                (firstArg as Function1<Any?, Any?>).invoke(secondArg)
                return Unit
            }
        }
    }
}
