/*
 * Implements a family of three-argument suspend functions, with kind choosing the body. invoke
 * never runs a body on the receiver itself. It builds a fresh instance with the same kind, gives
 * it state either from one of the call's arguments or from the receiver's captured object, and
 * runs invokeSuspend on it once with Unit. invokeSuspend rethrows a failed outcome and then
 * finishes in one pass. Some kinds hand back the stored argument or build a small record; the
 * others release what the captured object holds, such as scopes, sessions, listeners or handles.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.yandex.quark.utils.Disposable;

import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;

import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

import ru.yandex.speechkit.OnlineVocalizer;
import kotlin.reflect.KProperty;

// Several three-argument suspend lambdas share this class; kind selects the body.
public final class CoroutineLambda2 extends SuspendLambdaWithArity implements kotlin.jvm.functions.Function3 {
   /**
    * Read by both invoke and invokeSuspend. Values 0 to 20 have their own cases. Any other value,
    * including the 21 that the default branch uses when it recreates itself, runs the registry
    * reset.
    */
   public final byte kind;
   /**
    * Holds either an object bound at construction, which every invoke then copies, or one argument
    * of a single invoke call: the first argument, or the second for kind 17.
    */
   public Object state;

   /**
    * Fixes the arity at 3 and binds state up front. invoke relies on this constructor to pass the
    * receiver's captured object on to each new instance.
    */
   public CoroutineLambda2(Object state, kotlin.coroutines.Continuation continuation, byte kind) {
      super(3, continuation);
      this.kind = kind;
      this.state = state;
   }

   /**
    * Leaves state null, so the caller must assign it right after construction, as invoke does for
    * the kinds that store an argument.
    */
   public CoroutineLambda2(int arity, kotlin.coroutines.Continuation continuation, byte kind) {
      super(arity, continuation);
      this.kind = kind;
   }

   /**
    * Each call builds a new instance rather than writing to this one, so this object's state is
    * never overwritten and it can be invoked again. The third argument is the continuation in
    * every case.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Unit unit = Unit.INSTANCE;
      Object result;
      switch (this.kind) {
      // Kind 0 keeps the page. The OptionalValue argument is cast and then left unused.
      case 0: {
         OfflinePage page = (OfflinePage) first;
         OptionalValue optionalValue = (OptionalValue) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         CoroutineLambda2 lambda = new CoroutineLambda2(3, continuation, (byte) 0);
         lambda.state = page;
         result = lambda.invokeSuspend(unit);
         break;
      }
      // Kind 1 keeps the list. The Unit argument is only cast.
      case 1: {
         List list = (List) first;
         Unit secondUnit = (Unit) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         CoroutineLambda2 lambda = new CoroutineLambda2(3, continuation, (byte) 1);
         lambda.state = (List) list;
         result = lambda.invokeSuspend(unit);
         break;
      }
      case 2: {
         // The int unboxing of the second argument is there only for its effect: a null or
         // non-Number argument throws before any body runs.
         Integer value = (Integer) first;
         ((Number) second).intValue();
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         CoroutineLambda2 lambda = new CoroutineLambda2(3, continuation, (byte) 2);
         lambda.state = value;
         result = lambda.invokeSuspend(unit);
         break;
      }
      // Kind 3 ignores its long and boolean arguments apart from the casts, which throw on null,
      // and reuses the captured DelegatingCallback.
      case 3: {
         ((Number) first).longValue();
         ((Boolean) second).getClass();
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         result = (new CoroutineLambda2((DelegatingCallback) this.state, continuation, (byte) 3)).invokeSuspend(unit);
         break;
      }
      // Kinds 4 to 8, 10, 13 to 15, 19, 20 and the default branch all take this shape. The
      // collector and throwable are cast but never read, and the body cleans up the captured
      // object, so it runs the same whether the throwable is null or not.
      case 4: {
         FlowCollector2 collector = (FlowCollector2) first;
         Throwable error = (Throwable) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         result = (new CoroutineLambda2((AnimatorConfig) this.state, continuation, (byte) 4)).invokeSuspend(unit);
         break;
      }
      case 5: {
         FlowCollector2 collector = (FlowCollector2) first;
         Throwable error = (Throwable) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         result = (new CoroutineLambda2((ComponentState) this.state, continuation, (byte) 5)).invokeSuspend(unit);
         break;
      }
      case 6: {
         FlowCollector2 collector = (FlowCollector2) first;
         Throwable error = (Throwable) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         result = (new CoroutineLambda2((ControllerHolder) this.state, continuation, (byte) 6)).invokeSuspend(unit);
         break;
      }
      case 7: {
         FlowCollector2 collector = (FlowCollector2) first;
         Throwable error = (Throwable) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         result = (new CoroutineLambda2((ConfigBundle) this.state, continuation, (byte) 7)).invokeSuspend(unit);
         break;
      }
      case 8: {
         FlowCollector2 collector = (FlowCollector2) first;
         Throwable error = (Throwable) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         result = (new CoroutineLambda2((ResourceHolder) this.state, continuation, (byte) 8)).invokeSuspend(unit);
         break;
      }
      // Kind 9 keeps the controller and drops the command value.
      case 9: {
         RelayController controller = (RelayController) first;
         CommandValue commandValue = (CommandValue) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         CoroutineLambda2 lambda = new CoroutineLambda2(3, continuation, (byte) 9);
         lambda.state = controller;
         result = lambda.invokeSuspend(unit);
         break;
      }
      case 10: {
         FlowCollector2 collector = (FlowCollector2) first;
         Throwable error = (Throwable) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         result = (new CoroutineLambda2((DisposableHolder) this.state, continuation, (byte) 10)).invokeSuspend(unit);
         break;
      }
      case 11: {
         TextHolder holder = (TextHolder) first;
         String text = (String) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         CoroutineLambda2 lambda = new CoroutineLambda2(3, continuation, (byte) 11);
         lambda.state = holder;
         result = lambda.invokeSuspend(unit);
         break;
      }
      // Kind 12 casts the scope and unboxes the float only as checks. The body works on the
      // captured ScrollState.
      case 12: {
         kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
         ((Number) second).floatValue();
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         result = (new CoroutineLambda2((ScrollState) this.state, continuation, (byte) 12)).invokeSuspend(unit);
         break;
      }
      case 13: {
         FlowCollector2 collector = (FlowCollector2) first;
         Throwable error = (Throwable) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         result = (new CoroutineLambda2((ThemeExporter) this.state, continuation, (byte) 13)).invokeSuspend(unit);
         break;
      }
      case 14: {
         FlowCollector2 collector = (FlowCollector2) first;
         Throwable error = (Throwable) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         result = (new CoroutineLambda2((ImageSource) this.state, continuation, (byte) 14)).invokeSuspend(unit);
         break;
      }
      case 15: {
         FlowCollector2 collector = (FlowCollector2) first;
         Throwable error = (Throwable) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         result = (new CoroutineLambda2((ListHolder) this.state, continuation, (byte) 15)).invokeSuspend(unit);
         break;
      }
      // Kind 16 mirrors kind 1: it keeps the pair and ignores the Unit.
      case 16: {
         Pair pair = (Pair) first;
         Unit secondUnit = (Unit) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         CoroutineLambda2 lambda = new CoroutineLambda2(3, continuation, (byte) 16);
         lambda.state = pair;
         result = lambda.invokeSuspend(unit);
         break;
      }
      // Kind 17 stores its second argument, not the first, because the body tests that holder's
      // value.
      case 17: {
         FlowCollector2 collector = (FlowCollector2) first;
         OptionalHolder holder = (OptionalHolder) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         CoroutineLambda2 lambda = new CoroutineLambda2(3, continuation, (byte) 17);
         lambda.state = holder;
         result = lambda.invokeSuspend(unit);
         break;
      }
      // Kind 18 keeps the timer. The event is cast but unused.
      case 18: {
         TimerState timer = (TimerState) first;
         Event event = (Event) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         CoroutineLambda2 lambda = new CoroutineLambda2(3, continuation, (byte) 18);
         lambda.state = timer;
         result = lambda.invokeSuspend(unit);
         break;
      }
      case 19: {
         FlowCollector2 collector = (FlowCollector2) first;
         Throwable error = (Throwable) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         result = (new CoroutineLambda2((VolumeObserver) this.state, continuation, (byte) 19)).invokeSuspend(unit);
         break;
      }
      case 20: {
         FlowCollector2 collector = (FlowCollector2) first;
         Throwable error = (Throwable) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         result = (new CoroutineLambda2((Tracker) this.state, continuation, (byte) 20)).invokeSuspend(unit);
         break;
      }
      // Every kind not listed above lands here. The new instance is created with 21, so it also
      // takes the default body.
      default: {
         FlowCollector2 collector = (FlowCollector2) first;
         Throwable error = (Throwable) second;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
         result = (new CoroutineLambda2((Registry) this.state, continuation, (byte) 21)).invokeSuspend(unit);
      }
      }

      return result;
   }

   /**
    * Runs the body for kind on the state that invoke set. Every branch calls throwOnFailure first,
    * so a failed outcome is rethrown before any side effect.
    */
   @Override
   public final Object invokeSuspend(Object outcome) {
      byte kind = this.kind;
      // Only kind 17 reads isAbsent, as its true result.
      boolean isAbsent = true;
      String url = null;
      Object result = null;
      switch (kind) {
      // Kind 0 returns a PageInfo when the page, its id and the id string are all non-null, and
      // null otherwise. url stays null unless the WebContents, its GURL and a non-empty spec all
      // exist. For example, a page that has an id but no WebContents yields a PageInfo with that
      // id and a null url.
      case 0: {
         OfflinePage page = (OfflinePage) this.state;
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         if (page != null) {
            UUID id = page.getId();
            if (id != null) {
               String pageId = id.toString();
               if (pageId != null) {
                  WebContents contents = page.getWebContents();
                  if (contents != null) {
                     GURL gurl = contents.L();
                     if (gurl != null) {
                        String spec = gurl.c();
                        if (spec.length() > 0) {
                           url = spec;
                           result = url;
                        }
                     }
                  }
                  PageInfo info = new PageInfo();
                  info.id = pageId;
                  info.url = url;
                  Logger6.flush();
                  result = info;
               }
            }
         }
         return result;
      }
      // Kinds 1, 2, 11 and 16 return the argument that invoke stored, unchanged.
      case 1: {
         List list = (List) (List) this.state;
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         return list;
      }
      case 2: {
         Integer value = (Integer) this.state;
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         return value;
      }
      case 3: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         // Follows the callback's target, then that object's target, to reach SettingsStorage, and
         // reads statsSource's current value.
         String stats = (String) ((SettingsStorage) ((TypedHolder2) ((DelegatingCallback) this.state).target).target).statsSource.get();
         // 0 is passed as the default for the memory flag lookup.
         int minPercent = FeatureFlags3.getIntWithDefault(MemoryFlags.INSTANCE, "memory_stats_min_percent_to_show", 0);
         Report report = new Report();
         report.statsSource = stats;
         report.minPercent = minPercent;
         Logger6.flush();
         return report;
      }
      // Kind 4 attaches the empty listener to the holder's target, then clears the target, then
      // cancels the listener's scope. It reads config.listener again before clearing.
      case 4: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         AnimatorConfig config = (AnimatorConfig) this.state;
         ImageSearchListener listener = (ImageSearchListener) config.listener;
         ImageSearchListener current = listener == null ? null : listener;
         EmptyValue empty = EmptyValue.INSTANCE;
         ((TargetCore) current.holder).addListener(empty);
         ImageSearchListener next = (ImageSearchListener) config.listener;
         if (next == null) {
            next = null;
         }
         ((TargetCore) next.holder).clear();
         kotlinx.coroutines.CoroutineScopeKt.cancel((ScopeHandle) next.scope, null);
         return Unit.INSTANCE;
      }
      // Kind 5 clears the executor before cancelling the scope kept in the same dependencies
      // object.
      case 5: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         Dependencies2 dependencies = ((ComponentState) this.state).dependencies;
         dependencies.executor.clear();
         kotlinx.coroutines.CoroutineScopeKt.cancel(dependencies.scope, null);
         return Unit.INSTANCE;
      }
      // Kind 6 dispatches StopAction first, so stop handling runs while the core and scope are
      // still active. Only then does it clear the core and cancel the scope.
      case 6: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         ControllerHolder controllerHolder = (ControllerHolder) this.state;
         MultiTypeHolder2 holder = controllerHolder.holder;
         (holder == null ? null : holder).dispatch(StopAction.INSTANCE);
         MultiTypeHolder2 current = controllerHolder.holder;
         if (current == null) {
            current = null;
         }
         ((TargetCore) current.core).clear();
         kotlinx.coroutines.CoroutineScopeKt.cancel((ScopeHandle) current.scope, null);
         return Unit.INSTANCE;
      }
      // Kinds 7 and 15 tear down different holders the same way: close the session, then reset
      // items to the empty list.
      case 7: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         ConfigBundle bundle = (ConfigBundle) this.state;
         bundle.session.close();
         bundle.items.set(EmptyList.INSTANCE);
         return Unit.INSTANCE;
      }
      case 8: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         ResourceHolder holder = (ResourceHolder) this.state;
         MediaType defaultType = ResourceHolder.defaultType;
         holder.release();
         return Unit.INSTANCE;
      }
      // Kind 9 asks for a skip. It builds a Command whose payload is a fresh CommandExtra, wraps
      // it in a RequestTracker named "skip" with flag false, and launches SkipLambda on the
      // connection's own scope. The launch is not awaited, so Unit comes back before the command
      // is handled.
      case 9: {
         RelayController controller = (RelayController) this.state;
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         controller.getClass();
         Logs.log(3, "Relay:Commands", null, "next()");
         RelayConnection connection = controller.connection;
         ConfigBuilder2 protoBuilder = Command.newBuilder();
         CommandBuilder commandBuilder = new CommandBuilder();
         commandBuilder.builder = protoBuilder;
         Logger6.flush();
         CommandExtra extra = CommandExtra.create();
         MessageBuilder messageBuilder = commandBuilder.builder;
         // copyOnWrite runs before the setter so that the payload is written into the builder's
         // own instance ahead of build.
         messageBuilder.copyOnWrite();
         ((Command) messageBuilder.instance).setPayload(extra);
         Command command = (Command) protoBuilder.build();
         RequestTracker request = new RequestTracker((byte) 19);
         request.name = "skip";
         request.flag = false;
         request.payload = command;
         Logger6.flush();
         kotlinx.coroutines.BuildersKt.launch$default(connection.scope, null, null, new SkipLambda(connection, request, null, null, (byte) 14), 3, null);
         return Unit.INSTANCE;
      }
      // Kind 10 disposes at most once per holder. The reference is cleared afterwards, so a repeat
      // run finds null and does nothing.
      case 10: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         DisposableHolder holder = (DisposableHolder) this.state;
         Disposable disposable = holder.disposable;
         if (disposable != null) {
            disposable.dispose();
         }
         holder.disposable = null;
         return Unit.INSTANCE;
      }
      case 11: {
         TextHolder holder = (TextHolder) this.state;
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         return holder;
      }
      case 12: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         ((ScrollState) this.state).onChange.invoke();
         return Unit.INSTANCE;
      }
      case 13: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         ThemeExporter exporter = (ThemeExporter) this.state;
         ActionHolder pending = (ActionHolder) exporter.secondary;
         // The pending action runs once and is then dropped, so a second run finds null and skips
         // it.
         if (pending != null) {
            pending.action.invoke();
         }
         exporter.secondary = null;
         return Unit.INSTANCE;
      }
      // Kind 14 tears down the vocalizer session in order: stop, destroy the vocalizer, remove the
      // session from its registry, set it to NONE, detach its listener, drop it from the
      // controller, and finally publish NONE to the controller's state. Each session and vocalizer
      // step is skipped when that object is null.
      case 14: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         ImageSource source = (ImageSource) this.state;
         VocalizerSession session = source.controller.session;
         if (session != null) {
            session.stop();
         }
         VocalizerController controller = source.controller;
         VocalizerSession current = controller.session;
         if (current != null) {
            OnlineVocalizer vocalizer = current.vocalizer;
            if (vocalizer != null) {
               vocalizer.destroy();
            }
            current.vocalizer = null;
            current.registry.remove(current);
            current.setState(Translator.NONE);
         }
         VocalizerSession last = controller.session;
         if (last != null) {
            last.listener = null;
         }
         controller.session = null;
         ErrorNotifier notifier = controller.state;
         Translator none = Translator.NONE;
         notifier.getClass();
         notifier.update(null, none);
         return Unit.INSTANCE;
      }
      case 15: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         ListHolder holder = (ListHolder) this.state;
         holder.session.close();
         holder.items.set(EmptyList.INSTANCE);
         return Unit.INSTANCE;
      }
      case 16: {
         Pair pair = (Pair) this.state;
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         return pair;
      }
      // Kind 17 returns Boolean true when holder.value is null and false otherwise.
      case 17: {
         OptionalHolder holder = (OptionalHolder) this.state;
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         return holder.value != null ? false : isAbsent;
      }
      // Kind 18 sends one Signal into the timer holder's channel each time it runs.
      case 18: {
         TimerState timer = (TimerState) this.state;
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         ((Channel) timer.holder.channel).send(Signal.INSTANCE);
         return Unit.INSTANCE;
      }
      // Kind 19 releases one reference. The content observer is unregistered and its job cancelled
      // only when the count was 1 or less before the decrement. For example, a count of 2 drops to
      // 1 and nothing else happens; a count of 1 drops to 0 and the observer is removed.
      case 19: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         VolumeObserver observer = (VolumeObserver) this.state;
         if (observer.refCount.getAndDecrement() <= 1) {
            Logs.log(3, "YnisonCore:VolumeController", null, "unregistered");
            observer.context.getContentResolver().unregisterContentObserver(observer.observer);
            CoroutineScope8 job = observer.job;
            if (job != null) {
               job.cancel(null);
            }
            observer.job = null;
         }
         return Unit.INSTANCE;
      }
      // Kind 20 closes the captured tracker.
      case 20: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         ((Tracker) this.state).close();
         return Unit.INSTANCE;
      }
      // The default branch first resets the registry's entries, then registers the DEFAULT stage
      // on its stage flow.
      default: {
         kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(outcome);
         Registry registry = (Registry) this.state;
         KProperty[] keys = Registry.keys;
         RegistryState registryState = registry.getRegistry();
         registryState.entries.reset();
         registryState.stageFlow.register(Stage.DEFAULT);
         return Unit.INSTANCE;
      }
      }
   }
}
