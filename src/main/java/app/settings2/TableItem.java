package app.settings2;

import androidx.databinding.ObservableBoolean;
import app.core2.ScreenDependencies;
import com.renmetix.androidcore.R;
import nb.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

/**
 * One row of a settings table; dirty marks a change the user has made.
 */
public abstract class TableItem {
    public boolean dirty;
    @Nullable
    public final TextProvider owner;
    @NotNull
    public final TableBase table;
    @Nullable
    public final Map attributes;
    @NotNull
    public final F1.i_2 changes;
    @NotNull
    public final F1.i_2 errors;
    /** The item's title: the same field as errors, under the name the debug and settings tables read it by. */
    @NotNull
    public final F1.i_2 title;
    /**
     * The row's label (its message or title): the same field as errors and title, under the name the rows set it by
     * (a HeaderRow's key, which the debug report reads from errors; an ImageRow's text, which its binding shows as
     * the title).
     */
    @NotNull
    public final F1.i_2 primaryLabel;
    /**
     * The row's value: the same field as changes and text, under the name the rows set it by (a HeaderRow's value, a
     * TextRow's input, whose edits mark the row dirty).
     */
    @NotNull
    public final F1.i_2 secondaryLabel;
    @NotNull
    public final ObservableBoolean enabled;
    @NotNull
    public final F1.i_2 rendered;
    @NotNull
    public final ObservableBoolean invalid;
    /** The row's label: the same field as errors, under the name the item bindings read it by. */
    @NotNull
    public final F1.i_2 message;
    /** The row's value: the same field as changes, under the name the item bindings read and write it by. */
    @NotNull
    public final F1.i_2 text;
    /** The row's error (a TableItemError): the same field as rendered, under the name the item bindings read it by. */
    @NotNull
    public final F1.i_2 itemError;

    public TableItem(@Nullable TextProvider textProvider, @NotNull TableBase tableBase, @Nullable Map map) {
        Intrinsics.g(tableBase, "table");
        this.owner = textProvider;
        this.table = tableBase;
        this.attributes = map;
        this.changes = new F1.i_2();
        this.errors = new F1.i_2();
        this.title = this.errors;
        this.primaryLabel = this.errors;
        this.secondaryLabel = this.changes;
        // An item starts enabled and not invalid.
        this.enabled = new ObservableBoolean(true);
        this.rendered = new F1.i_2();
        this.invalid = new ObservableBoolean(false);
        this.message = this.errors;
        this.text = this.changes;
        this.itemError = this.rendered;
    }

    /** What the row's input is announced as: its label. */
    @Nullable
    public String getContentDescription() {
        Object label = this.message.get();
        return label != null ? label.toString() : null;
    }

    public abstract int getLayoutId();

    /**
     * Both checks run the same comparison by default; subclasses override them to control diffing.
     */
    public boolean isSameItem(@NotNull TableItem tableItem) {
        Intrinsics.g(tableItem, "other");
        return Intrinsics.b(this, tableItem);
    }

    public boolean isSameContent(@NotNull TableItem tableItem) {
        Intrinsics.g(tableItem, "other");
        return Intrinsics.b(this, tableItem);
    }

    @NotNull
    public final String getErrorMessage() {
        // Falls back to the platform string okay when the text key is missing.
        String lookupText = this.table.context.getStrings().lookupText("contentDescriptions.errorRequiredValue");
        if (lookupText == null) {
            lookupText = ((ScreenDependencies) this.table.context.getRoot().source.value).context.getString(R.string.okay);
            Intrinsics.f(lookupText, "getString(...)");
        }
        return lookupText;
    }

    /**
     * By default this reflects only the dirty flag.
     */
    public boolean hasChanges() {
        return this.dirty;
    }
}
