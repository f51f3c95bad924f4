package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The keyboard theme editor's state: the key group whose picture the user is choosing.
 */
public class ThemeEditorViewModel extends ViewModel {
    public KeyAppearanceGroup selectedElement;
}
