/*
 * RecyclerView view holder that carries a Function1 callback and a payload, which starts as
 * Sentinels.UNSET rather than null.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewHolderWithCallback
extends RecyclerView.ViewHolder {
    public Function1 callback;
    public Object payload;

    public ViewHolderWithCallback(View view) {
        super(view);
        this.payload = Sentinels.UNSET;
    }
}
