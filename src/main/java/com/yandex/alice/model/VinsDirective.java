package com.yandex.alice.model;

import org.json.JSONObject;

/**
 * A directive that the assistant sends; listeners receive it.
 */
public class VinsDirective {
    /** The directive's payload; null when it came without one. */
    public JSONObject d;
}
