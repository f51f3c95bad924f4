/*
 * Tracks request states by key in a map held in a state flow and launches the coroutines that
 * carry requests out. submit builds a FlexRequestStateImpl from its arguments. When the mode is
 * FLEX it also launches a flex submission, and in every case it launches a submit task on a
 * single-thread dispatcher. start looks up the stored state and decides from its kind and mode
 * whether the launch mode is allowed. If it is, start launches a task on that same dispatcher and
 * marks the mode provider's flow with an empty event.
 */
package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransferRequestController {
   public final Repository repository;
   public final ModeProvider modeProvider;
   public final CoroutineScopeHolder3 coroutineScope;
   public final WebProcessor webProcessor;
   public final NetEvents netEvents;
   public final TaskDispatcher dispatcher;
   public final ErrorNotifier statesFlow;

   public TransferRequestController(Repository repository, ModeProvider modeProvider, CoroutineScopeHolder3 coroutineScope, ActionHolder3 actions, WebProcessor webProcessor, NetEvents netEvents) {
      this.repository = repository;
      this.modeProvider = modeProvider;
      this.coroutineScope = coroutineScope;
      this.webProcessor = webProcessor;
      this.netEvents = netEvents;
      DispatcherRegistry registry = DispatcherRegistry.INSTANCE;
      // Serial dispatcher for state updates
      this.dispatcher = IoScheduler.instance.limitedParallelism(1, null);
      this.statesFlow = ApplicationUtils.wrapNullable(NoStates.INSTANCE);
   }

   public final void putState(String key, RequestState state) {
      ErrorNotifier flow = this.statesFlow;
      Map current = (Map)flow.getValue();
      // A fresh copy goes into the flow instead of changing the current map, so readers still
      // holding the earlier map never see it change. The LinkedHashMap keeps the insertion order
      // of keys.
      Map updated = new LinkedHashMap(current);
      updated.put(key, state);
      flow.updateState(null, updated);
   }

   public final boolean start(String key, LaunchMode mode) {
      RequestState state = (RequestState)((Map)this.statesFlow.getValue()).get(key);
      // A FLEX state combined with ORCHESTRATOR_DISABLED is refused outright. A null state never
      // matches FLEX, so it goes on to classification.
      if (mode != LaunchMode.ORCHESTRATOR_DISABLED || (state != null ? state.getMode() : null) != SearchSource2.FLEX) {
         int kind = RequestKinds.classify(state);
         // Kinds -1 and 0 return false without launching, and kind 2 is accepted. Kind 1 is
         // accepted unless its mode is WEB and the launch mode's ordinal is above 15. Any other
         // kind reports an error. For example, kind 1 with WEB and ordinal 3 launches, while
         // ordinal 16 reports an error and returns false.
         if (kind != -1 && kind != 0) {
            if (kind != 1) {
               if (kind != 2) {
                  ErrorReporter3.reportError();
                  return false;
               }
            } else if (((FlexRequestStateImpl)state).mode == SearchSource2.WEB) {
               switch(mode.ordinal()) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                  case 8:
                  case 9:
                  case 10:
                  case 11:
                  case 12:
                  case 13:
                  case 14:
                  case 15:
                     break;
                  default:
                     ErrorReporter3.reportError();
                     return false;
               }
            }

            BranchingSuspendLambda task = new BranchingSuspendLambda(mode, state, this, key, null, (byte)6);
            kotlinx.coroutines.BuildersKt.launch$default(this.coroutineScope, this.dispatcher, null, task, 2, null);
            ErrorNotifier pendingFlow = (ErrorNotifier)this.modeProvider.first;
            // The pending flow is overwritten with the empty event only when it holds a value.
            // Both paths return true because the task has already been launched.
            if (pendingFlow.getValue() == null) {
               return true;
            }

            pendingFlow.updateState(null, EmptyEvent.INSTANCE);
            return true;
         }
      }

      return false;
   }

   public final void submit(ValueHolder7 source, SearchSource2 mode, Uri uri, String query, String referrer, String title, boolean flag, Integer priority, Long timestamp, Uri fallbackUri, Integer retryCount) {
      FlexRequestStateImpl state = new FlexRequestStateImpl();
      state.mode = mode;
      state.uri = uri;
      state.query = query;
      state.source = source;
      state.referrer = referrer;
      state.title = title;
      state.flag = flag;
      state.priority = priority;
      state.retryCount = retryCount;
      state.timestamp = timestamp;
      state.fallbackUri = fallbackUri;
      Logger8.mark();
      SearchSource2 flexMode = SearchSource2.FLEX;
      CoroutineScopeHolder3 scope = this.coroutineScope;
      // The flex submission runs in the scope's own context, not on the serial dispatcher, so it
      // can run alongside the submit task below. Its request takes the payload from the source.
      if (mode == flexMode) {
         FlexRequest request = new FlexRequest(source.dovePayload, uri, timestamp, query);
         kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new FlexSubmitLambda(this, request, state, null, (byte)24), 3, null);
      }

      SubmitLambda submitTask = new SubmitLambda(this, source, state, null, (byte)19);
      // Running on the one-at-a-time dispatcher puts this task in sequence with the other state
      // work launched here, such as the tasks started by start.
      kotlinx.coroutines.BuildersKt.launch$default(scope, this.dispatcher, null, submitTask, 2, null);
   }
}
