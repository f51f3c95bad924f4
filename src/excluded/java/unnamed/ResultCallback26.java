/*
 * Bridges callbacks to a suspended coroutine: onResult resumes the stored continuation in a way
 * chosen by the switch id. Ids 0, 1, 5 and 6 discard the value and resume with Unit. Ids 3, 7 and
 * 8 pass a drawable, bitmap or fetch result through resumeSafely. Ids 2 and 4, and any other id,
 * call resumeWith directly with a token, a bitmap or a boolean.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.List;

import kotlin.Unit;

import org.chromium.base.Callback;

public final class ResultCallback26 implements Callback {
    public final byte switchId;
    /**
     * Has to be set before onResult runs; the one-argument constructor leaves it null.
     */
    public AwaitingContinuation continuation;

    public ResultCallback26(byte b) {
        this.switchId = b;
    }

    public ResultCallback26(AwaitingContinuation awaitingContinuation, byte b) {
        this.switchId = b;
        this.continuation = awaitingContinuation;
    }

    @Override
    public final void onResult(Object obj) {
        // Every case still casts the value, so a value of the wrong type throws ClassCastException
        // before anything is resumed.
        switch (this.switchId) {
            case 0: {
                List list = (List) obj;
                ConfigurationUtils.resumeSafely(this.continuation, Unit.INSTANCE);
                break;
            }
            case 1: {
                Exception exception = (Exception) obj;
                ConfigurationUtils.resumeSafely(this.continuation, Unit.INSTANCE);
                break;
            }
            case 2:
                this.continuation.resumeWith((Token2) obj);
                break;
            case 3:
                ConfigurationUtils.resumeSafely(this.continuation, (Drawable) obj);
                break;
            case 4:
                this.continuation.resumeWith((Bitmap) obj);
                break;
            case 5: {
                Void unused = (Void) obj;
                ConfigurationUtils.resumeSafely(this.continuation, Unit.INSTANCE);
                break;
            }
            case 6: {
                Exception exception = (Exception) obj;
                ConfigurationUtils.resumeSafely(this.continuation, Unit.INSTANCE);
                break;
            }
            case 7:
                ConfigurationUtils.resumeSafely(this.continuation, (Bitmap) obj);
                break;
            case 8:
                ConfigurationUtils.resumeSafely(this.continuation, (FetchResult) obj);
                break;
            // Any id other than 0 to 8 expects a Boolean.
            default:
                this.continuation.resumeWith((Boolean) obj);
                break;
        }
    }
}
