/*
 * A header row built from two strings and a table, with no text provider, that adds only its own
 * fixed layout id.
 */
package app.profile.rows;

import app.settings2.TableBase;

public final class ButtonQuestion extends HeaderRow {
    public final int layoutId;

    public ButtonQuestion(String s, String s1, TableBase tableBase0) {
        super(null, s, s1, tableBase0, null, null, 32);
        this.layoutId = 2131428771;
    }

    @Override  // app.settings2.TableItem
    public final int getLayoutId() {
        return this.layoutId;
    }
}
