/*
 * Event value wrapping one surface output handle. Equality and hashing delegate to the handle,
 * with the hash XORed by a fixed constant, and toString always reports event code 0. surfaceOutput
 * must be set before equals or hashCode is called.
 */
package unnamed;

public final class SurfaceOutputEvent {
    public SurfaceOutputHandle surfaceOutput;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SurfaceOutputEvent)) {
            return false;
        }
        if (this.surfaceOutput.equals(((SurfaceOutputEvent) obj).surfaceOutput)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + this.surfaceOutput + "}";
    }
}
