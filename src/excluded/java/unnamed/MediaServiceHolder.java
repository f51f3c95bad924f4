/*
 * Process-wide holder for the media library service starter and the foreground presenter, with
 * every write made under one ReentrantLock. startMedia3LibraryService acts only when the Media3
 * library service type is selected. It creates the starter at most once, requires the media
 * session config to be set first, and launches the service after releasing the lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class MediaServiceHolder {

    public static MusicForegroundConfig mediaSession;

    public static PageLoader pageLoader;

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others in this
     * background scope.
     */
    public static final ServiceScope scope = CoroutineScopeKt.CoroutineScope(CoroutineDispatchers.background.plus(SupervisorKt.SupervisorJob(null)));
    public static final ReentrantLock lock = new ReentrantLock();
    public static LibraryServiceStarter service;
    public static ForegroundPresenter presenter;

    public static void setForeground(ForegroundPresenter presenter) {
        ReentrantLock lock = MediaServiceHolder.lock;
        lock.lock();
        try {
            MediaServiceHolder.presenter = presenter;
        } finally {
            lock.unlock();
        }
    }

    public static void startMedia3LibraryService() {
        if (MediaServiceSelector.current() == MediaServiceType.MEDIA3_LIBRARY_SERVICE) {
            ReentrantLock lock = MediaServiceHolder.lock;
            lock.lock();
            LibraryServiceStarter service;
            try {
                service = MediaServiceHolder.service;
                if (service == null) {
                    if (mediaSession == null)
                        throw new IllegalStateException("Music SDK foreground is not configured");

                    service = new LibraryServiceStarter(new ServiceConnector((byte) 6));
                    MediaServiceHolder.service = service;
                }
            } finally {
                lock.unlock();
            }

            // Runs outside the lock with the starter read under it, whether new or already
            // created.
            Services.launch(service);
        } else {
            Logger3.report("SDK Media3 library service is not selected");
        }
    }
}
