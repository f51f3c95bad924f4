/*
 * Supplies one of three values from a DocScannerImageResultSwitcher, chosen by kind. Kind 0
 * returns the radio buttons found by the switcher's radio ids, and kind 1 returns its radio group.
 * Any other kind returns a pixel dimension from its resources. switcher must be set before invoke
 * is called.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.yandex.smartcamera.docscanner.impl.image_result.DocScannerImageResultSwitcher;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ResultViewSupplier implements Function0 {

    public DocScannerImageResultSwitcher switcher;

    public final byte kind;

    public ResultViewSupplier(
            byte b
    ) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        DocScannerImageResultSwitcher docScannerImageResultSwitcher = switcher;
        switch (kind) {
            case 0:
                Iterable iterableM = (Iterable) docScannerImageResultSwitcher.radioIds;
                // Capacity is the ids' size, or 10 when the size can't be known up front.
                ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(iterableM, 10));
                for (Number number : (Iterable<Number>) iterableM) {
                    // Buttons are listed in id order; an id with no matching view adds null.
                    arrayList.add((RadioButton) docScannerImageResultSwitcher.findViewById(number.intValue()));
                }
                return arrayList;
            case 1:
                int i = DocScannerImageResultSwitcher.ID_OFFSET;
                return (RadioGroup) docScannerImageResultSwitcher.findViewById(2131431634);
            default:
                int i2 = DocScannerImageResultSwitcher.ID_OFFSET;
                return Integer.valueOf(docScannerImageResultSwitcher.getResources().getDimensionPixelSize(2131170156));
        }
    }
}
