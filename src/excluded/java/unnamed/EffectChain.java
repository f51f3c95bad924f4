/*
 * Fans each playback command out to an array of Effect objects, in array order. startAll attaches
 * every effect to a timeline and callbacks before returning the chain. startOnce uses an
 * AtomicBoolean so the effects are started at most once per chain. The other methods forward their
 * arguments unchanged and may be called any number of times.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EffectChain {
    public final Effect[] effects;
    public final AtomicBoolean stopped;

    /**
     * The array is kept by reference, so later changes to its slots are seen by every fan-out
     * method.
     */
    public EffectChain(Effect[] items) {
        this.stopped = new AtomicBoolean(false);
        this.effects = items;
    }

    public static EffectChain startAll(Effect[] items, Timeline timeline, Callbacks callbacks) {
        EffectChain chain = new EffectChain(items);
        // If one attach throws, the effects after it stay unattached and no chain is returned.
        for (Effect eff : items) {
            eff.attach(timeline, callbacks);
        }
        return chain;
    }

    public final void pauseAll() {
        for (Effect e : this.effects) {
            e.pause();
        }
    }

    public final void seekAll(long positionMs) {
        for (Effect e : this.effects) {
            e.seek(positionMs);
        }
    }

    public final void scrubAll(long deltaMs) {
        for (Effect e : this.effects) {
            e.scrub(deltaMs);
        }
    }

    public final void setLevelAll(int level) {
        for (Effect e : this.effects) {
            e.setLevel(level);
        }
    }

    public final void setRangeAll(int startIndex, long startTimeMs, long endTimeMs) {
        for (Effect e : this.effects) {
            e.setRange(startIndex, startTimeMs, endTimeMs);
        }
    }

    public final void advanceAll(long durationMs) {
        for (Effect e : this.effects) {
            e.advance(durationMs);
        }
    }

    public final void rewindAll(long durationMs) {
        for (Effect e : this.effects) {
            e.rewind(durationMs);
        }
    }

    public final void startOnce(StartOptions options) {
        // compareAndSet lets only the first caller flip the flag and start the effects, even
        // across threads. Nothing resets the flag, so later calls do nothing.
        if (this.stopped.compareAndSet(false, true)) {
            for (Effect e : this.effects) {
                e.start(options);
            }
        }
    }

    static {
        new EffectChain(new Effect[0]);
    }
}
