/*
 * Builds components, with the mode byte choosing the switch branch. Every branch of each method
 * builds the same thing: the app component's view-model factory, a ProfileHolder3 from the auth
 * component's profile source and store, or a TripleHolder of the app executor with a new
 * ObjectAdapter and PipelineHolder. appComponent and authComponent are dereferenced, so each must
 * be set before a method that uses it is called.
 */
package unnamed;

public final class SwitchedDataProvider implements ComponentFactory {
    /**
     * Fixed at construction. Any value other than 0 or 1 takes the default branch, which behaves
     * the same way.
     */
    public final byte mode;

    @Override
    public final ViewModelFactory3 createViewModelFactory() {
        switch(this.mode) {
            case 0:
                return this.appComponent.createViewModelFactory();
            case 1:
                return this.appComponent.createViewModelFactory();
            default:
                return this.appComponent.createViewModelFactory();
        }
    }

    @Override
    public final ProfileHolder3 createProfileHolder() {
        switch(this.mode) {
            case 0: {
                AuthComponent2 auth = this.authComponent;
                // A new holder is built on each call; the profile source is read before the store.
                return new ProfileHolder3(auth.profileSource(), auth.profileStore());
            }
            case 1: {
                AuthComponent2 auth = this.authComponent;
                return new ProfileHolder3(auth.profileSource(), auth.profileStore());
            }
            default: {
                AuthComponent2 auth = this.authComponent;
                return new ProfileHolder3(auth.profileSource(), auth.profileStore());
            }
        }
    }

    @Override
    public final TripleHolder createTripleHolder() {
        switch(this.mode) {
            case 0: {
                ContextHolder context = this.context;
                ExecutorHolder executor = this.appComponent.getExecutor();
                // A new adapter and pipeline are made on each call, and both get the same context
                // instance.
                ObjectAdapter adapter = new ObjectAdapter(context);
                PipelineHolder pipeline = new PipelineHolder(context);
                return new TripleHolder(executor, adapter, pipeline);
            }
            case 1: {
                ContextHolder context = this.context;
                ExecutorHolder executor = this.appComponent.getExecutor();
                ObjectAdapter adapter = new ObjectAdapter(context);
                PipelineHolder pipeline = new PipelineHolder(context);
                return new TripleHolder(executor, adapter, pipeline);
            }
            default: {
                ContextHolder context = this.context;
                ExecutorHolder executor = this.appComponent.getExecutor();
                ObjectAdapter adapter = new ObjectAdapter(context);
                PipelineHolder pipeline = new PipelineHolder(context);
                return new TripleHolder(executor, adapter, pipeline);
            }
        }
    }

    public SwitchedDataProvider(byte index) {
        this.mode = index;
    }

    public ContextHolder context;
    public AuthComponent2 authComponent;
    public AppComponent2 appComponent;
}
