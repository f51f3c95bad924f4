package unnamed;

import java.util.List;
import java.util.Map;

/** The payload of an experiment response. */
public final class ExperimentPayload {
    public Map<String, String> testIds;
    public String choice;
    public String title;
    public String description;
    public List tags;
    public Map extras;
}
