/*
 * Packs many unrelated deferred actions into one Runnable. The byte type chosen at construction
 * selects a switch branch in run, and target is the object that branch casts and acts on. Callers
 * set target, either through a constructor or directly, and hand the instance to an executor or
 * handler. Several branches build new instances the same way, such as branch 11 queuing a type-12
 * task. Any type value without its own case falls into the default, which treats target as a
 * visible-item tracker.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.TrafficStats;
import android.os.Binder;
import android.os.DeadSystemException;
import android.os.Handler;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.session.MediaSessionService;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.yandex.browser.autofill.service.manual.ManualFillActivity;
import com.yandex.browser.passman.RecoveryKeyController;
import com.yandex.browser.tabs.moderntranslator.ModernTranslateTabController;
import com.yandex.music.shared.media.session.session.Media3LibraryService;
import com.yandex.pulse.processcpu.MeasurementTask;
import com.yandex.pulse.utils.RunnableScheduler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.zip.ZipInputStream;

import org.chromium.components.messages.MessageWrapper;

// Runs one of several actions on its target, selected by type.
public final class DispatchRunnable5 implements Runnable {
	/**
	 * This is fixed at construction and picks the branch that run executes. If the type does not
	 * match the target's class, run fails with ClassCastException.
	 */
	public final byte type;
	/**
	 * The field is not final, so callers may assign it after construction; the branches in run do
	 * this before calling the fence.
	 */
	public Object target;

	/**
	 * This constructor leaves target null, so it must be set before run, because most branches
	 * dereference it.
	 */
	public DispatchRunnable5(byte type) {
		this.type = type;		
	}

	/**
	 * The context argument is not stored; only target and type are kept.
	 */
	public DispatchRunnable5(Object context, Object target, byte type) {
		this.type = type;
		this.target = target;
	}

	public DispatchRunnable5(byte type, Object target) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void run() {
		UploadSession session;
		switch (type) {
			case 0:
				StreamUtils.close((InputStream) target);
				break;
			case 1:
				StreamUtils.close((ZipInputStream) target);
				break;
			// The drawable is redrawn through its attached callback; without a callback nothing
			// happens.
			case 2:
				Drawable drawable = (InvalidatingDrawable) target;
				Drawable.Callback callback = drawable.getCallback();
				if (callback != null) {
					callback.invalidateDrawable(drawable);
				}
				break;
			case 3:
				((DeferredAction) target).execute();
				break;
			case 4:
				((com.yandex.browser.crashlytics.CrashlyticsAction) target).perform();
				break;
			case 5:
				// This branch rebuilds account info and the available tabs from the view model and
				// publishes both. The getClass() call only forces a NullPointerException if the
				// state holder is null.
				AccountAvatarViewModel source4 = (AccountAvatarViewModel) target;
				ErrorNotifier invalidatedState = source4.accountInfoState;
				AccountInfoState computedValue = source4.buildAccountInfo();

				invalidatedState.getClass();
				invalidatedState.publish(null, computedValue);
				source4.availableTabsState.update(source4.buildAvailableTabs());
				break;
			case 6:
				// This branch builds a fragment transaction from the activity's support fragment
				// manager with a new ManualFillFragment.
				FragmentActivity ExistingActivity = (ManualFillActivity) target;
				int CallbackAdapters = ManualFillActivity.flags;
				FragmentManager ReleaseHelpers = ExistingActivity.getSupportFragmentManager();
				androidx.fragment.app.a refreshablePlayer = EffectUtils.newTransaction(ReleaseHelpers, ReleaseHelpers);
				refreshablePlayer.j(2131428906, new ManualFillFragment(), null);
				refreshablePlayer.d(null);
				refreshablePlayer.q(true, true);
				break;
			case 7:
				// The branch only acts when there is a current activity. The activity must be a
				// ComponentHostActivity, which is asserted before the cast.
				Activity RefreshableAdapters = ((ProcessProvider) this.target).getCurrentActivity();
				if (RefreshableAdapters != null) {
					IntentHelper.assertWithMessage("Unsupported activity " + String.valueOf(RefreshableAdapters.getClass()), RefreshableAdapters instanceof ComponentHostActivity);

					LoginComponent accountStore5 = ((ComponentHostActivity) RefreshableAdapters).getComponent().getLoginComponent();

					accountStore5.getClass();
					// The status view mirrors the recovery key state: it is set to 1 when keyState
					// is 1 and to 0 otherwise.
					if (RecoveryKeyController.get().keyState == 1) {
						accountStore5.statusView.setState(1);
					} else { 					
						accountStore5.statusView.setState(0);
					}
					// The bottom sheet is configured as not expanded, dimmed at half opacity, with
					// a style resource, and with -2 for both size values.
					BottomSheet h = accountStore5.sheetFactory.create();

					h.expanded = false;
					h.dimmed = true;
					h.dimAmount = 0.5F;
					h.styleRes = 2131624439;

					accountStore5.sheetConfig.getClass();
					h.setSize(-2, -2);
					TypedDelegate2 eventPublisher = new TypedDelegate2((byte) 18);
					eventPublisher.target = accountStore5;

					// Each fence call comes after a new callback's target is set and before that
					// callback is handed to the sheet or handler.
					SafePublication.fence();
					h.primaryAction = eventPublisher;
					ContextHost d = new ContextHost(0);
					d.target = accountStore5;

					SafePublication.fence();
					h.secondaryAction = d;
					// The sheet is stored on the component before the type-21 callback is posted,
					// so that callback can find it when the handler runs it.
					accountStore5.sheet = h;
					Handler BridgeChannels = accountStore5.handler;
					HandlerRunnable ConnectionUtils = new HandlerRunnable((byte) 21);
					ConnectionUtils.target = accountStore5;

					SafePublication.fence();
					BridgeChannels.post(ConnectionUtils);
				}
				break;
			case 8:
				AppToast.makeText(((ToastPresenter) target).context, 2132085937, 1).show();
				break;
			case 9:
				MaterialButton materialButton = (MaterialButton) target;
				int[] buttonStates = MaterialButton.K;
				materialButton.q();
				break;
			case 10:
				MaterialCalendarGridView materialCalendarGridView = (MaterialCalendarGridView) target;
				int calendarValue = MaterialCalendarGridView.d;
				materialCalendarGridView.d();
				break;
			case 11:
				// For each pending callback, this branch copies the two static assertion flags
				// into a fresh MeasurementFlags and then dispatches on the callback's kind.
				TaskQueueFlusher TaskQueue = (TaskQueueFlusher) target;
				ArrayList Actives = TaskQueue.pending;
				int count = Actives.size();

				for (int index = 0; index < count; index++) {
					MeasurementCallback Layers = (MeasurementCallback) Actives.get(index);
					boolean CacheValue = Assertions.primaryFlag;
					boolean IdentifierCache = Assertions.secondaryFlag;
					MeasurementFlags MediaHelper = new MeasurementFlags();

					MediaHelper.primaryFlag = CacheValue;
					MediaHelper.secondaryFlag = IdentifierCache;
					SafePublication.fence();

					switch (Layers.kind) {
						// Kind 0 cancels any running CPU measurement and clears it, then starts a
						// new task over the same process set and info map. The new task runs on
						// the executor wrapped in a type-12 instance.
						case 0:
							ProcessCpuMonitor cpuMeasurementTask = (ProcessCpuMonitor) Layers.owner;
							MeasurementTask ScoreCallbackCore = cpuMeasurementTask.currentTask;

							if (ScoreCallbackCore != null) {
								ScoreCallbackCore.cancelled.set(true);
								cpuMeasurementTask.currentTask = null;
							}
							LinkedHashSet RendererManager2 = cpuMeasurementTask.processes;
							Map BackoffHelper = cpuMeasurementTask.processInfo;
							MeasurementTask RuntimeModule = new MeasurementTask(cpuMeasurementTask.source, cpuMeasurementTask, RendererManager2, BackoffHelper, MediaHelper);

							cpuMeasurementTask.currentTask = RuntimeModule;
							Executor DisplayModule = cpuMeasurementTask.executor;
							DispatchRunnable5 RuntimeBase = new DispatchRunnable5((byte) 12);
							RuntimeBase.target = RuntimeModule;

							SafePublication.fence();
							DisplayModule.execute(RuntimeBase);
							break;
						default:
							// Traffic sampling waits until both byte baselines are set, meaning
							// they are not -1, and at least 59000 ms of uptime have passed since
							// the last sample.
							TrafficMonitor stateSnapshot = (TrafficMonitor) ((ValueHolder) Layers.owner).value;
							int lifecycleFlags2 = stateSnapshot.uid;

							if (stateSnapshot.lastRxBytes != -1L && stateSnapshot.lastTxBytes != -1L) {
								long RuntimeOptions = SystemClock.uptimeMillis();
								long Attachers2 = RuntimeOptions - stateSnapshot.lastUptime;

								if (Attachers2 >= 59000L) {
									// This gives elapsed whole minutes, at least 1. For example,
									// 59000 ms gives 0.98, which is raised to 1, and 150000 ms
									// gives 2.5, which is truncated to 2.
									float RegisteredFeatures = Attachers2 / 60000.0F;
									if (RegisteredFeatures < 1.0F) {
										RegisteredFeatures = 1.0F;
									}
									int Implementations = (int)RegisteredFeatures;

									long baseValue;
									long str1ScrollOffset;
									try {
										baseValue = TrafficStats.getUidRxBytes(lifecycleFlags2);
										str1ScrollOffset = TrafficStats.getUidTxBytes(lifecycleFlags2);
									} catch (RuntimeException exception2) {
										if (!(exception2.getCause() instanceof DeadSystemException)) {
											throw exception2;
										}
										break;
									}

									// Rates are per minute: bytes since the last sample scaled to
									// 60000 ms. For example, 3000000 bytes over 120000 ms gives
									// 1500000.
									long transformOwner = (baseValue - stateSnapshot.lastRxBytes) * 60000L / Attachers2;
									long baseTransform = (str1ScrollOffset - stateSnapshot.lastTxBytes) * 60000L / Attachers2;

									// Each rate is recorded once per elapsed whole minute.
									stateSnapshot.rxHistogram.addSamples((int)transformOwner, Implementations);
									stateSnapshot.txHistogram.addSamples((int)baseTransform, Implementations);

									// Baselines advance by rate times whole minutes, and uptime
									// advances by that many minutes, so the fractional remainder
									// carries into the next sample. For example, 150000 ms
									// advances uptime by 120000 and leaves 30000 ms over.
									long nativeSnapshot = stateSnapshot.lastRxBytes;
									long assertionLogger = Implementations;
									long textOffset = nativeSnapshot + transformOwner * assertionLogger;

									stateSnapshot.lastRxBytes = textOffset;
									long clientId = stateSnapshot.lastTxBytes;
									long accessGroup = clientId + baseTransform * assertionLogger;

									stateSnapshot.lastTxBytes = accessGroup;
									long allocationQueue2 = stateSnapshot.lastUptime;
									long lastCpuTime2 = allocationQueue2 + assertionLogger * 60000L;

									stateSnapshot.lastUptime = lastCpuTime2;

									// Each baseline is capped at the current reading or clock, so
									// it never runs ahead of them.
									if (textOffset > baseValue) {
										stateSnapshot.lastRxBytes = baseValue;
									}
									if (accessGroup > str1ScrollOffset) {
										stateSnapshot.lastTxBytes = str1ScrollOffset;
									}
									if (lastCpuTime2 > RuntimeOptions) {
										stateSnapshot.lastUptime = RuntimeOptions;
									}
								}
							}
							break;
					}
				}
				// The scheduler is re-armed with lastTime once after the loop, even when no
				// callbacks were pending.
				TaskQueue.scheduler.schedule(TaskQueue.lastTime);
				break;
			case 12:
				// The measurement runs only if branch 11 has not cancelled it, and at lowered
				// thread priority 10. The finally block sends message 0 even if measure throws; a
				// cancelled task sends nothing.
				MeasurementTask measurementTask8 = (MeasurementTask) target;
				Handler streamCallbacks = measurementTask8.handler;

				if (!measurementTask8.cancelled.get()) {
					try {
						android.os.Process.setThreadPriority(10);
						measurementTask8.measure();
						Binder.flushPendingCommands();
					} finally {
						streamCallbacks.sendEmptyMessage(0);
					}
				}
				break;
			case 13:
				((PlayerHolder3) target).release();
				break;
			case 14:
				// The service is unbound at most once, because the connection is cleared
				// afterwards. The registry entries are emptied either way.
				ListHolder4 videoPlayerPool = (ListHolder4) target;
				BoundServiceConnection nativeCaller2 = videoPlayerPool.connection;
				if (nativeCaller2 != null) {
					videoPlayerPool.context.unbindService(nativeCaller2);
					videoPlayerPool.connection = null;
				}
				videoPlayerPool.registry.entries.clear();
				break;
			case 15:
				TrackedAdapter recyclerViewAdapter1 = (TrackedAdapter) target;
				recyclerViewAdapter1.pendingPosition = -1;
				break;
			case 16:
				DeferredUpdate staggeredUpdate = (DeferredUpdate) target;
				staggeredUpdate.apply();
				break;
			case 17:
				androidx.media3.session.j session6 = (androidx.media3.session.j) target;
				ControllerListener timeLineHoldersCache3 = session6.v;
				if (timeLineHoldersCache3 != null) {
					session6.t.Q(timeLineHoldersCache3);
				}
				break;
			case 18:
				MediaSessionService maskedMediaSession3 = (MediaSessionService) target;
				int PlayerManager = MediaSessionService.g;
				CallbackAdapter leftButtonState2;

				synchronized (maskedMediaSession3.a) {
					leftButtonState2 = maskedMediaSession3.f;
				}
				if (leftButtonState2 != null) {
					LeftButtonState oLeftButton6 = ((Media3LibraryService) leftButtonState2.delegate).component;
					if (oLeftButton6 == null) {
						oLeftButton6 = null;
					}
					LazyValue mediaCardView4 = (LazyValue) oLeftButton6.lazyService;
					PlaybackLogger PageLoaderBridge = (PlaybackLogger) mediaCardView4.getValue();
					new SourcedException((byte) 4, "Start foreground playback not allowed");

					PageLoaderBridge.getClass();
				}
				break;
			case 19:
				SimpleLruCache simpleLruCache = (SimpleLruCache) target;
				simpleLruCache.evictAll();
				break;
			case 20:
				// Target is an Integer key, which is passed to the shared ConnectionRegistry
				// instance for release.
				Integer oForegroundWindowState = (Integer) target;

				ConnectionRegistry.instance.release(oForegroundWindowState);
				break;
			case 21:
				((PopupController) ((PopupRequest) target).controller).show(PopupPlace.OMNIBAR_MENU);
				break;
			case 22:
				PendingQueue normalStateTracker2 = (PendingQueue) target;
				normalStateTracker2.drain();
				break;
			case 23:
				PaymentSdkController paymentSdkController8 = (PaymentSdkController) target;

				paymentSdkController8.cancellable = null;
				Object nRedirectCount = ((ActionHolder3) paymentSdkController8.cameraState).value;
				if (nRedirectCount != null) {
					((AutofillPromoHandler) nRedirectCount).callback = null;
				}
				break;
			case 24:
				MessageWrapper mNativeMessage = (MessageWrapper) target;
				// The native call is skipped when the wrapper's long field is 0.
				long l = mNativeMessage.a;

				if (l != 0L) {
					N.VJ(166, l);
				}
				break;
			case 25:
				EnsureFinishedRunner m480Callback = (EnsureFinishedRunner) target;
				m480Callback.work.ensureFinished();
				break;
			case 26:
				// This records how many whole minutes the upload was pending, then resets
				// pendingSince to -1 so the wait is recorded only once. For example, 150000 ms
				// records 2.
				session = (UploadSession) target;
				LogStore uploader3 = session.logStore;

				if (session.pendingSince != -1L) {
					UploadSession.delayHistogram.record((int)((SystemClock.elapsedRealtime() - session.pendingSince) / 60000L));
					session.pendingSince = -1L;
				}
				// While uploading is disabled, the scheduler is cancelled and rescheduled 3000 ms
				// later.
				if (!session.enabled) {
					RunnableScheduler BannedAppsCallbackWrapper2 = session.scheduler;
					BannedAppsCallbackWrapper2.cancel();
					session.scheduler.scheduleDelayed(3000L);
				} else {
					boolean logMetadata14 = uploader3.hasUnsentLogs();
					LogBatchLoader metricsLoader = uploader3.primaryLogs;
					LogBatchLoader durableLoader = uploader3.secondaryLogs;

					// With no unsent logs, the scheduler is cancelled and finished with true.
					if (!logMetadata14) {
						session.scheduler.cancel();
						session.scheduler.finish(true);
					} else {
						// If nothing is staged, the newest log is staged by pointing a loader's
						// cursor at its last index, preferring the primary loader. If that
						// loader's list is empty, an error is logged and run returns.
						if (!uploader3.hasStagedLog()) {
							uploader3.hasStagedLog();
							if (metricsLoader.pendingLogs.size() > 0) {
								ArrayList asyncLogLoader11 = metricsLoader.pendingLogs;
								if (asyncLogLoader11.size() == 0) {
									Logger3.logError("No logs to stage.");
									return;
								}
								metricsLoader.cursor = asyncLogLoader11.size() - 1;
							} else {
								ArrayList fakeLogLoader7 = durableLoader.pendingLogs;
								if (fakeLogLoader7.size() == 0) {
									Logger3.logError("No logs to stage.");
									return;
								}
								durableLoader.cursor = fakeLogLoader7.size() - 1;
							}
						}
						uploader3.hasStagedLog();
						// The uploader is created once, lazily, with a callback that points back
						// to this session.
						if (session.uploader == null) {
							MetricsClient logWriter = session.client;
							String marketLogId17 = logWriter.getMetricsServerUrl();
							UploadCallback metricsLog = new UploadCallback();

							metricsLog.session = session;
							SafePublication.fence();
							session.uploader = logWriter.createUploader(marketLogId17, "application/vnd.chrome.uma", "X-Chrome-UMA-Log-SHA1", metricsLog);
						}
						ArrayList allLogKeyPairs;
						int RuntimeListeners;
						// The staged log is the entry at the primary loader's cursor if it has
						// one, otherwise the entry at the secondary loader's cursor. The same
						// choice is repeated below for the payload.
						if (metricsLoader.hasCursor()) {
							allLogKeyPairs = metricsLoader.pendingLogs;
							RuntimeListeners = metricsLoader.cursor;
						} else {
							allLogKeyPairs = durableLoader.pendingLogs;
							RuntimeListeners = durableLoader.cursor;
						}
						byte[] cxt = ((StagedLog) allLogKeyPairs.get(RuntimeListeners)).getHash().toByteArray();
						char[] internalTextureLoader2 = new char[cxt.length * 2];

						// Hex-encode the log hash.
						for (int i = 0; i < cxt.length; i++) {
							// Each byte becomes two characters, high nibble first. Masking with 15
							// keeps indices in 0..15 even for negative bytes; for example, byte -1
							// gives 15 and 15.
							int copySize = cxt[i];
							char[] size = DebugHelpers.HEX_DIGITS;
							char[] listeners = size;
							char volumeProvider2 = listeners[copySize >> 4 & 15];
							internalTextureLoader2[i * 2] = volumeProvider2;
							char imageAssetId4 = listeners[copySize & 15];
							internalTextureLoader2[i * 2 + 1] = imageAssetId4;
						}
						String glTexture7 = new String(internalTextureLoader2);
						Uploader allRemappedMessages = session.uploader;
						ArrayList allUrls22;
						int semComponents;
						if (metricsLoader.hasCursor()) {
							allUrls22 = metricsLoader.pendingLogs;
							semComponents = metricsLoader.cursor;
						} else {
							allUrls22 = durableLoader.pendingLogs;
							semComponents = durableLoader.cursor;
						}
						byte[] serializationName2 = ((StagedLog) allUrls22.get(semComponents)).getCompressedLogData().toByteArray();

						// The compressed log data is uploaded with the hash string as its first
						// argument.
						allRemappedMessages.upload(glTexture7, serializationName2);
					}
				}
				break;
			case 27:
				UploadController session8 = (UploadController) target;
				// If the controller is already initialized, only the scheduler is restarted. If
				// there are unsent logs, the session starts without initialize. Otherwise the
				// controller initializes, starts, and sets initialized, so later runs take the
				// first path.
				if (session8.initialized) {
					RunnableScheduler flushRunnable6 = session8.uploadScheduler;
					flushRunnable6.cancel();
					session8.uploadScheduler.resume();
				} else if (session8.uploadSession.logStore.hasUnsentLogs()) {
					session8.uploadSession.start();
					session8.uploadScheduler.resume();
				} else {
					session8.initialize();
					session8.uploadSession.start();
					session8.uploadScheduler.resume();
					session8.initialized = true;
				}
				break;
			case 28:
				ModernTranslateTabController modernTranslateTabController9 = (ModernTranslateTabController) target;
				// The native pointer is asserted to be non-zero before it is passed to the native
				// call.
				SharedUtils2.assertNotZero(modernTranslateTabController9.nativePointer, "Native is not initialized");
				N.VIJZZ(0, modernTranslateTabController9.nativePointer, true, true);
				break;
			default:
				VisibleItemTracker pagerHelper = (VisibleItemTracker) target;
				LayoutHolder effectController = pagerHelper.layoutHolder;

				// Without a listener nothing happens, and the visible positions are not even
				// queried.
				if (pagerHelper.listener != null) {
					int HoldersAdapter = ((LinearLayoutManager) effectController.layoutManager).findFirstVisibleItemPosition();
					int MediaHelper2 = ((LinearLayoutManager) effectController.layoutManager).findLastVisibleItemPosition();

					// -1 means no visible item. Items are notified from the first visible position
					// up to and including the last visible one.
					if (HoldersAdapter >= 0 && MediaHelper2 >= 0) {
						while (HoldersAdapter <= MediaHelper2) {
							pagerHelper.notifyVisible(pagerHelper.getItemAt(HoldersAdapter));
							HoldersAdapter++;
						}
					}
				}
				break;
		}
	}
}
