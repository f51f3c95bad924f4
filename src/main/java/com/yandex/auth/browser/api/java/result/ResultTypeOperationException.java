/*
 * An unchecked UnsupportedOperationException whose message is "Unsupported operation for type "
 * followed by the constructor argument.
 */
package com.yandex.auth.browser.api.java.result;

import kotlin.jvm.internal.Intrinsics;

public class ResultTypeOperationException extends UnsupportedOperationException {
    public ResultTypeOperationException(String message) {
        super(Intrinsics.stringPlus("Unsupported operation for type ", message));
    }
}
