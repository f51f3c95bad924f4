/*
 * Fills the outputs li and omegaI from the source values ti and the defaults ki in a fixed order.
 * The MatrixTransformBase write steps run first, then slots 6 and 7 of li are set, then the
 * optional slots 2 and 3 of omegaI, and last a blend chosen by isLinear. An index of -1 marks an
 * unset source position.
 */
package unnamed;

public final class LinearMatrixTransform extends MatrixTransformBase {
    public boolean hasExtraFlag;
    public boolean isLinear;
    public int startXIndex;
    public int startYIndex;
    public int endXIndex;
    public int endYIndex;
    
    @Override
    public final int getComponentCount() {
        // hasExtraFlag adds one component, giving 17 instead of 16.
        if (hasExtraFlag) {
            return 17;
        } else {
            return 16;
        }
    }
    
    @Override
    public final void transform(float[] omegaI, float[] li, float[] ti, float[] ki) {
        MatrixTransformBase.writeRotation(li, ki);
        MatrixTransformBase.writeScale(li, ki);
        MatrixTransformBase.writeOffset(li, ki);
        MatrixTransformBase.writePivot(li, ki);
        MatrixTransformBase.writeLayout(omegaI, ti);
        // Fall back to the default values when no start indices are set
        if (startXIndex == -1 || startYIndex == -1) {
            li[6] = ki[104];
            li[7] = ki[105];
        } else {
            li[6] = ti[startXIndex];
            li[7] = ti[startYIndex];
        }
        // Both end indices must be set. These writes come after writeLayout, so they replace
        // whatever it left in slots 2 and 3.
        if (endXIndex != -1 && endYIndex != -1) {
            omegaI[2] = ti[endXIndex];
            omegaI[3] = ti[endYIndex];
        }
        // The blend runs last, so it sees the slot 6 and 7 values set above.
        if (isLinear) {
            MatrixTransformBase.blendFromSource(li, ti);
        } else {
            MatrixTransformBase.blendFromDefaults(li, ki);
        }
    }
}
