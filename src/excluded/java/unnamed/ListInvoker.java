/*
 * Passes the stored cue list to a listener, picking the callback by kind: 0 calls onCues on a
 * CueListener, and any other value calls onCuesChanged on a MediaEventListener.
 */
package unnamed;

import java.util.List;

public final class ListInvoker implements Invocable, ListHandler {

  public final byte kind;

  public List items;

  public ListInvoker(byte b) {
    this.kind = b;
  }

  @Override
  public void invoke(Object obj) {
    byte b = this.kind;
    List cues = this.items;
    switch (b) {
      case 0:
        ((CueListener) obj).onCues(cues);
        return;
      default:
        ((MediaEventListener) obj).onCuesChanged(cues);
        return;
    }
  }
}
