/*
 * At class load, builds an ordered set of supported directive names by adding three open-action
 * names in turn onto the base set from DefaultDirectives.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class DirectiveNames
{
    public static final LinkedHashSet SUPPORTED_DIRECTIVES;

    static
    {
        LinkedHashSet base = DefaultDirectives.authSet;
        LinkedHashSet withAuth = KindFormatter.withDirective("open_yandex_auth", base);
        LinkedHashSet withAddressBook = KindFormatter.withDirective("open_address_book", withAuth);
        SUPPORTED_DIRECTIVES = KindFormatter.withDirective("open_chat_directive", withAddressBook);
    }
}
