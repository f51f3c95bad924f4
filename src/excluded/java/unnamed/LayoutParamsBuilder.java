/*
 * Creates one BoxParams lazily; apply writes into it a gravity code derived from mode, along with
 * the stored margin.
 */
package unnamed;

public final class LayoutParamsBuilder extends ParamsBuilder {
    public int mode;
    public int margin;
    public BoxParams params;

    public LayoutParamsBuilder(ParamsSource source, int presetCode) {
        super(source, presetCode);
    }

    @Override
    public final void apply() {
        int gravity;

        ensureParams();
        // Codes 1 and 3 map to gravity 1, 4 to 2, 5 to 3, and anything else to 0; e.g. code 4
        // gives 2.
        int modeCode = ModeUtils.decrementNonZero(this.mode);

        if (modeCode == 1 || modeCode == 3) {
            gravity = 1;
        } else if (modeCode == 4) {
            gravity = 2;
        } else if (modeCode == 5) {
            gravity = 3;
        } else {
            gravity = 0;
        }
        BoxParams lp = this.params;
        lp.gravity = gravity;
        lp.margin = this.margin;
    }

    @Override
    public final MarginSetter setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    @Override
    public final MarginSetter setMarginFloat(Float margin) {
        this.margin = FloatUtils.roundToInt(margin);
        return this;
    }

    @Override
    public final ParamsProvider ensureParams() {
        BoxParams lp = this.params;
        if (lp == null) {
            lp = new BoxParams();
            this.params = lp;
        }
        return lp;
    }
}
