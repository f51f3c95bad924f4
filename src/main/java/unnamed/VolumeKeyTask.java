/*
 * Runnable that applies one volume action to a media3 Player. Kind 0 sets an absolute device
 * volume, and any other kind handles a step or mute direction. In each branch, nothing happens
 * unless at least one of the two matching commands is available. When the higher-numbered command
 * is available, the overloads that take a flags argument of 1 are used, and otherwise the ones
 * without flags.
 */
package unnamed;

public final class VolumeKeyTask implements Runnable {
  public final byte kind;
  /**
   * For kind 0, the absolute volume to set. For other kinds, one of the direction codes listed
   * below.
   */
  public int direction;
  public VolumeSessionStub host;

  public VolumeKeyTask(byte kind) {
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        {
          VolumeSessionStub host = this.host;
          int direction = this.direction;
          androidx.media3.common.Player volumeController = host.player;

          // If neither command is available, the run does nothing and the request is dropped
          // without a warning.
          if (volumeController.isCommandAvailable(25) || volumeController.isCommandAvailable(33)) {
            if (volumeController.isCommandAvailable(33)) {
              volumeController.setDeviceVolume(direction, 1);
            } else {
              volumeController.setDeviceVolume(direction);
            }
          }
          return;
        }
      default:
        {
          VolumeSessionStub host = this.host;
          int direction = this.direction;
          androidx.media3.common.Player volumeController = host.player;

          // Directions: -100 mute, -1 lower, 1 raise, 100 unmute, 101 toggle mute.
          if (volumeController.isCommandAvailable(26) || volumeController.isCommandAvailable(34)) {
            if (direction != -100) {
              if (direction != -1) {
                if (direction != 1) {
                  if (direction != 100) {
                    if (direction != 101) {
                      // An unrecognised direction, such as 5, is only logged, and the player is
                      // left unchanged.
                      EffectUtils.warn(direction, "onAdjustVolume: Ignoring unknown direction: ");
                    } else {
                      // Toggling reads the current mute state, so a muted device becomes unmuted
                      // and the reverse.
                      boolean muteState = !volumeController.isDeviceMuted();

                      if (volumeController.isCommandAvailable(34)) {
                        volumeController.setDeviceMuted(muteState, 1);
                      } else {
                        volumeController.setDeviceMuted(muteState);
                      }
                    }
                  } else if (volumeController.isCommandAvailable(34)) {
                    volumeController.setDeviceMuted(false, 1);
                  } else {
                    volumeController.setDeviceMuted(false);
                  }
                } else if (volumeController.isCommandAvailable(34)) {
                  volumeController.increaseDeviceVolume(1);
                } else {
                  volumeController.increaseDeviceVolume();
                }
              } else if (volumeController.isCommandAvailable(34)) {
                volumeController.decreaseDeviceVolume(1);
              } else {
                volumeController.decreaseDeviceVolume();
              }
            } else if (volumeController.isCommandAvailable(34)) {
              volumeController.setDeviceMuted(true, 1);
            } else {
              volumeController.setDeviceMuted(true);
            }
          }
          return;
        }
    }
  }
}
