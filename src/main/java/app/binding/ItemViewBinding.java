/*
 * Binds one of nine row layouts to its data. The integer variant, fixed at construction, chooses
 * the layout, and each variant reuses the same few untyped view fields for different widgets. Each
 * variant follows one cycle. setVariable and onFieldChange OR input bits into dirtyFlags under
 * this object's lock, and invalidateAll replaces them with the variant's top input bit.
 * executeBindings then takes and zeroes the bits in one locked step and rewrites only the views
 * whose mask overlaps them. Variants 5, 6 and 7 run that step in updateVisibility, updateDetails
 * and updateSubtitle; the others run it inline.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmetix.androidcore.grid.StandardGridView;

import java.util.List;

import app.ui.ViewUtils;
import callbacks.BindingCallback;
import checks.NullChecks;
import F1.r_2;
import F1.i_2;
import app.inserts.ChannelInsert;
import app.inserts.GridSettings;
import app.settings2.TableItem;
import app.settings2.TableBase;
import app.settings2.TableItemError;
import app.settings2.ItemsProvider;
import listeners.BindingListener;
import androidx.lifecycle.LiveData;
import app.core2.ScreenDependencies;
import app.profile.rows.ImageRow;
import app.profile.rows.HeaderRow;
import app.profile.rows.AvatarFallbackRow;
import app.profile.rows.TextRow;
import app.profile.rows.TitleQuestion;
import localization.StringKey;
import localization.LocalizedStrings;
import app.style.ColorKey;
import app.style.ActionType;
import app.style.BackgroundImage;
import app.style.TextStyle;
import text.DrawableUtils;
import util.ObjectChecks;
import app.ui.BackgroundColorBinder;

/**
 * Every cast of titleView, subtitleView, coverView, container and extra below assumes the widget
 * or model that this variant's constructor or setVariable branch put there. The public (View, int)
 * constructor yields variants 1 to 8, and the six-argument constructor yields variant 0. The
 * (Object, View, EditText, int) constructor keeps whatever number it is given and fills only
 * subtitleView. A new variant needs matching cases in the private constructor, bindingCount,
 * localFieldCount and every switch in executeBindings, hasPendingBindings, invalidateAll,
 * onFieldChange and setVariable.
 */
public final class ItemViewBinding extends r_2 {
    /**
     * Selects the branch of every switch in this class. Values 0 and 2 to 8 each have their own
     * branches, and the private constructor turns any other requested number into 1. The
     * four-argument constructor stores its argument unchanged, so a value outside 0 to 7 given
     * there falls into the default branches written for variant 8.
     */
    public int variant;
    /**
     * Bit set of pending input changes, read and written only inside synchronized (this) blocks.
     * Low bits stand for the observed local fields in order: local field 0 is bit 1, field 1 is
     * bit 2, and so on. The next bits stand for variables passed to setVariable, and the top input
     * bit for a full rebind set by invalidateAll. For example, variant 2 uses 1, 2, 4 and 8 for
     * its four fields, 0x10 for its row and 0x20 for everything. Bits that executeBindings derives
     * above these stay in its local copy and are never stored here.
     */
    public long dirtyFlags;
    /**
     * Final, so each constructor assigns it exactly once. It holds the value EditText in variants
     * 2 to 4 and in the four-argument constructor, an ImageView icon in variants 1 and 5, and a
     * TextView in variants 0, 6, 7 and 8. Its declared type is View, so each use casts it to the
     * widget of the current variant.
     */
    public final View subtitleView;
    /**
     * Holds a widget in some variants: the grid in 0, the VideoView in 1, the EditText in 5, and
     * the ImageView in 6 and 7. In others it holds the bound row model that setVariable replaces:
     * the TextRow in 2 and 4, the TitleQuestion in 3 and the HeaderRow in 8. In those model
     * variants it starts out null, and executeBindings reads it behind null checks.
     */
    public Object coverView;
    /**
     * Root ConstraintLayout from binding slot 0 in variants 1 to 8, or the layout argument in
     * variant 0. Row backgrounds, elevation and click handlers are applied to it, and variant 0
     * also toggles its visibility together with the grid.
     */
    public ConstraintLayout rootLayout;
    /**
     * The label TextView in most variants, but the FloatingActionButton in variant 1. Variants 2
     * to 4 write the row's message into it. Variants 7 and 8 write the row's main text into it,
     * and variant 6 writes the title.
     */
    public View titleView;
    /**
     * Shared slot that is a view in some variants and a model in others. It is the error view in
     * 2, 3, 4, 5 and 8 and the overlay ConstraintLayout in 1. In 0, 6 and 7 it is the model given
     * to setVariable (ChannelInsert, ImageRow, AvatarFallbackRow), and no constructor sets it
     * there, so it stays null until that call.
     */
    public Object container;
    /**
     * Per-variant helper. In variants 2 to 5, 7 and 8 it is the BindingCallback or BindingListener
     * handed to setQueryListener. In variant 0 it is the GridSettings from setVariable, and in
     * variant 1 the spinner ImageView. In variant 6 it is a MultiClickListener that updateDetails
     * creates on its first pass and then keeps.
     */
    public Object extra;

    /**
     * Records the given variant and stores the EditText as subtitleView, mapping no other views
     * and not calling invalidateAll, so dirtyFlags starts at 0. The 4 passed to the parent matches
     * localFieldCount for variants 2 to 4.
     */
    public ItemViewBinding(Object component, View root, EditText input, int v) {
        super(4, root, component);
        this.variant = v;
        this.subtitleView = input;
    }

    /**
     * Public entry for variants 1 to 8. bindingCount(v) is passed to r_2.mapBindings, and the
     * returned array goes to the private constructor. That constructor reads slots 0 to
     * bindingCount(v) minus 1 by fixed index for every variant.
     */
    public ItemViewBinding(View root, int v) {
        this(root, v, r_2.mapBindings(root, bindingCount(v), null, null));
    }

    /**
     * Slot 0 is always the root ConstraintLayout, and the meaning of slots 1 to 5 varies by
     * variant, as each case shows. Each case sets variant first, then dirtyFlags, clears each
     * view's tag with setTag(null), and ends by calling invalidateAll. invalidateAll switches on
     * variant, so variant must already hold its final value when that call is made.
     */
    private ItemViewBinding(View root, int v, Object[] bindings) {
        super(localFieldCount(v), root, null);
        switch (v) {
            // Slots for the editable text layout shared by variants 2, 3 and 4: slot 1 is the
            // error view kept in container, slot 2 the message label in titleView, and slot 3 the
            // EditText in subtitleView. These three cases differ only in the variant number and
            // the callback object placed in extra.
            case 2:
                {
                    this.variant = 2;
                    this.subtitleView = (EditText) bindings[3];
                    this.extra = new BindingCallback(this, 4);
                    // The all-ones value does not survive this constructor: invalidateAll at the
                    // end of the case assigns 32, this variant's full-rebind bit, replacing it
                    // rather than ORing into it.
                    this.dirtyFlags = -1L;
                    (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
                    View errorView = (View) bindings[1];
                    this.container = errorView;
                    errorView.setTag(null);
                    (this.titleView = (TextView) bindings[2]).setTag(null);
                    ((EditText) this.subtitleView).setTag(null);
                    this.setRootTag(root);
                    // Leaves dirtyFlags at this variant's full-rebind bit and calls requestRebind,
                    // so the first binding pass rewrites every view from the still-null model.
                    this.invalidateAll();
                    return;
                }
            // Same slot layout as variant 2. Only extra differs: a BindingListener that
            // executeBindings later passes to setQueryListener for the input field.
            case 3:
                {
                    this.variant = 3;
                    this.subtitleView = (EditText) bindings[3];
                    this.extra = new BindingListener(this, 22);
                    this.dirtyFlags = -1L;
                    (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
                    View errorView = (View) bindings[1];
                    this.container = errorView;
                    errorView.setTag(null);
                    (this.titleView = (TextView) bindings[2]).setTag(null);
                    ((EditText) this.subtitleView).setTag(null);
                    this.setRootTag(root);
                    this.invalidateAll();
                    return;
                }
            // Same slots as variant 2, with a BindingCallback built with argument 5 in extra. The
            // executeBindings branch for variant 4 also sets a hint colour, which variant 2 does
            // not.
            case 4:
                {
                    this.variant = 4;
                    this.subtitleView = (EditText) bindings[3];
                    this.extra = new BindingCallback(this, 5);
                    this.dirtyFlags = -1L;
                    (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
                    View errorView = (View) bindings[1];
                    this.container = errorView;
                    errorView.setTag(null);
                    (this.titleView = (TextView) bindings[2]).setTag(null);
                    ((EditText) this.subtitleView).setTag(null);
                    this.setRootTag(root);
                    this.invalidateAll();
                    return;
                }
            // Variant 5 lays out its slots differently from 2 to 4. Slot 4 is an icon ImageView
            // placed in subtitleView, slot 3 the EditText in coverView, slot 1 the error view and
            // slot 2 the label. updateVisibility casts each field according to exactly this
            // placement.
            case 5:
                {
                    ImageView icon = (ImageView) bindings[4];
                    EditText input = (EditText) bindings[3];
                    View errorView = (View) bindings[1];
                    TextView label = (TextView) bindings[2];
                    this.variant = 5;
                    this.subtitleView = icon;
                    this.coverView = input;
                    this.container = errorView;
                    this.titleView = label;
                    this.extra = new BindingListener(this, 23);
                    this.dirtyFlags = -1L;
                    ((ImageView) this.subtitleView).setTag(null);
                    ((EditText) this.coverView).setTag(null);
                    ((View) this.container).setTag(null);
                    (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
                    ((TextView) this.titleView).setTag(null);
                    this.setRootTag(root);
                    this.invalidateAll();
                    return;
                }
            // Variant 6 maps no error view and builds no callback. Slot 3 is the icon in
            // coverView, and slots 1 and 2 are the title and subtitle labels. container stays null
            // until setVariable stores the ImageRow, and extra stays null until updateDetails
            // creates its click listener.
            case 6:
                {
                    ImageView icon = (ImageView) bindings[3];
                    TextView title = (TextView) bindings[1];
                    TextView subtitle = (TextView) bindings[2];
                    this.variant = 6;
                    this.coverView = icon;
                    this.titleView = title;
                    this.subtitleView = subtitle;
                    this.dirtyFlags = -1L;
                    ((ImageView) this.coverView).setTag(null);
                    (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
                    ((TextView) this.titleView).setTag(null);
                    ((TextView) this.subtitleView).setTag(null);
                    this.setRootTag(root);
                    this.invalidateAll();
                    return;
                }
            // Variant 7: slot 1 is the avatar ImageView, slot 2 the message label and slot 3 the
            // main text label. container is left for the AvatarFallbackRow given to setVariable,
            // and extra holds the listener that updateSubtitle attaches to the text label.
            case 7:
                {
                    TextView title = (TextView) bindings[3];
                    ImageView image = (ImageView) bindings[1];
                    this.variant = 7;
                    this.titleView = title;
                    this.coverView = image;
                    this.extra = new BindingListener(this, 24);
                    this.dirtyFlags = -1L;
                    ((TextView) this.titleView).setTag(null);
                    ((ImageView) this.coverView).setTag(null);
                    (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
                    (this.subtitleView = (TextView) bindings[2]).setTag(null);
                    this.setRootTag(root);
                    this.invalidateAll();
                    return;
                }
            // Variant 8 keeps the error view in slot 1 like variants 2 to 4, but puts the main
            // text label in slot 3 and the message label in slot 2. Its binding pass runs in the
            // default branch of executeBindings.
            case 8:
                {
                    TextView title = (TextView) bindings[3];
                    this.variant = 8;
                    this.titleView = title;
                    this.extra = new BindingCallback(this, 8);
                    this.dirtyFlags = -1L;
                    ((TextView) this.titleView).setTag(null);
                    (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
                    View errorView = (View) bindings[1];
                    this.container = errorView;
                    errorView.setTag(null);
                    (this.subtitleView = (TextView) bindings[2]).setTag(null);
                    this.setRootTag(root);
                    this.invalidateAll();
                    return;
                }
            // Every v other than 2 to 8, including 0, lands here and becomes variant 1, the video
            // layout. Slot 1 is the overlay, slot 2 the VideoView, slot 3 the
            // FloatingActionButton, slot 4 an icon and slot 5 the spinner image. Variant 0 can
            // therefore only come from the six-argument constructor.
            default:
                {
                    FloatingActionButton fab = (FloatingActionButton) bindings[3];
                    ImageView icon = (ImageView) bindings[4];
                    VideoView video = (VideoView) bindings[2];
                    this.variant = 1;
                    this.titleView = fab;
                    this.subtitleView = icon;
                    this.coverView = video;
                    this.dirtyFlags = -1L;
                    ((FloatingActionButton) this.titleView).setTag(null);
                    ((ImageView) this.subtitleView).setTag(null);
                    (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
                    // The overlay from slot 1 is kept in container and later cast back to
                    // ConstraintLayout when its visibility is set. The spinner from slot 5 is kept
                    // in extra as an ImageView.
                    View spinnerOverlay = (ConstraintLayout) bindings[1];
                    this.container = spinnerOverlay;
                    spinnerOverlay.setTag(null);
                    View spinner = (ImageView) bindings[5];
                    this.extra = spinner;
                    spinner.setTag(null);
                    ((VideoView) this.coverView).setTag(null);
                    this.setRootTag(root);
                    this.invalidateAll();
                    return;
                }
        }
    }

    /**
     * Variant 0 binds a title, a subtitle and a StandardGridView of cells. The layout argument
     * becomes rootLayout, whose visibility executeBindings ties to whether the cell list has
     * entries. The parent receives 1 because this variant observes a single local field, the cells
     * LiveData. container and extra stay null until setVariable supplies the ChannelInsert and the
     * GridSettings.
     */
    public ItemViewBinding(Object component, View root, TextView titleText, StandardGridView grid, ConstraintLayout layout, TextView subtitleText) {
        super(1, root, component);
        this.variant = 0;
        this.titleView = titleText;
        this.coverView = grid;
        this.rootLayout = layout;
        this.subtitleView = subtitleText;
    }

    // Number of views mapped from the layout of each variant.
    private static int bindingCount(int v) {
        // Example: variant 5 returns 5 because its constructor reads slots 0 to 4. Any unlisted v
        // returns 6 for the slots 0 to 5 read by the video case, so v = 0 requested through the
        // (View, int) constructor maps six slots and builds variant 1.
        switch (v) {
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
                return 4;
            case 5:
                return 5;
            default:
                return 6;
        }
    }

    // Number of observed local fields of each variant.
    private static int localFieldCount(int v) {
        // Each count matches the local field ids that onFieldChange accepts for the variant: 4
        // (ids 0 to 3) for variants 2 to 4, 3 for 5 and 8, 2 for 6 and 7, and 5 (ids 0 to 4) for
        // the video variant that any other v becomes. Adding an observed field to a variant means
        // raising its count here too.
        switch (v) {
            case 2:
            case 3:
            case 4:
                return 4;
            case 5:
            case 8:
                return 3;
            case 6:
            case 7:
                return 2;
            default:
                return 5;
        }
    }

    /**
     * Binding pass for variant 5. It takes and zeroes dirtyFlags under the lock, then reads no
     * model at all: each view it touches is set from null, 0 or false, and registrations 0 to 2
     * receive null. Bits 1, 2 and 4 stand for local fields 0 to 2, bit 8 for the setVariable call,
     * and 0x10 for invalidateAll.
     */
    private final void updateVisibility() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int errorVisibility;
        // Each mask adds the variable bit 8 and the full bit 0x10 to one field bit: 0x19 for field
        // 0, 0x1a for field 1 and 0x1c for field 2. A pass after invalidateAll (0x10) therefore
        // satisfies all three.
        if ((0x1fL & flags) != 0L) {
            if ((flags & 0x19L) != 0L) {
                this.updateRegistration(0, (androidx.databinding.Observable) null);
            }
            long errorFlags = flags & 0x1aL;
            if (errorFlags != 0L) {
                this.updateRegistration(1, (androidx.databinding.Observable) null);
                if (errorFlags != 0L) {
                    flags |= 0x20L;
                }
                // errorVisibility becomes 8, the value of View.GONE, whenever field 1, the
                // variable or invalidateAll is dirty. The step near the end applies it under the
                // same 0x1a mask, so every pass that reaches the error view hides it.
                errorVisibility = 8;
            } else {
                errorVisibility = 0;
            }
            if ((flags & 0x1cL) != 0L) {
                this.updateRegistration(2, (androidx.databinding.Observable) null);
            }
        } else {
            errorVisibility = 0;
        }
        // Runs when the variable was set or invalidateAll ran (0x18). It clears the icon's and
        // error view's descriptions and the icon's handler and image. It clears the input's hint,
        // handler, text appearance and selection tint, the row background, and, when r_2.SDK_INT
        // is 21 or more, the elevation.
        if ((0x18L & flags) != 0L) {
            int sdk = r_2.SDK_INT;
            if (sdk >= 4) {
                ((ImageView) this.subtitleView).setContentDescription(null);
                ((View) this.container).setContentDescription(null);
            }
            ViewUtils.setClickHandler((ImageView) this.subtitleView, null);
            ViewUtils.setIcon((ImageView) this.subtitleView, null, null, null);
            ((EditText) this.coverView).setHint(null);
            ViewUtils.setClickHandler((EditText) this.coverView, null);
            ViewUtils.applyTextAppearance((EditText) this.coverView, null);
            ViewUtils.tintTextSelection((EditText) this.coverView, 0);
            BackgroundColorBinder.setBackgroundDrawable(0, this.rootLayout);
            ViewUtils.applyTextAppearance((TextView) this.titleView, null);
            if (sdk >= 21) {
                this.rootLayout.setElevation(0);
            }
        }
        if ((0x1cL & flags) != 0L) {
            DrawableUtils.setTextWithAction((EditText) this.coverView, null);
        }
        // The query listener is attached only on a full rebind (0x10), using the BindingListener
        // from the constructor; setting the variable alone (bit 8) does not reach this step.
        if ((0x10L & flags) != 0L) {
            DrawableUtils.setQueryListener((EditText) this.coverView, null, (BindingListener) this.extra);
        }
        if ((flags & 0x1aL) != 0L) {
            ((View) this.container).setVisibility(errorVisibility);
        }
        // Field 0, the variable or a full rebind clears the label text and hides the label through
        // ViewUtils.setVisible with false.
        if ((flags & 0x19L) != 0L) {
            DrawableUtils.setTextWithAction((TextView) this.titleView, null);
            ViewUtils.setVisible((TextView) this.titleView, false);
        }
    }

    /**
     * Binding pass for variant 6, fed by the ImageRow in container. Bit 1 is the row's title field
     * (local field 0), bit 2 its subtitle LiveData (local field 1), bit 4 a new row and bit 8
     * invalidateAll. Row styling, the arrow icon and the click handler are refreshed under 0xc,
     * the title under 0xd and the subtitle under 0xe. A subtitle change alone (bit 2) therefore
     * touches only the subtitle label.
     */
    private final void updateDetails() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageRow row = (ImageRow) this.container;
        int backgroundColor = 0;
        ActionType icon;
        String description;
        MultiClickListener clickHandler;
        TextStyle titleStyle;
        TextStyle subtitleStyle;
        int elevation;
        String title;
        String subtitle;
        if ((0xfL & flags) != 0L) {
            if ((flags & 0xcL) != 0L) {
                TableBase table;
                // With a row, the icon is the right arrow and the description comes from the
                // table's strings under the key contentDescriptions.genericOpenDetail. A null
                // lookup falls back to a string resource read through the context of the table's
                // services, and that value is passed to NullChecks.checkResult. With no row, icon,
                // description and handler stay null, and the apply step writes those nulls to the
                // icon view.
                if (row != null) {
                    icon = ActionType.DROP_RIGHT_ARROW;
                    table = row.table;
                    LocalizedStrings strings = table.environment.getStrings();
                    StringKey status = StringKey.OK;
                    description = strings.lookup("contentDescriptions.genericOpenDetail");
                    if (description == null) {
                        description = ((ScreenDependencies) table.environment.getServices().resources.provider).context.getString(2131820662);
                        NullChecks.checkResult(description, "getString(...)");
                    }
                    // The click listener is built once and cached in extra. Each later pass only
                    // retargets it at the current row, so the same object stays attached to both
                    // the icon and rootLayout while the bound row changes.
                    clickHandler = (MultiClickListener) this.extra;
                    if (clickHandler == null) {
                        clickHandler = new MultiClickListener(18);
                        this.extra = clickHandler;
                    }
                    clickHandler.target = row;
                } else {
                    icon = null;
                    description = null;
                    clickHandler = null;
                    table = null;
                }
                ItemsProvider state;
                if (table != null) {
                    state = table.getTableState();
                } else {
                    state = null;
                }
                // Styling comes from getTableState when both the row's table and that state exist.
                // Otherwise the background colour and elevation fall back to 0 and both text
                // styles to null, and the apply step passes those values on unchanged.
                if (state != null) {
                    titleStyle = state.getLabelStyle();
                    backgroundColor = state.getColor(ColorKey.TEXT_BACKGROUND_COLOR);
                    subtitleStyle = state.getValueStyle();
                    elevation = state.getElevation();
                } else {
                    backgroundColor = 0;
                    elevation = 0;
                    subtitleStyle = null;
                    titleStyle = null;
                }
            } else {
                backgroundColor = 0;
                elevation = 0;
                icon = null;
                subtitleStyle = null;
                description = null;
                clickHandler = null;
                titleStyle = null;
            }
            if ((flags & 0xdL) != 0L) {
                i_2 titleField;
                if (row != null) {
                    titleField = row.title;
                } else {
                    titleField = null;
                }
                // The current title field, null included, is passed to updateRegistration as local
                // field 0, the id that onFieldChange turns into bit 1. The string is then read
                // from the field's p and is null when there is no field.
                this.updateRegistration(0, titleField);
                if (titleField != null) {
                    title = (String) titleField.p;
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // The subtitle comes from a LiveData, so it goes through updateLiveDataRegistration as
            // local field 1 and is read with getValue. A null row or a null LiveData yields a null
            // subtitle, which setTextWithAction then receives.
            if ((flags & 0xeL) != 0L) {
                LiveData subtitleData;
                if (row != null) {
                    subtitleData = row.subtitle;
                } else {
                    subtitleData = null;
                }
                this.updateLiveDataRegistration(1, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            elevation = 0;
            subtitle = null;
            icon = null;
            subtitleStyle = null;
            title = null;
            description = null;
            clickHandler = null;
            titleStyle = null;
        }
        // Applies the row-level values together: description, click handler and icon on the cover
        // image, background colour and the same handler on rootLayout, and the label and value
        // styles on the two text views. Elevation is set only when r_2.SDK_INT is 21 or more, the
        // API level that introduced View.setElevation.
        if ((flags & 0xcL) != 0L) {
            int sdk = r_2.SDK_INT;
            if (sdk >= 4) {
                ((ImageView) this.coverView).setContentDescription(description);
            }
            ViewUtils.setClickHandler((ImageView) this.coverView, clickHandler);
            ViewUtils.setIcon((ImageView) this.coverView, icon, null, null);
            BackgroundColorBinder.setBackgroundDrawable(backgroundColor, this.rootLayout);
            ViewUtils.setClickHandler(this.rootLayout, clickHandler);
            ViewUtils.applyTextAppearance((TextView) this.titleView, titleStyle);
            ViewUtils.applyTextAppearance((TextView) this.subtitleView, subtitleStyle);
            if (sdk >= 21) {
                this.rootLayout.setElevation(elevation);
            }
        }
        if ((0xdL & flags) != 0L) {
            DrawableUtils.setTextWithAction((TextView) this.titleView, title);
        }
        if ((flags & 0xeL) != 0L) {
            DrawableUtils.setTextWithAction((TextView) this.subtitleView, subtitle);
        }
    }

    /**
     * Binding pass for variant 7, fed by the AvatarFallbackRow in container. Bit 1 is its message
     * field, bit 2 its text field, bit 4 a new row and bit 8 invalidateAll. The avatar image, its
     * size and the text styles follow the row and its table state (0xc). The main text goes to
     * titleView (0xe), and the message goes to subtitleView (0xd), which is hidden when the
     * message is absent.
     */
    private final void updateSubtitle() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AvatarFallbackRow row = (AvatarFallbackRow) this.container;
        int messageVisibility = 0;
        TextStyle labelStyle;
        String message;
        String text;
        String imageUrl;
        int visibility;
        int imageSize;
        BackgroundImage imageOptions;
        int elevation;
        TextStyle textStyle;
        if ((0xfL & flags) != 0L) {
            int size;
            // The image URL and options come from the row. The image size, elevation and both text
            // styles come from the table state. A missing row, table or state makes the dependent
            // values null or 0.
            if ((flags & 0xcL) != 0L) {
                TableBase table;
                if (row != null) {
                    imageUrl = row.imageUrl;
                    imageOptions = row.imageOptions;
                    table = row.table;
                } else {
                    imageUrl = null;
                    table = null;
                    imageOptions = null;
                }
                ItemsProvider state;
                if (table != null) {
                    state = table.getTableState();
                } else {
                    state = null;
                }
                if (state != null) {
                    size = state.getImageSize();
                    elevation = state.getElevation();
                    textStyle = state.getTextStyle();
                    labelStyle = state.getLabelStyle();
                } else {
                    size = 0;
                    elevation = 0;
                    labelStyle = null;
                    textStyle = null;
                }
            } else {
                size = 0;
                elevation = 0;
                imageUrl = null;
                labelStyle = null;
                imageOptions = null;
                textStyle = null;
            }
            // The message comes from the row's message field, passed to updateRegistration as
            // local field 0. A null message sets messageVisibility to 8 (View.GONE); any non-null
            // message, even an empty one, keeps 0 (View.VISIBLE). For example, a row with a null
            // message and some text shows only the main label.
            long messageFlags = flags & 0xdL;
            if (messageFlags != 0L) {
                i_2 messageField;
                if (row != null) {
                    messageField = row.message;
                } else {
                    messageField = null;
                }
                this.updateRegistration(0, messageField);
                if (messageField != null) {
                    message = (String) messageField.p;
                } else {
                    message = null;
                }
                int hasMessage;
                if (message != null) {
                    hasMessage = 1;
                } else {
                    hasMessage = 0;
                }
                if (messageFlags != 0L) {
                    flags |= hasMessage != 0 ? 32L : 16L;
                }
                if (hasMessage == 0) {
                    messageVisibility = 8;
                }
            } else {
                message = null;
            }
            if ((flags & 0xeL) != 0L) {
                i_2 textField;
                if (row != null) {
                    textField = row.text;
                } else {
                    textField = null;
                }
                this.updateRegistration(1, textField);
                if (textField != null) {
                    text = (String) textField.p;
                    visibility = messageVisibility;
                    imageSize = size;
                } else {
                    visibility = messageVisibility;
                    imageSize = size;
                    text = null;
                }
            } else {
                visibility = messageVisibility;
                imageSize = size;
                text = null;
            }
        } else {
            elevation = 0;
            visibility = 0;
            imageSize = 0;
            text = null;
            message = null;
            labelStyle = null;
            textStyle = null;
            imageUrl = null;
            imageOptions = null;
        }
        if ((0xeL & flags) != 0L) {
            DrawableUtils.setTextWithAction((TextView) this.titleView, text);
        }
        if ((flags & 0xcL) != 0L) {
            ViewUtils.applyTextAppearance((TextView) this.titleView, textStyle);
            // The avatar goes through ViewUtils.bindImageSource with the row's URL and options,
            // the table's image size and the fixed arguments shown. With no row or state, the URL
            // is null and the size 0.
            ViewUtils.bindImageSource((ImageView) this.coverView, imageUrl, imageOptions, imageSize, Boolean.TRUE, null, false, false);
            ViewUtils.applyTextAppearance((TextView) this.subtitleView, labelStyle);
            if (r_2.SDK_INT >= 21) {
                this.rootLayout.setElevation(elevation);
            }
        }
        // The listener in extra is attached to the text label only on a full rebind (bit 8);
        // replacing the row (bit 4) does not reach this step.
        if ((8L & flags) != 0L) {
            DrawableUtils.setQueryListener((TextView) this.titleView, null, (BindingListener) this.extra);
        }
        if ((flags & 0xdL) != 0L) {
            DrawableUtils.setTextWithAction((TextView) this.subtitleView, message);
            ((TextView) this.subtitleView).setVisibility(visibility);
        }
    }

    /**
     * Dispatches the binding pass by variant. Each inline branch copies and zeroes dirtyFlags
     * under the lock first, so bits set by onFieldChange or setVariable while a pass runs stay in
     * dirtyFlags for the next pass. Derived bits are ORed only into the local copy. Variants 5 to
     * 7 use the helper methods, and the default branch serves variant 8.
     */
    @Override
    public final void executeBindings() {
        switch (this.variant) {
            // Variant 0 inputs: bit 1 is the cells LiveData (local field 0), bit 2 the
            // ChannelInsert in container, bit 4 the GridSettings in extra and bit 8 invalidateAll.
            // The derived pairs, kept in the local flags only, are 0x20/0x10 for cells present or
            // null and 0x80/0x40 for title enabled. The others are 0x200/0x100 subtitle enabled,
            // 0x800/0x400 settings present, 0x2000/0x1000 title shown and 0x8000/0x4000 subtitle
            // shown.
            case 0:
                {
                    long flags;
                    synchronized (this) {
                        flags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    ChannelInsert insert = (ChannelInsert) this.container;
                    GridSettings settings = (GridSettings) this.extra;
                    String title;
                    List cells;
                    int hasCells;
                    String subtitle;
                    if ((0xfL & flags) != 0L) {
                        // Title and subtitle are read under 0xe, so a GridSettings change (bit 4)
                        // also rereads them from the insert. A null insert makes both null.
                        if ((flags & 0xeL) != 0L && insert != null) {
                            title = insert.getTitle();
                            subtitle = insert.getSubtitle();
                        } else {
                            title = null;
                            subtitle = null;
                        }
                        // Cells are rebound under 0xb (cells, insert or invalidateAll). A null
                        // list sets derived bit 0x10, and any non-null list sets 0x20, even an
                        // empty one; the list size is checked only when showGrid is computed.
                        long cellsFlags = flags & 0xbL;
                        if (cellsFlags != 0L) {
                            LiveData cellsData;
                            if (insert != null) {
                                cellsData = insert.cells;
                            } else {
                                cellsData = null;
                            }
                            this.updateLiveDataRegistration(0, cellsData);
                            if (cellsData != null) {
                                cells = (List) cellsData.getValue();
                            } else {
                                cells = null;
                            }
                            if (cells != null) {
                                hasCells = 1;
                            } else {
                                hasCells = 0;
                            }
                            if (cellsFlags != 0L) {
                                if (hasCells != 0) {
                                    flags |= 0x20L;
                                } else {
                                    flags |= 0x10L;
                                }
                            }
                        } else {
                            hasCells = 0;
                            cells = null;
                        }
                    } else {
                        hasCells = 0;
                        cells = null;
                        title = null;
                        subtitle = null;
                    }
                    long settingsFlags = flags & 0xeL;
                    boolean titleEnabled;
                    boolean subtitleEnabled;
                    int hasSettings;
                    TextStyle subtitleStyle;
                    boolean subtitleWrapped;
                    boolean titleWrapped;
                    boolean titleFormatted;
                    boolean subtitleFormatted;
                    TextStyle titleStyle;
                    // Six switches come from GridSettings when it is set and default to false
                    // otherwise, which hides both texts and turns off wrapping and formatting. The
                    // two enable switches then choose derived bits 0x80 or 0x40 and 0x200 or
                    // 0x100, which the visibility steps below test.
                    if (settingsFlags != 0L) {
                        if (settings != null) {
                            titleEnabled = settings.isTitleVisible();
                            subtitleWrapped = settings.isSubtitleWrapped();
                            titleWrapped = settings.isTitleWrapped();
                            subtitleEnabled = settings.isSubtitleVisible();
                            titleFormatted = settings.isTitleFormatted();
                            subtitleFormatted = settings.isSubtitleFormatted();
                        } else {
                            titleEnabled = false;
                            subtitleWrapped = false;
                            titleWrapped = false;
                            subtitleEnabled = false;
                            titleFormatted = false;
                            subtitleFormatted = false;
                        }
                        if (settingsFlags != 0L) {
                            if (titleEnabled) {
                                flags |= 0x80L;
                            } else {
                                flags |= 0x40L;
                            }
                        }
                        if ((flags & 0xeL) != 0L) {
                            if (subtitleEnabled) {
                                flags |= 0x200L;
                            } else {
                                flags |= 0x100L;
                            }
                        }
                        // Text styles and the spacing source need the settings bit or
                        // invalidateAll (0xc). With settings present, both styles are read and
                        // 0x800 is set, which enables the doubled spacing below.
                        long styleFlags = flags & 0xcL;
                        if (styleFlags != 0L) {
                            if (settings != null) {
                                titleStyle = settings.getTitleStyle();
                                subtitleStyle = settings.getSubtitleStyle();
                                hasSettings = 1;
                            } else {
                                subtitleStyle = null;
                                titleStyle = null;
                                hasSettings = 0;
                            }
                            if (styleFlags != 0L) {
                                if (hasSettings != 0) {
                                    flags |= 0x800L;
                                } else {
                                    flags |= 0x400L;
                                }
                            }
                        } else {
                            hasSettings = 0;
                            subtitleStyle = null;
                            titleStyle = null;
                        }
                    } else {
                        titleEnabled = false;
                        subtitleEnabled = false;
                        hasSettings = 0;
                        subtitleStyle = null;
                        titleStyle = null;
                        subtitleWrapped = false;
                        titleWrapped = false;
                        titleFormatted = false;
                        subtitleFormatted = false;
                    }
                    int showSubtitle;
                    if ((flags & 0x200L) != 0L && subtitle != null) {
                        showSubtitle = 1;
                    } else {
                        showSubtitle = 0;
                    }
                    int showTitle;
                    if ((flags & 0x80L) != 0L && title != null) {
                        showTitle = 1;
                    } else {
                        showTitle = 0;
                    }
                    // showGrid needs derived bit 0x20 and at least one cell. For example, a list
                    // of 3 cells gives true, so rootLayout is made visible; an empty or null list
                    // gives false and hides it. The check after the spacing line also forces false
                    // when cells were not rebound in this pass; in that case the visibility step
                    // under 0xb is skipped too.
                    boolean showGrid = (0x20L & flags) != 0L && (cells != null ? cells.size() : 0) > 0;
                    float noSpacing = 0.0F;
                    // Spacing is twice the settings' text spacing when settings exist (for example
                    // 6.0 becomes 12.0) and 0.0 otherwise. That value goes to both the title and
                    // the subtitle through ViewUtils.setSpacing.
                    float doubledSpacing = (flags & 0x800L) != 0L ? (settings != null ? settings.getTextSpacing() : 0.0F) * 2.0F : 0.0F;
                    if ((flags & 0xbL) == 0L || hasCells == 0) {
                        showGrid = false;
                    }
                    long visibilityFlags = flags & 0xeL;
                    if (visibilityFlags != 0L) {
                        if (!titleEnabled) {
                            showTitle = 0;
                        }
                        if (!subtitleEnabled) {
                            showSubtitle = 0;
                        }
                        if (visibilityFlags != 0L) {
                            if (showTitle != 0) {
                                flags |= 0x2000L;
                            } else {
                                flags |= 0x1000L;
                            }
                        }
                        if ((flags & 0xeL) != 0L) {
                            if (showSubtitle != 0) {
                                flags |= 0x8000L;
                            } else {
                                flags |= 0x4000L;
                            }
                        }
                    } else {
                        showSubtitle = 0;
                        showTitle = 0;
                    }
                    long spacingFlags = flags & 0xcL;
                    float spacing = spacingFlags != 0L && hasSettings != 0 ? doubledSpacing : noSpacing;
                    // A text shows only if its enable switch is on and the text is non-null and
                    // not empty according to TextUtils.isEmpty. Trace: title News with the title
                    // switch on gives showTitle 1, bit 0x2000 and titleVisible true. With the
                    // switch off, showTitle is cleared to 0, bit 0x1000 is set instead, and
                    // titleVisible is false.
                    boolean titleVisible = (flags & 0x2000L) != 0L ? !TextUtils.isEmpty(title) : false;
                    boolean subtitleVisible = (flags & 0x8000L) != 0L ? !TextUtils.isEmpty(subtitle) : false;
                    long textFlags = 0xeL & flags;
                    if (textFlags != 0L) {
                        if (showTitle == 0) {
                            titleVisible = false;
                        }
                        if (showSubtitle == 0) {
                            subtitleVisible = false;
                        }
                    } else {
                        titleVisible = false;
                        subtitleVisible = false;
                    }
                    // Styling (0xc) goes to both labels and to the grid, which receives the whole
                    // GridSettings through setStyle, null included.
                    if (spacingFlags != 0L) {
                        ViewUtils.setSpacing((TextView) this.titleView, spacing);
                        ViewUtils.applyTextAppearance((TextView) this.titleView, titleStyle);
                        ((StandardGridView) this.coverView).setStyle(settings);
                        ViewUtils.setSpacing((TextView) this.subtitleView, spacing);
                        ViewUtils.applyTextAppearance((TextView) this.subtitleView, subtitleStyle);
                    }
                    // Under 0xe each label gets its visibility first and then its text through
                    // ViewUtils.setFormattedText, with the formatted and wrapped switches from the
                    // settings.
                    if (textFlags != 0L) {
                        ViewUtils.setVisible((TextView) this.titleView, titleVisible);
                        ViewUtils.setFormattedText((TextView) this.titleView, title, titleFormatted, titleWrapped);
                        ViewUtils.setVisible((TextView) this.subtitleView, subtitleVisible);
                        ViewUtils.setFormattedText((TextView) this.subtitleView, subtitle, subtitleFormatted, subtitleWrapped);
                    }
                    // The grid receives the list unchanged, null included, and rootLayout
                    // visibility follows showGrid in the same step.
                    if ((flags & 0xbL) != 0L) {
                        ((StandardGridView) this.coverView).setCells(cells);
                        ViewUtils.setVisible(this.rootLayout, showGrid);
                    }
                    return;
                }
            // Variant 1 drives the video row without reading any model: registrations, images,
            // texts and handlers are set from null and colours from 0. Input bits 1 to 0x10 stand
            // for local fields 0 to 4, 0x20 for the setVariable call and 0x40 for invalidateAll.
            // Derived bit 0x4000 marks a pass where field 0, 2 or 3, the variable or invalidateAll
            // is dirty (mask 0x6d), and that mark decides whether the spinner is shown.
            case 1:
                {
                    long flags;
                    synchronized (this) {
                        flags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    boolean showSpinner = true;
                    int sourceBound;
                    boolean playing;
                    boolean overlayVisible;
                    if ((0x7fL & flags) != 0L) {
                        long sourceFlags = flags & 0x6dL;
                        if (sourceFlags != 0L) {
                            this.updateLiveDataRegistration(0, null);
                            if (sourceFlags != 0L) {
                                flags |= 0x4000L;
                            }
                            long iconFlags = flags & 0x69L;
                            if (iconFlags != 0L && iconFlags != 0L) {
                                flags |= 0x200L;
                            }
                            sourceBound = 1;
                        } else {
                            sourceBound = 0;
                        }
                        // Field 1 feeds overlayVisible, which later sets the visibility of the
                        // overlay layout in container under the same 0x62 mask.
                        if ((flags & 0x62L) != 0L) {
                            this.updateLiveDataRegistration(1, null);
                            overlayVisible = r_2.safeUnbox((Boolean) null);
                        } else {
                            overlayVisible = false;
                        }
                        if ((flags & 0x64L) != 0L) {
                            this.updateLiveDataRegistration(2, null);
                        }
                        if ((flags & 0x68L) != 0L) {
                            this.updateLiveDataRegistration(3, null);
                        }
                        // Field 4 decides playback: playing chooses between video.start and
                        // video.pause further down, and it also sets derived bit 0x100 or 0x80.
                        long playFlags = flags & 0x70L;
                        if (playFlags != 0L) {
                            this.updateLiveDataRegistration(4, null);
                            playing = r_2.safeUnbox((Boolean) null);
                            int isPlaying = playing ? 1 : 0;
                            if (playFlags != 0L) {
                                flags |= isPlaying != 0 ? 256L : 128L;
                            }
                        } else {
                            playing = false;
                        }
                    } else {
                        sourceBound = 0;
                        playing = false;
                        overlayVisible = false;
                    }
                    int spinnerState;
                    if ((flags & 0x4200L) != 0L) {
                        this.updateLiveDataRegistration(3, null);
                        if ((flags & 0x4000L) != 0L) {
                            spinnerState = 1;
                        } else {
                            spinnerState = 0;
                        }
                    } else {
                        spinnerState = 0;
                    }
                    // The spinner is shown exactly when mask 0x6d overlaps the flags. For
                    // invalidateAll (0x40), sourceBound is 1, bit 0x4000 is set, spinnerState is 1
                    // and bit 0x1000 is set, so showSpinner stays true. For field 1 alone (bit 2),
                    // 0x6d misses, spinnerState is 0 and showSpinner is false, and the visibility
                    // step under 0x6d is skipped, leaving the spinner unchanged.
                    long spinnerFlags = flags & 0x6dL;
                    if (spinnerFlags != 0L) {
                        if (sourceBound == 0) {
                            spinnerState = 0;
                        }
                        if (spinnerFlags != 0L) {
                            if (spinnerState != 0) {
                                flags |= 0x1000L;
                            } else {
                                flags |= 0x800L;
                            }
                        }
                    } else {
                        spinnerState = 0;
                    }
                    if ((flags & 0x1000L) != 0L) {
                        this.updateLiveDataRegistration(2, null);
                    } else {
                        showSpinner = false;
                    }
                    long spinnerBindFlags = flags & 0x6dL;
                    if (spinnerBindFlags == 0L || spinnerState == 0) {
                        showSpinner = false;
                    }
                    // On the variable or invalidateAll (0x60), the button's background and image
                    // tints become single-colour lists of 0 (these two calls only when r_2.SDK_INT
                    // is 21 or more). Click handlers on the button and the row are cleared, the
                    // spinner image is rebound with null, and the three content descriptions are
                    // cleared.
                    if ((flags & 0x60L) != 0L) {
                        int sdk = r_2.SDK_INT;
                        if (sdk >= 21) {
                            ((FloatingActionButton) this.titleView).setBackgroundTintList(ColorStateList.valueOf(0));
                            ((FloatingActionButton) this.titleView).setImageTintList(ColorStateList.valueOf(0));
                        }
                        ViewUtils.setClickHandler((FloatingActionButton) this.titleView, null);
                        BackgroundColorBinder.setBackgroundDrawable(0, this.rootLayout);
                        ViewUtils.setClickHandler(this.rootLayout, null);
                        ViewUtils.bindImage((ImageView) this.extra, null, 0);
                        if (sdk >= 4) {
                            ((FloatingActionButton) this.titleView).setContentDescription(null);
                            ((ImageView) this.subtitleView).setContentDescription(null);
                            ((VideoView) this.coverView).setContentDescription(null);
                        }
                    }
                    // Playback runs before the URI reset further down. On invalidateAll, which
                    // meets both 0x70 and 0x64, the video is first started or paused, then stopped
                    // if playing and given a null URI.
                    if ((0x70L & flags) != 0L) {
                        ViewUtils.setFabImage((FloatingActionButton) this.titleView, null);
                        VideoView video = (VideoView) this.coverView;
                        NullChecks.checkParameter(video, "videoView");
                        if (playing) {
                            video.start();
                        } else {
                            video.pause();
                        }
                    }
                    // Field 0, field 3, the variable or invalidateAll (0x69) hides the icon. Field
                    // 0 (0x61) also rebinds its image source with null, and field 3 (0x68) rebinds
                    // its overlay.
                    if ((flags & 0x69L) != 0L) {
                        ViewUtils.setVisible((ImageView) this.subtitleView, false);
                    }
                    if ((0x61L & flags) != 0L) {
                        ViewUtils.bindImageSource((ImageView) this.subtitleView, null, null, null, null, null, false, false);
                    }
                    if ((flags & 0x68L) != 0L) {
                        ViewUtils.bindImageOverlay((ImageView) this.subtitleView, null, null);
                    }
                    if ((0x62L & flags) != 0L) {
                        ViewUtils.setVisible((ConstraintLayout) this.container, overlayVisible);
                    }
                    if (spinnerBindFlags != 0L) {
                        ViewUtils.setVisible((ImageView) this.extra, showSpinner);
                    }
                    // Field 2, the variable or invalidateAll resets the video. Playback is stopped
                    // only while VideoView.isPlaying reports true, and setVideoURI is then called
                    // with null.
                    if ((flags & 0x64L) != 0L) {
                        VideoView video = (VideoView) this.coverView;
                        NullChecks.checkParameter(video, "videoView");
                        if (video.isPlaying()) {
                            video.stopPlayback();
                        }
                        video.setVideoURI(null);
                    }
                    return;
                }
            // Variant 2 binds the TextRow in coverView to an editable field. Bits 1, 2, 4 and 8
            // are the row's message, itemError, enabled and text fields (local fields 0 to 3),
            // 0x10 a new row and 0x20 invalidateAll. Each mask adds 0x30 to one field bit: 0x31
            // message, 0x32 error, 0x34 enabled and 0x38 text, while 0x30 alone covers styling.
            // Replacing the row therefore rebinds everything, and a text change touches only the
            // EditText.
            case 2:
                {
                    long flags;
                    synchronized (this) {
                        flags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    TextRow row = (TextRow) this.coverView;
                    String message;
                    int messageVisibility;
                    int elevation;
                    int themeColor;
                    TextStyle labelStyle;
                    TextStyle valueStyle;
                    String text;
                    String hint;
                    int errorVisibility;
                    boolean enabled;
                    int backgroundColor;
                    String description;
                    if ((0x3fL & flags) != 0L) {
                        // The message goes into titleView and is shown (0) when non-null, hidden
                        // (8, View.GONE) when null; a null row counts as a null message.
                        long messageFlags = flags & 0x31L;
                        errorVisibility = 8;
                        int hasError = 1;
                        if (messageFlags != 0L) {
                            i_2 messageField;
                            if (row != null) {
                                messageField = row.message;
                            } else {
                                messageField = null;
                            }
                            this.updateRegistration(0, messageField);
                            if (messageField != null) {
                                message = (String) messageField.p;
                            } else {
                                message = null;
                            }
                            int hasMessage;
                            if (message != null) {
                                hasMessage = 1;
                            } else {
                                hasMessage = 0;
                            }
                            if (messageFlags != 0L) {
                                flags |= hasMessage != 0 ? 128L : 64L;
                            }
                            messageVisibility = hasMessage != 0 ? 0 : 8;
                        } else {
                            messageVisibility = 0;
                            message = null;
                        }
                        // errorVisibility starts at 8 and hasError at 1. A missing row, a missing
                        // field or a null TableItemError in the field's p drops hasError to 0 and
                        // keeps 8. Any non-null error makes container visible with 0. Later
                        // changes to that field arrive through onFieldChange as bit 2 and rerun
                        // this step.
                        long errorFlags = flags & 0x32L;
                        if (errorFlags != 0L) {
                            i_2 errorField;
                            if (row != null) {
                                errorField = row.itemError;
                            } else {
                                errorField = null;
                            }
                            this.updateRegistration(1, errorField);
                            if ((errorField != null ? (TableItemError) errorField.p : null) == null) {
                                hasError = 0;
                            }
                            if (errorFlags != 0L) {
                                flags |= hasError != 0 ? 512L : 256L;
                            }
                            if (hasError != 0) {
                                errorVisibility = 0;
                            }
                        } else {
                            errorVisibility = 0;
                        }
                        // Hint, content description and table styling depend only on the row
                        // itself (0x30). The background and theme colours, label and value styles
                        // and elevation come from getTableState, each falling back to 0 or null
                        // when the row, table or state is missing.
                        if ((flags & 0x30L) != 0L) {
                            TableBase table;
                            if (row != null) {
                                description = row.getContentDescription();
                                hint = row.hint;
                                table = row.table;
                            } else {
                                description = null;
                                hint = null;
                                table = null;
                            }
                            ItemsProvider state;
                            if (table != null) {
                                state = table.getTableState();
                            } else {
                                state = null;
                            }
                            if (state != null) {
                                elevation = state.getElevation();
                                themeColor = state.getColor(ColorKey.THEME_COLOR);
                                labelStyle = state.getLabelStyle();
                                backgroundColor = state.getColor(ColorKey.TEXT_BACKGROUND_COLOR);
                                valueStyle = state.getValueStyle();
                            } else {
                                backgroundColor = 0;
                                valueStyle = null;
                                themeColor = 0;
                                labelStyle = null;
                                elevation = 0;
                            }
                        } else {
                            backgroundColor = 0;
                            valueStyle = null;
                            description = null;
                            hint = null;
                            themeColor = 0;
                            labelStyle = null;
                            elevation = 0;
                        }
                        // The enabled switch is an ObservableBoolean read with get. With no row or
                        // no switch it is false, so setEnabled further down disables the EditText.
                        if ((flags & 0x34L) != 0L) {
                            ObservableBoolean enabledField;
                            if (row != null) {
                                enabledField = row.enabled;
                            } else {
                                enabledField = null;
                            }
                            this.updateRegistration(2, enabledField);
                            if (enabledField != null) {
                                enabled = enabledField.get();
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        if ((flags & 0x38L) != 0L) {
                            i_2 textField;
                            if (row != null) {
                                textField = row.text;
                            } else {
                                textField = null;
                            }
                            this.updateRegistration(3, textField);
                            if (textField != null) {
                                text = (String) textField.p;
                            } else {
                                text = null;
                            }
                        } else {
                            text = null;
                        }
                    } else {
                        text = null;
                        description = null;
                        valueStyle = null;
                        messageVisibility = 0;
                        backgroundColor = 0;
                        errorVisibility = 0;
                        enabled = false;
                        hint = null;
                        themeColor = 0;
                        labelStyle = null;
                        elevation = 0;
                        message = null;
                    }
                    // The theme colour tints text selection in the EditText. The row's content
                    // description is put on the error view in container, not on the input.
                    if ((flags & 0x30L) != 0L) {
                        BackgroundColorBinder.setBackgroundDrawable(backgroundColor, this.rootLayout);
                        ViewUtils.applyTextAppearance((TextView) this.titleView, labelStyle);
                        ((EditText) this.subtitleView).setHint(hint);
                        ViewUtils.applyTextAppearance((EditText) this.subtitleView, valueStyle);
                        ViewUtils.tintTextSelection((EditText) this.subtitleView, themeColor);
                        int sdk = r_2.SDK_INT;
                        if (sdk >= 21) {
                            this.rootLayout.setElevation(elevation);
                        }
                        if (sdk >= 4) {
                            ((View) this.container).setContentDescription(description);
                        }
                    }
                    // Error visibility is applied under 0x32 and the message under 0x31, so an
                    // error change alone shows or hides container without rewriting the label.
                    if ((0x32L & flags) != 0L) {
                        ((View) this.container).setVisibility(errorVisibility);
                    }
                    if ((0x31L & flags) != 0L) {
                        DrawableUtils.setTextWithAction((TextView) this.titleView, message);
                        ((TextView) this.titleView).setVisibility(messageVisibility);
                    }
                    if ((0x38L & flags) != 0L) {
                        DrawableUtils.setTextWithAction((EditText) this.subtitleView, text);
                    }
                    if ((0x34L & flags) != 0L) {
                        ((EditText) this.subtitleView).setEnabled(enabled);
                    }
                    // Only invalidateAll (0x20) attaches the query listener, using the
                    // BindingCallback from the constructor; replacing the row does not call
                    // setQueryListener again.
                    if ((flags & 0x20L) != 0L) {
                        DrawableUtils.setQueryListener((EditText) this.subtitleView, null, (BindingCallback) this.extra);
                    }
                    return;
                }
            // Variant 3 repeats variant 2's bits and masks for a TitleQuestion. It adds a hint
            // colour taken from the table's text style and attaches a BindingListener instead of a
            // BindingCallback.
            case 3:
                {
                    long flags;
                    synchronized (this) {
                        flags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    TitleQuestion question = (TitleQuestion) this.coverView;
                    String message;
                    int messageVisibility;
                    int elevation;
                    int themeColor;
                    TextStyle labelStyle;
                    TextStyle valueStyle;
                    int hintColor;
                    String text;
                    String hint;
                    int errorVisibility;
                    int backgroundColor;
                    String description;
                    boolean enabled;
                    if ((0x3fL & flags) != 0L) {
                        long messageFlags = flags & 0x31L;
                        errorVisibility = 8;
                        int hasError = 1;
                        if (messageFlags != 0L) {
                            i_2 messageField;
                            if (question != null) {
                                messageField = question.message;
                            } else {
                                messageField = null;
                            }
                            this.updateRegistration(0, messageField);
                            if (messageField != null) {
                                message = (String) messageField.p;
                            } else {
                                message = null;
                            }
                            int hasMessage;
                            if (message != null) {
                                hasMessage = 1;
                            } else {
                                hasMessage = 0;
                            }
                            if (messageFlags != 0L) {
                                flags |= hasMessage != 0 ? 128L : 64L;
                            }
                            messageVisibility = hasMessage != 0 ? 0 : 8;
                        } else {
                            messageVisibility = 0;
                            message = null;
                        }
                        long errorFlags = flags & 0x32L;
                        if (errorFlags != 0L) {
                            i_2 errorField;
                            if (question != null) {
                                errorField = question.itemError;
                            } else {
                                errorField = null;
                            }
                            this.updateRegistration(1, errorField);
                            if ((errorField != null ? (TableItemError) errorField.p : null) == null) {
                                hasError = 0;
                            }
                            if (errorFlags != 0L) {
                                flags |= hasError != 0 ? 512L : 256L;
                            }
                            if (hasError != 0) {
                                errorVisibility = 0;
                            }
                        } else {
                            errorVisibility = 0;
                        }
                        if ((flags & 0x30L) != 0L) {
                            TableBase table;
                            if (question != null) {
                                description = question.getContentDescription();
                                hint = question.hint;
                                table = question.table;
                            } else {
                                description = null;
                                hint = null;
                                table = null;
                            }
                            ItemsProvider state;
                            if (table != null) {
                                state = table.getTableState();
                            } else {
                                state = null;
                            }
                            TextStyle hintStyle;
                            if (state != null) {
                                elevation = state.getElevation();
                                hintStyle = state.getTextStyle();
                                themeColor = state.getColor(ColorKey.THEME_COLOR);
                                labelStyle = state.getLabelStyle();
                                backgroundColor = state.getColor(ColorKey.TEXT_BACKGROUND_COLOR);
                                valueStyle = state.getValueStyle();
                            } else {
                                backgroundColor = 0;
                                valueStyle = null;
                                themeColor = 0;
                                labelStyle = null;
                                hintStyle = null;
                                elevation = 0;
                            }
                            // hintColor is the color of the table state's text style, or 0 when
                            // there is no style. setHintTextColor receives it under the same 0x30
                            // mask.
                            hintColor = hintStyle != null ? hintStyle.color : 0;
                        } else {
                            backgroundColor = 0;
                            valueStyle = null;
                            description = null;
                            hint = null;
                            themeColor = 0;
                            labelStyle = null;
                            hintColor = 0;
                            elevation = 0;
                        }
                        if ((flags & 0x34L) != 0L) {
                            ObservableBoolean enabledField;
                            if (question != null) {
                                enabledField = question.enabled;
                            } else {
                                enabledField = null;
                            }
                            this.updateRegistration(2, enabledField);
                            if (enabledField != null) {
                                enabled = enabledField.get();
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        if ((flags & 0x38L) != 0L) {
                            i_2 textField;
                            if (question != null) {
                                textField = question.text;
                            } else {
                                textField = null;
                            }
                            this.updateRegistration(3, textField);
                            if (textField != null) {
                                text = (String) textField.p;
                            } else {
                                text = null;
                            }
                        } else {
                            text = null;
                        }
                    } else {
                        text = null;
                        description = null;
                        valueStyle = null;
                        messageVisibility = 0;
                        backgroundColor = 0;
                        errorVisibility = 0;
                        enabled = false;
                        hint = null;
                        themeColor = 0;
                        labelStyle = null;
                        hintColor = 0;
                        elevation = 0;
                        message = null;
                    }
                    if ((flags & 0x30L) != 0L) {
                        BackgroundColorBinder.setBackgroundDrawable(backgroundColor, this.rootLayout);
                        ViewUtils.applyTextAppearance((TextView) this.titleView, labelStyle);
                        ((EditText) this.subtitleView).setHint(hint);
                        ViewUtils.applyTextAppearance((EditText) this.subtitleView, valueStyle);
                        ((EditText) this.subtitleView).setHintTextColor(hintColor);
                        ViewUtils.tintTextSelection((EditText) this.subtitleView, themeColor);
                        int sdk = r_2.SDK_INT;
                        if (sdk >= 21) {
                            this.rootLayout.setElevation(elevation);
                        }
                        if (sdk >= 4) {
                            ((View) this.container).setContentDescription(description);
                        }
                    }
                    if ((0x32L & flags) != 0L) {
                        ((View) this.container).setVisibility(errorVisibility);
                    }
                    if ((0x31L & flags) != 0L) {
                        DrawableUtils.setTextWithAction((TextView) this.titleView, message);
                        ((TextView) this.titleView).setVisibility(messageVisibility);
                    }
                    if ((0x38L & flags) != 0L) {
                        DrawableUtils.setTextWithAction((EditText) this.subtitleView, text);
                    }
                    if ((0x34L & flags) != 0L) {
                        ((EditText) this.subtitleView).setEnabled(enabled);
                    }
                    if ((flags & 0x20L) != 0L) {
                        DrawableUtils.setQueryListener((EditText) this.subtitleView, null, (BindingListener) this.extra);
                    }
                    return;
                }
            // Variant 4 is variant 2's TextRow binding plus variant 3's hint colour step. extra
            // holds the BindingCallback built with argument 5 in the constructor.
            case 4:
                {
                    long flags;
                    synchronized (this) {
                        flags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    TextRow row = (TextRow) this.coverView;
                    String message;
                    int messageVisibility;
                    int elevation;
                    int themeColor;
                    TextStyle labelStyle;
                    TextStyle valueStyle;
                    int hintColor;
                    String text;
                    String hint;
                    int errorVisibility;
                    int backgroundColor;
                    String description;
                    boolean enabled;
                    if ((0x3fL & flags) != 0L) {
                        long messageFlags = flags & 0x31L;
                        errorVisibility = 8;
                        int hasError = 1;
                        if (messageFlags != 0L) {
                            i_2 messageField;
                            if (row != null) {
                                messageField = row.message;
                            } else {
                                messageField = null;
                            }
                            this.updateRegistration(0, messageField);
                            if (messageField != null) {
                                message = (String) messageField.p;
                            } else {
                                message = null;
                            }
                            int hasMessage;
                            if (message != null) {
                                hasMessage = 1;
                            } else {
                                hasMessage = 0;
                            }
                            if (messageFlags != 0L) {
                                flags |= hasMessage != 0 ? 128L : 64L;
                            }
                            messageVisibility = hasMessage != 0 ? 0 : 8;
                        } else {
                            messageVisibility = 0;
                            message = null;
                        }
                        long errorFlags = flags & 0x32L;
                        if (errorFlags != 0L) {
                            i_2 errorField;
                            if (row != null) {
                                errorField = row.itemError;
                            } else {
                                errorField = null;
                            }
                            this.updateRegistration(1, errorField);
                            if ((errorField != null ? (TableItemError) errorField.p : null) == null) {
                                hasError = 0;
                            }
                            if (errorFlags != 0L) {
                                flags |= hasError != 0 ? 512L : 256L;
                            }
                            if (hasError != 0) {
                                errorVisibility = 0;
                            }
                        } else {
                            errorVisibility = 0;
                        }
                        if ((flags & 0x30L) != 0L) {
                            TableBase table;
                            if (row != null) {
                                description = row.getContentDescription();
                                hint = row.hint;
                                table = row.table;
                            } else {
                                description = null;
                                hint = null;
                                table = null;
                            }
                            ItemsProvider state;
                            if (table != null) {
                                state = table.getTableState();
                            } else {
                                state = null;
                            }
                            TextStyle hintStyle;
                            if (state != null) {
                                elevation = state.getElevation();
                                hintStyle = state.getTextStyle();
                                themeColor = state.getColor(ColorKey.THEME_COLOR);
                                labelStyle = state.getLabelStyle();
                                backgroundColor = state.getColor(ColorKey.TEXT_BACKGROUND_COLOR);
                                valueStyle = state.getValueStyle();
                            } else {
                                backgroundColor = 0;
                                valueStyle = null;
                                themeColor = 0;
                                labelStyle = null;
                                hintStyle = null;
                                elevation = 0;
                            }
                            // Same hint colour rule as variant 3: the text style's color, or 0
                            // without a style.
                            hintColor = hintStyle != null ? hintStyle.color : 0;
                        } else {
                            backgroundColor = 0;
                            valueStyle = null;
                            description = null;
                            hint = null;
                            themeColor = 0;
                            labelStyle = null;
                            hintColor = 0;
                            elevation = 0;
                        }
                        if ((flags & 0x34L) != 0L) {
                            ObservableBoolean enabledField;
                            if (row != null) {
                                enabledField = row.enabled;
                            } else {
                                enabledField = null;
                            }
                            this.updateRegistration(2, enabledField);
                            if (enabledField != null) {
                                enabled = enabledField.get();
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        if ((flags & 0x38L) != 0L) {
                            i_2 textField;
                            if (row != null) {
                                textField = row.text;
                            } else {
                                textField = null;
                            }
                            this.updateRegistration(3, textField);
                            if (textField != null) {
                                text = (String) textField.p;
                            } else {
                                text = null;
                            }
                        } else {
                            text = null;
                        }
                    } else {
                        text = null;
                        description = null;
                        valueStyle = null;
                        messageVisibility = 0;
                        backgroundColor = 0;
                        errorVisibility = 0;
                        enabled = false;
                        hint = null;
                        themeColor = 0;
                        labelStyle = null;
                        hintColor = 0;
                        elevation = 0;
                        message = null;
                    }
                    if ((flags & 0x30L) != 0L) {
                        BackgroundColorBinder.setBackgroundDrawable(backgroundColor, this.rootLayout);
                        ViewUtils.applyTextAppearance((TextView) this.titleView, labelStyle);
                        ((EditText) this.subtitleView).setHint(hint);
                        ViewUtils.applyTextAppearance((EditText) this.subtitleView, valueStyle);
                        ((EditText) this.subtitleView).setHintTextColor(hintColor);
                        ViewUtils.tintTextSelection((EditText) this.subtitleView, themeColor);
                        int sdk = r_2.SDK_INT;
                        if (sdk >= 21) {
                            this.rootLayout.setElevation(elevation);
                        }
                        if (sdk >= 4) {
                            ((View) this.container).setContentDescription(description);
                        }
                    }
                    if ((0x32L & flags) != 0L) {
                        ((View) this.container).setVisibility(errorVisibility);
                    }
                    if ((0x31L & flags) != 0L) {
                        DrawableUtils.setTextWithAction((TextView) this.titleView, message);
                        ((TextView) this.titleView).setVisibility(messageVisibility);
                    }
                    if ((0x38L & flags) != 0L) {
                        DrawableUtils.setTextWithAction((EditText) this.subtitleView, text);
                    }
                    if ((0x34L & flags) != 0L) {
                        ((EditText) this.subtitleView).setEnabled(enabled);
                    }
                    if ((flags & 0x20L) != 0L) {
                        DrawableUtils.setQueryListener((EditText) this.subtitleView, null, (BindingCallback) this.extra);
                    }
                    return;
                }
            // Variants 5, 6 and 7 keep their passes in separate methods, and each of those methods
            // does its own locked read and reset of dirtyFlags.
            case 5:
                this.updateVisibility();
                return;
            case 6:
                this.updateDetails();
                return;
            case 7:
                this.updateSubtitle();
                return;
            // Variant 8 binds the HeaderRow in coverView. Bits 1, 2 and 4 are its message,
            // itemError and text fields (local fields 0 to 2), 8 a new row and 0x10 invalidateAll.
            // The masks add 0x18 to one field bit (0x19 message, 0x1a error, 0x1c text), and 0x18
            // alone covers styling. Unlike variants 2 to 4, the message goes to subtitleView and
            // the text to titleView.
            default:
                {
                    long flags;
                    synchronized (this) {
                        flags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    TableItem item = (HeaderRow) this.coverView;
                    String message;
                    int errorVisibility;
                    String description;
                    int backgroundColor;
                    TextStyle textStyle;
                    String text;
                    int messageVisibility;
                    int elevation;
                    TextStyle labelStyle;
                    if ((0x1fL & flags) != 0L) {
                        long messageFlags = flags & 0x19L;
                        int hasError = 1;
                        if (messageFlags != 0L) {
                            i_2 messageField;
                            if (item != null) {
                                messageField = item.message;
                            } else {
                                messageField = null;
                            }
                            this.updateRegistration(0, messageField);
                            if (messageField != null) {
                                message = (String) messageField.p;
                            } else {
                                message = null;
                            }
                            int hasMessage;
                            if (message != null) {
                                hasMessage = 1;
                            } else {
                                hasMessage = 0;
                            }
                            if (messageFlags != 0L) {
                                flags |= hasMessage != 0 ? 64L : 32L;
                            }
                            if (hasMessage != 0) {
                                messageVisibility = 0;
                            } else {
                                messageVisibility = 8;
                            }
                        } else {
                            messageVisibility = 0;
                            message = null;
                        }
                        // Error visibility is 8 (View.GONE) when the row, its itemError field or
                        // the field's value is null, and 0 otherwise. It is applied to container
                        // under 0x1a.
                        long errorFlags = flags & 0x1aL;
                        if (errorFlags != 0L) {
                            i_2 errorField;
                            if (item != null) {
                                errorField = item.itemError;
                            } else {
                                errorField = null;
                            }
                            this.updateRegistration(1, errorField);
                            if ((errorField != null ? (TableItemError) errorField.p : null) == null) {
                                hasError = 0;
                            }
                            if (errorFlags != 0L) {
                                flags |= hasError != 0 ? 256L : 128L;
                            }
                            if (hasError == 0) {
                                errorVisibility = 8;
                            } else {
                                errorVisibility = 0;
                            }
                        } else {
                            errorVisibility = 0;
                        }
                        // Styling and the content description follow the row (0x18). The text
                        // style goes to titleView, the label style to subtitleView and the
                        // description to the error view in container.
                        if ((flags & 0x18L) != 0L) {
                            TableBase table;
                            if (item != null) {
                                description = item.getContentDescription();
                                table = item.table;
                            } else {
                                description = null;
                                table = null;
                            }
                            ItemsProvider state;
                            if (table != null) {
                                state = table.getTableState();
                            } else {
                                state = null;
                            }
                            if (state != null) {
                                elevation = state.getElevation();
                                textStyle = state.getTextStyle();
                                labelStyle = state.getLabelStyle();
                                backgroundColor = state.getColor(ColorKey.TEXT_BACKGROUND_COLOR);
                            } else {
                                textStyle = null;
                                backgroundColor = 0;
                                elevation = 0;
                                labelStyle = null;
                            }
                        } else {
                            textStyle = null;
                            description = null;
                            backgroundColor = 0;
                            elevation = 0;
                            labelStyle = null;
                        }
                        if ((flags & 0x1cL) != 0L) {
                            i_2 textField;
                            if (item != null) {
                                textField = item.text;
                            } else {
                                textField = null;
                            }
                            this.updateRegistration(2, textField);
                            if (textField != null) {
                                text = (String) textField.p;
                            } else {
                                text = null;
                            }
                        } else {
                            text = null;
                        }
                    } else {
                        text = null;
                        elevation = 0;
                        labelStyle = null;
                        errorVisibility = 0;
                        textStyle = null;
                        messageVisibility = 0;
                        message = null;
                        description = null;
                        backgroundColor = 0;
                    }
                    if ((flags & 0x1cL) != 0L) {
                        DrawableUtils.setTextWithAction((TextView) this.titleView, text);
                    }
                    if ((flags & 0x18L) != 0L) {
                        ViewUtils.applyTextAppearance((TextView) this.titleView, textStyle);
                        BackgroundColorBinder.setBackgroundDrawable(backgroundColor, this.rootLayout);
                        ViewUtils.applyTextAppearance((TextView) this.subtitleView, labelStyle);
                        int sdk = r_2.SDK_INT;
                        if (sdk >= 21) {
                            this.rootLayout.setElevation(elevation);
                        }
                        if (sdk >= 4) {
                            ((View) this.container).setContentDescription(description);
                        }
                    }
                    // Only invalidateAll (0x10) attaches the BindingCallback from the constructor
                    // as the text label's query listener.
                    if ((0x10L & flags) != 0L) {
                        DrawableUtils.setQueryListener((TextView) this.titleView, null, (BindingCallback) this.extra);
                    }
                    if ((0x1aL & flags) != 0L) {
                        ((View) this.container).setVisibility(errorVisibility);
                    }
                    if ((flags & 0x19L) != 0L) {
                        DrawableUtils.setTextWithAction((TextView) this.subtitleView, message);
                        ((TextView) this.subtitleView).setVisibility(messageVisibility);
                    }
                    return;
                }
        }
    }

    /**
     * Reports true for any non-zero dirtyFlags, and every variant branch performs the same locked
     * check. executeBindings keeps its derived bits in a local copy, so only input bits from
     * setVariable, onFieldChange or invalidateAll can make this true.
     */
    @Override
    public final boolean hasPendingBindings() {
        switch (this.variant) {
            case 0:
                {
                    boolean result;
                    synchronized (this) {
                        if (this.dirtyFlags != 0L) {
                            result = true;
                        } else {
                            result = false;
                        }
                    }
                    return result;
                }
            case 1:
                {
                    boolean result;
                    synchronized (this) {
                        if (this.dirtyFlags != 0L) {
                            result = true;
                        } else {
                            result = false;
                        }
                    }
                    return result;
                }
            case 2:
                {
                    boolean result;
                    synchronized (this) {
                        if (this.dirtyFlags != 0L) {
                            result = true;
                        } else {
                            result = false;
                        }
                    }
                    return result;
                }
            case 3:
                {
                    boolean result;
                    synchronized (this) {
                        if (this.dirtyFlags != 0L) {
                            result = true;
                        } else {
                            result = false;
                        }
                    }
                    return result;
                }
            case 4:
                {
                    boolean result;
                    synchronized (this) {
                        if (this.dirtyFlags != 0L) {
                            result = true;
                        } else {
                            result = false;
                        }
                    }
                    return result;
                }
            case 5:
                {
                    boolean result;
                    synchronized (this) {
                        if (this.dirtyFlags != 0L) {
                            result = true;
                        } else {
                            result = false;
                        }
                    }
                    return result;
                }
            case 6:
                {
                    boolean result;
                    synchronized (this) {
                        if (this.dirtyFlags != 0L) {
                            result = true;
                        } else {
                            result = false;
                        }
                    }
                    return result;
                }
            case 7:
                {
                    boolean result;
                    synchronized (this) {
                        if (this.dirtyFlags != 0L) {
                            result = true;
                        } else {
                            result = false;
                        }
                    }
                    return result;
                }
            default:
                {
                    boolean result;
                    synchronized (this) {
                        if (this.dirtyFlags != 0L) {
                            result = true;
                        } else {
                            result = false;
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * Replaces dirtyFlags outright, not by OR, with the variant's full-rebind bit, then calls
     * requestRebind. Every mask over input bits in that variant's pass includes this bit, so the
     * next pass rewrites all views. For example, variant 2's value 32 meets 0x3f, 0x31, 0x32,
     * 0x30, 0x34, 0x38 and 0x20. The values are 8 for variants 0, 6 and 7, 64 for 1, 32 for 2 to
     * 4, and 16 for 5 and 8.
     */
    @Override
    public final void invalidateAll() {
        switch (this.variant) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 8L;
                }
                this.requestRebind();
                return;
            case 1:
                synchronized (this) {
                    this.dirtyFlags = 64L;
                }
                this.requestRebind();
                return;
            case 2:
                synchronized (this) {
                    this.dirtyFlags = 32L;
                }
                this.requestRebind();
                return;
            case 3:
                synchronized (this) {
                    this.dirtyFlags = 32L;
                }
                this.requestRebind();
                return;
            case 4:
                synchronized (this) {
                    this.dirtyFlags = 32L;
                }
                this.requestRebind();
                return;
            case 5:
                synchronized (this) {
                    this.dirtyFlags = 16L;
                }
                this.requestRebind();
                return;
            case 6:
                synchronized (this) {
                    this.dirtyFlags = 8L;
                }
                this.requestRebind();
                return;
            case 7:
                synchronized (this) {
                    this.dirtyFlags = 8L;
                }
                this.requestRebind();
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 16L;
                }
                this.requestRebind();
                return;
        }
    }

    /**
     * Turns a change report for local field localFieldId into its dirty bit, 1 shifted left by the
     * id, and returns true. It returns false without marking anything when the id is beyond the
     * variant's field count or fieldId is not 0. No rebind is requested here; the bit waits for
     * the next executeBindings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (this.variant) {
            case 0:
                {
                    // Variant 0 observes only the cells LiveData, so only local field 0 with
                    // fieldId 0 counts. That sets bit 1, which the next pass handles through mask
                    // 0xb.
                    boolean changed = false;
                    if (localFieldId == 0) {
                        LiveData cellsData = (LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 1L;
                                changed = true;
                            }
                        }
                    }
                    return changed;
                }
            case 1:
                {
                    // Example: local field 3 with fieldId 0 sets bit 8, which the next pass meets
                    // in masks 0x6d, 0x69 and 0x68. That pass shows the spinner, hides the icon
                    // and rebinds the icon's overlay.
                    boolean changed = false;
                    if (localFieldId != 0) {
                        if (localFieldId != 1) {
                            if (localFieldId != 2) {
                                if (localFieldId != 3) {
                                    if (localFieldId != 4) {
                                        return changed;
                                    }
                                    LiveData source = (LiveData) object;
                                    if (fieldId != 0) {
                                        return changed;
                                    }
                                    synchronized (this) {
                                        this.dirtyFlags |= 0x10L;
                                    }
                                } else {
                                    LiveData source = (LiveData) object;
                                    if (fieldId != 0) {
                                        return changed;
                                    }
                                    synchronized (this) {
                                        this.dirtyFlags |= 8L;
                                    }
                                }
                            } else {
                                LiveData source = (LiveData) object;
                                if (fieldId != 0) {
                                    return changed;
                                }
                                synchronized (this) {
                                    this.dirtyFlags |= 4L;
                                }
                            }
                        } else {
                            LiveData source = (LiveData) object;
                            if (fieldId != 0) {
                                return changed;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                            }
                        }
                    } else {
                        LiveData source = (LiveData) object;
                        if (fieldId != 0) {
                            return changed;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                    }
                    return true;
                }
            case 2:
                {
                    // Field 2 is the enabled ObservableBoolean; fields 0, 1 and 3 are the row's
                    // message, error and text. A text change (field 3) sets bit 8, which only the
                    // 0x38 mask and the outer 0x3f meet, so just the EditText text is rewritten.
                    boolean changed = false;
                    if (localFieldId != 0) {
                        if (localFieldId != 1) {
                            if (localFieldId != 2) {
                                if (localFieldId != 3) {
                                    return changed;
                                }
                                i_2 field = (i_2) object;
                                if (fieldId != 0) {
                                    return changed;
                                }
                                synchronized (this) {
                                    this.dirtyFlags |= 8L;
                                }
                            } else {
                                ObservableBoolean flag = (ObservableBoolean) object;
                                if (fieldId != 0) {
                                    return changed;
                                }
                                synchronized (this) {
                                    this.dirtyFlags |= 4L;
                                }
                            }
                        } else {
                            i_2 field = (i_2) object;
                            if (fieldId != 0) {
                                return changed;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                            }
                        }
                    } else {
                        i_2 field = (i_2) object;
                        if (fieldId != 0) {
                            return changed;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                    }
                    return true;
                }
            case 3:
                {
                    boolean changed = false;
                    if (localFieldId != 0) {
                        if (localFieldId != 1) {
                            if (localFieldId != 2) {
                                if (localFieldId != 3) {
                                    return changed;
                                }
                                i_2 field = (i_2) object;
                                if (fieldId != 0) {
                                    return changed;
                                }
                                synchronized (this) {
                                    this.dirtyFlags |= 8L;
                                }
                            } else {
                                ObservableBoolean flag = (ObservableBoolean) object;
                                if (fieldId != 0) {
                                    return changed;
                                }
                                synchronized (this) {
                                    this.dirtyFlags |= 4L;
                                }
                            }
                        } else {
                            i_2 field = (i_2) object;
                            if (fieldId != 0) {
                                return changed;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                            }
                        }
                    } else {
                        i_2 field = (i_2) object;
                        if (fieldId != 0) {
                            return changed;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                    }
                    return true;
                }
            case 4:
                {
                    boolean changed = false;
                    if (localFieldId != 0) {
                        if (localFieldId != 1) {
                            if (localFieldId != 2) {
                                if (localFieldId != 3) {
                                    return changed;
                                }
                                i_2 field = (i_2) object;
                                if (fieldId != 0) {
                                    return changed;
                                }
                                synchronized (this) {
                                    this.dirtyFlags |= 8L;
                                }
                            } else {
                                ObservableBoolean flag = (ObservableBoolean) object;
                                if (fieldId != 0) {
                                    return changed;
                                }
                                synchronized (this) {
                                    this.dirtyFlags |= 4L;
                                }
                            }
                        } else {
                            i_2 field = (i_2) object;
                            if (fieldId != 0) {
                                return changed;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                            }
                        }
                    } else {
                        i_2 field = (i_2) object;
                        if (fieldId != 0) {
                            return changed;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                    }
                    return true;
                }
            case 5:
                {
                    // Fields 0 to 2 set bits 1, 2 and 4, which reach masks 0x19, 0x1a and 0x1c in
                    // updateVisibility.
                    boolean changed = false;
                    if (localFieldId != 0) {
                        if (localFieldId != 1) {
                            if (localFieldId != 2) {
                                return changed;
                            }
                            i_2 field = (i_2) object;
                            if (fieldId != 0) {
                                return changed;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 4L;
                            }
                        } else {
                            i_2 field = (i_2) object;
                            if (fieldId != 0) {
                                return changed;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                            }
                        }
                    } else {
                        i_2 field = (i_2) object;
                        if (fieldId != 0) {
                            return changed;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                    }
                    return true;
                }
            case 6:
                {
                    // Field 0 is the title field and field 1 the subtitle LiveData. They set bits
                    // 1 and 2, which updateDetails rebinds through masks 0xd and 0xe.
                    boolean changed = false;
                    if (localFieldId != 0) {
                        if (localFieldId != 1) {
                            return changed;
                        }
                        LiveData subtitleData = (LiveData) object;
                        if (fieldId != 0) {
                            return changed;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 2L;
                        }
                    } else {
                        i_2 field = (i_2) object;
                        if (fieldId != 0) {
                            return changed;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                    }
                    return true;
                }
            case 7:
                {
                    // Field 0, the message, sets bit 1 (mask 0xd), and field 1, the text, sets bit
                    // 2 (mask 0xe), in updateSubtitle.
                    boolean changed = false;
                    if (localFieldId != 0) {
                        if (localFieldId != 1) {
                            return changed;
                        }
                        i_2 field = (i_2) object;
                        if (fieldId != 0) {
                            return changed;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 2L;
                        }
                    } else {
                        i_2 field = (i_2) object;
                        if (fieldId != 0) {
                            return changed;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                    }
                    return true;
                }
            default:
                {
                    // Variant 8 fields: 0 is the message (bit 1, mask 0x19), 1 the itemError (bit
                    // 2, mask 0x1a) and 2 the text (bit 4, mask 0x1c).
                    boolean changed = false;
                    if (localFieldId != 0) {
                        if (localFieldId != 1) {
                            if (localFieldId != 2) {
                                return changed;
                            }
                            i_2 field = (i_2) object;
                            if (fieldId != 0) {
                                return changed;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 4L;
                            }
                        } else {
                            i_2 field = (i_2) object;
                            if (fieldId != 0) {
                                return changed;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                            }
                        }
                    } else {
                        i_2 field = (i_2) object;
                        if (fieldId != 0) {
                            return changed;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                    }
                    return true;
                }
        }
    }

    /**
     * Accepts variable id 1 in every variant, plus id 6 for variant 0's GridSettings; any other id
     * returns false and leaves dirtyFlags unchanged. An accepted call stores the value where the
     * pass reads it, ORs in the variant's variable bit, then calls notifyPropertyChanged and
     * requestRebind in that order. Where a cast is done, a value of the wrong type throws
     * ClassCastException before any bit is set.
     */
    @Override
    public final boolean setVariable(int id, Object variable) {
        switch (this.variant) {
            case 0:
                {
                    boolean handled = true;
                    // The insert goes to container with bit 2 and the settings to extra with bit
                    // 4. The title and subtitle mask 0xe includes both bits, so either call
                    // rereads the texts.
                    if (1 == id) {
                        this.container = (ChannelInsert) variable;
                        synchronized (this) {
                            this.dirtyFlags |= 2L;
                        }
                        this.notifyPropertyChanged(1);
                        this.requestRebind();
                    } else if (6 == id) {
                        this.extra = (GridSettings) variable;
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }
                        this.notifyPropertyChanged(6);
                        this.requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    boolean handled = true;
                    if (1 == id) {
                        // The value goes to ObjectChecks.verify, and only bit 0x20 is recorded.
                        // Every mask over input bits in the variant 1 pass includes 0x20, so this
                        // call resets the same views as invalidateAll.
                        ObjectChecks.verify(variable);
                        synchronized (this) {
                            this.dirtyFlags |= 0x20L;
                        }
                        this.notifyPropertyChanged(1);
                        this.requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    boolean handled = true;
                    if (1 == id) {
                        // Stores the TextRow in coverView and sets bit 0x10, which masks 0x31,
                        // 0x32, 0x30, 0x34 and 0x38 all include. A new row therefore rebinds every
                        // view except the query listener, which needs 0x20.
                        this.coverView = (TextRow) variable;
                        synchronized (this) {
                            this.dirtyFlags |= 0x10L;
                        }
                        this.notifyPropertyChanged(1);
                        this.requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    boolean handled = true;
                    if (1 == id) {
                        // Same as variant 2's branch, but the value is cast to TitleQuestion
                        // before being stored in coverView with bit 0x10.
                        this.coverView = (TitleQuestion) variable;
                        synchronized (this) {
                            this.dirtyFlags |= 0x10L;
                        }
                        this.notifyPropertyChanged(1);
                        this.requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    boolean handled = true;
                    if (1 == id) {
                        this.coverView = (TextRow) variable;
                        synchronized (this) {
                            this.dirtyFlags |= 0x10L;
                        }
                        this.notifyPropertyChanged(1);
                        this.requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    boolean handled = true;
                    if (1 == id) {
                        // The value goes to ObjectChecks.verify. Bit 8 reaches masks 0x19, 0x1a,
                        // 0x1c and 0x18 in updateVisibility, but not the query listener step,
                        // which needs 0x10.
                        ObjectChecks.verify(variable);
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                        }
                        this.notifyPropertyChanged(1);
                        this.requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    boolean handled = true;
                    if (1 == id) {
                        // The ImageRow goes to container with bit 4, which masks 0xc, 0xd and 0xe
                        // all meet. updateDetails then refreshes styling, title and subtitle and
                        // retargets its cached click listener.
                        this.container = (ImageRow) variable;
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }
                        this.notifyPropertyChanged(1);
                        this.requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    boolean handled = true;
                    if (1 == id) {
                        // The AvatarFallbackRow goes to container with bit 4. Masks 0xc, 0xd and
                        // 0xe meet it, but the listener step at bit 8 does not.
                        this.container = (AvatarFallbackRow) variable;
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }
                        this.notifyPropertyChanged(1);
                        this.requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    boolean handled = true;
                    if (1 == id) {
                        // The HeaderRow goes to coverView with bit 8, which masks 0x18, 0x19, 0x1a
                        // and 0x1c meet; the listener step needs 0x10 and is skipped.
                        this.coverView = (HeaderRow) variable;
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                        }
                        this.notifyPropertyChanged(1);
                        this.requestRebind();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }
}
