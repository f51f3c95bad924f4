package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    /**
     * Receives the view with its insets and returns an InsetsCompat.
     */
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat);
}
