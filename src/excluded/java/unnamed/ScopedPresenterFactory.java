package unnamed;

public final class ScopedPresenterFactory implements ParamConverter {
    @Override
    public final FeedController convert(FeedPresenterWrapper in) {
        EmptyContext empty = EmptyContext.INSTANCE;

        // Every call builds its own scope on the IO dispatcher with a new job, so presenters never
        // share one.
        Scope scope =
                CoroutineHelpers.createScope(IoDispatcher.instance
                        .plus(JobFactory.newJob()));

        return new CoroutinePresenter(scope, in);
    }
}
