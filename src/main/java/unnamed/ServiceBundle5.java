/*
 * Nothing here assigns a style, so callers must null-check a slot before use. Each slot is public
 * and independent, so any holder of the bundle can replace one style without affecting the others.
 */
package unnamed;

/**
 * Plain holder of eight androidx.compose.ui.text.TextStyle slots, each null until assigned.
 */
public final class ServiceBundle5 {
    public androidx.compose.ui.text.TextStyle eighth;
    public androidx.compose.ui.text.TextStyle fifth;
    public androidx.compose.ui.text.TextStyle first;
    public androidx.compose.ui.text.TextStyle fourth;
    public androidx.compose.ui.text.TextStyle second;
    public androidx.compose.ui.text.TextStyle seventh;
    public androidx.compose.ui.text.TextStyle sixth;
    public androidx.compose.ui.text.TextStyle third;
}
