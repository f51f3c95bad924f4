/*
 * Value object for buffering settings with public fields, value equality over all eight fields and
 * a readable toString. edit copies each field into a LoadControlConfigBuilder and lets the
 * callback change the builder. It then returns a new config from build without modifying this one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LoadControlConfig {
    public int bufferForPlaybackMs;
    public int bufferForPlaybackAfterRebufferMs;
    public long maxBufferMs;
    public int maxBufferBytes;
    public float memoryRatio;
    public int backBufferDurationMs;
    public boolean retainBackBufferFromKeyframe;
    public boolean bufferSizeBySkips;

    /**
     * Every field must be copied here; a field left out would take the builder's default in the
     * edited copy.
     */
    public final LoadControlConfig edit(Function1 function1) {
        LoadControlConfigBuilder m = new LoadControlConfigBuilder();
        m.bufferForPlaybackMs = this.bufferForPlaybackMs;
        m.bufferForPlaybackAfterRebufferMs = this.bufferForPlaybackAfterRebufferMs;
        m.maxBufferMs = this.maxBufferMs;
        m.maxBufferBytes = this.maxBufferBytes;
        m.memoryRatio = this.memoryRatio;
        m.backBufferDurationMs = this.backBufferDurationMs;
        m.retainBackBufferFromKeyframe = this.retainBackBufferFromKeyframe;
        m.bufferSizeBySkips = this.bufferSizeBySkips;
        function1.invoke(m);
        return m.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument gives a null class, so the class comparison fails and equals returns
        // false.
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!LoadControlConfig.class.equals(cls)) {
            return false;
        }
        LoadControlConfig loadControlConfig = (LoadControlConfig) obj;
        if (this.bufferForPlaybackMs != loadControlConfig.bufferForPlaybackMs) {
            return false;
        }
        if (this.bufferForPlaybackAfterRebufferMs != loadControlConfig.bufferForPlaybackAfterRebufferMs) {
            return false;
        }
        if (this.maxBufferMs != loadControlConfig.maxBufferMs) {
            return false;
        }
        if (this.maxBufferBytes != loadControlConfig.maxBufferBytes) {
            return false;
        }
        if (this.memoryRatio != loadControlConfig.memoryRatio) {
            return false;
        }
        if (this.backBufferDurationMs != loadControlConfig.backBufferDurationMs) {
            return false;
        }
        if (this.retainBackBufferFromKeyframe != loadControlConfig.retainBackBufferFromKeyframe) {
            return false;
        }

        boolean dynamic = this.bufferSizeBySkips;
        return dynamic == loadControlConfig.bufferSizeBySkips;
    }

    @Override
    public final int hashCode() {
        // Combines the same eight fields that equals compares, in declaration order, in a
        // multiply-by-31 chain. Helpers fold in the long, the float and the first boolean, and the
        // last boolean's hash is added at the end.
        int result = this.bufferForPlaybackMs;
        int result2 = result * 31;
        int result3 = result2 + this.bufferForPlaybackAfterRebufferMs;
        result3 *= 31;
        int result5 = HashUtils.mixLong(result3, 31, this.maxBufferMs);
        result5 += this.maxBufferBytes;
        result5 *= 31;
        result5 = TextUtils2.mixFloat(this.memoryRatio, result5, 31);
        result5 += this.backBufferDurationMs;
        result5 *= 31;
        // The 961 passed here is 31 × 31.
        result5 = HashUtils.mixBoolean(result5, 961, this.retainBackBufferFromKeyframe);
        boolean dynamic = this.bufferSizeBySkips;
        int result6 = Boolean.hashCode(dynamic);
        result6 += result5;
        return result6;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LoadControlConfig(bufferForPlaybackMs=");
        builder.append(this.bufferForPlaybackMs);
        builder.append(", bufferForPlaybackAfterRebufferMs=");
        builder.append(this.bufferForPlaybackAfterRebufferMs);
        builder.append(", maxBufferMs=");
        builder.append(this.maxBufferMs);
        builder.append(", maxBufferBytes=");
        builder.append(this.maxBufferBytes);
        builder.append(", memoryRatio=");
        builder.append(this.memoryRatio);
        builder.append(", backBufferDurationMs=");
        builder.append(this.backBufferDurationMs);
        builder.append(", retainBackBufferFromKeyframe=");
        builder.append(this.retainBackBufferFromKeyframe);
        // The text reports dynamicBufferConfig as null, a field this class does not store.
        builder.append(", dynamicBufferConfig=null, bufferSizeBySkips=");
        boolean dynamic = this.bufferSizeBySkips;
        return HashUtils.finish(builder, dynamic, ')');
    }
}
