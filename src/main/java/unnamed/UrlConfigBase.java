package unnamed;

/**
 * A set of client URLs read by position; ClientUrlConfig implements the four getters that are
 * named.
 */
public abstract class UrlConfigBase {
    public abstract String getFirstUrl();

    public abstract String getSecondUrl();

    public abstract String getThirdUrl();

    public abstract String getFourthUrl();
}
