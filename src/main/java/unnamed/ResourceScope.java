package unnamed;

/** The scope that resource keys are made in. */
public class ResourceScope {
}
