/*
 * Wire enum adapter that maps numeric wire values to constants through
 * EnumValues.syntaxRegistryOf, passing type, syntax and identity unchanged to EnumAdapter.
 */
package unnamed;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class SyntaxEnumAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        return EnumValues.syntaxRegistryOf(value);
    }

    public SyntaxEnumAdapter(EnumClassRef type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
