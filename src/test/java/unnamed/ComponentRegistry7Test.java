package unnamed;

import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The component registry: components are found by their class name, else by the first registered instance of the class. */
public class ComponentRegistry7Test {
    @Test
    public void findsByNameThenByInstanceAndALaterRegistrationReplaces() {
        ComponentRegistry7 registry = new ComponentRegistry7();
        ArrayList<String> first = new ArrayList<>();
        ArrayList<String> second = new ArrayList<>();
        registry.register(ArrayList.class, first);

        assertSame(first, registry.getComponent(ArrayList.class));
        assertSame(first, registry.getComponent(List.class));

        registry.register(ArrayList.class, second);
        assertSame(second, registry.getComponent(ArrayList.class));
    }
}
