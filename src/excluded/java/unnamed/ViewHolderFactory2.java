/*
 * One-argument function whose kind byte selects a view step keyed by key in the owner's view map.
 * Kinds 0 and 2 create a text view or frame layout from a Context and register it. Kinds 1, 3 and
 * 5 remove the key only while it still maps to the given view. Kind 4 and the default register a
 * view passed in. key and owner must be set before invoke.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewHolderFactory2 implements Function1 {
    public final byte kind;
    public AdStatus key;
    public BuildString08 owner;

    public ViewHolderFactory2(byte b) {
        kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case (byte) 0: {
                ComposeAwareTextView composeAwareTextView = new ComposeAwareTextView((Context) obj);
                // The new view is registered before being returned, so the map already holds it
                // when the caller attaches it.
                this.owner.register(this.key, composeAwareTextView);
                return composeAwareTextView;
            }
            case (byte) 1: {
                AdStatus adStatus = this.key;
                ComposeAwareTextView composeAwareTextView = (ComposeAwareTextView) obj;
                LinkedHashMap linkedHashMap = this.owner.views;
                // The identity check protects a newer registration under the same key. For
                // example, if view A was replaced by B, releasing A leaves B in the map.
                if (linkedHashMap.get(adStatus) == composeAwareTextView) {
                    linkedHashMap.remove(adStatus);
                }
                return Unit.INSTANCE;
            }
            case (byte) 2: {
                FrameLayout frameLayout = new FrameLayout((Context) obj);
                this.owner.register(this.key, frameLayout);
                return frameLayout;
            }
            case (byte) 3: {
                AdStatus adStatus2 = this.key;
                FrameLayout frameLayout = (FrameLayout) obj;
                LinkedHashMap linkedHashMap2 = this.owner.views;
                if (linkedHashMap2.get(adStatus2) == frameLayout) {
                    linkedHashMap2.remove(adStatus2);
                }
                return Unit.INSTANCE;
            }
            case (byte) 4:
                // Kind 4 registers an existing frame layout instead of creating one, and returns
                // Unit.
                this.owner.register(this.key, (FrameLayout) obj);
                return Unit.INSTANCE;
            case (byte) 5: {
                AdStatus adStatus3 = this.key;
                ComposeImageView composeImageView = (ComposeImageView) obj;
                LinkedHashMap linkedHashMap3 = this.owner.views;
                if (linkedHashMap3.get(adStatus3) == composeImageView) {
                    linkedHashMap3.remove(adStatus3);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind outside 0 to 5 lands here and needs a ComposeImageView argument, else
                // the cast throws.
                this.owner.register(this.key, (ComposeImageView) obj);
                return Unit.INSTANCE;
        }
    }
}
