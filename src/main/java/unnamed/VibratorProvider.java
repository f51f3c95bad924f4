package unnamed;

import android.content.Context;
import android.os.Vibrator;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Looks the device's vibrator service up once, on first use (null where the system has none).
 */
public final class VibratorProvider {
    public final Lazy vibrator;

    public VibratorProvider(Context context) {
        Context appContext = context.getApplicationContext();
        this.vibrator = LazyKt.lazy(() -> (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE));
    }
}
