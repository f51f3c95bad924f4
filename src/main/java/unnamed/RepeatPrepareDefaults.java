/*
 * One shared instance plus constants from ErrorHandlingDecision.RepeatPrepare: the default and
 * current start positions and the current auto-play setting, so callers can name these choices
 * through one class.
 */
package unnamed;

import ru.yandex.video.m3.player.error_handling.ErrorHandlingDecision;

public final class RepeatPrepareDefaults {

    public static final RepeatPrepareDefaults instance = new RepeatPrepareDefaults();

    public static final ErrorHandlingDecision.RepeatPrepare.StartPosition defaultStartPosition = ErrorHandlingDecision.RepeatPrepare.StartPosition.DEFAULT;

    public static final ErrorHandlingDecision.RepeatPrepare.StartPosition currentStartPosition = ErrorHandlingDecision.RepeatPrepare.StartPosition.CURRENT;

    public static final ErrorHandlingDecision.RepeatPrepare.AutoPlay currentAutoPlay = ErrorHandlingDecision.RepeatPrepare.AutoPlay.CURRENT;
}
