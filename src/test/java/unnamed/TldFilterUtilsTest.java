package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/** Blank or blocked TLDs (the flags' options, any case) give way to the fallback TLD. */
public class TldFilterUtilsTest {
    @Test
    public void blockedAndBlankTldsBecomeTheFallback() {
        TldConfig.INSTANCE.params.put("exclude_tlds", "com,net");
        FlagHolder.instance.params.put("fallback_tld", "ru");
        Map<String, String> tlds = new LinkedHashMap<>();
        tlds.put("search", "COM");
        tlds.put("mail", "");
        tlds.put("maps", "by");
        Map<?, ?> result = TldFilterUtils.replaceInvalidTlds(tlds);
        assertEquals("{search=ru, mail=ru, maps=by}", result.toString());
    }
}
