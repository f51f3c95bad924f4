/*
 * Mutable holder for one single-argument upload callback, which starts as null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UploadCallbackHolder {
    public Function1 uploadCallback;
}
