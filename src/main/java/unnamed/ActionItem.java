/*
 * Contract for an actionable item that exposes text, a type string, and title and description
 * resource ids. It also offers show and launch, each taking a Context and a callback.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public interface ActionItem {
    String getText();

    String getType();

    int getTitleRes();

    int getDescriptionRes();

    void show(Context context, Function1 function1);

    void launch(Context context, Function1 byteDispatchFunction2);
}
