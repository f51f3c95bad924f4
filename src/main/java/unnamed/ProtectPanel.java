package unnamed;

/**
 * A side panel that an XML attachment request is shown in.
 */
public class ProtectPanel {}
