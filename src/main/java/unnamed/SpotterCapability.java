package unnamed;

import java.util.Map;

/** The wake-word spotter: its listeners, models, word, and whether it runs. */
public interface SpotterCapability {
    void addListener(SpotterListener spotterListener);

    void removeListener(SpotterListener spotterListener);

    void enable();

    void disable();

    void setModelPaths(Map<SpotterModelKey, SpotterModelValue> modelPaths);

    void setSpotterWord(String spotterWord);

    void start();

    void stop();
}
