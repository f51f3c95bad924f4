/*
 * Frame callback that starts an animation run. Given a frame time, it builds a MotionRun from the
 * session's converter and target value, the cached vector and the config. It applies a frame
 * through Checks.applyFrame with the scale and callback, then stores the run in resultHolder for
 * the caller to read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestInvokerLambda implements Function1 {

    public ResultHolder resultHolder;
    public Object owner;
    public Session session;
    public VectorValue cache;
    public AnimationState3 config;
    public float scale;
    public Function1 callback;

    @Override
    public final Object invoke(Object o) {
        ResultHolder resultHolder = this.resultHolder;
        Object owner = this.owner;
        Session session = this.session;
        VectorValue cache = this.cache;
        AnimationState3 config = this.config;
        float scale = this.scale;
        Function1 callback = this.callback;
        // The argument is unboxed as a Long, so it must be a non-null frame time.
        long frameTime = (Long) o;
        TypeConverter converter = session.getConverter();
        Object targetValue = session.getTargetValue();
        MotionBuilder builder = new MotionBuilder((byte) 1);
        builder.target = config;
        Logger8.mark();
        MotionRun motionRun = new MotionRun(owner, converter, cache, frameTime, targetValue, frameTime, builder);
        Checks.applyFrame(motionRun, frameTime, scale, session, config, callback);
        resultHolder.value = motionRun;
        return Unit.INSTANCE;
    }
}
