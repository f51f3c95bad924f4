/*
 * Turns a list of omnibox custom features into a FlexibleOmniboxConfiguration. Features are first
 * indexed by id, then fixed ids are picked into a left and a right container pinned to opposite
 * parent edges. The edit text is then constrained between those two containers. Dimension
 * resources size the edit text padding and the clear button space. The one flag given at
 * construction decides whether the clear button gets extra touch padding, and each call builds a
 * fresh configuration from its arguments alone.
 */
package unnamed;

import android.content.Context;

import com.yandex.suggest.omnibox.FlexibleOmniboxConfiguration;
import com.yandex.suggest.omnibox.customfeature.OmniboxCustomFeature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OmniboxFeatureConfigFactory extends UrlSearchUtils {
    /**
     * Read on every call to createOmniboxConfiguration; it is fixed once the factory is built.
     */
    public final boolean compactClearButton;

    public OmniboxFeatureConfigFactory(boolean z) {
        this.compactClearButton = z;
    }

    /**
     * The result is built in one pass: index the features, fill the two containers, build the edit
     * text constraints and padding, then wrap the edit text layout and clear button settings
     * together with the container list.
     */
    @Override
    public final FlexibleOmniboxConfiguration createOmniboxConfiguration(Context context, ArrayList arrayList) {
        // Map capacity follows the list size (10 when unknown), with a floor of 16.
        int capacity = CapacityMath.mapCapacity(CollectionsUtil.sizeOrDefault(arrayList, 10));
        // For example, a list of 3 features gives a capacity below 16, which is raised to 16.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap featuresById = new LinkedHashMap(capacity);
        Iterator it = arrayList.iterator();
        // An empty list leaves the map empty, so every container slot below looks up a missing id.
        while (it.hasNext()) {
            OmniboxCustomFeature feature = (OmniboxCustomFeature) it.next();
            // Keyed by the feature's a field; a later feature with the same id replaces an earlier
            // one.
            featuresById.put(Integer.valueOf((int) feature.a), feature);
        }
        // Left container takes ids 4 then 10; the right one takes 5, 3, 0. Ids not in the map add
        // null, and the linked sets keep the order and drop duplicates.
        ArrayList leftList = ArrayUtils.toArrayList(new OmniboxCustomFeature[]{(OmniboxCustomFeature) featuresById.get(4), (OmniboxCustomFeature) featuresById.get(10)});
        LinkedHashSet leftFeatures = new LinkedHashSet();
        // A missing id contributes one null, and the set keeps only one null. If neither 4 nor 10
        // is present, leftFeatures holds a single null entry rather than two.
        CollectionsKt.toCollection(leftList, leftFeatures);
        ArrayList rightList = ArrayUtils.toArrayList(new OmniboxCustomFeature[]{(OmniboxCustomFeature) featuresById.get(5), (OmniboxCustomFeature) featuresById.get(3), (OmniboxCustomFeature) featuresById.get(0)});
        LinkedHashSet rightFeatures = new LinkedHashSet();
        // For example, with only ids 3 and 7 in the input, rightFeatures is null then feature 3,
        // and the feature with id 7 appears in neither container.
        CollectionsKt.toCollection(rightList, rightFeatures);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.custom_omnibox_feature_height);
        // The container list keeps this order, so left_features comes first and right_features
        // second.
        FlexibleOmniboxConfiguration.FeatureContainerConfiguration[] containers = new FlexibleOmniboxConfiguration.FeatureContainerConfiguration[2];
        // Left container is pinned to the parent's start, top and bottom; the right one mirrors it
        // on the end side.
        containers[0] = FlexibleOmniboxConfiguration.Companion.d("left_features", leftFeatures, FlexibleOmniboxConfiguration.Companion.c(FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.START, "parent", FlexibleOmniboxConfiguration.ConstraintSide.START), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.TOP, "parent", FlexibleOmniboxConfiguration.ConstraintSide.TOP), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM, "parent", FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM)), 0, 0, 0, 2040);
        containers[1] = FlexibleOmniboxConfiguration.Companion.d("right_features", rightFeatures, FlexibleOmniboxConfiguration.Companion.c(FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.END, "parent", FlexibleOmniboxConfiguration.ConstraintSide.END), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.TOP, "parent", FlexibleOmniboxConfiguration.ConstraintSide.TOP), FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM, "parent", FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM)), 0, 0, 0, 2032);
        List containerList = kotlin.collections.CollectionsKt.listOf(containers);
        // The edit text sits between the two containers and spans the parent's full height.
        FlexibleOmniboxConfiguration.Constraint[] constraintArr = new FlexibleOmniboxConfiguration.Constraint[4];
        // The names "left_features" and "right_features" must match the names given to the
        // containers above; renaming a container without changing these references leaves the edit
        // text constrained to a name that no container carries.
        constraintArr[0] = FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.START, "left_features", FlexibleOmniboxConfiguration.ConstraintSide.END);
        constraintArr[1] = FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.END, "right_features", FlexibleOmniboxConfiguration.ConstraintSide.START);
        constraintArr[2] = FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.TOP, "parent", FlexibleOmniboxConfiguration.ConstraintSide.TOP);
        constraintArr[3] = FlexibleOmniboxConfiguration.Companion.b(FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM, "parent", FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM);
        FlexibleOmniboxConfiguration.Constraints constraints = FlexibleOmniboxConfiguration.Companion.c(constraintArr);
        // The feature height is passed as both the first and third padding values.
        FlexibleOmniboxConfiguration.Padding padding = FlexibleOmniboxConfiguration.Companion.f(dimensionPixelSize, 0, dimensionPixelSize, 5);
        // Touch padding is applied only when compactClearButton is set; otherwise it is 0.
        FlexibleOmniboxConfiguration.ClearButtonConfiguration clearButtonConfiguration = FlexibleOmniboxConfiguration.Companion.a(FlexibleOmniboxConfiguration.Companion.e(0, this.compactClearButton ? context.getResources().getDimensionPixelSize(R.dimen.omnibox_clear_button_touch_padding) : 0, 11));
        // This space is read separately from the clear button's touch padding and is stored in the
        // layout configuration alongside the constraints and padding.
        int clearButtonSpace = context.getResources().getDimensionPixelSize(R.dimen.omnibox_feature_clear_button_space);
        FlexibleOmniboxConfiguration.LayoutConfiguration layoutConfiguration = new FlexibleOmniboxConfiguration.LayoutConfiguration();
        layoutConfiguration.a = constraints;
        layoutConfiguration.b = padding;
        layoutConfiguration.c = clearButtonSpace;
        Logger8.trace();
        // The edit text configuration combines the layout built above with the clear button
        // settings. Together with the container list it is everything the returned configuration
        // is given.
        FlexibleOmniboxConfiguration.EditTextConfiguration editTextConfiguration = new FlexibleOmniboxConfiguration.EditTextConfiguration();
        editTextConfiguration.a = layoutConfiguration;
        editTextConfiguration.b = clearButtonConfiguration;
        Logger8.trace();
        return new FlexibleOmniboxConfiguration(containerList, editTextConfiguration);
    }
}
