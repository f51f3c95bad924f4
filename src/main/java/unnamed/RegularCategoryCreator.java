/*
 * Rebuilds a RegularDebugPanelParameterCategory from a Parcel for Android's Parcelable machinery;
 * newArray only allocates a typed array of the given size whose elements are null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.browser.debugpanel.data.DebugPanelParameterCategoryPage;
import com.yandex.browser.debugpanel.data.RegularDebugPanelParameterCategory;

import kotlin.collections.CollectionsKt;

/**
 * Reads a RegularDebugPanelParameterCategory in the order it writes itself: name, then its pages.
 */
public final class RegularCategoryCreator implements Parcelable.Creator<RegularDebugPanelParameterCategory> {
    @Override
    public RegularDebugPanelParameterCategory createFromParcel(Parcel parcel) {
        String name = parcel.readString();
        // The pages come back as a typed list through the page class's CREATOR and are wrapped
        // with asSequence because the constructor takes a Sequence.
        return new RegularDebugPanelParameterCategory(name,
                CollectionsKt.asSequence(parcel.createTypedArrayList(DebugPanelParameterCategoryPage.CREATOR)));
    }

    @Override
    public RegularDebugPanelParameterCategory[] newArray(int size) {
        return new RegularDebugPanelParameterCategory[size];
    }
}
