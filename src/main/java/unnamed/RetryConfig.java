/*
 * Accessors for retry settings; boxed types let each value be null when unset.
 */
package unnamed;

public interface RetryConfig {

    Boolean isActive();

    Integer getMaxRetries();

    void setMaxRetries(Integer maxRetries);

    Integer getRetryDelay();

    void setRetryDelay(Integer retryDelay);

    Integer getTimeout();

    void setActive(Boolean active);

    void setTimeout(Integer timeout);
}
