/*
 * Runtime-retained annotation that tags an element with an ExperimentId, readable by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ExperimentFlag {
    ExperimentId value();
}
