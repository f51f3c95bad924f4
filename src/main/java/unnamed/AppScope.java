package unnamed;

/**
 * The scope object that the dependency components create (one each, with new AppScope()) and hand
 * on, as ActivityComponents2 holds it. Its callers that use it as a coroutine scope (INSTANCE,
 * instance, DEFAULT) wait; no member is called by the files in the build.
 */
public class AppScope {
}
