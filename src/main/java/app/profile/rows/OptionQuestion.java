package app.profile.rows;

import app.debug.DebugAction;
import app.posttags.SwitchLambda;
import app.settings2.TableBase;
import app.settings2.TableItem;
import app.settings2.TextProvider;

import kotlin.jvm.functions.Function1;

import nb.Intrinsics;

public final class OptionQuestion extends TableItem {
    public final Function1 option;
    public final int layoutId;
    /** The button's text: the same field as errors (the row's label), under the name the button binding reads it by. */
    public final F1.i_2 iconState;

    // Default-argument bridge: bit 0 leaves the type out, bit 2 the option.
    public OptionQuestion(DebugAction debugAction0, TableBase tableBase0, SwitchLambda switchLambda0, int v) {
        this(((v & 1) == 0 ? debugAction0 : null), tableBase0, ((v & 4) == 0 ? switchLambda0 : null));
    }

    public OptionQuestion(TextProvider textProvider0, TableBase tableBase0, Function1 function10) {
        nb.Intrinsics.g(tableBase0, "table");
        super(textProvider0, tableBase0, null);
        this.option = function10;
        this.iconState = this.errors;
        this.layoutId = 2131428658;
    }

    @Override  // app.settings2.TableItem
    public final int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Only the owner is compared; a different option function alone does not change content.
     */
    @Override  // app.settings2.TableItem
    public final boolean isSameContent(TableItem tableItem0) {
        nb.Intrinsics.g(tableItem0, "other");
        return tableItem0 instanceof OptionQuestion && nb.Intrinsics.b(tableItem0.owner, this.owner);
    }

    /**
     * errors and changes are compared but option is not, so swapping only the option is not seen
     * as a different item.
     */
    @Override  // app.settings2.TableItem
    public final boolean isSameItem(TableItem tableItem0) {
        nb.Intrinsics.g(tableItem0, "other");
        return tableItem0 instanceof OptionQuestion && nb.Intrinsics.b(this.errors, tableItem0.errors) && nb.Intrinsics.b(this.changes, tableItem0.changes);
    }
}
