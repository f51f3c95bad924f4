package unnamed;

/**
 * The provider-holder role that ProviderHolder12 takes: a marker type with no members, apart from
 * the final class ProviderFactory, which the renamer gave the same name.
 */
public interface ProviderFactory7 {
}
