/*
 * A poll-answer row. It holds the answer as an observable Double that starts at 0.0, a lazily
 * built avatar loader, and its layout id. Rows count as the same content when they share an owner.
 * They count as the same item when their errors, changes and current answers all match.
 */
package app.profile.rows;

import kotlin.Lazy;

import app.form.PollRowType;
import app.settings2.TableBase;
import app.settings2.TableItem;
import app.version.Task;

import app.request.Z_2;

import ud.l_2;

import nb.Intrinsics;

public final class PollQuestion extends TableItem {
    public final Z_2 answer;
    public final Lazy avatarLoader;
    public final int layoutId;

    public PollQuestion(TableBase tableBase0) {
        super(PollRowType.POLL_ANSWER, tableBase0, null);
        this.answer = new Z_2(Double.valueOf(0.0));
        this.avatarLoader = l_2.C(new Task(this, 3));
        this.layoutId = 2131428765;
    }

    @Override  // app.settings2.TableItem
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override  // app.settings2.TableItem
    public final boolean isSameContent(TableItem tableItem0) {
        nb.Intrinsics.g(tableItem0, "other");
        return tableItem0 instanceof PollQuestion && nb.Intrinsics.b(tableItem0.owner, this.owner);
    }

    @Override  // app.settings2.TableItem
    public final boolean isSameItem(TableItem tableItem0) {
        nb.Intrinsics.g(tableItem0, "other");
        // Errors and changes must match first, and only then are the answers compared.
        if(tableItem0 instanceof PollQuestion && nb.Intrinsics.b(this.errors, tableItem0.errors) && nb.Intrinsics.b(this.changes, tableItem0.changes)) {
            Double double0 = (Double)this.answer.d();
            Double double1 = (Double)((PollQuestion)tableItem0).answer.d();
            // Two null answers count as equal, while one null and one set answer do not.
            if(double0 == null && double1 == null) {
                return true;
            }
            // The values are compared as primitives, so 0.0 equals -0.0, and NaN never equals
            // anything, not even another NaN.
            if(double1 != null && double0 != null && double0.doubleValue() == double1.doubleValue()) {
                return true;
            }
        }
        return false;
    }
}
