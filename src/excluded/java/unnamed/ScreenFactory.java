/*
 * Creates a screen component from the five arguments it receives, then copies its own keys,
 * config, process state and warmup service onto the new component. These fields are public and are
 * not set by the constructor. create reads them at call time, so a later change reaches only
 * components created afterwards.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScreenFactory extends ComponentFactory {
    public WarmupService events;
    public ProcessEnvironment state;
    public ScreenConfig config;
    public String primaryKey;
    public String secondaryKey;

    public ScreenFactory(FactoryConfig factoryConfig, FactoryDependencies dependencies, FactoryEnvironment environment, StatusSource statusSource) {
        super(factoryConfig, dependencies, environment, statusSource);
    }

    @Override
    public final FactoryProduct create(HashMap hashMap, Map map, ScreenParams params, StatusSource statusSource, ComponentRecorder componentRecorder) {
        String primaryKey = this.primaryKey;
        String secondaryKey = this.secondaryKey;
        ScreenConfig config = this.config;
        ProcessEnvironment state = this.state;
        WarmupService events = this.events;
        // The fields below are assigned by reference, so the factory and every component it made
        // share the same config, state and service objects.
        ScreenComponent screenState = new ScreenComponent(hashMap, map, params, statusSource, componentRecorder);
        screenState.primaryKey = primaryKey;
        screenState.secondaryKey = secondaryKey;
        screenState.config = config;
        screenState.state = state;
        screenState.events = events;
        Logger6.checkpoint();
        return screenState;
    }
}
