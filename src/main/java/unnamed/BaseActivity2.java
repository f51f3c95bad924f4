package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat activity that the account and main screens build on.
 */
public abstract class BaseActivity2 extends AppCompatActivity {
}
