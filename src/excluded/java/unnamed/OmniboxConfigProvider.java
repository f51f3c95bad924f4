/*
 * Builds the omnibox layout: the supplied custom features are placed into four corner containers
 * around the text field, each container known by a string id that the constraints refer to. The
 * text field gets its own constraints, padding, a dimension and a clear-button setting. Features
 * are picked by their numeric key, so only keys 4, 5, 3, 10 and 0 are placed and any other feature
 * in the list is left out.
 */
package unnamed;

import android.content.Context;

import com.yandex.suggest.omnibox.FlexibleOmniboxConfiguration;
import com.yandex.suggest.omnibox.customfeature.OmniboxCustomFeature;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OmniboxConfigProvider extends UrlSearchUtils {
    /**
     * Chosen at construction and applied to every configuration this instance builds.
     */
    public final boolean clearButtonEnabled;

    public OmniboxConfigProvider(boolean clearButtonEnabled) {
        this.clearButtonEnabled = clearButtonEnabled;
    }

    @Override // unnamed.UrlSearchUtils
    public final FlexibleOmniboxConfiguration createOmniboxConfiguration(Context context, ArrayList arrayList) {
        // The capacity only sizes the map; at least 16 is requested whatever the list length.
        int capacity = MapSizes.mapCapacity(CollectionsUtil.sizeOrDefault(arrayList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Features are keyed by their field a narrowed to int; a later feature with the same key
        // replaces the earlier value.
        for (Object obj : arrayList) {
            linkedHashMap.put(Integer.valueOf((int) ((OmniboxCustomFeature) obj).a), obj);
        }
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131170503);
        // listOfNotNull leaves the top-left container empty when no feature has key 4; each
        // corner's items are handed to CollectionsKt.C0 with a new LinkedHashSet that becomes the
        // container's feature set.
        Iterable topLeftItems = (Iterable) kotlin.collections.CollectionsKt.listOfNotNull(linkedHashMap.get(4));
        LinkedHashSet topLeftSet = new LinkedHashSet();
        CollectionsKt.C0(topLeftItems, topLeftSet);
        FlexibleOmniboxConfiguration.FeatureContainerConfiguration topLeft = FlexibleOmniboxConfiguration.Companion.d("top_left_features", topLeftSet, FlexibleOmniboxConfiguration.Companion.c(FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.START, "parent", FlexibleOmniboxConfiguration.ConstraintSide.START), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.TOP, "parent", FlexibleOmniboxConfiguration.ConstraintSide.TOP), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM, "edit_text", FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM)), 0, 0, 0, 2040);
        // The top-right container lists key 5 before key 3.
        ArrayList topRightItems = ArrayFactory2.of(new OmniboxCustomFeature[]{(OmniboxCustomFeature) linkedHashMap.get(5), (OmniboxCustomFeature) linkedHashMap.get(3)});
        LinkedHashSet topRightSet = new LinkedHashSet();
        CollectionsKt.C0(topRightItems, topRightSet);
        // Top corners are pinned to the parent's top and their start or end edge, and their bottom
        // is aligned with the edit_text bottom, so they span the text field's height.
        FlexibleOmniboxConfiguration.FeatureContainerConfiguration topRight = FlexibleOmniboxConfiguration.Companion.d("top_right_features", topRightSet, FlexibleOmniboxConfiguration.Companion.c(FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.END, "parent", FlexibleOmniboxConfiguration.ConstraintSide.END), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.TOP, "parent", FlexibleOmniboxConfiguration.ConstraintSide.TOP), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM, "edit_text", FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM)), 0, 0, 0, 2032);
        Iterable bottomLeftItems = (Iterable) kotlin.collections.CollectionsKt.listOfNotNull(linkedHashMap.get(10));
        LinkedHashSet bottomLeftSet = new LinkedHashSet();
        CollectionsKt.C0(bottomLeftItems, bottomLeftSet);
        // The bottom-left container ends where bottom_right_features starts and sits between the
        // edit_text bottom and the parent bottom; it is the only corner given an extra dimension
        // resource.
        FlexibleOmniboxConfiguration.FeatureContainerConfiguration bottomLeft = FlexibleOmniboxConfiguration.Companion.d("bottom_left_features", bottomLeftSet, FlexibleOmniboxConfiguration.Companion.c(FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.START, "parent", FlexibleOmniboxConfiguration.ConstraintSide.START), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.END, "bottom_right_features", FlexibleOmniboxConfiguration.ConstraintSide.START), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.TOP, "edit_text", FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM, "parent", FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM)), context.getResources().getDimensionPixelSize(2131170459), 0, 0, 984);
        Iterable bottomRightItems = (Iterable) kotlin.collections.CollectionsKt.listOfNotNull(linkedHashMap.get(0));
        LinkedHashSet bottomRightSet = new LinkedHashSet();
        CollectionsKt.C0(bottomRightItems, bottomRightSet);
        FlexibleOmniboxConfiguration.FeatureContainerConfiguration bottomRight = FlexibleOmniboxConfiguration.Companion.d("bottom_right_features", bottomRightSet, FlexibleOmniboxConfiguration.Companion.c(FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.END, "parent", FlexibleOmniboxConfiguration.ConstraintSide.END), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.TOP, "edit_text", FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM, "parent", FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM)), 0, 0, 0, 2032);
        // These id strings are what the constraints refer to, so renaming a container requires
        // changing every constraint that names it, including those of the text field below.
        List asList = kotlin.collections.ArraysKt.asList(new FlexibleOmniboxConfiguration.FeatureContainerConfiguration[]{topLeft, topRight, bottomLeft, bottomRight});
        // The text field sits between the two top containers and is pinned to the parent top.
        FlexibleOmniboxConfiguration.Constraints editTextConstraints = FlexibleOmniboxConfiguration.Companion.c(FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.START, "top_left_features", FlexibleOmniboxConfiguration.ConstraintSide.END), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.END, "top_right_features", FlexibleOmniboxConfiguration.ConstraintSide.START), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.TOP, "parent", FlexibleOmniboxConfiguration.ConstraintSide.TOP));
        FlexibleOmniboxConfiguration.Padding padding = FlexibleOmniboxConfiguration.Companion.f(dimensionPixelSize, 0, dimensionPixelSize, 5);
        // The clear button's dimension is read from resources only when enabled; otherwise it is
        // 0.
        FlexibleOmniboxConfiguration.ClearButtonConfiguration clearButton = FlexibleOmniboxConfiguration.Companion.a(FlexibleOmniboxConfiguration.Companion.e(0, this.clearButtonEnabled ? context.getResources().getDimensionPixelSize(2131170468) : 0, 11));
        int layoutDimension = context.getResources().getDimensionPixelSize(2131170489);
        // The layout and edit-text configurations are filled field by field; the edit text
        // combines the layout with the clear-button setting.
        FlexibleOmniboxConfiguration.LayoutConfiguration layoutConfiguration = new FlexibleOmniboxConfiguration.LayoutConfiguration();
        layoutConfiguration.a = editTextConstraints;
        layoutConfiguration.b = padding;
        layoutConfiguration.c = layoutDimension;
        Logger6.log();
        FlexibleOmniboxConfiguration.EditTextConfiguration editTextConfiguration = new FlexibleOmniboxConfiguration.EditTextConfiguration();
        editTextConfiguration.a = layoutConfiguration;
        editTextConfiguration.b = clearButton;
        Logger6.log();
        return new FlexibleOmniboxConfiguration(asList, editTextConfiguration);
    }
}
