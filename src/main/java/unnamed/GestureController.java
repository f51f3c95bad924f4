/*
 * Keeps a scale listener and a detector attached to the GestureListenerManagerImpl of whichever
 * WebContents is current. setWebContents detaches both from the previous contents and clears
 * gestureActive. It then attaches them to the new contents and records that contents' page scale.
 * The listener and detector both point back to this controller.
 */
package unnamed;

import java.util.HashMap;

import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.content_public.browser.WebContents;

public final class GestureController {
  public final ScaleProgressListener listener;
  public final DetectorHolder detector;
  public WebContents webContents;
  public float pageScale;
  public boolean gestureActive;
  public final ResumableList tracker = new ResumableList();

  /**
   * Both helpers receive this controller as their back reference before being stored.
   */
  public GestureController() {
    ScaleProgressListener listener = new ScaleProgressListener();
    listener.state = this;
    Logger6.init();
    this.listener = listener;

    DetectorHolder detector = new DetectorHolder((byte) 3);
    detector.owner = this;
    Logger6.init();
    this.detector = detector;
  }

  public final void setWebContents(WebContents newWebContents) {
    Class<GestureListenerManagerImpl> managerKey = GestureListenerManagerImpl.class;
    Object window = AppContext2.userDataFactory;
    WebContents webContents = this.webContents;
    // Passing the current contents again returns early, so the listener is not attached twice to
    // the same contents.
    if (newWebContents == webContents) return;

    ScaleProgressListener listener = this.listener;
    DetectorHolder detector = this.detector;
    HashMap store;
    // The old manager is looked up with s3 and may be null. m runs only when j is nonzero and l.f
    // returned true, then h takes the detector.
    if (webContents != null) {
      store = GestureListenerManagerImpl.o;
      GestureListenerManagerImpl manager = webContents.s3(managerKey, window);
      if (manager != null) {
        boolean wasAttached = manager.l.f(listener);
        if (manager.j != 0 && wasAttached) {
          manager.m();
        }
        manager.h(detector);
      }
    }

    ((GestureController) detector.owner).gestureActive = false;

    // The new contents get the same listener through l.a, with m called under the same condition.
    // Then the detector is added through a and pageScale is read from the scale state.
    if (newWebContents != null) {
      store = GestureListenerManagerImpl.o;
      GestureListenerManagerImpl manager = newWebContents.s3(managerKey, window);

      boolean isAttached = manager.l.a(listener);
      if (manager.j != 0 && isAttached) {
        manager.m();
      }
      manager.a(detector);

      ImageFileUtils scaleState = (ImageFileUtils) ((WebContentsImpl) newWebContents).g;
      Math.floor(scaleState.applyScale(scaleState.scaleFactor));
      float pageScale = scaleState.getScale();
      this.pageScale = pageScale;
    }
    // Stored last, so the next call detaches from these contents.
    this.webContents = newWebContents;
  }
}
