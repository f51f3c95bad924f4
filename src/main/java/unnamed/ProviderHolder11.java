package unnamed;

public interface ProviderHolder11 {
    /**
     * The only member. Any holder of a Provider can implement it.
     */
    Provider getProvider();
}
