/*
 * Holds one effect's source, kind, value and completion flag. The constructors that take a source
 * default isCompleted to true unless it is passed explicitly, and value is left null.
 */
package unnamed;

public final class Effect {
    public Object value;
    public byte kind;
    public EffectSource source;
    public final boolean isCompleted;

    public Effect(EffectSource source, byte kind, boolean isCompleted) {
        this(isCompleted);

        this.kind = kind;
        this.source = source;
    }

    public Effect(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    /**
     * Delegates to the boolean constructor with true, so an effect built this way always counts as
     * completed.
     */
    public Effect(EffectSource source, byte kind) {
        this(true);

        this.kind = kind;
        this.source = source;
    }

    private final void prepare(EffectScope scope) {}

    private final void attach(EffectScope scope) {}

    private final void detach(EffectScope scope) {}

    private final void commit(EffectScope scope) {}

    private final void discard(EffectScope scope) {}
}
