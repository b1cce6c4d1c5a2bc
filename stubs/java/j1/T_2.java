package j1;

import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Stand-in for {@code j1.T_2}, androidx.core.app.Person as R8 left it with its builder folded in: the
 * caller sets the fields (a=name, b=icon, c=uri, d=key, e=isBot, f=isImportant) and {@link #toPerson()}
 * hands them on to Person.Builder.
 */
public final class T_2 {
    public CharSequence a;
    public IconCompat b;
    public String c;
    public String d;
    public boolean e;
    public boolean f;

    /** The real Person built from the fields. */
    public Person toPerson() {
        return new Person.Builder().setName(a).setIcon(b).setUri(c).setKey(d).setBot(e).setImportant(f).build();
    }
}
