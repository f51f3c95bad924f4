/*
 * Turns scroll positions into a fractional section value on the host's SausagesProgressBar. The
 * mode byte selects the behaviour, and the constructor sets it to 1.
 */
package unnamed;

import com.yandex.browser.base.ui.view.SausagesProgressBar;

import java.util.List;

public final class SausagesProgressListener implements ViewCallbacks2 {
    public SausagesController host;
    public final byte mode;

    public SausagesProgressListener() {
        mode = 1;
    }

    @Override
    public final void onSizeChanged(int section, int scrollY) {
        switch (this.mode) {
            case 0: {
                SausagesController host = this.host;
                ProgressBinding binding = host.binding;
                ((SausagesProgressBar) binding.view).setProgress(scrollY / 0.0F);
                return;
            }
            default: {
                SausagesController host = this.host;
                List sections = host.sections;
                // A section index past the end of the list is ignored.
                if (section < sections.size()) {
                    // A section ends where the next one starts, and the last section ends at the
                    // content size.
                    int end = section == sections.size() - 1 ? ((ContentView) host.contentBinding.view).getContentSize() : ((SectionInfo) sections.get(section + 1)).top;
                    int start = ((SectionInfo) sections.get(section)).top;
                    // The fraction has a floor of 0 and no cap of 1. Example: section 1 spanning
                    // 100 to 300 with scrollY 150 gives 50/200 = 0.25, so the progress is 1.25.
                    float fraction = Math.max(0.0F, (float) (scrollY - start) / (end - start));
                    ((SausagesProgressBar) host.binding.view).setProgress(section + fraction);
                }
                return;
            }
        }
    }

    @Override
    public final void onProgress(int state) {
        switch (this.mode) {
            case 0:
                if (state > 0) {
                    SausagesController host = this.host;
                    host.visibleSection = host.currentSection;
                }
                return;
            default:
                return;
        }
    }
}
