package unnamed;

import java.util.List;

/**
 * The reading progress of a sectioned text (SausagesProgressListener): the bound progress bar,
 * the bound content, the sections in order and the current and visible section.
 */
public final class SausagesController {
    public ProgressBinding binding;
    public ProgressBinding contentBinding;
    public List sections;
    public int currentSection;
    public int visibleSection;
}
