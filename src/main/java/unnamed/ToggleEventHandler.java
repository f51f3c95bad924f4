/*
 * Turns a UI value into a command for the QR scan view model. Kind 0 takes a Boolean and sends
 * ChangeCameraZoom, with X2 for true and X1 for false. Any other kind takes a String and sends
 * ChangeTextSetting with that text. Both log through PlaybackHandler before calling load and
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleEventHandler implements Function1 {
   public QrScanViewModel handler;
   public final byte kind;

   public ToggleEventHandler(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            // Unboxing means a null value throws NullPointerException here.
            boolean enabled = (Boolean) value;
            QrScanViewModel handler = this.handler;
            ZoomScale zoom = enabled ? ZoomScale.X2 : ZoomScale.X1;
            ChangeCameraZoom command = new ChangeCameraZoom();
            command.zoomScale = zoom;
            PlaybackHandler.log();
            handler.load(command);
            return Unit.INSTANCE;
         }
         default: {
            String text = (String) value;
            QrScanViewModel handler = this.handler;
            ChangeTextSetting command = new ChangeTextSetting();
            command.text = text;
            PlaybackHandler.log();
            handler.load(command);
            return Unit.INSTANCE;
         }
      }
   }
}
