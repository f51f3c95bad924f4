package com.yandex.passport.internal.methods;

/** Keys of the flag parameters; each name is the Bundle entry its factory reads. */
public final class UiConstants {
    public static final ActiveTabUtils needDisplayNameVariants = new ActiveTabUtils("need-display-name-variants");

    private UiConstants() {
    }
}
