/*
 * An effect with a scale and parameters; copy shares this params object, then calls copyFrom with
 * this instance.
 */
package unnamed;

public final class ScaledEffect extends EffectBase {

    public float scale;
    public EffectParams params;

    public ScaledEffect(byte kind) {
        super(kind);
    }

    @Override
    public final EffectBase copy() {
        ScaledEffect copy = new ScaledEffect((byte) 0);
        copy.params = this.params;
        copy.copyFrom(this);
        return copy;
    }
}
