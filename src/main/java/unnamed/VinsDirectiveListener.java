/*
 * Callback that receives either a single VinsDirective or a list of them, through two separate
 * methods.
 */
package unnamed;

import com.yandex.alice.model.VinsDirective;

import java.util.List;

public interface VinsDirectiveListener
{
    void onDirective(final VinsDirective p0);
    
    void onDirectives(final List p0);
}
