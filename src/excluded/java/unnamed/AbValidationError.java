/*
 * A serializable error variant of the validation base type whose only state is the validation type
 * that its getter returns.
 */
package unnamed;

import kotlin.Lazy;

import ru.yandex.video.m3.ab.validation.AbValidationType;

@SerialName2("Exception")
@kotlinx.serialization.Serializable
public final class AbValidationError extends AbValidationBase {
    public static final getUrlHandler Companion = new getUrlHandler();
    /**
     * PUBLICATION mode lets concurrent threads each run the initializer, but every reader then
     * sees the first value stored.
     */
    public static final Lazy[] lazies = {kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new LazyOptionsByte((byte) 5))};
    public AbValidationType validationType;

    @Override
    public final AbValidationType getValidationType() {
        return this.validationType;
    }
}
