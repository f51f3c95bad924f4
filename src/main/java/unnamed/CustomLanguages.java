/*
 * Language selection holding an explicit list; equality, hash and text all come from that list,
 * which must be non-null for equals and hashCode.
 */
package unnamed;

import java.util.List;

public final class CustomLanguages extends LanguageSelection {
	public List languages;

	@Override
	public final boolean equals(Object object) {
		if(this != object) {
			return object instanceof CustomLanguages && this.languages.equals(((CustomLanguages)object).languages);
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return this.languages.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Custom(languages=");
		sb.append(this.languages);
		sb.append(")");
		return sb.toString();
	}
}
