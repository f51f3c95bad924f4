/*
 * Adapts service methods whose return type is Call to a call adapter that carries the response
 * type and an optional callback executor; any other return type gets null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public final CallAdapter get(Type type, Annotation[] annotationArr, RetrofitConfig retrofitConfig) {
        Executor executor = null;
        // The raw-type check covers both Call and Call<Foo>; every other raw type is declined with
        // null.
        if (IntentHelper.getRawClass(type) != Call.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // Index 0 is the Foo in Call<Foo>, stored as the adapter's response type.
            Type typeArgumentAt = IntentHelper.getTypeArgumentAt(0, (ParameterizedType) type);
            // When the method carries RuntimeRetained, executor stays null and no callback
            // executor is attached.
            if (!IntentHelper.hasAnnotation(annotationArr, RuntimeRetained.class)) {
                executor = this.callbackExecutor;
            }
            ServiceHolder9 serviceHolder9 = new ServiceHolder9((byte) 12);
            serviceHolder9.holder = typeArgumentAt;
            serviceHolder9.state = executor;
            Logger8.log();
            return serviceHolder9;
        }
        // Only a raw, unparameterized Call reaches this line.
        Assertions.failWithMessage("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        return null;
    }
}
