/*
 * Declares one factory method that builds a ModeProvider from a session UUID together with its ad
 * helper, session config, pipeline holder, lifecycle hook and dispatch function.
 */
package unnamed;

import java.util.UUID;

public interface SessionFactory5 {
    ModeProvider create(
            UUID sessionId,
            AdHelper adHelper,
            SessionConfig sessionConfig,
            PipelineHolder pipelineHolder,
            LifecycleHook lifecycleHook,
            ReceiverDispatchFunction3 dispatchFunction
    );
}
