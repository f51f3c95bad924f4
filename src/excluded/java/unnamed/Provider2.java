/*
 * Declares one method that supplies an ActivityLaunchRouter on demand.
 */
package unnamed;

public interface Provider2 {
    ActivityLaunchRouter provideResult();
}
