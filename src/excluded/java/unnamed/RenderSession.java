/*
 * A render session tied to one owner that builds its RenderController in the constructor from the
 * config's source, the params and the owner's current state options. start wraps the owner and
 * this session in a deferred action and passes it to dispatch. restart asks the owner to attach a
 * fresh session with the same config and params.
 */
package unnamed;

public final class RenderSession extends RenderBase {
    public final RenderController controller;

    public final boolean primary;

    public final boolean enabled;
    public final RenderOwner owner;
    public final RenderConfig config;

    public final RenderParams params;

    public RenderSession(RenderOwner renderOwner, RenderConfig renderConfig, RenderParams renderParams, boolean enabledValue, int defaultMask) {
        super(renderOwner);
        boolean primaryValue = false;
        // Bit 8 of defaultMask forces enabled on whatever enabledValue says, and a clear bit 4
        // makes the session primary. Mask 8 gives enabled true and primary true; mask 4 gives
        // enabledValue and primary false.
        boolean enabledFlag = (defaultMask & 8) != 0 ? true : enabledValue;
        this.owner = renderOwner;
        if ((defaultMask & 4) == 0) {
            primaryValue = true;
        }
        this.primary = primaryValue;
        this.config = renderConfig;
        this.params = renderParams;
        this.enabled = enabledFlag;
        // The controller gets the resolved flag, so its enabled matches this session's field.
        RenderController renderController = new RenderController(renderConfig.source, renderParams, ((RenderState) renderOwner.stateHolder.value).options);
        renderController.enabled = enabledFlag;
        Logger6.log();
        this.controller = renderController;
    }

    @Override // unnamed.RenderBase
    public final RenderControllerBase getController() {
        return this.controller;
    }

    @Override // unnamed.RenderBase
    public final void start() {
        RenderOwner renderOwner = this.owner;
        DeferredAction3 deferredAction3 = new DeferredAction3((byte) 20);
        deferredAction3.first = renderOwner;
        deferredAction3.second = this;
        Logger6.log();
        dispatch(deferredAction3);
    }

    @Override // unnamed.RenderBase
    public final void restart() {
        RenderOwner renderOwner = this.owner;
        // The false passed here is overridden by mask 8, so the new session is enabled and
        // primary.
        renderOwner.attach(new RenderSession(renderOwner, this.config, this.params, false, 8));
    }

    @Override // unnamed.RenderBase
    public final RenderConfig getConfig() {
        return this.config;
    }

    @Override // unnamed.RenderBase
    public final RenderParams getParams() {
        return this.params;
    }
}
