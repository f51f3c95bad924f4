package unnamed;

/**
 * The region whose servers the service endpoints point at, looked up by name.
 */
public enum DeploymentRegion {
    RU_PROD
}
