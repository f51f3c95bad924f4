/*
 * Models a device's internet connection as an immutable Wire proto3 message that holds a nested
 * TWifi, a nested TEthernet and two flags. To change one field, copy the rest through newBuilder.
 * TWifi and TEthernet offer no builder, so they must be constructed anew. Equality and hash cover
 * the unknown-field bytes as well as the known fields, while toString shows only the known fields.
 */
package ru.yandex.arcadia.yandex_io.protos.capabilities;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import java.util.Objects;
import kotlin.jvm.internal.Reflection;
import okio.ByteString;

/**
 * The device's internet connection status: wifi (tag 1), ethernet (2), hasInternet (3) and an
 * optional flag (4). Its adapter and builder are the files beside it.
 */
public final class TDeviceStateCapability$TState$TInternetConnectionStatus extends Message {
    public static final TInternetConnectionStatusAdapter ADAPTER = new TInternetConnectionStatusAdapter(
            FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(TDeviceStateCapability$TState$TInternetConnectionStatus.class),
            null, Syntax.PROTO_3, null, null);

    public final TWifi wifi;
    public final TEthernet ethernet;
    public final boolean hasInternet;
    /**
     * This is boxed, unlike hasInternet, so it can be null. equals and toString treat null like
     * any other value.
     */
    public final Boolean optionalFlag;

    public TDeviceStateCapability$TState$TInternetConnectionStatus(TWifi wifi, TEthernet ethernet, boolean hasInternet,
            Boolean optionalFlag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.wifi = wifi;
        this.ethernet = ethernet;
        this.hasInternet = hasInternet;
        this.optionalFlag = optionalFlag;
    }

    @Override
    public TInternetConnectionStatusBuilder newBuilder() {
        TInternetConnectionStatusBuilder builder = new TInternetConnectionStatusBuilder();
        builder.wifi = wifi;
        builder.ethernet = ethernet;
        builder.hasInternet = hasInternet;
        builder.optionalFlag = optionalFlag;
        // The unknown-field bytes go into the builder as well, so the copy holds everything this
        // message was built with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TDeviceStateCapability$TState$TInternetConnectionStatus)) {
            return false;
        }
        TDeviceStateCapability$TState$TInternetConnectionStatus o = (TDeviceStateCapability$TState$TInternetConnectionStatus) other;
        // Both messages must match on the unknown-field bytes as well as on the four known fields.
        // For example, the same wifi and flags with one extra byte string compare unequal.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(wifi, o.wifi)
                && Objects.equals(ethernet, o.ethernet) && hasInternet == o.hasInternet
                && Objects.equals(optionalFlag, o.optionalFlag);
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal statuses give equal hashes.
        return Objects.hash(unknownFields(), wifi, ethernet, hasInternet, optionalFlag);
    }

    @Override
    public String toString() {
        // Prints the nested parts through their own toString, for example TWifi{state=CONNECTED},
        // and prints null parts as null. Unknown fields are left out.
        return "TInternetConnectionStatus{wifi=" + wifi + ", ethernet=" + ethernet + ", hasInternet=" + hasInternet
                + ", optionalFlag=" + optionalFlag + "}";
    }

    /** The wifi part: its state at tag 1. */
    public static final class TWifi extends Message {
        public static final TWifiAdapter ADAPTER = new TWifiAdapter(FieldEncoding.LENGTH_DELIMITED,
                Reflection.getOrCreateKotlinClass(TWifi.class), null, Syntax.PROTO_3, null, null);

        public final WifiState state;

        public TWifi(WifiState state, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.state = state;
        }

        @Override
        public Message.Builder newBuilder() {
            throw new AssertionError("Builders are only available in a javaInterop build");
        }

        @Override
        public boolean equals(Object other) {
            // state is an enum, so == compares it by identity, and a null state equals only
            // another null.
            return other instanceof TWifi && unknownFields().equals(((TWifi) other).unknownFields())
                    && state == ((TWifi) other).state;
        }

        @Override
        public int hashCode() {
            return Objects.hash(unknownFields(), state);
        }

        @Override
        public String toString() {
            return "TWifi{state=" + state + "}";
        }
    }

    /** The ethernet part: it has no known fields. */
    public static final class TEthernet extends Message {
        public static final TEthernetAdapter ADAPTER = new TEthernetAdapter(FieldEncoding.LENGTH_DELIMITED,
                Reflection.getOrCreateKotlinClass(TEthernet.class), null, Syntax.PROTO_3, null, null);

        public TEthernet(ByteString unknownFields) {
            super(ADAPTER, unknownFields);
        }

        @Override
        public Message.Builder newBuilder() {
            throw new AssertionError("Builders are only available in a javaInterop build");
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TEthernet && unknownFields().equals(((TEthernet) other).unknownFields());
        }

        @Override
        public int hashCode() {
            return unknownFields().hashCode();
        }

        @Override
        public String toString() {
            // Prints no bytes, so the outer toString shows no unknown content of the ethernet
            // part.
            return "TEthernet{}";
        }
    }
}
