/*
 * A 16-slot transform step that runs the base multiply, add, scale, copy and mix passes. It then
 * derives extra state from the parameters, and the mirrored flag chooses between two branches.
 */
package unnamed;

public final class MirrorTransform extends TransformBase {
    public boolean mirrored;

    @Override // unnamed.TransformBase
    public final void transform(float[] output, float[] state, float[] input, float[] parameters) {
        TransformBase.multiplyInto(state, parameters);
        TransformBase.addInto(state, parameters);
        TransformBase.scaleInto(state, parameters);
        TransformBase.copyInto(output, input);
        TransformBase.mix(state, input);
        float f = parameters[106];
        float f2 = parameters[107];
        float f3 = parameters[98];
        float f4 = parameters[101];
        // Slots 10 and 11 take the larger value of parameter pairs 106/98 and 107/101.
        state[10] = Math.max(f, f3);
        state[11] = Math.max(f2, f4);
        if (this.mirrored) {
            float f5 = input[11];
            // Splits input[11] into a positive and a negative part with a 0.01 threshold: 0.5
            // gives 0.5 and 0, -0.5 gives 0 and 0.5, and 0.005 gives 0 and 0.
            state[6] = f5 > 0.01f ? f5 : 0.0f;
            float f6 = -f5;
            if (f6 <= 0.01f) {
                f6 = 0.0f;
            }
            state[7] = f6;
            output[2] = input[12];
            output[3] = input[13];
            return;
        }
        float f7 = parameters[104];
        float f8 = parameters[105];
        state[6] = f7;
        state[7] = f8;
        TransformBase.copyFlat(output, input);
    }

    @Override // unnamed.TransformBase
    public final int getSize() {
        return 16;
    }
}
