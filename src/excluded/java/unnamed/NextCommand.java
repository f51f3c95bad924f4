/*
 * A serializable command whose only state is isSetPause; equality, hash and text form all derive
 * from that flag.
 */
package unnamed;

@i990("next")
@kotlinx.serialization.Serializable
public final class NextCommand extends BaseCommand {

    public static final SerializerProvider2 Companion = new SerializerProvider2();

    public boolean isSetPause;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NextCommand)) return false;
        NextCommand other = (NextCommand) obj;
        // Only the flag is compared, so two commands with the same isSetPause are equal.
        return this.isSetPause == other.isSetPause;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSetPause);
    }

    @Override
    public final String toString() {
        return CommonUtils5.concatWithBool("NextCommand(isSetPause=", ")", this.isSetPause);
    }
}
