/*
 * Bundles many unrelated one-argument callbacks into one class: invoke switches on caseId, casts
 * captured to the object that case needs and casts arg to that case's input. The cases cover text
 * matching, building a file-lock coordinator, checking whether a name is free, restoring and
 * configuring UI pieces, resolving a push-service component, filling app-update Intent extras and
 * dispatching install-state changes. Each call reads only captured and arg. Case 4, case 8 and the
 * final case act on or change the captured object. Pairing a caseId with the wrong captured type
 * fails at the first cast with ClassCastException.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.appupdate.model.InstallState

/**
 * Function1 whose body is chosen by [caseId]; [captured] holds the value each body works on.
 */
class MultiLambda2(val caseId: Byte, val captured: Any?) : LambdaBase(1), Function1<Any?, Any?> {

    /**
     * Fixes caseId at 21 with info as captured; the launcher argument is not kept.
     */
    constructor(launcher: AppUpdateLauncher, info: AppUpdateInfo) : this(21, info)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (caseId.toInt()) {
            // Returns true only when advancing leaves the state the same and the match either
            // covers the whole text or the token after it has no value.
            0 -> {
                val token = arg as TextToken
                val state = captured as MatchState
                val advanced = state.advance(token)
                val text = token.text
                val length = MatchUtils.matchedLength(advanced, text)
                var matched = false
                if (MatchUtils.isSame(advanced, state)) {
                    // Example: with text "abc", a matched length of 3 counts as a match directly,
                    // while a length of 1 looks at nextAt(2) and matches only if that has no
                    // value.
                    if (length < text.length) {
                        val next = token.nextAt(length + 1)
                        if (next?.value() == null) {
                            matched = true
                        }
                    } else {
                        matched = true
                    }
                }
                return matched
            }
            // Builds a new coordinator for the given file each time, taking its coroutine context
            // from the captured factory.
            1 -> {
                val file = arg as File
                val context = (captured as CoordinatorFactory).context as CoroutineContext
                val coordinator = FileProcessCoordinator()
                coordinator.context = context
                coordinator.file = file
                // The file provider is lazy, so the FileTask runs only when the provider is first
                // read.
                coordinator.fileProvider = Lazies.create(FileTask(file, null, 10))
                coordinator.lockSuffix = ".lock"
                coordinator.versionSuffix = ".version"
                coordinator.deadlockMessage = "fcntl failed: EAGAIN"
                coordinator.lock = SimpleMutex()
                // Both lazies wrap CoordinatorTask bound to this same coordinator, variants 2 and
                // 1, so they must be created after the fields they may read are assigned.
                coordinator.primaryLazy = SyncLazies.create(CoordinatorTask(coordinator, 2))
                coordinator.secondaryLazy = SyncLazies.create(CoordinatorTask(coordinator, 1))
                // Runs only after every field is assigned, so whatever ordering it enforces covers
                // all of them before the coordinator is returned.
                SafePublication.fence()
                return coordinator
            }
            // Returns true when the name appears nowhere among the extra names, any group's names
            // or the reserved names; for example, a name present only in reserved gives false.
            2 -> {
                val name = arg as String
                val registry = captured as NameRegistry
                val reserved = registry.reservedNames
                // Reading groupsLazy.value forces the groups to load on the first check.
                val groups = (registry.groupsLazy.value as Map<*, *>).values
                val collected = ArrayList<Any?>()
                for (group in groups as Iterable<NameGroup>) {
                    CollectionUtils.addAllTo(group.names, collected)
                }
                val combined = collected + reserved
                return !((registry.extraNamesLazy.value as List<*>) + combined).contains(name)
            }
            // The bundle may be null, and restoreState receives it as is.
            3 -> {
                val bundle = arg as Bundle?
                val controller = ControllerFactory.create(captured as Context)
                controller.restoreState(bundle)
                return controller
            }
            4 -> {
                // A null captured resource makes this case a no-op.
                val resource = captured as CloseableResource?
                resource?.close()
                return Unit
            }
            5 -> {
                // The action runs first with the scope and a wrapped snapshot of it, and the scope
                // is completed only afterwards.
                val scope = arg as RenderScope
                (captured as ScopeAction).invoke(scope, Snapshots.wrap(ScopeUtils.snapshot(scope, false)))
                scope.complete()
                return Unit
            }
            6 -> {
                val layer = arg as LayerScope
                val params = captured as ShadowParams
                val elevation = params.elevation
                // Elevation is scaled by the current density; for example, 4 at density 2.5 gives
                // a shadow elevation of 10.
                layer.setShadowElevation(layer.densityHolder.getDensity() * elevation)
                layer.setShape(params.shape)
                layer.setClip(params.clip)
                layer.setAmbientShadowColor(params.ambientColor)
                layer.setSpotShadowColor(params.spotColor)
                return Unit
            }
            7 -> {
                (captured as ValueReceiver).accept(null, arg)
                return Unit
            }
            8 -> {
                val cause = arg as Throwable?
                val operation = captured as PendingOperation
                val callback = operation.callback
                if (callback != null) {
                    callback.onCompleted(cause)
                }
                // Clearing the callback after notifying means a second call with any cause does
                // nothing.
                operation.callback = null
                return Unit
            }
            9 -> {
                (arg as ErrorSink).onError(captured as IllegalStateException)
                return Unit
            }
            10 -> {
                val target = captured as ActionTarget
                // Each call builds a new BoundAction bound to the captured target.
                val action = BoundAction(27)
                action.target = target
                SafePublication.fence()
                return action
            }
            // Cases 11 through 19 share this body: the text goes to the handler with false and the
            // PARADIGM source.
            11 -> {
                val text = arg as String
                (captured as SuggestionHandler).invoke(text, false, SuggestionSource.PARADIGM)
                return Unit
            }
            12 -> {
                val text = arg as String
                (captured as SuggestionHandler).invoke(text, false, SuggestionSource.PARADIGM)
                return Unit
            }
            13 -> {
                val text = arg as String
                (captured as SuggestionHandler).invoke(text, false, SuggestionSource.PARADIGM)
                return Unit
            }
            14 -> {
                val text = arg as String
                (captured as SuggestionHandler).invoke(text, false, SuggestionSource.PARADIGM)
                return Unit
            }
            15 -> {
                val text = arg as String
                (captured as SuggestionHandler).invoke(text, false, SuggestionSource.PARADIGM)
                return Unit
            }
            16 -> {
                val text = arg as String
                (captured as SuggestionHandler).invoke(text, false, SuggestionSource.PARADIGM)
                return Unit
            }
            17 -> {
                val text = arg as String
                (captured as SuggestionHandler).invoke(text, false, SuggestionSource.PARADIGM)
                return Unit
            }
            18 -> {
                val text = arg as String
                (captured as SuggestionHandler).invoke(text, false, SuggestionSource.PARADIGM)
                return Unit
            }
            19 -> {
                val text = arg as String
                (captured as SuggestionHandler).invoke(text, false, SuggestionSource.PARADIGM)
                return Unit
            }
            20 -> {
                val packageName = arg as String
                val client = captured as PushMasterClient
                // The intent is limited to the given package, so only that package's service can
                // resolve.
                val intent = Intent("com.vk.push.MASTER_SERVICE")
                intent.setPackage(packageName)
                val info = client.context.packageManager.resolveService(intent, 128)
                // An unresolved service is logged and yields null, not a ComponentName.
                if (info == null) {
                    client.logger.error("Unable to resolve service in $packageName by action com.vk.push.MASTER_SERVICE")
                    return null
                }
                return ComponentName(packageName, info.serviceInfo.name)
            }
            21 -> {
                val builder = arg as Intent
                val info = captured as AppUpdateInfo
                val extras = Bundle()
                extras.putLong("APPLICATION_ID", info.`getAppId$sdk_public_appupdate_release`())
                extras.putString("PACKAGE_NAME", info.packageName)
                extras.putString("APP_NAME", info.`getAppName$sdk_public_appupdate_release`())
                extras.putString("ICON_URL", info.`getIconUrl$sdk_public_appupdate_release`())
                extras.putLong("FILE_SIZE", info.fileSize)
                extras.putString("AVAILABLE_VERSION_NAME", info.availableVersionName)
                val availableCode = info.availableVersionCode
                // The Int key gets the code only when it fits an Int and 0 otherwise; for example,
                // 3000000000 stores 0 here, while the full value always goes under the _LONG key.
                extras.putInt(
                    "AVAILABLE_VERSION_CODE",
                    if (availableCode in Int.MIN_VALUE..Int.MAX_VALUE) availableCode.toInt() else 0
                )
                extras.putLong("AVAILABLE_VERSION_CODE_LONG", info.availableVersionCode)
                extras.putString("whatsNew", info.whatsNew)
                extras.putString("UPDATED_AT", info.updatedAt)
                builder.putExtras(extras)
                return Unit
            }
            22 -> {
                val deliveryAttempt = arg as DeliveryAttempt
                val exporter = captured as ExportPipeline
                // The result of the target's export is returned unchanged.
                return exporter.target.export(deliveryAttempt)
            }
            else -> {
                val state = arg as InstallState
                val dispatcher = captured as InstallStateDispatcher
                val options = dispatcher.pendingOptions as AppUpdateOptions?
                val analytics = dispatcher.analytics as UpdateAnalytics
                // Analytics run only while update options are pending: status 1 queues an
                // "updateStart.downloaded" event and status 3 reports the install error code as
                // text.
                if (options != null) {
                    val appUpdateType = options.appUpdateType
                    val installStatus = state.installStatus
                    if (installStatus != 1) {
                        if (installStatus == 3) {
                            analytics.reportInstallError(appUpdateType, state.installErrorCode.toString())
                        }
                    } else {
                        val params = analytics.baseParams(appUpdateType)
                        val event = AnalyticsEvent("updateStart.downloaded", params)
                        val task = AnalyticsTask(analytics, event, 1)
                        val wrapper = TaskWrapper()
                        wrapper.task = task
                        SafePublication.fence()
                        // The analytics task is launched on a background executor, so this
                        // dispatch does not wait for it.
                        TaskRunner.launch(TaskChains.runOn(wrapper, BackgroundExecutors.get()), ErrorHandlers.DEFAULT)
                    }
                }
                // Status 3 drops the pending options, so later states skip analytics until options
                // are set again.
                if (state.installStatus == 3) {
                    dispatcher.pendingOptions = null
                }
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // by a callback do not break this loop.
                for (entry in dispatcher.listeners as CopyOnWriteArraySet<UpdateListenerEntry>) {
                    val callbacks = entry.callbacks
                    val installStatus = state.installStatus
                    val status = StatusMapper.fromCode(installStatus)
                    // Ordinals 2 and 4 log only the first start per attempt, 3 logs and fires
                    // onDownloaded every time, and 5 and 6 fire their callback and reset both
                    // start flags so the next attempt logs its starts again. Any other ordinal
                    // does nothing.
                    when (status.ordinal) {
                        2 -> {
                            if (!callbacks.downloadStarted) {
                                val attributes = LogAttributes()
                                attributes.put("timestamp", System.currentTimeMillis().toString())
                                Loggers.named("main").event("start download updates", attributes)
                                callbacks.downloadStarted = true
                            }
                        }
                        3 -> {
                            val attributes = LogAttributes()
                            attributes.put("timestamp", System.currentTimeMillis().toString())
                            Loggers.named("main").event("finish download updates", attributes)
                            callbacks.onDownloaded.invoke()
                        }
                        4 -> {
                            if (!callbacks.installStarted) {
                                val attributes = LogAttributes()
                                attributes.put("timestamp", System.currentTimeMillis().toString())
                                Loggers.named("main").event("start install updates", attributes)
                                callbacks.installStarted = true
                            }
                        }
                        5 -> {
                            callbacks.onFailed.invoke()
                            val attributes = LogAttributes()
                            attributes.put("timestamp", System.currentTimeMillis().toString())
                            Loggers.named("main").event("update failed updates", attributes)
                            callbacks.downloadStarted = false
                            callbacks.installStarted = false
                        }
                        6 -> {
                            callbacks.onCanceled.invoke()
                            val attributes = LogAttributes()
                            attributes.put("timestamp", System.currentTimeMillis().toString())
                            Loggers.named("main").event("update canceled updates", attributes)
                            callbacks.downloadStarted = false
                            callbacks.installStarted = false
                        }
                    }
                }
                return Unit
            }
        }
    }
}
