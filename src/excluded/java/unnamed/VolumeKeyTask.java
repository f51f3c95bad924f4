package unnamed;

/**
 * Kind 0 sets an absolute volume; every other kind adjusts by direction. host and direction must
 * be set before run.
 */
public final class VolumeKeyTask implements Runnable {
  public final byte kind;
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
          VolumePlayer volumeController = host.player;

          // Command 33 takes priority over 25. With neither available the request is dropped
          // without logging.
          if (volumeController.hasCommand(25) || volumeController.hasCommand(33)) {
            if (volumeController.hasCommand(33)) {
              volumeController.setVolume(direction, 1);
            } else {
              volumeController.setVolumeLegacy(direction);
            }
          }
          return;
        }
      default:
        {
          VolumeSessionStub host = this.host;
          int direction = this.direction;
          VolumePlayer volumeController = host.player;

          // Directions: -100 mute, -1 lower, 1 raise, 100 unmute, 101 toggle mute.
          if (volumeController.hasCommand(26) || volumeController.hasCommand(34)) {
            if (direction != -100) {
              if (direction != -1) {
                if (direction != 1) {
                  if (direction != 100) {
                    if (direction != 101) {
                      EffectUtils.warn(direction, "onAdjustVolume: Ignoring unknown direction: ");
                    } else {
                      // Toggle reads the current mute state and writes the opposite.
                      boolean muteState = !volumeController.isMuted();

                      if (volumeController.hasCommand(34)) {
                        volumeController.setMuted(1, muteState);
                      } else {
                        volumeController.setMutedLegacy(muteState);
                      }
                    }
                  } else if (volumeController.hasCommand(34)) {
                    volumeController.setMuted(1, false);
                  } else {
                    volumeController.setMutedLegacy(false);
                  }
                } else if (volumeController.hasCommand(34)) {
                  volumeController.raiseVolume(1);
                } else {
                  volumeController.raiseVolumeLegacy();
                }
              } else if (volumeController.hasCommand(34)) {
                volumeController.lowerVolume(1);
              } else {
                volumeController.lowerVolumeLegacy();
              }
            } else if (volumeController.hasCommand(34)) {
              volumeController.setMuted(1, true);
            } else {
              volumeController.setMutedLegacy(true);
            }
          }
          return;
        }
    }
  }
}
