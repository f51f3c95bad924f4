/*
 * Forwards device state, experiments, options, permissions and feature sets to native code. Each
 * protobuf message is serialized with encode() into bytes before the native call, while feature
 * sets pass through as Java Set objects. The class holds no state, and instance() returns a shared
 * object from ComposeHelpers2 instead of a new one.
 */
package com.yandex.io;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.yandex.alice.megamind.protos.common.TDeviceState;
import ru.yandex.alice.megamind.protos.common.experiments.TExperimentsProto;
import ru.yandex.alice.protos.api.alicekit.events.alice_request.TAliceRequestProto;
import ru.yandex.arcadia.yandex_io.protos.capabilities.TDeviceStateCapability$TState$TInternetConnectionStatus;

import unnamed.ComposeHelpers2;
import unnamed.DeviceStateCapability;

public class JniDeviceStateCapability implements DeviceStateCapability {
  private JniDeviceStateCapability() {
  }

  /**
   * The argument is ignored; construction delegates to the private constructor.
   */
  public JniDeviceStateCapability(int unused) {
    this();
  }

  private native void nativeAddSupportedFeature(String feature);

  private native void nativeSetBassOptions(byte[] bytes);

  private native void nativeSetDeviceState(byte[] state);

  private native void nativeSetExperiments(byte[] experiments);

  private native void nativeSetInternetConnectionState(byte[] connection, byte[] status);

  private native void nativeSetPermissions(Iterable<byte[]> permissions);

  private native void nativeSetSupportedFeatures(Set<String> features);

  private native void nativeSetUnsupportedFeatures(Set<String> features);

  public static DeviceStateCapability instance() {
    return ComposeHelpers2.deviceStateCapability;
  }

  public void addSupportedFeature(String feature) {
    nativeAddSupportedFeature(feature);
  }

  @Override
  public void setBassOptions(TAliceRequestProto.TRequest.TAdditionalOptions.TBassOptions options) {
    nativeSetBassOptions(options.encode());
  }

  @Override
  public void setDeviceState(TDeviceState state) {
    nativeSetDeviceState(state.encode());
  }

  @Override
  public void setExperiments(TExperimentsProto experiments) {
    nativeSetExperiments(experiments.encode());
  }

  public void setInternetConnectionState(TDeviceState.TInternetConnection connection,
      TDeviceStateCapability$TState$TInternetConnectionStatus status) {
    // Connection and status are encoded separately and passed as two byte arrays, in that order.
    nativeSetInternetConnectionState(connection.encode(), status.encode());
  }

  @Override
  public void setPermissions(
      List<TAliceRequestProto.TRequest.TAdditionalOptions.TPermission> permissions) {
    // Each permission is encoded into its own byte array, preserving list order, and the list is
    // presized to the permission count. An empty list sends an empty iterable.
    ArrayList<byte[]> packedPermissions = new ArrayList<>(permissions.size());
    for (TAliceRequestProto.TRequest.TAdditionalOptions.TPermission permission : permissions) {
      packedPermissions.add(permission.encode());
    }
    nativeSetPermissions(packedPermissions);
  }

  @Override
  public void setSupportedFeatures(Set<String> features) {
    nativeSetSupportedFeatures(features);
  }

  @Override
  public void setUnsupportedFeatures(Set<String> features) {
    nativeSetUnsupportedFeatures(features);
  }
}
