package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that exposes the binding of its views through j().
 */
public abstract class xl50 extends RecyclerView.ViewHolder {
    public xl50(View itemView) {
        super(itemView);
    }

    public abstract ri j();
}
