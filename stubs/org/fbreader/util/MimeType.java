// Replaces the FBReader text engine (org.fbreader, not served): a MIME type and the groups of types that mean one format.
package org.fbreader.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MimeType {
    public static final MimeType APP_FB2 = new MimeType("application/x-fictionbook+xml");
    public static final MimeType APP_FB2_ZIP = new MimeType("application/x-zip-compressed-fb2");
    public static final List<MimeType> TYPES_FB2 = Collections.unmodifiableList(Arrays.asList(
            APP_FB2, new MimeType("application/x-fictionbook"), new MimeType("text/fb2+xml"), APP_FB2_ZIP));

    public final String name;

    private MimeType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
