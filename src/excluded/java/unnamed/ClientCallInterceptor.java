/*
 * Defers creating the real call until newStream, which asks channelState for a config selection.
 * On a failing status it closes the caller's listener with a sanitized status on the executor and
 * keeps a no-op call. Otherwise it adds the best matching method config to the call options and
 * starts a call from methodRegistry. delegate and onError use whatever call newStream stored,
 * which is null before newStream runs.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ClientCallInterceptor extends ForwardingCall {
   public RemoteCall listener;
   public MethodSpec method;
   public CallSettings callOptions;
   public CallChannel methodRegistry;
   public Executor executor;
   public CallContext channelConfig;
   public ConfigSelector channelState;

   @Override
   public final void newStream(CallListener callListener, CallMetadata headers) {
      CallChannel channel = this.methodRegistry;
      MethodSpec spec = this.method;
      CallSettings options = this.callOptions;
      Objects.requireNonNull(spec, "method");
      Objects.requireNonNull(options, "callOptions");
      ConfigHolder32 selection = this.channelState.selectConfig();
      CallStatus status = (CallStatus)selection.status;
      if (!status.isOk()) {
         CallStatus sanitized = StatusMapper.sanitize(status);
         this.executor.execute(new CloseListenerTask(this, callListener, sanitized));
         this.listener = ChannelDefaults.NOOP_CALL;
      } else {
         ServiceConfig config = (ServiceConfig)selection.config;
         // Lookup goes from most to least specific: full method name, then service name, then the
         // config's default. If all three are null, the options stay unchanged.
         MethodConfig methodConfig = (MethodConfig)config.methodConfigs.get((String)spec.fullMethodName);
         if (methodConfig == null) {
            methodConfig = (MethodConfig)config.serviceConfigs.get((String)spec.serviceName);
         }

         if (methodConfig == null) {
            methodConfig = config.defaultMethodConfig;
         }

         if (methodConfig != null) {
            this.callOptions = this.callOptions.withOption(MethodConfig.KEY, methodConfig);
         }

         this.listener = channel.newCall(spec, this.callOptions);
         this.listener.newStream(callListener, headers);
      }
   }

   @Override
   public final RemoteCall delegate() {
      return this.listener;
   }

   @Override
   public final void onError(String message, Throwable cause) {
      RemoteCall call = this.listener;
      if (call != null) {
         call.onError(message, cause);
      }

   }
}
