package com.yandex.alice.model;

/**
 * A directive that the assistant sends; listeners receive it.
 */
public class VinsDirective {
}
