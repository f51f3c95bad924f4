/*
 * Acts as a Kotlin lambda that fills the SecondaryActionHelper it receives with type 0 plus the
 * title and detail held in its public fields, which must be assigned before invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BodyBuilder implements Function1 {
    public String title;
    public String detail;
    /**
     * Fixed at construction; only the value 0 is told apart from all other values.
     */
    public final byte kind;

    public BodyBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 always calls setDetail, even when detail is null; any other kind skips setDetail
        // when detail is null, leaving the helper's detail as it was.
        switch (kind) {
            case 0: {
                String title = this.title;
                String detail = this.detail;
                SecondaryActionHelper helper = (SecondaryActionHelper) o;
                SecondaryActions.setType(helper, 0);
                SecondaryActions.setTitle(helper, title);
                SecondaryActions.setDetail(helper, detail);
                return Unit.INSTANCE;
            }

            default: {
                String title = this.title;
                String detail = this.detail;
                SecondaryActionHelper helper = (SecondaryActionHelper) o;
                SecondaryActions.setType(helper, 0);
                SecondaryActions.setTitle(helper, title);
                if (detail != null) {
                    SecondaryActions.setDetail(helper, detail);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
