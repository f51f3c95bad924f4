/*
 * Serializable command registered under the serial name stop, with one shared companion instance.
 */
package unnamed;

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("stop")
public final class StopCommandHandler extends CommandBase {
    public static final StopCommandCompanion Companion = new StopCommandCompanion();
}
