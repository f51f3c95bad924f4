package ru.yandex.alice.megamind.protos.scenarios.directive.deeplinks;

/** The directive to open a uri; EUriTarget tells whether it opens outside the app or inside it. */
public final class TOpenUriDirective {
    private TOpenUriDirective() {
    }

    public enum EUriTarget {
        External,
        Internal
    }
}
