/*
 * Animates a matrix by interpolating its nine values linearly; evaluateMatrix reuses the same
 * three buffers on every call, so one instance holds no per-call state of its own.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/**
 * Animates between two matrices by interpolating each of their nine values.
 */
public abstract class BaseMatrixEvaluator implements TypeEvaluator {
    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    private final Matrix result = new Matrix();

    public Matrix evaluateMatrix(float fraction, Matrix startValue, Matrix endValue) {
        startValue.getValues(this.startValues);
        endValue.getValues(this.endValues);
        for (int i = 0; i < 9; i++) {
            // Overwrites endValues in place; each slot is read before it is written, so for a
            // start of 1, an end of 3 and a fraction of 0.5 it yields 2.
            this.endValues[i] = this.startValues[i] + fraction * (this.endValues[i] - this.startValues[i]);
        }
        // The same Matrix instance comes back on every call, so a caller that keeps it must copy
        // it before the next call.
        this.result.setValues(this.endValues);
        return this.result;
    }
}
