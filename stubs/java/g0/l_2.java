package g0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.compose.ui.Modifier under its obfuscated name {@code g0.l_2}: a plain value holder, the
 * ordered list of its elements; {@code f} is then. An element is a {@link l_2.Element} (a name and its arguments)
 * or a value of the real Compose (such as a real modifier element) kept as it is.
 */
public class l_2 {
    /** One modifier element: what it does and with which values. */
    public static final class Element {
        public final String name;
        public final List<Object> args;

        public Element(String name, Object... args) {
            this.name = name;
            this.args = Collections.unmodifiableList(Arrays.asList(args));
        }

        @Override
        public String toString() {
            return name + args;
        }
    }

    /** The elements, outermost first. */
    public final List<Object> elements;

    protected l_2(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    /** A modifier of one element. */
    public static l_2 of(Object element) {
        return new l_2(Collections.singletonList(element));
    }

    /** The modifier for a value that is a stand-in modifier or a real modifier element. */
    public static l_2 from(Object modifier) {
        return modifier instanceof l_2 ? (l_2) modifier : i_2.b.f(modifier);
    }

    /** then(other): this modifier's elements followed by the other's. */
    public l_2 f(Object other) {
        List<Object> all = new ArrayList<>(elements);
        if (other instanceof l_2) {
            all.addAll(((l_2) other).elements);
        } else {
            all.add(other);
        }
        return new l_2(all);
    }

    /** This modifier followed by one more element. */
    public final l_2 then(String name, Object... args) {
        return f(new Element(name, args));
    }

    @Override
    public String toString() {
        return "Modifier" + elements;
    }
}
