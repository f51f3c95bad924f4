/*
 * Interpolates a multi-valued custom attribute over an animation and writes the sampled values to
 * a view. Points are collected by position through addPoint, generate builds an interpolating
 * curve from all of them, and apply samples that curve into the shared values buffer before
 * handing it, with the first point, to KeyOutlineBinder.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Array;

public final class CustomSplineAttribute extends SplineAttributeBase {

    public SparseArray keyedPoints;
    public float[] values;

    @Override
    public final void updateDistance(int index, float value) {
        // Single-value updates are not supported here; points must be added through addPoint.
        throw new RuntimeException("call of custom attribute setPoint");
    }

    @Override
    public final void apply(View target, float time) {
        // Needs generate to have run first, since that sets curve and sizes values.
        curve.interpolate(time, this.values);
        CustomAttribute entry = (CustomAttribute) this.keyedPoints.valueAt(0);
        float[] vals = this.values;
        KeyOutlineBinder.applyToView(entry, target, vals);
    }

    @Override
    public final void generate(int spline) {
        SparseArray lib = this.keyedPoints;
        int keyCount = lib.size();
        // The first point's value count sets the curve's dimension, so generate needs at least one
        // point.
        int dim = ((CustomAttribute) lib.valueAt(0)).valueCount();

        double[] time = new double[keyCount];
        this.values = new float[dim];

        int[] dims = new int[2];
        dims[1] = dim;
        dims[0] = keyCount;
        // Builds a keyCount by dim matrix; for example, 3 points of 4 values each give
        // double[3][4].
        double[][] values = (double[][]) Array.newInstance(double.class, dims);

        for (int i = 0; i < keyCount; i++) {
            int k = lib.keyAt(i);
            CustomAttribute entry = (CustomAttribute) lib.valueAt(i);
            // Keys are percentages of the animation; scale them to 0..1.
            time[i] = k * 0.01;
            // values doubles as a scratch buffer, filled from each point before its row is copied.
            entry.copyValues(this.values);
            for (int j = 0; j < this.values.length; j++) {
                values[i][j] = this.values[j];
            }
        }
        super.curve = QuarkUtils.createInterpolator(spline, time, values);
    }

    public final void addPoint(int offset, CustomAttribute splinePoint) {
        this.keyedPoints.append(offset, splinePoint);
    }
}
