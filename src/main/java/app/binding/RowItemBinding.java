/*
 * Binds one row layout in three forms chosen by the constructor's variant: an article row (0, also
 * used for any value other than 1 or 2) and two carousel item layouts (1 and 2). Setters store the
 * bound objects in Object fields that are reused per variant, then set bits in dirtyFlags under
 * the object's lock. executeBindings copies and clears those bits atomically and recomputes only
 * the view properties whose mask overlaps them. The constructor ends with invalidateAll, so the
 * first pass binds every view; for variant 0, three LiveData sources also raise dirty bits through
 * onFieldChange.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.action.ItemClickTarget;
import app.grid.style.ArticleRowStyle;
import app.carousel.CarouselItemModel;
import app.carousel.CarouselItemState;
import app.base.BindingContract;
import app.base.ClickHandler;
import F1.r_2;
import app.article.media.MediaItem;
import app.request.Z_2;
import androidx.lifecycle.LiveData;
import app.article.view.ArticleRow;
import app.style.ColorKey;
import app.style.ActionType;
import android.graphics.drawable.GradientDrawable.Orientation;
import app.style.CellStyle;
import app.style.TextAlign;
import app.style.TextStyle;
import app.ui.BackgroundColorBinder;
import app.ui.ViewUtils;
import app.textalign.TextAlignResolver;

public final class RowItemBinding extends r_2 implements BindingContract {
   /**
    * Bit set of pending changes. After construction it is read and written only inside
    * synchronized(this) blocks, so a setter on another thread and a running bind pass cannot lose
    * each other's bits.
    */
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;
   public final ImageView thumbView;
   public final TextView titleView;
   public final TextView subtitleView;
   /**
    * Variants 1 and 2 create a ClickHandler in the constructor. Variant 0 creates a
    * PresenterClickListener lazily during its first bind that has a presenter.
    */
   public View.OnClickListener clickListener;
   /**
    * Reused slot: variant 0 keeps the ArticleRowStyle presenter here, variant 1 the
    * CarouselItemState, and variant 2 the LinearLayout whose background is colored.
    */
   public Object containerView;
   /**
    * Variant 0 keeps the ArticleRow style here, while variants 1 and 2 keep the Space view placed
    * between title and subtitle.
    */
   public Object spacerView;
   /**
    * Variant 0 keeps the separator view here, variant 1 the view that draws the gradient, and
    * variant 2 its bound CarouselItemModel.
    */
   public Object dividerView;
   /**
    * Variant 0 keeps the thumbnail ImageView here, variant 1 the CarouselItemModel, and variant 2
    * the CarouselItemState.
    */
   public Object payload;
   /**
    * Any constructor argument other than 1 or 2 ends up stored as 0, so later switches only ever
    * see 0, 1 or 2.
    */
   public int variant;

   public RowItemBinding(final View root, final int variant) {
      // Carousel variants pass 0 to the superclass and article rows pass 3, which matches the
      // three local field ids (0, 1 and 2) that onFieldChange accepts for variant 0.
      super(variant == 1 || variant == 2 ? 0 : 3, root, null);
      this.variant = variant;
      // Variants 1 and 2 bind carousel items; every other value binds an article row.
      switch (variant) {
         case 1 -> {
            // All three variants map six slots from the root. In this layout slot 2 is a plain
            // View used for the gradient and slot 4 is the Space between the two texts.
            Object[] bindings = r_2.mapBindings(root, 6, null, null);
            // The all-ones value lasts only until invalidateAll below, which replaces it with 4.
            this.dirtyFlags = -1L;
            (this.rootLayout = (ConstraintLayout)bindings[0]).setTag(null);
            (this.thumbView = (ImageView)bindings[1]).setTag(null);
            View divider = (View)bindings[2];
            this.dividerView = divider;
            divider.setTag(null);
            (this.titleView = (TextView)bindings[3]).setTag(null);
            View spacer = (Space)bindings[4];
            this.spacerView = spacer;
            spacer.setTag(null);
            (this.subtitleView = (TextView)bindings[5]).setTag(null);
            this.setRootTag(root);
            // Created once per binding; executeBindings attaches it to the root only when bit 4 (a
            // full rebind) is set.
            this.clickListener = new ClickHandler(this, 1);
            this.invalidateAll();
            return;
         }
         case 2 -> {
            Object[] bindings = r_2.mapBindings(root, 6, null, null);
            this.dirtyFlags = -1L;
            (this.rootLayout = (ConstraintLayout)bindings[0]).setTag(null);
            (this.thumbView = (ImageView)bindings[1]).setTag(null);
            // Unlike variant 1, slot 2 here is a LinearLayout kept in containerView whose
            // background takes the item state's color. This leaves dividerView free to hold the
            // model.
            View container = (LinearLayout)bindings[2];
            this.containerView = container;
            container.setTag(null);
            (this.titleView = (TextView)bindings[3]).setTag(null);
            View spacer = (Space)bindings[4];
            this.spacerView = spacer;
            spacer.setTag(null);
            (this.subtitleView = (TextView)bindings[5]).setTag(null);
            this.setRootTag(root);
            this.clickListener = new ClickHandler(this, 1);
            this.invalidateAll();
            return;
         }
         default -> {
            // The article row maps the slots differently: slot 1 is the thumbnail, 2 the subtitle,
            // 3 the title, 4 the trailing icon and 5 the separator.
            Object[] bindings = r_2.mapBindings(root, 6, null, null);
            TextView title = (TextView)bindings[3];
            View divider = (View)bindings[5];
            ImageView icon = (ImageView)bindings[4];
            ImageView thumbnail = (ImageView)bindings[1];
            TextView subtitle = (TextView)bindings[2];
            // Normalizes any unknown variant so that every later switch takes the article-row
            // branch.
            this.variant = 0;
            this.titleView = title;
            this.dividerView = divider;
            // In this variant thumbView holds the trailing icon, while the thumbnail image goes
            // into payload.
            this.thumbView = icon;
            this.payload = thumbnail;
            this.subtitleView = subtitle;
            this.dirtyFlags = -1L;
            this.titleView.setTag(null);
            ((View)this.dividerView).setTag(null);
            this.thumbView.setTag(null);
            (this.rootLayout = (ConstraintLayout)bindings[0]).setTag(null);
            ((ImageView)this.payload).setTag(null);
            this.subtitleView.setTag(null);
            this.setRootTag(root);
            // For the article row this sets dirtyFlags to 32, replacing the -1 written above.
            this.invalidateAll();
            return;
         }
      }
   }

   /**
    * Forwards the click to the bound CarouselItemModel. That model is read from payload for
    * variant 1 and from dividerView for variant 2. With no model bound the click is ignored.
    */
   @Override
   public void onItemClick(View v, int id) {
      switch (variant) {
         case 1 -> {
            ItemClickTarget target = (CarouselItemModel)this.payload;
            if (target != null) {
               target.onItemClicked(v);
            }
         }
         default -> {
            ItemClickTarget target = (CarouselItemModel)this.dividerView;
            if (target != null) {
               target.onItemClicked(v);
            }
         }
      }
   }

   /**
    * Only variant 0 observes fields. Local ids 0, 1 and 2 are the LiveData slots registered in
    * executeBindings (selected state, title style, subtitle style), and they set bits 1, 2 and 4.
    * A nonzero fieldId, any other id, or a carousel variant returns false and leaves the flags
    * unchanged.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      switch (variant) {
         case 0 -> {
            switch (localFieldId) {
               case 0 -> {
                  Z_2 channel = (Z_2)object;
                  if (fieldId != 0) {
                     return false;
                  }

                  // The bit is only recorded here; views change on the next executeBindings pass.
                  synchronized (this) {
                     this.dirtyFlags = this.dirtyFlags | 1L;
                  }

                  return true;
               }
               case 1 -> {
                  LiveData data = (LiveData)object;
                  if (fieldId != 0) {
                     return false;
                  }

                  synchronized (this) {
                     this.dirtyFlags = this.dirtyFlags | 2L;
                  }

                  return true;
               }
               case 2 -> {
                  LiveData data = (LiveData)object;
                  if (fieldId != 0) {
                     return false;
                  }

                  synchronized (this) {
                     this.dirtyFlags = this.dirtyFlags | 4L;
                  }

                  return true;
               }
               default -> {
                  return false;
               }
            }
         }
         case 1 -> {
            return false;
         }
         default -> {
            return false;
         }
      }
   }

   /**
    * Each branch copies and zeroes dirtyFlags under the lock, reads the bound objects, and derives
    * values only for masks that overlap the copied bits. It then applies those values to views
    * under the same masks, and values left at defaults are never applied. Changes that arrive
    * during a pass set fresh bits and are handled by a later pass.
    */
   @Override
   public final void executeBindings() {
      switch (variant) {
         case 0 -> {
            long dirty;
            synchronized (this) {
               dirty = this.dirtyFlags;
               this.dirtyFlags = 0L;
            }

            // Variant 0 bits: 1 selected LiveData, 2 title style LiveData, 4 subtitle style
            // LiveData, 8 presenter, 16 style, 32 full rebind; every mask below includes 32. For
            // example, 0x28 means presenter or rebind, 0x30 style or rebind, and 0x39 anything
            // that can change the selected state.
            ArticleRowStyle presenter = (ArticleRowStyle)this.containerView;
            CellStyle style = (ArticleRow)this.spacerView;
            String title;
            int selected;
            boolean hasSubtitle;
            PresenterClickListener listener;
            TextStyle titleStyle;
            TextStyle subtitleStyle;
            String subtitle;
            MediaItem thumbnail;
            boolean hasThumbnail;
            boolean hasTitle;
            // 0x3f covers all six input bits. If none are set, every value keeps its null, false
            // or zero default and no view is touched.
            if ((0x3fL & dirty) != 0L) {
               if ((dirty & 0x38L) != 0L) {
                  if (presenter != null) {
                     title = presenter.getTitle();
                     subtitle = presenter.getSubtitle();
                     thumbnail = presenter.getThumbnail();
                  } else {
                     title = null;
                     subtitle = null;
                     thumbnail = null;
                  }
                  // The thumbnail counts as shown only when it is non-null and the presenter or a
                  // full rebind triggered this pass. A style-only change leaves hasThumbnail
                  // false, but then the visibility block under mask 0x28 is skipped too.
                  if ((dirty & 0x28L) != 0L && thumbnail != null) {
                     hasThumbnail = true;
                  } else {
                     hasThumbnail = false;
                  }
               } else {
                  hasThumbnail = false;
                  title = null;
                  subtitle = null;
                  thumbnail = null;
               }
               long selectionDirty = dirty & 0x39L;
               if (selectionDirty != 0L) {
                  LiveData selectedData;
                  if (presenter != null) {
                     selectedData = presenter.selected;
                  } else {
                     selectedData = null;
                  }
                  // Registers the presenter's selected LiveData in slot 0 on each such pass, so
                  // its later changes come back as local field 0. A null presenter registers null
                  // in that slot.
                  this.updateRegistration(0, selectedData);
                  if (r_2.safeUnbox(selectedData != null ? (Boolean)selectedData.getValue() : null)) {
                     selected = 1;
                  } else {
                     selected = 0;
                  }
                  // Bits 0x200 and 0x100 pick the selected or the normal background color.
                  if (selectionDirty != 0L) {
                     if (selected != 0) {
                        dirty |= 0x200L;
                     } else {
                        dirty |= 0x100L;
                     }
                  }
               } else {
                  selected = 0;
               }
               // Title and subtitle visibility and the click listener depend only on the
               // presenter, so a style change alone does not recompute them.
               if ((dirty & 0x28L) != 0L && presenter != null) {
                  hasSubtitle = presenter.hasSubtitle();
                  hasTitle = presenter.hasTitle();
                  // The listener is created once and then reused. Each bind only repoints its
                  // presenter field, so a recycled row keeps a single listener instance.
                  listener = (PresenterClickListener)this.clickListener;
                  if (listener == null) {
                     listener = new PresenterClickListener(4);
                     this.clickListener = listener;
                  }
                  listener.presenter = presenter;
               } else {
                  listener = null;
                  hasSubtitle = false;
                  hasTitle = false;
               }
               // titleStyleData holds a LiveData whose own value is the TextStyle. That inner
               // LiveData is registered in slot 1, so a change to it sets bit 2 and a new pass
               // reapplies the title appearance.
               if ((dirty & 0x2aL) != 0L) {
                  LiveData value;
                  if (presenter != null) {
                     value = (LiveData)presenter.titleStyleData.getValue();
                  } else {
                     value = null;
                  }
                  this.updateRegistration(1, value);
                  if (value != null) {
                     titleStyle = (TextStyle)value.getValue();
                  } else {
                     titleStyle = null;
                  }
               } else {
                  titleStyle = null;
               }
               // Same pattern for the subtitle: the inner LiveData goes to slot 2 and its changes
               // set bit 4.
               if ((dirty & 0x2cL) != 0L) {
                  LiveData value;
                  if (presenter != null) {
                     value = (LiveData)presenter.subtitleStyleData.getValue();
                  } else {
                     value = null;
                  }
                  this.updateRegistration(2, value);
                  if (value != null) {
                     subtitleStyle = (TextStyle)value.getValue();
                  } else {
                     subtitleStyle = null;
                  }
               } else {
                  subtitleStyle = null;
               }
            } else {
               subtitleStyle = null;
               title = null;
               titleStyle = null;
               listener = null;
               selected = 0;
               hasSubtitle = false;
               subtitle = null;
               hasThumbnail = false;
               thumbnail = null;
               hasTitle = false;
            }

            int separatorColor;
            ActionType icon;
            int thumbnailStyle;
            int elevation;
            boolean bodyMarkup;
            boolean titleMarkup;
            boolean titleFormatting;
            boolean bodyFormatting;
            // Labeled block: with a style present under mask 0x38, the five markup, formatting and
            // thumbnail values are read and the block is left early. Every other path falls
            // through and resets the four boolean flags to false.
            styleValues: {
               if ((dirty & 0x38L) != 0L) {
                  long styleDirty = dirty & 0x30L;
                  // Separator color, the fixed DROP_RIGHT_ARROW icon and elevation are read only
                  // when the style or a full rebind is dirty. Elevation is 6 for an elevated style
                  // and 0 otherwise, including when there is no style.
                  if (styleDirty != 0L) {
                     boolean elevated;
                     if (style != null) {
                        separatorColor = style.getColor(ColorKey.SEPARATOR_COLOR);
                        icon = ActionType.DROP_RIGHT_ARROW;
                        elevated = style.isElevated();
                     } else {
                        separatorColor = 0;
                        icon = null;
                        elevated = false;
                     }
                     if (styleDirty != 0L) {
                        dirty |= elevated ? 128L : 64L;
                     }
                     if (elevated) {
                        elevation = 6;
                     } else {
                        elevation = 0;
                     }
                  } else {
                     separatorColor = 0;
                     icon = null;
                     elevation = 0;
                  }
                  // A presenter-only change still lands here, because the text is rendered with
                  // these style flags.
                  if (style != null) {
                     bodyMarkup = style.useBodyMarkup();
                     titleMarkup = style.useTitleMarkup();
                     thumbnailStyle = style.getThumbnailStyle();
                     titleFormatting = style.useTitleFormatting();
                     bodyFormatting = style.useBodyFormatting();
                     break styleValues;
                  }
                  thumbnailStyle = 0;
               } else {
                  separatorColor = 0;
                  icon = null;
                  thumbnailStyle = 0;
                  elevation = 0;
               }
               bodyMarkup = false;
               titleMarkup = false;
               titleFormatting = false;
               bodyFormatting = false;
            }

            int background;
            int selectedBackground;
            // Example: a selected row with a style sets only bit 0x200. The background starts at 0
            // and selectedBackground takes TEXT_SELECTED_BACKGROUND_COLOR, which the next step
            // copies into background. An unselected row sets 0x100 and uses TEXT_BACKGROUND_COLOR.
            if ((dirty & 0x300L) != 0L) {
               background = (dirty & 0x100L) != 0L && style != null ? style.getColor(ColorKey.TEXT_BACKGROUND_COLOR) : 0;
               if ((dirty & 0x200L) != 0L && style != null) {
                  selectedBackground = style.getColor(ColorKey.TEXT_SELECTED_BACKGROUND_COLOR);
               } else {
                  selectedBackground = 0;
               }
            } else {
               background = 0;
               selectedBackground = 0;
            }
            // Uses the same mask as the selection step, so one of the two color bits above is set
            // exactly when this block applies.
            long backgroundDirty = dirty & 0x39L;
            if (backgroundDirty != 0L) {
               if (selected != 0) {
                  background = selectedBackground;
               }
            } else {
               background = 0;
            }

            // Visibility and the root's click listener follow the presenter; a null presenter
            // passes false for each visibility and a null listener.
            if ((dirty & 0x28L) != 0L) {
               ViewUtils.setVisible(this.titleView, hasTitle);
               ViewUtils.setOnClick(this.rootLayout, listener);
               ViewUtils.setVisible((ImageView)this.payload, hasThumbnail);
               ViewUtils.setVisible(this.subtitleView, hasSubtitle);
            }

            if ((0x2aL & dirty) != 0L) {
               ViewUtils.setTextAppearance(this.titleView, titleStyle);
            }

            // Text and thumbnail are reloaded whenever the presenter or the style changes, since
            // the formatting flags and the thumbnail style come from the style.
            if ((dirty & 0x38L) != 0L) {
               ViewUtils.setText(this.titleView, title, titleFormatting, titleMarkup);
               ViewUtils.loadThumbnail((ImageView)this.payload, thumbnail, thumbnailStyle, null, false, null);
               ViewUtils.setText(this.subtitleView, subtitle, bodyFormatting, bodyMarkup);
            }

            if ((dirty & 0x30L) != 0L) {
               BackgroundColorBinder.setBackgroundColor((View)this.dividerView, separatorColor);
               ViewUtils.setIconDrawable(this.thumbView, icon, null, null);
               // View.setElevation exists only from API level 21, so below that level the row gets
               // no elevation.
               if (r_2.SDK_INT >= 21) {
                  this.rootLayout.setElevation(elevation);
               }
            }

            // The root's background is the chosen color, or 0 when no style is bound.
            if (backgroundDirty != 0L) {
               BackgroundColorBinder.setBackgroundColor(background, this.rootLayout);
            }

            if ((dirty & 0x2cL) != 0L) {
               ViewUtils.setTextAppearance(this.subtitleView, subtitleStyle);
            }
         }
         case 1 -> {
            long dirtyFlagVal;
            synchronized (this) {
               dirtyFlagVal = this.dirtyFlags;
               this.dirtyFlags = 0L;
            }

            // Variant 1 bits: 1 model, 2 item state, 4 full rebind. Masks 5, 6 and 7 mean model,
            // state, or either, and each includes the rebind bit.
            CarouselItemModel model = (CarouselItemModel)this.payload;
            CellStyle itemState = (CarouselItemState)this.containerView;
            ImageView.ScaleType scaleType;
            TextAlign textAlign;
            boolean showGradient;
            String subtitleText;
            int gradientEnd;
            boolean hasSubtitle;
            boolean hasTitle;
            boolean bodyMarkup;
            boolean headlineMarkup;
            boolean headlineFormatting;
            boolean bodyFormatting;
            String titleText;
            TextStyle bodyStyle;
            Orientation gradientDirection;
            TextStyle titleStyle;
            String imageUrl;
            int gradientStart;
            if ((dirtyFlagVal & 7L) != 0L) {
               // Image, scale type and the title and subtitle visibility depend only on the model.
               long modelDirty = dirtyFlagVal & 5L;
               if (modelDirty != 0L) {
                  if (model != null) {
                     scaleType = model.scaleType;
                     hasSubtitle = model.hasSubtitle();
                     hasTitle = model.hasTitle();
                     imageUrl = (String)model.imageUrl.getValue();
                  } else {
                     scaleType = null;
                     imageUrl = null;
                     hasSubtitle = false;
                     hasTitle = false;
                  }
                  if (modelDirty != 0L) {
                     dirtyFlagVal |= hasSubtitle ? 16L : 8L;
                  }
               } else {
                  scaleType = null;
                  imageUrl = null;
                  hasSubtitle = false;
                  hasTitle = false;
               }
               // Text and formatting flags are read for any dirty bit, because text from the model
               // and flags from the state are applied together.
               if (model != null) {
                  subtitleText = model.getSubtitle();
                  titleText = model.getTitle();
               } else {
                  titleText = null;
                  subtitleText = null;
               }
               if (itemState != null) {
                  bodyMarkup = itemState.useBodyMarkup();
                  headlineMarkup = itemState.useHeadlineMarkup();
                  headlineFormatting = itemState.useHeadlineFormatting();
                  bodyFormatting = itemState.useBodyFormatting();
               } else {
                  bodyMarkup = false;
                  headlineMarkup = false;
                  headlineFormatting = false;
                  bodyFormatting = false;
               }
               // Gradient, alignment and text styles depend only on the item state; a null state
               // leaves both gradient colors at 0.
               if ((dirtyFlagVal & 6L) != 0L) {
                  Integer endColorInt;
                  Integer startColorInt;
                  if (itemState != null) {
                     endColorInt = itemState.getGradientEndColor();
                     gradientDirection = itemState.getGradientOrientation();
                     // Alignment falls back to LEFT when the state has no TEXT_ALIGN string or
                     // TextAlignResolver returns null for it.
                     String textAlignStr = itemState.getString(ColorKey.TEXT_ALIGN);
                     if (textAlignStr != null) {
                        textAlign = TextAlignResolver.fromValue(textAlignStr);
                        if (textAlign == null) {
                           textAlign = TextAlign.LEFT;
                        }
                     } else {
                        textAlign = TextAlign.LEFT;
                     }
                     Boolean gradientFlag = itemState.getBoolean(ColorKey.SHOW_GRADIENT);
                     // A missing SHOW_GRADIENT entry hides the gradient view.
                     showGradient = gradientFlag != null ? gradientFlag.booleanValue() : false;
                     startColorInt = itemState.getGradientStartColor();
                     titleStyle = itemState.getTitleStyle();
                     bodyStyle = itemState.getBodyStyle();
                  } else {
                     bodyStyle = null;
                     textAlign = null;
                     showGradient = false;
                     endColorInt = null;
                     gradientDirection = null;
                     startColorInt = null;
                     titleStyle = null;
                  }
                  gradientEnd = r_2.safeUnbox(endColorInt);
                  gradientStart = r_2.safeUnbox(startColorInt);
               } else {
                  titleStyle = null;
                  textAlign = null;
                  showGradient = false;
                  bodyStyle = null;
                  gradientStart = 0;
                  gradientEnd = 0;
                  gradientDirection = null;
               }
            } else {
               gradientDirection = null;
               titleStyle = null;
               textAlign = null;
               showGradient = false;
               bodyStyle = null;
               hasSubtitle = false;
               hasTitle = false;
               scaleType = null;
               gradientStart = 0;
               titleText = null;
               imageUrl = null;
               subtitleText = null;
               gradientEnd = 0;
               bodyMarkup = false;
               headlineMarkup = false;
               headlineFormatting = false;
               bodyFormatting = false;
            }

            long visibilityDirty = 5L & dirtyFlagVal;
            // The spacer is visible only when both title and subtitle are shown. For example,
            // hasTitle true with hasSubtitle false hides it.
            boolean showSpacer = visibilityDirty != 0L ? hasSubtitle ? hasTitle : false : false;
            // Bit 4 is set only by invalidateAll, so the handler created in the constructor is
            // attached during a full rebind and not on every model change.
            if ((dirtyFlagVal & 4L) != 0L) {
               ViewUtils.setOnClick(this.rootLayout, (ClickHandler)this.clickListener);
            }

            if (visibilityDirty != 0L) {
               this.thumbView.setScaleType(scaleType);
               ViewUtils.loadImageUrl(this.thumbView, imageUrl, null, null, null, null, true, false);
               ViewUtils.setVisible(this.titleView, hasTitle);
               ViewUtils.setVisible((Space)this.spacerView, showSpacer);
               ViewUtils.setVisible(this.subtitleView, hasSubtitle);
            }

            // State changes restyle the gradient view and both text views. A null state applies
            // null alignment and null styles.
            if ((6L & dirtyFlagVal) != 0L) {
               ViewUtils.setVisible((View)this.dividerView, showGradient);
               ViewUtils.setGradientDirection((View)this.dividerView, gradientStart, gradientEnd, gradientDirection);
               ViewUtils.setTextAlign(this.titleView, textAlign);
               ViewUtils.setTextAppearance(this.titleView, titleStyle);
               ViewUtils.setTextAlign(this.subtitleView, textAlign);
               ViewUtils.setTextAppearance(this.subtitleView, bodyStyle);
            }

            // Text is reapplied on any change, since both the model and the state feed it.
            if ((dirtyFlagVal & 7L) != 0L) {
               ViewUtils.setText(this.titleView, titleText, headlineFormatting, headlineMarkup);
               ViewUtils.setText(this.subtitleView, subtitleText, bodyFormatting, bodyMarkup);
            }
         }
         default -> {
            long dirtyFlagVal;
            synchronized (this) {
               dirtyFlagVal = this.dirtyFlags;
               this.dirtyFlags = 0L;
            }

            // Variant 2 keeps its model in dividerView and its state in payload, and uses the same
            // bit layout as variant 1.
            CarouselItemModel model = (CarouselItemModel)this.dividerView;
            CellStyle itemState = (CarouselItemState)this.payload;
            String titleText;
            ImageView.ScaleType scaleType;
            TextAlign textAlign;
            int backgroundColor;
            String imageUrl;
            String subtitleText;
            boolean bodyMarkup;
            boolean headlineMarkup;
            boolean headlineFormatting;
            boolean bodyFormatting;
            TextStyle titleStyle;
            boolean hasTitle;
            boolean hasSubtitle;
            TextStyle bodyStyle;
            if ((dirtyFlagVal & 7L) != 0L) {
               if (model != null) {
                  titleText = model.getTitle();
                  subtitleText = model.getSubtitle();
               } else {
                  titleText = null;
                  subtitleText = null;
               }
               if (itemState != null) {
                  bodyMarkup = itemState.useBodyMarkup();
                  headlineMarkup = itemState.useHeadlineMarkup();
                  headlineFormatting = itemState.useHeadlineFormatting();
                  bodyFormatting = itemState.useBodyFormatting();
               } else {
                  bodyMarkup = false;
                  headlineMarkup = false;
                  headlineFormatting = false;
                  bodyFormatting = false;
               }
               long modelDirty = dirtyFlagVal & 5L;
               if (modelDirty != 0L) {
                  if (model != null) {
                     scaleType = model.scaleType;
                     hasTitle = model.hasTitle();
                     hasSubtitle = model.hasSubtitle();
                     imageUrl = (String)model.imageUrl.getValue();
                  } else {
                     imageUrl = null;
                     scaleType = null;
                     hasTitle = false;
                     hasSubtitle = false;
                  }
                  if (modelDirty != 0L) {
                     dirtyFlagVal |= hasSubtitle ? 16L : 8L;
                  }
               } else {
                  imageUrl = null;
                  scaleType = null;
                  hasTitle = false;
                  hasSubtitle = false;
               }
               // There is no gradient here. A dirty state yields the alignment (with the LEFT
               // fallback), both text styles and the text background color, and a null state
               // leaves the color at 0.
               if ((dirtyFlagVal & 6L) != 0L && itemState != null) {
                  String textAlignStr = itemState.getString(ColorKey.TEXT_ALIGN);
                  if (textAlignStr != null) {
                     textAlign = TextAlignResolver.fromValue(textAlignStr);
                     if (textAlign == null) {
                        textAlign = TextAlign.LEFT;
                     }
                  } else {
                     textAlign = TextAlign.LEFT;
                  }
                  titleStyle = itemState.getTitleStyle();
                  bodyStyle = itemState.getBodyStyle();
                  backgroundColor = itemState.getColor(ColorKey.TEXT_BACKGROUND_COLOR);
               } else {
                  bodyStyle = null;
                  backgroundColor = 0;
                  titleStyle = null;
                  textAlign = null;
               }
            } else {
               bodyStyle = null;
               backgroundColor = 0;
               titleStyle = null;
               subtitleText = null;
               titleText = null;
               hasTitle = false;
               hasSubtitle = false;
               scaleType = null;
               textAlign = null;
               imageUrl = null;
               bodyMarkup = false;
               headlineMarkup = false;
               headlineFormatting = false;
               bodyFormatting = false;
            }

            // The spacer rule matches variant 1: it is visible only when both hasTitle and
            // hasSubtitle are true.
            long visibilityDirty = 5L & dirtyFlagVal;
            boolean showSpacer = visibilityDirty != 0L ? hasSubtitle ? hasTitle : false : false;
            if ((dirtyFlagVal & 4L) != 0L) {
               ViewUtils.setOnClick(this.rootLayout, (ClickHandler)this.clickListener);
            }

            if (visibilityDirty != 0L) {
               this.thumbView.setScaleType(scaleType);
               ViewUtils.loadImageUrl(this.thumbView, imageUrl, null, null, null, null, true, false);
               ViewUtils.setVisible(this.titleView, hasSubtitle);
               ViewUtils.setVisible((Space)this.spacerView, showSpacer);
               ViewUtils.setVisible(this.subtitleView, hasTitle);
            }

            if ((6L & dirtyFlagVal) != 0L) {
               ((LinearLayout)this.containerView).setBackground(new ColorDrawable(backgroundColor));
               ViewUtils.setTextAlign(this.titleView, textAlign);
               ViewUtils.setTextAppearance(this.titleView, bodyStyle);
               ViewUtils.setTextAlign(this.subtitleView, textAlign);
               ViewUtils.setTextAppearance(this.subtitleView, titleStyle);
            }

            if ((dirtyFlagVal & 7L) != 0L) {
               ViewUtils.setText(this.titleView, subtitleText, bodyFormatting, bodyMarkup);
               ViewUtils.setText(this.subtitleView, titleText, headlineFormatting, headlineMarkup);
            }
         }
      }
   }

   /**
    * Both branches answer the same way: true while any dirty bit is still set, read under the
    * lock.
    */
   @Override
   public final boolean hasPendingBindings() {
      switch (variant) {
         case 1 -> {
            synchronized (this) {
               boolean pending;
               if (this.dirtyFlags != 0L) {
                  pending = true;
               } else {
                  pending = false;
               }

               return pending;
            }
         }
         default -> {
            synchronized (this) {
               boolean pending;
               if (this.dirtyFlags != 0L) {
                  pending = true;
               } else {
                  pending = false;
               }

               return pending;
            }
         }
      }
   }

   /**
    * Overwrites the flags instead of OR-ing them: 32 for variant 0 and 4 for the carousel
    * variants. Every render mask includes that bit, so no pending field bit is lost and the next
    * executeBindings recomputes all views.
    */
   @Override
   public final void invalidateAll() {
      switch (variant) {
         case 0 -> {
            synchronized (this) {
               this.dirtyFlags = 32L;
            }

            this.bindIfNeeded();
         }
         default -> {
            synchronized (this) {
               this.dirtyFlags = 4L;
            }

            this.bindIfNeeded();
         }
      }
   }

   /**
    * Variable ids 1 and 6 are the only ones accepted. Id 1 binds the presenter or model and id 6
    * the style or item state. Each sets its dirty bit (8 or 16 for variant 0, 1 or 2 for
    * carousels) before notifyChange and bindIfNeeded, and any other id returns false and changes
    * nothing.
    */
   @Override
   public final boolean setVariable(final int variable, final Object value) {
      switch (variant) {
         case 0 -> {
            boolean handled = true;
            // A value of the wrong type fails the cast with ClassCastException before the field or
            // the flags change.
            if (1 == variable) {
               this.containerView = (ArticleRowStyle)value;
               synchronized (this) {
                  this.dirtyFlags = this.dirtyFlags | 8L;
               }

               this.notifyChange(1);
               this.bindIfNeeded();
            } else if (6 == variable) {
               this.spacerView = (ArticleRow)value;
               synchronized (this) {
                  this.dirtyFlags = this.dirtyFlags | 16L;
               }

               this.notifyChange(6);
               this.bindIfNeeded();
            } else {
               handled = false;
            }

            return handled;
         }
         case 1 -> {
            boolean handled = true;
            if (1 == variable) {
               this.payload = (CarouselItemModel)value;
               synchronized (this) {
                  this.dirtyFlags = this.dirtyFlags | 1L;
               }

               this.notifyChange(1);
               this.bindIfNeeded();
            } else if (6 == variable) {
               this.containerView = (CarouselItemState)value;
               synchronized (this) {
                  this.dirtyFlags = this.dirtyFlags | 2L;
               }

               this.notifyChange(6);
               this.bindIfNeeded();
            } else {
               handled = false;
            }

            return handled;
         }
         default -> {
            boolean handled = true;
            if (1 == variable) {
               this.dividerView = (CarouselItemModel)value;
               synchronized (this) {
                  this.dirtyFlags = this.dirtyFlags | 1L;
               }

               this.notifyChange(1);
               this.bindIfNeeded();
            } else if (6 == variable) {
               this.payload = (CarouselItemState)value;
               synchronized (this) {
                  this.dirtyFlags = this.dirtyFlags | 2L;
               }

               this.notifyChange(6);
               this.bindIfNeeded();
            } else {
               handled = false;
            }

            return handled;
         }
      }
   }
}
