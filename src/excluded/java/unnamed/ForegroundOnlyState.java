package unnamed;

/**
 * Immutable "foreground_only" state. attach returns the same instance for a repeated attachment.
 * For a new attachment it reports an event, rebinds the shared CancelHolder and returns a fresh
 * state that carries over the owner and holder.
 */
public final class ForegroundOnlyState extends AbstractDateFilter {
    public final ForegroundOnlyOwner owner;
    public final CancelHolder session;
    public final Attachment attachment;

    public ForegroundOnlyState(ForegroundOnlyOwner owner, CancelHolder cancelHolder, Attachment attachment) {
        super("foreground_only");
        this.owner = owner;
        this.session = cancelHolder;
        this.attachment = attachment;
    }

    @Override
    public final ForegroundOnlyState attach(Attachment attachment, NavigationHost navigator, AttachObserver lifecycleObserver) {
        // Returning this keeps the current binding; reset and bind are not run again.
        if (attachment.equals(this.attachment)) {
            UiHelpers3.logIfDebug("Attaching twice in a row without detaching");
            return this;
        }
        ForegroundOnlyOwner owner = this.owner;
        owner.reporter.reportEvent("wm_foreground_only_replacing");
        CancelHolder cancelHolder = this.session;
        // Runs reset before bind on the same CancelHolder, which the returned state also keeps.
        cancelHolder.reset();
        cancelHolder.bind(attachment, navigator, lifecycleObserver);
        return new ForegroundOnlyState(owner, cancelHolder, attachment);
    }
}
