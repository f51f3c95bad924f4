package unnamed;

import java.util.List;
import java.util.Map;

/** An experiment as the app keeps it (see ExperimentConfigMapper.toConfig). */
public final class ExperimentConfig {
    public String parentId;
    public String choice;
    public String title;
    public String description;
    public List tags;
    public Map testIds;
    public Map extras;
}
