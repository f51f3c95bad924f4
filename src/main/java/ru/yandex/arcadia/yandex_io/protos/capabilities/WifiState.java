/*
 * Maps the wifi state numbers 0 and 1 to enum constants for Wire; for any other number, fromValue
 * gives null.
 */
package ru.yandex.arcadia.yandex_io.protos.capabilities;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * The wifi state of TWifi. Numbers the app doesn't know are kept as unknown fields.
 */
public enum WifiState implements WireEnum {
    NOT_CONNECTED(0),
    CONNECTED(1);

    public static final EnumAdapter<WifiState> ADAPTER = new EnumAdapter<WifiState>(WifiState.class, Syntax.PROTO_3) {
        @Override
        protected WifiState fromValue(int value) {
            // Scans the two constants in order; for example, value 1 finds CONNECTED on the second
            // pass.
            for (WifiState state : values()) {
                if (state.value == value) {
                    return state;
                }
            }
            return null;
        }
    };

    /**
     * The wire number, which getValue reports for encoding.
     */
    private final int value;

    WifiState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
