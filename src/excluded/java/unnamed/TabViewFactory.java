/*
 * Lazily builds an assistant tab view by inflating viewStub and wiring it to presenter. Kind picks
 * the tab type: 0 to 2 give a texts tab, 3 and 4 a congratulate tab, and 5 or any other value a
 * pictures tab. Kinds 2, 4 and the default also hide two views in the inflated binding. Both
 * presenter and viewStub must be assigned before invoke, since the constructor sets only kind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import ru.yandex.androidkeyboard.StyleableViewStub;
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl;
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantPicturesTabViewImpl;
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl;

public final class TabViewFactory implements Function0 {
    public final byte kind;
    /**
     * Supplies the chat click listener for the texts and congratulate tabs, and the pictures
     * loader for the pictures tab.
     */
    public SpeechSession presenter;
    /**
     * What inflate returns must match the class the chosen case casts to, otherwise invoke throws
     * ClassCastException.
     */
    public StyleableViewStub viewStub;

    public TabViewFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                AiAssistantTextsTabViewImpl impl = (AiAssistantTextsTabViewImpl) this.viewStub.inflate();
                impl.setOnAliceChatClickListener(this.presenter.aliceChatClickListener);
                return impl;
            }
            // Behaves the same as kind 0.
            case 1: {
                AiAssistantTextsTabViewImpl impl = (AiAssistantTextsTabViewImpl) this.viewStub.inflate();
                impl.setOnAliceChatClickListener(this.presenter.aliceChatClickListener);
                return impl;
            }
            // Same as kind 0, but the secondary view and the icon button are set to GONE before
            // the listener is attached.
            case 2: {
                AiAssistantTextsTabViewImpl impl = (AiAssistantTextsTabViewImpl) this.viewStub.inflate();
                TextsTabBinding viewHolder = impl.binding;
                View view = viewHolder.secondaryView;
                view.setVisibility(View.GONE);
                ImageButton button = (ImageButton) viewHolder.iconButton;
                button.setVisibility(View.GONE);
                impl.setOnAliceChatClickListener(this.presenter.aliceChatClickListener);
                return impl;
            }
            case 3: {
                AiAssistantCongratulateTabViewImpl impl = (AiAssistantCongratulateTabViewImpl) this.viewStub.inflate();
                impl.setOnAliceChatClickListener(this.presenter.aliceChatClickListener);
                return impl;
            }
            // Congratulate tab with its title text and icon button hidden.
            case 4: {
                AiAssistantCongratulateTabViewImpl impl = (AiAssistantCongratulateTabViewImpl) this.viewStub.inflate();
                CongratulateTabBinding viewHolder = impl.binding;
                ((TextView) viewHolder.titleText).setVisibility(View.GONE);
                ((ImageButton) viewHolder.iconButton).setVisibility(View.GONE);
                impl.setOnAliceChatClickListener(this.presenter.aliceChatClickListener);
                return impl;
            }
            // The pictures tab gets the presenter's loader instead of a chat click listener.
            case 5: {
                AiAssistantPicturesTabViewImpl impl = (AiAssistantPicturesTabViewImpl) this.viewStub.inflate();
                impl.picturesLoader = this.presenter.picturesLoader;
                return impl;
            }
            // Covers every kind other than 0 to 5. It is the pictures tab with its detail text and
            // back button hidden.
            default: {
                AiAssistantPicturesTabViewImpl impl = (AiAssistantPicturesTabViewImpl) this.viewStub.inflate();
                impl.picturesLoader = this.presenter.picturesLoader;
                ScreenBinding viewHolder = impl.binding;
                View detailView = viewHolder.detailText;
                detailView.setVisibility(View.GONE);
                View backView = viewHolder.backButton;
                backView.setVisibility(View.GONE);
                return impl;
            }
        }
    }
}
