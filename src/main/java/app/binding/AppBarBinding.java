/*
 * Abstract data-binding holder for a collapsing app bar screen. A subclass passes in the
 * coordinator, app bar, collapsing toolbar, toolbar, image, two dividers, title, subtitle and
 * overlay views, which the constructor stores, and the subclass also supplies setViewModel to
 * attach a UserProfileViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import F1.r_2;
import app.settings.UserProfileViewModel;

public abstract class AppBarBinding extends r_2 {

  public static final int sEmptyFlag;
  /**
   * Left non-final so setViewModel implementations can replace it after construction, while every
   * view field below is final and assigned once in the constructor.
   */
  public UserProfileViewModel mViewModel;
  public final AppBarLayout mAppBar;
  public final CollapsingToolbarLayout mCollapsingToolbar;
  public final CoordinatorLayout mCoordinator;
  public final ImageView mImage;
  public final Toolbar mToolbar;
  public final View mTopDivider;
  public final View mBottomDivider;
  public final TextView mTitleView;
  public final TextView mSubtitleView;
  public final View mOverlay;

  static {
    sEmptyFlag = 0;
  }

  public AppBarBinding(Object bindingComponent, View root, AppBarLayout AppBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, ImageView image, Toolbar toolBar, View topDivider, View bottomDivider, TextView title, TextView subtitle, View overlay) {
    // The binding component and root go to the base class, and each view reference is kept exactly
    // as given, with no null check.
    super(7, root, bindingComponent);
    this.mAppBar = AppBar;
    this.mCollapsingToolbar = collapsingToolbar;
    this.mCoordinator = coordinatorLayout;
    this.mImage = image;
    this.mToolbar = toolBar;
    this.mTopDivider = topDivider;
    this.mBottomDivider = bottomDivider;
    this.mTitleView = title;
    this.mSubtitleView = subtitle;
    this.mOverlay = overlay;
  }

  public abstract void setViewModel(UserProfileViewModel ViewModel);
}
