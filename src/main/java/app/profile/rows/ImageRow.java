package app.profile.rows;

import app.search.filter.EditPostViewModel;
import app.settings2.TableBase;
import app.settings2.TableItem;

import app.request.T_2;

import nb.Intrinsics;

import java.util.Map;

/**
 * Row with text in the primary label and an image field. It keeps the base class's item and
 * content checks and overrides only the layout id.
 */
public final class ImageRow extends TableItem {
    public final T_2 image;
    /** The image source: the same live data as image, under the name the menu value binding reads it by. */
    public final T_2 subtitle;
    public final int layoutRes;

    public ImageRow(EditPostViewModel question, String text, TableBase table,
                    T_2 image,
                    Map values) {
        super(question, table, values);

        Intrinsics.g(table, "table");
        this.image = image;
        this.subtitle = image;
        this.primaryLabel.set(text);
        this.layoutRes = 2131428757;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }
}
