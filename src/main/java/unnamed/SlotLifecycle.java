package unnamed;

/**
 * The lifecycle of a slot's content (by its use, the slab slot library's, which no registry serves):
 * the host forwards its own create, start, resume, pause, stop and destroy to each slot.
 */
public interface SlotLifecycle {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
