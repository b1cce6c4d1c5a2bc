/*
 * Each overridden method switches on kind and, for a kind it handles, builds and returns a new
 * collection of newly created entries, otherwise deferring to the superclass's version of the same
 * method. Kind 2 supplies six of the eight collections: named maps from c(), d() and f(), and
 * ordered lists from b(), e(), g() and h(). Kind 0 only overrides d() and kind 1 only overrides
 * a(), so every other kind value yields only the superclass results. Since nothing is cached, each
 * call hands back separate instances.
 */
package app.template;

import Fa.t_2;
import Fa.u_2;
import Fa.v_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ya.d_2;
import ya.e_2;
import ya.f_2;
import ya.h_2;
import ya.i_2;
import ya.j;

// Serves one of several extension sets; kind selects which one.
public final class BuiltinExtensions extends xa.a_2 {
    /**
     * Fixed at construction and read by every method on every call.
     */
    public final int kind;

    public BuiltinExtensions(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public List a() {
        // Kinds 0 and 2 fall through to super.a() here, even though they override other methods.
        switch (kind) {
            case 1: {
                ArrayList list = new ArrayList();
                list.add(new sa.b_2());
                return list;
            }
            default:
                return super.a();
        }
    }

    // Entries keyed by name for kind 2.
    @Override
    public Map c() {
        switch (kind) {
            case 2: {
                HashMap map = new HashMap();
                // Several names share one class and differ only by the int argument, which does
                // not follow name order (for example "rsort" is 9 and "sort" is 11). Adding a key
                // already present would replace the earlier entry in the HashMap.
                map.put("abbreviate", new ya.a_2(0));
                map.put("abs", new ya.b_2(0));
                map.put("capitalize", new ya.b_2(3));
                map.put("date", new ya.a_2(1));
                map.put("default", new d_2());
                map.put("first", new ya.b_2(4));
                map.put("join", new ya.a_2(2));
                map.put("last", new ya.b_2(5));
                map.put("lower", new ya.b_2(7));
                map.put("numberformat", new ya.a_2(4));
                map.put("slice", new ya.a_2(5));
                map.put("sort", new ya.b_2(11));
                map.put("rsort", new ya.b_2(9));
                map.put("reverse", new ya.b_2(8));
                map.put("title", new ya.b_2(12));
                map.put("trim", new ya.b_2(13));
                map.put("upper", new ya.b_2(14));
                map.put("urlencode", new ya.b_2(15));
                map.put("length", new ya.b_2(6));
                map.put("replace", new j());
                map.put("merge", new ya.a_2(3));
                map.put("split", new ya.a_2(6));
                map.put("base64encode", new ya.b_2(2));
                map.put("base64decode", new ya.b_2(1));
                map.put("sha256", new ya.b_2(10));
                return map;
            }
            default:
                return super.c();
        }
    }

    @Override
    public Map d() {
        // The only method that handles two kinds, each getting its own map.
        switch (kind) {
            case 0: {
                HashMap map = new HashMap();
                map.put("i18n", new c_2(0));
                return map;
            }
            case 2: {
                HashMap map = new HashMap();
                map.put("max", new i_2(0));
                map.put("min", new i_2(1));
                map.put("range", new c_2(1));
                return map;
            }
            default:
                return super.d();
        }
    }

    // Operators keyed by their symbol.
    @Override
    public List b() {
        switch (kind) {
            case 2: {
                ArrayList list = new ArrayList();
                // The second argument rises through the list from 10 for "or" to 120 for "..";
                // symbols in one group share a value, as all the comparison symbols take 30. The
                // last argument is 1 except for "is" and "is not" (3) and "|" (2).
                list.add(new Ha.a_2("or", 10, new ya.c_2(0), 1));
                list.add(new Ha.a_2("and", 15, new ya.c_2(2), 1));

                list.add(new Ha.a_2("is", 20, new ya.c_2(3), 3));
                list.add(new Ha.a_2("is not", 20, new ya.c_2(4), 3));
                list.add(new Ha.a_2("contains", 20, new ya.c_2(5), 1));

                list.add(new Ha.a_2("==", 30, new ya.c_2(6), 1));
                // "==" and "equals" both receive an ya.c_2 built with 6, so two symbols lead to
                // the same argument.
                list.add(new Ha.a_2("equals", 30, new ya.c_2(6), 1));
                list.add(new Ha.a_2("!=", 30, new ya.c_2(7), 1));
                list.add(new Ha.a_2(">", 30, new ya.c_2(8), 1));
                list.add(new Ha.a_2("<", 30, new ya.c_2(9), 1));
                list.add(new Ha.a_2(">=", 30, new ya.c_2(10), 1));
                list.add(new Ha.a_2("<=", 30, new ya.c_2(11), 1));

                list.add(new Ha.a_2("+", 40, new ya.c_2(12), 1));
                list.add(new Ha.a_2("-", 40, new ya.c_2(13), 1));

                list.add(new Ha.a_2("*", 60, new ya.c_2(14), 1));
                list.add(new Ha.a_2("/", 60, new ya.c_2(15), 1));
                list.add(new Ha.a_2("%", 60, new ya.c_2(16), 1));

                list.add(new Ha.a_2("|", 100, new ya.c_2(17), 2));
                list.add(new Ha.a_2("~", 110, new ya.c_2(18), 1));
                // Uses ya.c_2(1), out of the rising sequence followed by the entries above.
                list.add(new Ha.a_2("..", 120, new ya.c_2(1), 1));
                return list;
            }
            default:
                return super.b();
        }
    }

    @Override
    public List e() {
        switch (kind) {
            case 2: {
                ArrayList list = new ArrayList();
                // Kind 2 contributes exactly one entry here.
                list.add(new h_2());
                return list;
            }
            default:
                return super.e();
        }
    }

    // Checks keyed by name for kind 2.
    @Override
    public Map f() {
        switch (kind) {
            case 2: {
                HashMap map = new HashMap();
                // The f_2 arguments 0 to 5 follow the alphabetical order of their names; "defined"
                // alone uses e_2.
                map.put("empty", new f_2(0));
                map.put("even", new f_2(1));
                map.put("iterable", new f_2(2));
                map.put("map", new f_2(3));
                map.put("null", new f_2(4));
                map.put("odd", new f_2(5));
                map.put("defined", new e_2(4));
                return map;
            }
            default:
                return super.f();
        }
    }

    @Override
    public List g() {
        switch (kind) {
            case 2: {
                ArrayList list = new ArrayList();
                // The ArrayList keeps insertion order, so the non-ascending arguments (2, 4,
                // wrapper, 5 to 7, 0, 9 to 13, 3, 8) are the order callers see; 1 never appears.
                list.add(new Ka.b_2(2));
                list.add(new Ka.b_2(4));
                // Wraps another instance of the same kind as the first entry
                Ka.a_2 entry = new Ka.a_2();
                // Assigned after construction, so the wrapper holds its own Ka.b_2(2), not the one
                // added first.
                entry.a = new Ka.b_2(2);
                list.add(entry);
                list.add(new Ka.b_2(5));
                list.add(new Ka.b_2(6));
                list.add(new Ka.b_2(7));
                list.add(new Ka.b_2(0));
                list.add(new Ka.b_2(9));
                list.add(new Ka.b_2(10));
                list.add(new Ka.b_2(11));
                list.add(new Ka.b_2(12));
                list.add(new Ka.b_2(13));
                list.add(new Ka.b_2(3));
                list.add(new Ka.b_2(8));
                return list;
            }
            default:
                return super.g();
        }
    }

    // Prefix operators "not", "+" and "-".
    @Override
    public List h() {
        switch (kind) {
            case 2: {
                ArrayList list = new ArrayList();
                // Takes a class object rather than an instance; these "+" and "-" are separate
                // from the binary ones in b().
                list.add(new Ha.b_2(u_2.class, "not"));
                list.add(new Ha.b_2(v_2.class, "+"));
                list.add(new Ha.b_2(t_2.class, "-"));
                return list;
            }
            default:
                return super.h();
        }
    }
}
