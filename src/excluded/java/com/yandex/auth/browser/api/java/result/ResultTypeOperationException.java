package com.yandex.auth.browser.api.java.result;

import unnamed.CollectionHelper;

public class ResultTypeOperationException extends UnsupportedOperationException {
    public ResultTypeOperationException(String message) {
        // Passing "Foo" yields "Unsupported operation for type Foo".
        super(CollectionHelper.concat("Unsupported operation for type ", message));
    }
}
