package unnamed;

import android.view.View;
import android.widget.Button;

public final class ButtonViewHolder extends BaseViewHolder2 {

    public Button button;

    public ButtonViewHolder(View view) {
        super(view);
    }
}
