package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import F1.r_2;
import app.articles2.BookmarksViewModel;

/**
 * Base of the search_empty_view binding (its class is ItemDetailBinding): the icon, title and subtitle views of
 * the empty-state block and its view model variable.
 */
public abstract class BaseItemDetailBinding extends r_2 {
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    /** The view model variable (id 2). */
    public BookmarksViewModel viewModel;

    /** Takes the views in the order the layout's binding passes them; the query and the results are observed. */
    protected BaseItemDetailBinding(Object bindingComponent, View root, ImageView iconView, TextView subtitleView, TextView titleView) {
        super(2, root, bindingComponent);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /** Marks every input dirty and schedules a pass: ItemDetailBinding writes this under the name requestRebind. */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /** Sets the view model variable. */
    public abstract void setViewModel(BookmarksViewModel viewModel);
}
