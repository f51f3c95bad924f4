/*
 * Function0 whose invoke launches one coroutine in host's scope, chosen by the data byte fixed at
 * construction. Codes 0 to 3 launch a PlaybackTask: even codes pass true and odd codes false, with
 * task mode 0 for codes 0 and 1 and mode 1 for codes 2 and 3. Code 4 launches WaveStartCoroutine
 * mode 0, and any other code launches mode 4. host must be set before invoke, and invoke always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchTask implements Function0 {
    public PlayableMapper host;
    public final byte data;

    public LaunchTask(byte b) {
        this.data = b;
    }

    @Override
    public final Object invoke() {
        PlayableMapper source;
        switch (this.data) {
            case 0:
                source = this.host;
                // The trailing 3 is the default-argument mask, so context and start keep their
                // defaults and only the block is supplied.
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) source.scope, null, null, new PlaybackTask(true, source, null, (byte) 0), 3, null);
                break;
            case 1:
                source = this.host;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) source.scope, null, null, new PlaybackTask(false, source, null, (byte) 0), 3, null);
                break;
            case 2:
                source = this.host;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) source.scope, null, null, new PlaybackTask(true, source, null, (byte) 1), 3, null);
                break;
            case 3:
                source = this.host;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) source.scope, null, null, new PlaybackTask(false, source, null, (byte) 1), 3, null);
                break;
            case 4:
                source = this.host;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) source.scope, null, null, new WaveStartCoroutine(source, null, (byte) 0), 3, null);
                break;
            // Any byte outside 0 to 4 lands here.
            default:
                source = this.host;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) source.scope, null, null, new WaveStartCoroutine(source, null, (byte) 4), 3, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
