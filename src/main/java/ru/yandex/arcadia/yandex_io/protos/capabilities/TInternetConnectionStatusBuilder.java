/*
 * Mutable Wire builder for TInternetConnectionStatus. build passes the four fields and any
 * collected unknown fields to the message constructor.
 */
package ru.yandex.arcadia.yandex_io.protos.capabilities;

import com.squareup.wire.Message;

public final class TInternetConnectionStatusBuilder extends Message.Builder {
   public TDeviceStateCapability$TState$TInternetConnectionStatus.TWifi wifi;
   public TDeviceStateCapability$TState$TInternetConnectionStatus.TEthernet ethernet;
   /**
    * Left unset, hasInternet is false and the other three fields are null, matching what decoding
    * gives for absent tags.
    */
   public boolean hasInternet;
   public Boolean optionalFlag;

   @Override
   public final Message build() {
      return new TDeviceStateCapability$TState$TInternetConnectionStatus(this.wifi, this.ethernet, this.hasInternet, this.optionalFlag, this.buildUnknownFields());
   }
}
