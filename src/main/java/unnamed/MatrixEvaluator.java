/*
 * Matrix evaluator that writes each animation fraction into owner.fraction before the base class
 * interpolates the matrices. The untyped evaluate entry point casts to Matrix and takes the same
 * path.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixEvaluator extends BaseMatrixEvaluator {
    public final TransitionState owner;

    public MatrixEvaluator(TransitionState transitionState) {
        this.owner = transitionState;
    }

    @Override
    public final Matrix evaluateMatrix(float f, Matrix startValue, Matrix endValue) {
        // Stored before interpolating, so the owner already holds the fraction for the matrix
        // being produced.
        this.owner.fraction = f;
        return super.evaluateMatrix(f, startValue, endValue);
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        return evaluateMatrix(fraction, (Matrix) startValue, (Matrix) endValue);
    }
}
