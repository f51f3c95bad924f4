package unnamed;

/** The task runner whose attach, update and detach a TaskerListener hears of. No member is called yet. */
public interface Tasker {
}
