/*
 * Bundles six three-argument callbacks behind one TriFunction, picked by kind; each case casts
 * target and the arguments to the types it expects. Kind 0 wraps two functions in a LambdaHolder
 * for a ResultHandler. Kind 1 measures a child and lays it out at the full constraint size. Kind 2
 * turns a success flag and message into a payment listener callback plus a log entry. Kinds 3 to 5
 * and every other value build an AdRenderer from the same collaborators, differing only in the
 * owner they read configuration from.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ThreeArgAction implements TriFunction {
    public Object target;
    // Selects which of the bundled actions this instance performs.
    public final byte kind;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ResultHandler resultHandler = (ResultHandler) this.target;
                InvocationScope scope = (InvocationScope) obj;
                Function1 function1 = (Function1) obj2;
                Function1 function12 = (Function1) obj3;
                // Both Function1 arguments travel to the handler inside one holder created with
                // kind 22.
                LambdaHolder lambdaHolder = new LambdaHolder((byte) 22);
                lambdaHolder.first = function1;
                lambdaHolder.second = function12;
                Logger.mark();
                resultHandler.invoke(lambdaHolder);
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutOwner layoutOwner = (LayoutOwner) this.target;
                LayoutScope layoutScope = (LayoutScope) obj;
                MeasurableNode measurableNode = (MeasurableNode) obj2;
                ConstraintsValue constraints = (ConstraintsValue) obj3;
                // The child is measured with a copy of the incoming constraints, while the layout
                // size below comes from the original constraints, not from the child's measured
                // size.
                PlacedNode placedNode = measurableNode.measure(ConstraintsValue.copy(0, 0, 0, 0, 10, constraints.value));
                long a = constraints.value;
                // Width in the high 32 bits, height in the low 32 bits.
                long size = (long) ConstraintsValue.width(a) << 32 | ConstraintsValue.height(a) & 4294967295L;
                // The placement action captures the owner, the packed size and the measured child,
                // and is passed to layout as its placement block.
                PlacementAction placementAction = new PlacementAction((byte) 6);
                placementAction.owner = layoutOwner;
                placementAction.size = size;
                placementAction.placeable = placedNode;
                Logger.mark();
                // Unpacks the size: for width 200 and height 50, size is 200 shifted left 32 bits,
                // OR 50, so the upper half gives 200 and the lower 32 bits give 50; masking the
                // height keeps a sign-extended int from overwriting the width bits.
                return layoutScope.layout((int) (size >> 32), (int) (size & 4294967295L), EmptyAlignments.VALUE, placementAction);
            }
            case 2: {
                LeftButtonState leftButtonState = (LeftButtonState) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                // On success a payload with the configured id, empty details and an empty JSON
                // object goes to onSuccess and is logged with no message. On failure the message
                // from the second argument goes to onError with code 0 and is logged as a failure.
                if (booleanValue) {
                    ResultPayload resultPayload = new ResultPayload(0);
                    resultPayload.id = ((PaymentConfig) leftButtonState.config).value;
                    resultPayload.extra = new EmptyDetails(0);
                    // A fresh JSONObject serializes to "{}".
                    resultPayload.json = new JSONObject().toString();
                    ((ResultListener) leftButtonState.listener).onSuccess(resultPayload);
                    ResultLogger.logResult((String) null, true);
                } else {
                    ((ResultListener) leftButtonState.listener).onError(0, str);
                    ResultLogger.logResult(str, false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PlayableMapper playableMapper = (PlayableMapper) this.target;
                ErrorListener3 errorListener = (ErrorListener3) obj;
                RenderParams renderParams = (RenderParams) obj2;
                boolean enabled = ((Boolean) obj3).booleanValue();
                // The parent must be a ScopeHolder whose component is an AppComponent; the
                // context, storage and preference access all come from that component.
                ScopeHolder scopeHolder = (ScopeHolder) playableMapper.parent;
                AppComponent appComponent = (AppComponent) scopeHolder.component;
                Context context = appComponent.context;
                // Configuration getters are called anew for each collaborator, and the environment
                // controller's current value is read twice, once for the event tracker and once
                // for its environment info.
                return new AdRenderer(errorListener, renderParams, enabled, context, playableMapper.getAdConfiguration(),
                        appComponent.getStorage(),
                        new EventTracker(playableMapper.getAdConfiguration(), playableMapper.getEnvironmentController().current, playableMapper.getSdkConfig(), AppComponent.forContext(context), new ConfigReader(playableMapper.getSdkConfig()),
                        new ConfigValidator(playableMapper.getSdkConfig()), new EnvironmentInfo(context, playableMapper.getEnvironmentController().current)),
                        new ImpressionTracker(playableMapper.getAdConfiguration(), new PreferenceReader(AppComponent.forContext(context)), new ContextProvider(context)),
                        new ClickHandler(context, playableMapper.getAdConfiguration(), new StorageHelper(context, appComponent.getStorage(), playableMapper.getSdkConfig())), new RenderOptions());
            }
            case 4: {
                BrowserBridge browserBridge = (BrowserBridge) this.target;
                ErrorListener3 errorListener = (ErrorListener3) obj;
                RenderParams renderParams = (RenderParams) obj2;
                boolean enabled = ((Boolean) obj3).booleanValue();
                // Same wiring as kind 3, except that the parent is a SharedStateHolder2 and the
                // configuration comes from the BrowserBridge.
                SharedStateHolder2 stateHolder = (SharedStateHolder2) browserBridge.parent;
                AppComponent appComponent = (AppComponent) stateHolder.component;
                Context context = appComponent.context;
                return new AdRenderer(errorListener, renderParams, enabled, context, browserBridge.getAdConfiguration(),
                        appComponent.getStorage(),
                        new EventTracker(browserBridge.getAdConfiguration(), browserBridge.getEnvironmentController().current, browserBridge.getSdkConfig(), AppComponent.forContext(context), new ConfigReader(browserBridge.getSdkConfig()),
                        new ConfigValidator(browserBridge.getSdkConfig()), new EnvironmentInfo(context, browserBridge.getEnvironmentController().current)),
                        new ImpressionTracker(browserBridge.getAdConfiguration(), new PreferenceReader(AppComponent.forContext(context)), new ContextProvider(context)),
                        new ClickHandler(context, browserBridge.getAdConfiguration(), new StorageHelper(context, appComponent.getStorage(), browserBridge.getSdkConfig())), new RenderOptions());
            }
            case 5: {
                ComponentBridge componentBridge = (ComponentBridge) this.target;
                ErrorListener3 errorListener = (ErrorListener3) obj;
                RenderParams renderParams = (RenderParams) obj2;
                boolean enabled = ((Boolean) obj3).booleanValue();
                // Same wiring again, with a TypedHolder2 parent and getSdkConfigurationProvider in
                // place of getSdkConfig.
                TypedHolder2 typedHolder = (TypedHolder2) componentBridge.parent;
                AppComponent appComponent = (AppComponent) typedHolder.component;
                Context context = appComponent.context;
                return new AdRenderer(errorListener, renderParams, enabled, context, componentBridge.getAdConfiguration(),
                        appComponent.getStorage(),
                        new EventTracker(componentBridge.getAdConfiguration(), componentBridge.getEnvironmentController().current, componentBridge.getSdkConfigurationProvider(), AppComponent.forContext(context), new ConfigReader(componentBridge.getSdkConfigurationProvider()),
                        new ConfigValidator(componentBridge.getSdkConfigurationProvider()), new EnvironmentInfo(context, componentBridge.getEnvironmentController().current)),
                        new ImpressionTracker(componentBridge.getAdConfiguration(), new PreferenceReader(AppComponent.forContext(context)), new ContextProvider(context)),
                        new ClickHandler(context, componentBridge.getAdConfiguration(), new StorageHelper(context, appComponent.getStorage(), componentBridge.getSdkConfigurationProvider())), new RenderOptions());
            }
            // Every kind above 5, and any negative byte, lands here, using a CompositeCallback
            // parent and getSdkConfigProvider.
            default: {
                ConfigHolder29 configHolder = (ConfigHolder29) this.target;
                ErrorListener3 errorListener = (ErrorListener3) obj;
                RenderParams renderParams = (RenderParams) obj2;
                boolean enabled = ((Boolean) obj3).booleanValue();
                CompositeCallback compositeCallback = (CompositeCallback) configHolder.parent;
                AppComponent appComponent = (AppComponent) compositeCallback.component;
                Context context = appComponent.context;
                return new AdRenderer(errorListener, renderParams, enabled, context, configHolder.getAdConfiguration(),
                        appComponent.getStorage(),
                        new EventTracker(configHolder.getAdConfiguration(), configHolder.getEnvironmentController().current, configHolder.getSdkConfigProvider(), AppComponent.forContext(context), new ConfigReader(configHolder.getSdkConfigProvider()),
                        new ConfigValidator(configHolder.getSdkConfigProvider()), new EnvironmentInfo(context, configHolder.getEnvironmentController().current)),
                        new ImpressionTracker(configHolder.getAdConfiguration(), new PreferenceReader(AppComponent.forContext(context)), new ContextProvider(context)),
                        new ClickHandler(context, configHolder.getAdConfiguration(), new StorageHelper(context, appComponent.getStorage(), configHolder.getSdkConfigProvider())), new RenderOptions());
            }
        }
    }

    public ThreeArgAction(byte kind) {
        this.kind = kind;
    }
}
