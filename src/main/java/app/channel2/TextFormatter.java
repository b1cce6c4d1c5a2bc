/*
 * One Function1 class that holds six formatters, picked by the variant field and shared as static
 * instances. Variant 0 turns a font name into an @font-face rule. Variant 1 turns a list of
 * profiles into the count of today's birthdays. Variant 3 turns a list of members into their full
 * names. Variants 2, 4 and 5 share one rule: a positive count becomes its text capped at 99, and
 * anything else becomes null, meaning no badge.
 */
package app.channel2;

import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import nb.Intrinsics;

public final class TextFormatter extends Lambda implements Function1 {
    public static final TextFormatter INSTANCE = new TextFormatter(1, 0);
    /**
     * Despite its name, this is variant 1, the birthdays-today count over a list of profiles.
     */
    public static final TextFormatter cappedCount = new TextFormatter(1, 1);
    public static final TextFormatter INSTANCE_2 = new TextFormatter(1, 2);
    public static final TextFormatter INSTANCE_4 = new TextFormatter(1, 3);
    public static final TextFormatter cappedBadge = new TextFormatter(1, 4);
    public static final TextFormatter unreadBadge = new TextFormatter(1, 5);
    /** The members' full names joined with ", " (variant 3). */
    public static final TextFormatter memberNames = INSTANCE_4;
    public final int variant;

    /** The font-face formatter (variant 0): a font name to the @font-face rule that serves it to the article page. */
    public TextFormatter() {
        this(1, 0);
    }

    public TextFormatter(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                Intrinsics.g(str, "fontName");
                // The font name is inserted twice: as the family and in the query of the resource
                // URL the page loads the font from.
                return Cc.n_2.Q(Cc.n_2.R("@font-face {\n        font-family: " + str
                        + ";\n        src: url('o4c-html-resource://?name=" + str + "&type=font')\n      }\n      "),
                        "    ");
            }
            case 1: {
                List list = (List) obj;
                Intrinsics.g(list, "profiles");
                // Counts the profiles with a birthday today, capped at 99.
                boolean empty = list.isEmpty();
                int count = 0;
                if (!empty) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // The count goes negative only after wrapping past Integer.MAX_VALUE, and
                        // then the method throws instead of returning a wrong number.
                        if (((Profile) iterator.next()).hasBirthdayToday() && ++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                int capped = 99;
                if (count <= 99) {
                    capped = count;
                }
                // For example, 3 of 5 profiles with a birthday today give "3", none give null, and
                // 150 give "99".
                return capped > 0 ? String.valueOf(capped) : null;
            }
            case 2: {
                Integer num = (Integer) obj;
                // Null or a count of 0 or less gives null; 7 gives "7" and 120 gives "99".
                if (num != null && num.intValue() > 0) {
                    return String.valueOf(Math.min(num.intValue(), 99));
                }
                return null;
            }
            case 3: {
                Iterable<Profile> iterable = (List) obj;
                Intrinsics.g(iterable, "members");
                ArrayList arrayList = new ArrayList();
                for (Profile profile : iterable) {
                    String fullName = profile.getFullName();
                    // Members without a full name are skipped, so they add no empty entry to the
                    // list.
                    if (fullName != null) {
                        arrayList.add(fullName);
                    }
                }
                return ab.o_2.J0(ab.o_2.b1(arrayList), ", ", null, null, null, 62);
            }
            case 4: {
                Integer num2 = (Integer) obj;
                if (num2 != null && num2.intValue() > 0) {
                    return String.valueOf(Math.min(num2.intValue(), 99));
                }
                return null;
            }
            // Variant 5, the unread badge, lands here, along with any variant number not handled
            // above.
            default: {
                Integer num3 = (Integer) obj;
                if (num3 != null && num3.intValue() > 0) {
                    return String.valueOf(Math.min(num3.intValue(), 99));
                }
                return null;
            }
        }
    }
}
