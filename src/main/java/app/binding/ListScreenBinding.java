/*
 * Abstract data binding for a list screen that pairs a paged grid with fast-scroll controls,
 * search and status text. It keeps a final reference to every view passed to its constructor, and
 * a mutable ParticipantPickerViewModel field next to an abstract setViewModel that subclasses
 * implement.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.appbar.AppBarLayout;
import com.renmetix.androidcore.grid.PagedGridView;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import F1.r_2;
import app.group.ui.ParticipantPickerViewModel;

public abstract class ListScreenBinding extends r_2 {
   public static final int REVISION = 0;
   public final AppBarLayout appBar;
   public final View scrim;
   public final ComposeView composeView;
   public final FastScrollerView fastScroller;
   public final FastScrollerThumbView fastScrollerThumb;
   public final Toolbar toolbar;
   public final PagedGridView gridView;
   public final SearchView statusSearch;
   public final TextView statusText;
   /**
    * Left null by the constructor. It is public and not final, so it can be assigned after
    * construction.
    */
   public ParticipantPickerViewModel viewModel;

   public ListScreenBinding(
      Object _dataBindingComponent,
      View _root,
      AppBarLayout appBar,
      View scrim,
      ComposeView composeView,
      FastScrollerView fastScroller,
      FastScrollerThumbView fastScrollerThumb,
      Toolbar toolbar,
      PagedGridView gridView,
      SearchView statusSearch,
      TextView statusText
   ) {
      // The binding component and root view go to the superclass together with the constant 7.
      // Each view argument is stored exactly as given, with no null check.
      super(7, _root, _dataBindingComponent);
      this.appBar = appBar;
      this.scrim = scrim;
      this.composeView = composeView;
      this.fastScroller = fastScroller;
      this.fastScrollerThumb = fastScrollerThumb;
      this.toolbar = toolbar;
      this.gridView = gridView;
      this.statusSearch = statusSearch;
      this.statusText = statusText;
   }

   /**
    * Concrete bindings decide how the given view model is stored and applied to the views.
    */
   public abstract void setViewModel(ParticipantPickerViewModel viewModel);
}
