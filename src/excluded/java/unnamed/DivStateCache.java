/*
 * Maps state keys to controller wrappers and binds a layout result: it records the controller,
 * resolves the layout content into items and builds a new result around those items. When
 * resolving fails the cache entry is dropped, so only keys whose binding resolved stay in the map.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.yandex.div.core.view2.Div2View;

import java.util.ArrayList;
import java.util.List;

public final class DivStateCache {
    public final ArrayMap stateCache = new ArrayMap(0);

    public final DivLayoutResult bindState(DivLayoutResult layoutResult, StateKey stateKey, PayloadModel payload, ImageKeys imageKeys, Div2View div2View) {
        ControllerWrapper controllerWrapper = new ControllerWrapper(payload);
        // The entry is stored before resolving so the controller is reachable by key during
        // binding; it is removed again below if nothing resolves.
        this.stateCache.put(stateKey, controllerWrapper);
        BindingContext bindingContext = new BindingContext((byte) 1);
        bindingContext.divView = div2View;
        Logger6.log();
        SessionInfo2 info = new SessionInfo2(controllerWrapper, null, bindingContext);
        ArrayList items = info.resolve(layoutResult.content, imageKeys);
        // Null items means the content could not be bound, and the caller gets null.
        if (items == null) {
            remove(stateKey);
            return null;
        }

        String screenId = layoutResult.screenId;
        List resources = layoutResult.resources;
        List stateResources = layoutResult.stateResources;

        List div2Views = layoutResult.extraItems;
        List emptyList = null;
        List list2 = null;
        // Keeps the screen id, resources and extra items from the input but replaces the content
        // with the resolved items.
        return new DivLayoutResult(emptyList, screenId, items, div2Views, list2, resources, stateResources, null, 145);
    }

    public final void remove(StateKey stateKey) {
        this.stateCache.remove(stateKey);
    }

    public DivStateCache() {
    }
}
