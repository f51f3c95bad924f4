/*
 * Groups a color state list, a configuration and a color, with no behavior.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

public final class ThemeState2 {
	public ColorStateList colors;
	public Configuration configuration;
	public int color;
}
