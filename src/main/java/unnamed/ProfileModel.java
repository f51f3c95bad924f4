package unnamed;

/**
 * The data a profile view is bound to.
 */
public class ProfileModel {
}
