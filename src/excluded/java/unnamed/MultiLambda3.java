/*
 * Implements one Kotlin single-argument function whose behaviour is chosen by the `kind` byte
 * given at construction. `first` and `second` carry the captured values, and `invoke` casts them
 * and its argument to whatever the selected case expects. The cases do small, unrelated jobs:
 * insert rows through insert adapters, write account data into JSON, map failures to actions,
 * highlight text, wire preload handlers, notify listeners, register lifecycle observers, validate
 * and build a client, draw decorations, and log errors. The cases share no state beyond the two
 * captured fields. If a kind is paired with fields of the wrong type, the matching cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.yandex.browser.ssl.CompositeExtendedTrustManager;
import com.yandex.quark.antirobot.DeviceValidationToken;

import core.flex.preload.actions.CleanPreloadStorageAction;
import core.flex.preload.actions.PreloadAction;
import core.flex.preload.actions.RemovePreloadedAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.speechkit.SpeechKit;
import ru.yandex.video.m3.data.dto.VideoData;
import ru.yandex.video.m3.preload_manager.DownloadResult;

public final class MultiLambda3 implements Function1 {
   /**
    * Selects the branch in `invoke`. Values 0 to 28 have their own case, and every other value
    * runs the default removal branch.
    */
   public final byte kind;
   /**
    * Public and mutable, and the one-argument constructor leaves it null, so it has to be assigned
    * before `invoke` runs any case that dereferences it.
    */
   public Object first;
   public Object second;

   public MultiLambda3(byte kind) {
      this.kind = kind;
   }

   /**
    * Used when the lambda captures its two values up front; the order of the first two parameters
    * matches the cast order in each case.
    */
   public MultiLambda3(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      // Most cases return Unit.INSTANCE. Cases 4, 6, 8, 11, 13, 14, 17, 21, 22 and 25 return a
      // computed value instead, and callers of those kinds must expect that type.
      switch (this.kind) {
         case 0: {
            ItemSyncer syncer = (ItemSyncer)this.first;
            ArrayList items = (ArrayList)this.second;
            DbConnection connection = (DbConnection)arg;
            // The connection arrives as the lambda argument, so this case only works when invoked
            // with an open DbConnection, and all captured items go through one insertAll call.
            syncer.insertAdapter.insertAll(connection, items);
            return Unit.INSTANCE;
         }
         case 1: {
            ListenerHost host = (ListenerHost)this.first;
            Registration registration = (Registration)this.second;
            Throwable error = (Throwable)arg;
            // The Throwable argument is ignored: the registration is removed whether the
            // completion was normal (null) or failed.
            host.registry.unregister(registration);
            return Unit.INSTANCE;
         }
         case 2: {
            RecordDao dao = (RecordDao)this.first;
            Record record = (Record)this.second;
            DbConnection connection = (DbConnection)arg;
            // Same shape as case 0, but for a single captured record.
            dao.insertAdapter.insert(connection, record);
            return Unit.INSTANCE;
         }
         case 3: {
            EntryDao dao = (EntryDao)this.first;
            List entries = (List)this.second;
            DbConnection connection = (DbConnection)arg;
            dao.insertAdapter.insertAll(connection, (Iterable)entries);
            return Unit.INSTANCE;
         }
         case 4: {
            QueryRunner runner = (QueryRunner)this.first;
            QueryArgs args = (QueryArgs)this.second;
            DbConnection connection = (DbConnection)arg;
            // Unlike the other insert cases, this one returns whatever insertAndReturnId produces
            // rather than Unit.
            return runner.insertAdapter.insertAndReturnId(connection, args);
         }
         case 5: {
            PortalAccount account = (PortalAccount)this.first;
            String key = (String)this.second;
            JSONObject accounts = (JSONObject)arg;
            // A null account deletes the stored entry under `key` instead of writing an empty
            // object.
            if (account == null) {
               accounts.remove(key);
            } else {
               try {
                  JSONObject info = new JSONObject();
                  // The uid is stored as its string form, so readers get a string here rather than
                  // a number.
                  info.put("uid", String.valueOf(account.uid));
                  info.put("tld", account.tld);
                  info.put("env", account.env);
                  info.put("display_name", account.displayName);
                  info.put("login", account.login);
                  info.put("first_name", account.firstName);
                  info.put("last_name", account.lastName);
                  info.put("email", account.email);
                  info.put("avatar_id", account.avatarId);
                  info.put("has_plus", account.hasPlus);
                  info.put("is_child", account.isChild);
                  info.put("is_staff", account.isStaff);
                  // The outer object is written only after every field has been put, so a
                  // JSONException part-way leaves the previous entry under `key` untouched. Under
                  // org.json, any field put with a null value is simply absent from `info`.
                  accounts.put(key, info);
               } catch (JSONException e) {
                  Log.e("PortalAccountPreferences", "Unable to store account info for " + key, e);
               }
            }

            return Unit.INSTANCE;
         }
         case 6: {
            ResultMapper namedMapper = (ResultMapper)this.first;
            ResultMapper customMapper = (ResultMapper)this.second;
            Failure failure = (Failure)arg;
            // Checks run in a fixed order, and a failure that is an instance of several listed
            // types takes the first branch that matches. The first group maps straight to
            // PolicyType.SECONDARY. The second group gets a TimeoutAction whose retry policy uses
            // 10000L. Then come the single-type checks.
            if (!(failure instanceof IllegalStateWrapperException)
               && !(failure instanceof NetworkFailure)
               && !(failure instanceof TimeoutFailure)
               && !(failure instanceof ServerFailure)
               && !(failure instanceof ParseFailure)) {
               if (!(failure instanceof AuthFailure)
                  && !(failure instanceof CancelFailure)
                  && !(failure instanceof IoFailure)
                  && !(failure instanceof CertFailure)
                  && !(failure instanceof ProtocolFailure)) {
                  if (failure instanceof CancelledFailure) {
                     return new CancelledAction();
                  } else if (failure instanceof NamedRequest) {
                     // The named and custom cases hand the failure to the captured mappers, so the
                     // resulting action comes entirely from those mappers.
                     return (Action)namedMapper.invoke(failure);
                  } else if (failure instanceof CustomFailure) {
                     return (Action)customMapper.invoke(failure);
                  } else if (failure instanceof RetryableFailure) {
                     // The retryable case differs from the second group only by its 2000L value
                     // and the ResultMapper kind it passes.
                     RetryPolicy retryPolicy = new RetryPolicy(2000L, new ResultMapper((byte)9));
                     return new TimeoutAction(Long.MAX_VALUE, retryPolicy);
                  } else {
                     // A failure type that matches none of the checks is reported and yields null,
                     // so callers must handle a null action.
                     ErrorReporter3.fail();
                     return null;
                  }
               } else {
                  RetryPolicy retryPolicy = new RetryPolicy(10000L, new ResultMapper((byte)8));
                  return new TimeoutAction(Long.MAX_VALUE, retryPolicy);
               }
            } else {
               return PolicyType.SECONDARY;
            }
         }
         case 7: {
            EventBinding binding = (EventBinding)this.first;
            EventEntity entity = (EventEntity)this.second;
            DbConnection connection = (DbConnection)arg;
            binding.insertAdapter.insert(connection, entity);
            return Unit.INSTANCE;
         }
         case 8: {
            HighlightStyle style = (HighlightStyle)this.first;
            String query = (String)this.second;
            // String.valueOf turns a null argument into the text "null" rather than throwing.
            String text = String.valueOf((CharSequence)arg);
            SpannableString spannable = new SpannableString(text);
            // case-insensitive search for the query in the text
            Integer found = StringsKt.Y(spannable.toString(), query, 0, true, 2);
            Integer start = found;
            // A result of -1 means no match, and the text is then returned with no span.
            if (found == -1) {
               start = null;
            }

            if (start != null) {
               int startIndex = start.intValue();
               // Only the first occurrence is coloured. For example, a match at index 6 with a
               // five-character query gives the span [6, 11).
               int endIndex = query.length() + startIndex;
               ForegroundColorSpan span = new ForegroundColorSpan(style.color);
               // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
               // the match is not coloured.
               spannable.setSpan(span, startIndex, endIndex, 33);
            }

            return spannable;
         }
         case 9: {
            PreloadController controller = (PreloadController)this.first;
            PreloadConfig config = (PreloadConfig)this.second;
            PreloadHolder holder = (PreloadHolder)arg;
            // The callback runs before `config` is assigned, so it sees the holder's earlier
            // configuration, not the captured one.
            controller.callback.invoke(holder);
            holder.config = config;
            Function1 callback = controller.callback;
            FeedController feed = controller.feed;
            WorkScope scope = controller.scope;
            ActionClassRef preloadKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreloadAction.class);
            Lazy2 sharedLazy = SharedHolder.lazyInstance;
            SharedHolder shared = ComposeUtils.getSharedInstance();
            // The new preload handler reuses the controller's feed, scope and callback, and adds
            // the shared instance.
            PreloadController preloadHandler = new PreloadController(feed, scope, null, callback, shared);
            Map actions = holder.actions;
            // Handlers are keyed by action class, and Map.put replaces any handler already
            // registered for that class.
            actions.put(preloadKey, preloadHandler);
            actions.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemovePreloadedAction.class), new RemoveHandler());
            actions.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CleanPreloadStorageAction.class), new CleanHandler());
            return Unit.INSTANCE;
         }
         case 10: {
            PreloadTask task = (PreloadTask)this.first;
            List results = (List)this.second;
            DownloadState state = (DownloadState)arg;
            VideoData video = task.video;
            VideoSource source = ((VideoWrapper)video).source;
            Logger6 logger = state.logger;
            // The debug line is built only when the flag is on, which avoids string concatenation
            // on every success.
            if (DebugFlags.enabled) {
               logger.info("VideoPreloadManager", "onSuccess", "preload " + source.videoId + " res=" + results);
            }

            PlaybackSession session = state.session;
            if (session != null) {
               DownloadResult firstResult = (DownloadResult)CollectionsKt.firstOrNull(results);
               ListenerRegistry5 listeners = session.listeners;
               // In lock-free mode the listener snapshot array is iterated directly.
               if (listeners.lockFree) {
                  Object[] snapshot = listeners.snapshot;

                  for (Object listener : snapshot) {
                     ((Listener)listener).onPreload(source);
                  }
               } else {
                  // copy under the lock, notify outside of it
                  HashSet copy;
                  synchronized (listeners.lock) {
                     // The HashSet copy drops duplicate listeners and has no defined iteration
                     // order, so the order of notification is not fixed in this path.
                     copy = CollectionsKt.toHashSet((Iterable)listeners.items());
                  }

                  for (Listener listener : (HashSet<Listener>)copy) {
                     listener.onPreload(source);
                  }
               }
            }

            // The task is finished whether or not a session exists, so a preload with no session
            // still completes.
            state.finish(video, null);
            return Unit.INSTANCE;
         }
         case 11: {
            LifecycleOwner owner = (LifecycleOwner)this.first;
            MongoHttpClient client = (MongoHttpClient)this.second;
            ChangeEvent event = (ChangeEvent)arg;
            // Cases 11, 13 and 14 follow the same pattern and differ only in bridge kind, target
            // and Subscription kind. The ChangeEvent argument is not used.
            LifecycleBridge bridge = new LifecycleBridge((byte)12);
            bridge.target = client;
            // The fence call sits between filling the bridge's fields and handing the bridge to
            // the lifecycle.
            SafePublication.fence();
            owner.getLifecycle().a(bridge);
            Subscription subscription = new Subscription((byte)24);
            subscription.owner = owner;
            subscription.observer = bridge;
            SafePublication.fence();
            // The returned Subscription holds both the owner and the bridge, so whoever holds it
            // has both objects the bridge was registered with.
            return subscription;
         }
         case 12: {
            Function2 callback = (Function2)this.first;
            Toggle toggle = (Toggle)this.second;
            // The callback receives the inverted flag. A toggle that is currently enabled passes
            // false.
            callback.invoke(toggle.key, !toggle.enabled);
            return Unit.INSTANCE;
         }
         case 13: {
            LifecycleOwner owner = (LifecycleOwner)this.first;
            ViewModelHolder viewModelHolder = (ViewModelHolder)this.second;
            ChangeEvent event = (ChangeEvent)arg;
            LifecycleBridge bridge = new LifecycleBridge((byte)13);
            bridge.target = viewModelHolder;
            SafePublication.fence();
            owner.getLifecycle().a(bridge);
            Subscription subscription = new Subscription((byte)25);
            subscription.owner = owner;
            subscription.observer = bridge;
            SafePublication.fence();
            return subscription;
         }
         case 14: {
            LifecycleOwner owner = (LifecycleOwner)this.first;
            Function0 action = (Function0)this.second;
            ChangeEvent event = (ChangeEvent)arg;
            LifecycleBridge bridge = new LifecycleBridge((byte)14);
            bridge.target = action;
            SafePublication.fence();
            owner.getLifecycle().a(bridge);
            Subscription subscription = new Subscription((byte)26);
            subscription.owner = owner;
            subscription.observer = bridge;
            SafePublication.fence();
            return subscription;
         }
         case 15: {
            Callback0 callback = (Callback0)this.first;
            SwitchTask switchTask = (SwitchTask)this.second;
            View view = (View)arg;
            // The clicked view is ignored. The callback always runs before the switch task.
            callback.invoke();
            switchTask.invoke();
            return Unit.INSTANCE;
         }
         case 16: {
            CompletableFuture future = (CompletableFuture)this.first;
            QuarkImpl quark = (QuarkImpl)this.second;
            TokenSubscription outcome = (TokenSubscription)arg;
            TokenSuccess success;
            // Only a TokenSuccess with a non-null value updates the validator token, and any other
            // outcome leaves the provider as it was.
            if (outcome instanceof TokenSuccess) {
               success = (TokenSuccess)outcome;
            } else {
               success = null;
            }

            if (success != null) {
               Object token = success.value;
               if (token != null) {
                  String tokenValue = ((DeviceValidationToken)token).unbox_impl();
                  quark.validatorTokenProvider.setToken(tokenValue);
               }
            }

            Unit unit = Unit.INSTANCE;
            // The future is completed with success even when no token was obtained. If the future
            // was already done, CompletableFuture.complete has no effect.
            future.complete(new TokenSuccess(unit));
            return unit;
         }
         case 17: {
            QuarkInitializer initializer = (QuarkInitializer)this.first;
            SettingsStore2 settings = (SettingsStore2)this.second;
            WorkScope scope = (WorkScope)arg;
            StickyRetryInterval defaultPolicy = ClientConfig.DEFAULT_URL_POLICY;
            QuarkConfig config = initializer.config;
            // A fixed 10 second timeout: 10000 / 1000 = 10, which passes the at-least-one-second
            // check below.
            Timeout timeout = Durations.ofMillis(10000L);
            // a non-blank remote value overrides the built-in url
            String url = (String)config.remoteSettings.values.get(SettingKeys.URL);
            if (url != null) {
               // A remote value for which StringsKt.a0 is true is discarded, and the default URL
               // is used as if no remote value existed.
               if (StringsKt.a0(url)) {
                  url = null;
               }

               if (url == null) {
                  url = config.defaults.url;
               }
            } else {
               url = config.defaults.url;
            }

            EmptyUrlList noFallbacks = EmptyUrlList.INSTANCE;
            StickyRetryInterval urlPolicy = ClientConfig.DEFAULT_URL_POLICY;
            // The fallback list is copied into an unmodifiable list, so later changes to the
            // source cannot reach the built config.
            List fallbackUrls = Collections.unmodifiableList(new ArrayList<>(noFallbacks));
            ValidationError error;
            // Validation stops at the first failure, in this order: timeout, then URL check, then
            // URL parsing. Later checks run only when the earlier ones pass.
            if (timeout.millis / 1000L < 1L) {
               error = Errors.of(ErrorCode.TIMEOUT, "timeout must be at least one second");
            } else if (StringsKt.a0(url)) {
               error = Errors.of(ErrorCode.URL, "url must not be blank");
            } else {
               ParsedUrl parsedUrl = null;

               try {
                  UrlBuilder2 builder = new UrlBuilder2();
                  // The parser signals a bad URL with IllegalArgumentException. That exception is
                  // swallowed and `parsedUrl` stays null, which produces the URL error.
                  builder.parse(null, url);
                  parsedUrl = builder.build();
               } catch (IllegalArgumentException e) {
               }

               if (parsedUrl == null) {
                  error = Errors.of(ErrorCode.URL, "url must be a valid HTTP or HTTPS URL");
               } else {
                  error = null;
               }
            }

            TokenSubscription validated;
            if (error == null) {
               // Each fallback URL is checked in order, and the first bad one stops the loop with
               // its index in the message. For example, a bad second entry gives
               // "fallbackUrls[1]".
               Iterator iterator = ((Iterable)fallbackUrls).iterator();
               int position = 0;
               ValidationError fallbackError;

               while (true) {
                  if (!iterator.hasNext()) {
                     fallbackError = null;
                     break;
                  }

                  Object next = iterator.next();
                  int nextPosition = position + 1;
                  // `position` is an int counter. This guard throws if it has wrapped to a
                  // negative value, so the reported index is never negative.
                  if (position < 0) {
                     kotlin.collections.CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  String fallbackUrl = (String)next;
                  if (StringsKt.a0(fallbackUrl)) {
                     StickyRetryInterval policy = ClientConfig.DEFAULT_URL_POLICY;
                     fallbackError = Errors.of(ErrorCode.FALLBACK_URLS, "fallbackUrls[" + position + "] must not be blank");
                     break;
                  }

                  ParsedUrl parsedFallback = null;

                  try {
                     UrlBuilder2 builder = new UrlBuilder2();
                     builder.parse(null, fallbackUrl);
                     parsedFallback = builder.build();
                  } catch (IllegalArgumentException e) {
                  }

                  if (parsedFallback == null) {
                     StickyRetryInterval policy = ClientConfig.DEFAULT_URL_POLICY;
                     fallbackError = Errors.of(ErrorCode.FALLBACK_URLS, "fallbackUrls[" + position + "] must be a valid HTTP or HTTPS URL");
                     break;
                  }

                  position = nextPosition;
               }

               if (fallbackError != null) {
                  validated = new TokenFailure(fallbackError);
               } else {
                  ValidationError policyError;
                  // The retry interval must be at least 1 ms; the policy is checked only after all
                  // fallbacks pass.
                  if (Durations.toMillis(urlPolicy.interval) >= 1L) {
                     policyError = null;
                  } else {
                     policyError = Errors.of(ErrorCode.URL_POLICY, "urlPolicy.interval must be at least one millisecond");
                  }

                  if (policyError != null) {
                     validated = new TokenFailure(policyError);
                  } else {
                     // The fields are written and then fenced before the config is wrapped as a
                     // success.
                     ClientConfig clientConfig = new ClientConfig();
                     clientConfig.timeout = timeout;
                     clientConfig.url = url;
                     clientConfig.fallbackUrls = fallbackUrls;
                     clientConfig.urlPolicy = urlPolicy;
                     SafePublication.fence();
                     validated = new TokenSuccess(clientConfig);
                  }
               }
            } else {
               validated = new TokenFailure(error);
            }

            TokenSubscription created;
            if (validated instanceof TokenSuccess) {
               ClientConfig clientConfig = (ClientConfig)((TokenSuccess)validated).value;
               ClientBuilder client;
               // With the custom option enabled, the client is built with the trust manager from
               // Preconditions2, passed both as-is and wrapped; otherwise it uses default request
               // flags.
               if (initializer.options.useCustomTrustManager) {
                  Context context = initializer.context;
                  RequestFlags flags = new RequestFlags();
                  CompositeExtendedTrustManager trustManager = Preconditions2.createTrustManager(context.getApplicationContext().getApplicationContext());
                  flags.setTrustManagers(Preconditions2.wrapTrustManager(trustManager), trustManager);
                  client = TypedStrategy.buildPayload(clientConfig, flags);
               } else {
                  client = TypedStrategy.buildPayload(clientConfig, new RequestFlags());
               }

               ExecutorHolder executor = ExecutorHolder.DEFAULT;
               ClientState state = new ClientState();
               state.client = client;
               state.settings = settings;
               state.executor = executor;
               // The client's scope is a child of the scope passed in as the argument, so the work
               // it launches is tied to that parent.
               ScopedContext childScope = state.scope = UiHelper2.createScope(scope, kotlin.coroutines.h.a);
               // The queue is created with Integer.MAX_VALUE as its first argument.
               state.queue = Launcher2.createQueue(Integer.MAX_VALUE, 6, null);
               state.sentCounter = new AtomicLong();
               state.receivedCounter = new AtomicLong();
               state.pending = new LinkedHashMap<>();
               state.handlers = new LinkedHashMap<>();
               // The job is launched before the completion handler is attached, and it is stored
               // in `state` only after attaching.
               LaunchedJob job = JobLauncher.launch(childScope, null, null, new LaunchBlock(state, null, (byte)25), 3);
               ComponentInitializer completion = new ComponentInitializer((byte)0);
               completion.state = state;
               SafePublication.fence();
               job.attach(completion);
               state.job = job;
               SafePublication.fence();
               created = new TokenSuccess(state);
            } else if (validated instanceof TokenFailure) {
               ValidationError failure = (ValidationError)((TokenFailure)validated).value;
               // A validation failure is re-wrapped with the same ValidationError, so callers see
               // the exact message chosen above.
               created = new TokenFailure(failure);
            } else {
               // A validation result that is neither success nor failure is reported and yields
               // null.
               ErrorReporter3.fail();
               created = null;
            }

            return created;
         }
         case 18: {
            TaskScheduler scheduler = (TaskScheduler)this.first;
            Function0 onDone = (Function0)this.second;
            Throwable error = (Throwable)arg;
            // The error argument is ignored. The SpeechKit context is reset to the scheduler's
            // context before the completion callback runs, whatever the outcome.
            SpeechKit.getInstance().setContext(scheduler.context);
            onDone.invoke();
            return Unit.INSTANCE;
         }
         case 19:
            ((AnimatorConfig)this.first).setValue((String)this.second, (String)arg);
            return Unit.INSTANCE;
         case 20: {
            MultiFeatureAdapter adapter = (MultiFeatureAdapter)this.first;
            RequestObserver observer = (RequestObserver)this.second;
            Request request = (Request)arg;
            // The newly launched job replaces any job reference already in `adapter.state`.
            adapter.state = JobLauncher.launch((ScopedContext)adapter.secondary, null, null, new LaunchBody(request, observer, null, (byte)24), 3);
            return Unit.INSTANCE;
         }
         case 21: {
            QueueRestoreFacade facade = (QueueRestoreFacade)this.first;
            Command command = (Command)this.second;
            String value = (String)arg;
            // The job is launched and TRUE is returned at once, without waiting for the job or
            // checking its outcome.
            JobLauncher.launch((LaunchScope)facade.jobScope, null, null, new LaunchBody(command, value, null, (byte)25), 3);
            return Boolean.TRUE;
         }
         case 22: {
            ArrayList items = (ArrayList)this.second;
            ValueHolder clock = (ValueHolder)this.first;
            DrawTarget target = (DrawTarget)arg;
            // Stays null unless the effects loop ends normally. Any early return below therefore
            // yields null.
            Object result = null;
            int itemCount = items.size();
            int itemIndex = 0;

            // backgrounds and borders
            while (itemIndex < itemCount) {
               Object element = items.get(itemIndex);
               itemIndex++;
               DecorationItem item = (DecorationItem)element;
               Decoration decoration = item.decoration;
               FillSpec fill = decoration.fill;
               ShapePath backgroundPath = item.backgroundPath;
               if (fill != null && backgroundPath != null) {
                  long color;
                  if (fill instanceof SolidFill) {
                     color = ((SolidFill)fill).color;
                  } else {
                     // Only SolidFill and CloudStyle are supported. Any other fill type is
                     // reported and the method returns null at once, leaving earlier items drawn
                     // and skipping `flush`.
                     if (!(fill instanceof CloudStyle)) {
                        ErrorReporter3.fail();
                        return result;
                     }

                     color = ((CloudStyle)fill).color;
                  }

                  DrawUtils.drawImage$default(target, backgroundPath, color, 0.0F, null, 60);
               }

               BorderSpec border = decoration.border;
               RangeStroke range;
               if (border != null) {
                  range = border.range;
               } else {
                  range = null;
               }

               ShapePath borderPath = item.borderPath;
               StrokeStyle borderStroke = item.borderStroke;
               // A border is drawn only when its range, path and stroke are all present, so a
               // missing stroke silently skips it.
               if (range != null && borderPath != null && borderStroke != null) {
                  DrawUtils.drawImage$default(target, borderPath, range.color, 0.0F, borderStroke, 52);
               }
            }

            target.flush();
            // The clock is read once, so every particle system in this frame advances against the
            // same timestamp.
            long now = ((Number)clock.getValue()).longValue();
            int effectCount = items.size();
            int effectIndex = 0;

            // effects drawn on top
            while (true) {
               if (effectIndex >= effectCount) {
                  result = Unit.INSTANCE;
                  break;
               }

               Object element = items.get(effectIndex);
               effectIndex++;
               DecorationItem item = (DecorationItem)element;
               EffectSpec effect = item.decoration.effect;
               if (effect instanceof LineEffect) {
                  // Line effects draw one line for each rect, using that rect's origin and the
                  // effect colour.
                  for (LineRect rect : (List<LineRect>)item.lineRects) {
                     DrawUtils.drawLines$default(target, ((LineEffect)effect).color, rect.bounds.getX(), rect.bounds.getY(), 0.0F, null, 0, 120);
                  }
               } else if (effect instanceof GlowEffect) {
                  ParticleSystem particles = item.particleSystem;
                  if (particles != null) {
                     GlowEffect glow = (GlowEffect)effect;
                     long color = glow.color;
                     boolean animated = glow.animated;
                     ParticleState particleState = particles.renderer;
                     if (particleState != null) {
                        if (animated) {
                           long lastFrame = particles.lastFrameTime;
                           // Long.MIN_VALUE marks a system that has never been drawn. Its first
                           // frame records the time but does not advance.
                           if (lastFrame != Long.MIN_VALUE) {
                              long elapsed = now - lastFrame;
                              // Negative elapsed time, for example after a clock reset, is clamped
                              // to zero so particles never run backwards.
                              if (elapsed < 0L) {
                                 elapsed = 0L;
                              }

                              // nanoseconds to seconds
                              particleState.advance(elapsed / 1E09F);
                           }
                        }

                        // The timestamp is also updated when animation is off, so switching
                        // animation on later does not apply a large jump.
                        particles.lastFrameTime = now;
                        ArrayList particleList = (ArrayList)particleState.particles;
                        int particleCount = particleList.size();
                        int particleIndex = 0;

                        while (particleIndex < particleCount) {
                           Object particleElement = particleList.get(particleIndex);
                           particleIndex++;
                           ParticleData particle = (ParticleData)particleElement;
                           float radius = particle.radius;
                           ParticleBounds bounds = particle.bounds;
                           float left = bounds.left;
                           // The lerp range runs from `radius` to `width - radius`, which keeps
                           // each particle's circle inside its bounds. When the width is under
                           // twice the radius, Math.max collapses the range to the radius itself.
                           float x = RangeUtils.lerp(particle.offsetX, radius, Math.max(radius, bounds.width() - radius)) + left;
                           float top = bounds.top;
                           float offsetY = particle.offsetY;
                           float radiusY = particle.radius;
                           float y = RangeUtils.lerp(offsetY, radiusY, Math.max(radiusY, bounds.height() - radiusY)) + top;
                           // `x` goes into the high 32 bits. Masking `y` with 0xffffffffL stops
                           // its sign bits from overwriting `x` in the packed long.
                           int xBits = Float.floatToRawIntBits(x);
                           // x and y packed into one long offset
                           DrawUtils.drawPath$default(target, color, radius,
                              Float.floatToRawIntBits(y) & 0xffffffffL | (long)xBits << 32, 0.0F, null, 120);
                        }
                     }
                  }
               } else if (effect != null) {
                  ErrorReporter3.fail();
                  result = null;
                  break;
               }
            }

            return result;
         }
         case 23: {
            Holder holder = (Holder)this.first;
            Throwable cause = (Throwable)this.second;
            Throwable error = (Throwable)arg;
            // The failure is recorded and the notification sent while holding `holder.lock`.
            synchronized (holder.lock) {
               if (cause != null) {
                  if (error != null) {
                     // A cancellation is not attached to the cause. Any other completion error is
                     // added to the cause as a suppressed exception.
                     if (error instanceof CancellationException) {
                        error = null;
                     }

                     if (error != null) {
                        ThrowableUtils.addSuppressed(cause, error);
                     }
                  }
               } else {
                  cause = null;
               }

               // With no captured cause, the stored failure is cleared to null, and the ShutDown
               // notice is still sent.
               holder.failure = cause;
               ErrorNotifier notifier = holder.stateNotifier;
               StopReason reason = StopReason.ShutDown;
               notifier.notify(null, reason);
            }

            return Unit.INSTANCE;
         }
         case 24: {
            Holder2 holder = (Holder2)this.first;
            ArrayList rawAds = (ArrayList)this.second;
            int threshold = Limits.threshold;
            int capacity = CollectionsUtil.sizeOrDefault(rawAds, 10);
            // Each raw ad is wrapped in list order, and every observer receives the same wrapped
            // list instance.
            ArrayList wrapped = new ArrayList<>(capacity);
            int size = rawAds.size();
            int index = 0;

            while (index < size) {
               Object element = rawAds.get(index);
               index++;
               RawAd ad = (RawAd)element;
               wrapped.add(new AdWrapper(ad));
            }

            ItemList6 items = holder.items;
            ItemIterator iterator = new ItemIterator(items);

            while (iterator.hasNext()) {
               ((ListObserver)iterator.next()).update(wrapped);
            }

            return Unit.INSTANCE;
         }
         case 25: {
            NativeAdAdapter adapter = (NativeAdAdapter)this.first;
            NativeAdHelper helper = (NativeAdHelper)this.second;
            HeaderBuilder builder = (HeaderBuilder)arg;
            HeaderMap headers = new HeaderMap();
            // String.valueOf makes a null pending value appear as the text "null" in this header.
            HeaderBuilder.addHeader(headers, "Ynison-Session-Id", String.valueOf(adapter.getPendingValue()));
            HeaderBuilder.addHeader(headers, "Ynison-Device-Id", ((YnisonEngineState)((DefaultFocusFinder)helper.delegate).uiRenderer).getSessionToken());
            // Flag 1 is Base64.NO_PADDING, so the encoded device info has no trailing '='
            // characters.
            String deviceInfo = Base64.encodeToString(((YnisonEngineState)((DefaultFocusFinder)helper.delegate).uiRenderer).buildHostConfig().toByteArray(), 1);
            HeaderBuilder.addHeader(headers, "Ynison-Device-Info", kotlin.text.b.q(deviceInfo, "\n", "", false));
            return headers;
         }
         case 26: {
            SuspendOwner owner = (SuspendOwner)this.first;
            ResultSlot slot = (ResultSlot)this.second;
            PlaybackInfo info = (PlaybackInfo)arg;
            Reporter reporter = (Reporter)owner.uiRenderer;
            // An event is reported before the metadata is read, and it does not depend on the
            // PlaybackInfo.
            Locator locator = StatusFactory.getDefault().createLocator(null);
            ((EventReporter)reporter).reportEvent(locator);
            JsonObject2 metadata = info.metadata;
            Object metadataText = metadata != null ? metadata.toString() : null;
            // Missing metadata stores a wrapper around null, not null itself, so the slot still
            // gets a value.
            slot.value = new ResultWrapper(metadataText);
            return Unit.INSTANCE;
         }
         case 27: {
            ResultSlot slot = (ResultSlot)this.first;
            StateHolder holder = (StateHolder)this.second;
            StateSnapshot snapshot = (StateSnapshot)arg;
            Selection selection;
            // A snapshot that is not ready clears the selection. A ready snapshot uses its own
            // value, and if that is missing or null it falls back to the selection already in the
            // slot.
            if (snapshot.isReady()) {
               if (snapshot.hasValue()) {
                  selection = snapshot.getValue();
               } else {
                  selection = null;
               }

               // fall back to the previous selection
               if (selection == null) {
                  selection = (Selection)slot.value;
               }
            } else {
               selection = null;
            }

            // The slot is updated before listeners are told, so a listener that reads the slot
            // sees the new selection.
            slot.value = selection;
            ErrorNotifier notifier = holder.notifier;
            StateChange change = new StateChange();
            change.snapshot = snapshot;
            change.selection = selection;
            SafePublication.fence();
            notifier.notify(null, change);
            return Unit.INSTANCE;
         }
         case 28: {
            ConfigLoader loader = (ConfigLoader)this.first;
            String origin = (String)this.second;
            Throwable error = (Exception)arg;
            ClidSource clidSource = loader.clidSource;
            String deviceId = clidSource.getDeviceId();
            String clid = ((PrefsImpl)clidSource.prefs.get()).store.getString("clid1");
            // Network failures and other failures go to separate events. Only the network event
            // carries `origin`.
            boolean isNetworkError = error instanceof NetworkException;
            if (isNetworkError) {
               Throwable networkError = (NetworkException)error;
               String message = networkError.getMessage();
               // When the exception has no message, a fixed description is used so the logged
               // event always has text.
               String description = message == null ? "Failed to request defaults from remote" : message;
               TaggedConsumer details = new TaggedConsumer((byte)0);
               details.error = networkError;
               details.deviceId = deviceId;
               details.clid = clid;
               details.origin = origin;
               SafePublication.fence();
               AdLogger.logEvent("browser", "dashboard_defaults_net_error", description, null, details);
            } else {
               String message = error.getMessage();
               String description = message == null ? "Failed to parse defaults response" : message;
               ActionConsumer2 details = new ActionConsumer2((byte)0);
               details.error = error;
               details.deviceId = deviceId;
               details.clid = clid;
               SafePublication.fence();
               AdLogger.logEvent("browser", "dashboard_defaults_parse_error", description, null, details);
            }

            return Unit.INSTANCE;
         }
         default: {
            // Kinds outside 0 to 28 land here. The entry is removed from the registry whatever the
            // error argument is.
            RemovalTarget target = (RemovalTarget)this.first;
            EmptyInstance entry = (EmptyInstance)this.second;
            Throwable error = (Throwable)arg;
            target.registry.entries.remove(entry);
            return Unit.INSTANCE;
         }
      }
   }
}
