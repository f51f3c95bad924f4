/*
 * Reacts to navigation in one of two modes, chosen by the constructor used. In id 0, onNavigate
 * runs the tab actions for a supported URL through handleUrl, or else starts a ContentsWatcher on
 * the web contents. In id 1, the constructor registers a gesture observer and a cleanup task, and
 * onNavigate takes both registrations back down. The create method builds the component holder
 * that handleUrl asks the web contents for, from the values held by gestureManager.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.content_public.browser.WebContents;

public final class NavigationHandler implements NavigationCallback, WebContentsDataFactory {
    /**
     * Holds WebContents in id 0 and the GestureObserver in id 1. The no-argument constructor sets
     * no fields, so they must be assigned before onNavigate.
     */
    public Object webContents;
    /**
     * Cast to GestureListenerManagerImpl in the id-1 branch of onNavigate and to SummaryController
     * in create.
     */
    public Object gestureManager;
    public Object dispatcher;
    public BrowserComponents state;
    public final byte id;

    public NavigationHandler() {
        id = 0;
    }

    /**
     * Keeps the dispatcher, state and gesture manager so the id-1 branch of onNavigate can later
     * remove the state from the dispatcher's observers and hand the gesture observer back to the
     * manager.
     */
    public NavigationHandler(ComponentDispatcher dispatcher, ObserverHost observerHost, BrowserComponents state, GestureListenerManagerImpl gestureManager) {
        id = 1;
        GestureObserver gestureObserver = new GestureObserver((byte) 0);
        gestureObserver.owner = this;
        Logger6.mark();
        webContents = gestureObserver;
        this.dispatcher = dispatcher;
        this.state = state;
        this.gestureManager = gestureManager;
        CleanupTask2 observer = new CleanupTask2((byte) 2);
        observer.target = this;
        Logger6.mark();
        observerHost.add(observer);
    }


    @Override
    public final void onNavigate() {
        switch (id) {
            case 0:
                // False means the URL is unsupported or no action holder was found, so a watcher
                // observes the web contents instead.
                if (!handleUrl(state.getUrl().e())) {
                    ContentsWatcher watcher = new ContentsWatcher((byte) 1);
                    watcher.handler = this;
                    Logger6.mark();
                    watcher.observe((WebContents) webContents);
                    // Only with the experiment enabled is a cleanup observer for the watcher added
                    // to the host.
                    if (Experiments.instance.isEnabled()) {
                        ObserverHost host = (ObserverHost) dispatcher;
                        CleanupTask2 observer = new CleanupTask2((byte) 0);
                        observer.target = watcher;
                        Logger6.mark();
                        host.add(observer);
                    }
                }
                break;
            default:
                ((ComponentDispatcher) dispatcher).observers.remove(state);
                ((GestureListenerManagerImpl) gestureManager).a((GestureObserver) webContents);
        }
    }

    public boolean handleUrl(String url) {
        if (HostValidator.isSupported(url)) {
            // This handler is passed as the factory argument; its create builds the holder from
            // the values in gestureManager.
            AliceTabComponentHolder holder = (AliceTabComponentHolder)((WebContents)webContents).s3(AliceTabComponentHolder.class, this);

            ActionHolder actionHolder = null;
            if (holder != null) {
                actionHolder = holder.getComponent();
            }

            if (actionHolder != null) {
                ArrayList actions = actionHolder.collectActions();
                int index = 0;

                // Size is read once, so actions appended while running are skipped, and removing
                // actions mid-loop would throw IndexOutOfBoundsException.
                for (int size = actions.size(); index < size; ++index) {
                    Object action = actions.get(index);
                    ((TabAction) action).execute();
                }

                // The cleanup observer is added only after every action has run, and this is the
                // only path that returns true.
                ObserverHost host = (ObserverHost) dispatcher;

                CleanupTask2 observer = new CleanupTask2((byte) 1);
                observer.target = this;
                Logger6.mark();
                host.add(observer);
                return true;
            }
        }

        return false;
    }

    @Override
    public Object create(WebContentsImpl contents) {
        SummaryController components = (SummaryController) gestureManager;
        return AliceTabComponentHolder.of(new ActionHolder((ActivityHost) components.firstValue, (BrowserTabFeatures) components.secondValue, (TabComponentFactory) components.thirdValue, (AppComponent2) components.fourthValue));
    }
}
