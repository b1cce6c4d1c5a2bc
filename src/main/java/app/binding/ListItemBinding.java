/*
 * Binds one of five row kinds to their model and style objects, with the kind held in variant and
 * fixed by the constructor used. setVariable stores a model or style in one of the shared Object
 * fields and sets its dirty bit, and onFieldChange sets bits for watched holder slots.
 * invalidateAll replaces the flags with one refresh bit that the input masks in executeBindings
 * include. executeBindings takes and clears dirtyFlags under the instance lock, then derives
 * values and writes views only for the bit groups that are set, so one changed input leaves views
 * fed by other inputs untouched. What mainView, secondaryView, imageView, boundItem and
 * boundHandler hold depends on variant, so each branch casts them to its own types.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.android.CircularImageView;
import com.ortiz.touchview.TouchImageView;

import app.adapters.MediaItemConfig;
import app.adapters.MediaResolver;
import app.article.media.MediaItem;
import app.base.BindingContract;
import app.base.ClickHandler;
import app.docs.PageViewTracker;
import app.forms.QuizCardStyle;
import app.forms.QuizInsertView;
import app.forms.SurveyInsertItem;
import localization.StringKey;
import app.navigation.NavigationBarConfig;
import app.profile.rows.ImagePickerQuestion;
import app.profile.rows.ProfileQuestion;
import app.article.image.MediaAttachmentModel;
import app.style.ActionType;
import app.style.BackgroundImage;
import app.style.CellStyle;
import app.style.ColorKey;
import app.style.SpacingEdge;
import app.style.SpacingStyle;
import app.style.TextStyle;
import app.ui.ViewUtils;

public final class ListItemBinding
        extends F1.r_2
        implements BindingContract
{
    /**
     * Row kind: 0 quiz insert, 1 survey insert, 2 touch image media row, 3 profile question row, 4
     * image-picker question row. No switch in this class has a case 4, so variant 4 always runs
     * the default branch.
     */
    public int variant;

    /**
     * Pending-change bits, whose meaning differs per variant (see each executeBindings branch).
     * Outside the constructors they are only read and written inside synchronized(this). The
     * private constructor sets -1L, so the first executeBindings sees every bit, including the
     * higher bits that later steps test.
     */
    public long dirtyFlags;

    public final TextView titleText;

    /**
     * Holds a Button for variants 0 and 1 and a TouchImageView for 2. For 3 it holds the
     * ProfileQuestion model (setVariable id 1), and for 4 the placeholder CircularImageView.
     */
    public Object mainView;

    /**
     * Holds an ImageView for variants 0 and 1 and the MediaResolver for 2 (setVariable id 2). For
     * 3 it holds the row LinearLayout, and for 4 the ImagePickerQuestion model (setVariable id 1).
     */
    public Object secondaryView;

    public final ConstraintLayout container;

    /**
     * Holds the QuizCardStyle for variants 0 and 1 and the CellStyle for 2, each set through
     * setVariable id 6. For 3 and 4 it holds the photo CircularImageView.
     */
    public Object imageView;

    /**
     * Holds the QuizInsertView or SurveyInsertItem for variants 0 and 1 and the MediaItemConfig
     * for 2, each set through id 1. For 3 it holds the placeholder CircularImageView, and for 4
     * the row LinearLayout.
     */
    public Object boundItem;

    /**
     * Holds the ClickHandler for variants 0 and 1 when the private constructor built the row, and
     * a lazily created MediaTouchListener for 2. For 3 it holds the job-title TextView, and for 4
     * the label TextView.
     */
    public Object boundHandler;

    /**
     * Created on first need and then reused; each executeBindings run only retargets it at the
     * current model. It is an ItemClickListener for 0 and 1, a MultiClickListener for 2 and 4, and
     * a RowClickListener for 3.
     */
    public View.OnClickListener listener;

    /**
     * Takes the views directly. It skips the tag clearing, y/n calls, dirty-flag setup and
     * ClickHandler creation of the private constructor, so dirtyFlags starts at 0 and boundHandler
     * at null.
     */
    public ListItemBinding(
            Object componentRef,

            View rootView,

            Button buttonView,

            ImageView iconView,

            ConstraintLayout container,

            TextView titleText,

            int variant
    ) {
        super(0, rootView, componentRef);
        this.variant = variant;

        this.mainView = buttonView;

        this.secondaryView = iconView;

        this.container = container;

        this.titleText = titleText;
    }

    public ListItemBinding(View rootView, int variant) {
        // Passes 6 to F1.r_2.p for variants 3 and 4 and 4 otherwise. The private constructor
        // indexes the returned array up to [5] or [3] to match.
        this(rootView, variant, F1.r_2.p(rootView, variant == 3 || variant == 4 ? 6 : 4, null, null));
    }

    // Variants 3 and 4 use the six-view profile row layouts; every other variant uses the four-view insert layout.
    private ListItemBinding(View rootView, int variant, Object[] bindings) {
        // The first super argument equals the number of localFieldId slots onFieldChange handles
        // for the variant. That is 2 for variant 3, 3 for variant 4 and 0 for the insert rows,
        // while the media constructor passes 1.
        super(variant == 3 ? 2 : variant == 4 ? 3 : 0, rootView, null);
        switch (variant) {
            // Variant 1 reads the same four slots as variant 0: [0] container, [1] title, [2]
            // button, [3] image. Only the stored variant differs.
            case 1: {
                this.variant = 1;
                this.mainView = (Button) bindings[2];
                this.secondaryView = (ImageView) bindings[3];
                this.container = (ConstraintLayout) bindings[0];
                this.titleText = (TextView) bindings[1];
                this.dirtyFlags = -1L;
                ((Button) this.mainView).setTag(null);
                ((ImageView) this.secondaryView).setTag(null);
                this.container.setTag(null);
                this.titleText.setTag(null);
                y(rootView);
                // Built after y(rootView) and before n(). executeBindings attaches it to the
                // button only when bit 4 is set, and nothing in this class reassigns it for these
                // variants.
                this.boundHandler = new ClickHandler(this, 1);
                n();
                break;
            }
            // Slots are [0] row layout, [1] container, [2] placeholder avatar, [3] photo, [4]
            // name, [5] job title. mainView stays null here because setVariable later puts the
            // ProfileQuestion model there.
            case 3: {
                this.variant = 3;
                this.dirtyFlags = -1L;
                View rowView = (LinearLayout) bindings[0];
                this.secondaryView = rowView;
                rowView.setTag(null);
                this.container = (ConstraintLayout) bindings[1];
                this.container.setTag(null);
                View placeholderView = (CircularImageView) bindings[2];
                this.boundItem = placeholderView;
                placeholderView.setTag(null);
                View photoView = (CircularImageView) bindings[3];
                this.imageView = photoView;
                photoView.setTag(null);
                this.titleText = (TextView) bindings[4];
                this.titleText.setTag(null);
                View subtitleView = (TextView) bindings[5];
                this.boundHandler = subtitleView;
                subtitleView.setTag(null);
                y(rootView);
                n();
                break;
            }
            // Slots are [0] row layout, [1] answer text, [2] container, [3] placeholder avatar,
            // [4] photo, [5] label. secondaryView stays null here because setVariable later puts
            // the ImagePickerQuestion there.
            case 4: {
                this.variant = 4;
                this.mainView = (CircularImageView) bindings[3];
                this.titleText = (TextView) bindings[1];
                this.dirtyFlags = -1L;
                ((CircularImageView) this.mainView).setTag(null);
                View rowView = (LinearLayout) bindings[0];
                this.boundItem = rowView;
                rowView.setTag(null);
                this.container = (ConstraintLayout) bindings[2];
                this.container.setTag(null);
                View photoView = (CircularImageView) bindings[4];
                this.imageView = photoView;
                photoView.setTag(null);
                View labelView = (TextView) bindings[5];
                this.boundHandler = labelView;
                labelView.setTag(null);
                this.titleText.setTag(null);
                y(rootView);
                n();
                break;
            }
            // Any variant other than 1, 3 or 4 is stored as 0, so passing 2 here yields a
            // quiz-insert row. The media row is built only through the five-argument constructor.
            default: {
                this.variant = 0;
                this.mainView = (Button) bindings[2];
                this.secondaryView = (ImageView) bindings[3];
                this.container = (ConstraintLayout) bindings[0];
                this.titleText = (TextView) bindings[1];
                this.dirtyFlags = -1L;
                ((Button) this.mainView).setTag(null);
                ((ImageView) this.secondaryView).setTag(null);
                this.container.setTag(null);
                this.titleText.setTag(null);
                y(rootView);
                this.boundHandler = new ClickHandler(this, 1);
                n();
                break;
            }
        }
    }

    /**
     * Builds the media row (variant 2) from a touch image view and a title. dirtyFlags starts at
     * 0, so no view is written until setVariable, onFieldChange or invalidateAll sets a bit.
     */
    public ListItemBinding(
            Object componentRef,

            View rootView,

            ConstraintLayout container,

            TouchImageView touchImageView,

            TextView titleText
    ) {
        super(1, rootView, componentRef);
        this.variant = 2;

        this.container = container;

        this.mainView = touchImageView;

        this.titleText = titleText;
    }

    @Override
    public void onItemClick(View clickedView, int childIndex) {
        switch (this.variant) {
            case 0: {
                QuizInsertView insertView = (QuizInsertView) this.boundItem;
                if (insertView != null) {
                    insertView.onShowButtonClick(clickedView);
                }
                return;
            }
            default: {
                SurveyInsertItem surveyItem = (SurveyInsertItem) this.boundItem;
                if (surveyItem != null) {
                    surveyItem.onShowButtonClick(clickedView);
                }
                return;
            }
        }
    }

    @Override
    public final void executeBindings() {
        switch (this.variant) {
            // Bits are 1 item set, 2 style set and 4 refresh; mask 5 means item or refresh, 6
            // style or refresh, and 7 any. Example: setVariable(6, style) leaves dirty = 2.
            // Colors, padding, close icon, title style and title text are then rewritten, while
            // button text, visibilities and click listeners keep their previous values.
            case 0: {
                long dirty;
                // Copying and zeroing the flags in one locked step means a change arriving mid-run
                // sets a fresh bit for the next run instead of being cleared unseen.
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                QuizInsertView insertView = (QuizInsertView) this.boundItem;
                QuizCardStyle cardStyle = (QuizCardStyle) this.imageView;
                // Title text and its case flags depend on both the item and the style, so they are
                // recomputed whenever any of the three bits is set.
                boolean flag1 = (dirty & 7) != 0;
                String insertData = null;
                boolean flag2 = false;
                boolean flag3 = false;
                int textColor = 0;
                String btnText = null;
                boolean headerVisible = false;
                boolean imageVisible = false;
                TextStyle textOverride = null;
                ActionType closeActionType = null;
                float paddingBottom = 0f;
                float paddingLeft = 0f;
                float paddingTop = 0f;
                float paddingRight = 0f;
                ItemClickListener onClick = null;
                int bgColor2 = 0;
                if (flag1) {
                    if (insertView != null) {
                        insertData = insertView.insertData.getTitle();
                    }
                    if (cardStyle != null) {
                        flag2 = cardStyle.isTitleCapitalized();
                        flag3 = cardStyle.isTitleUppercase();
                    }
                    // Item-driven values: both visibilities, the show-button label looked up with
                    // QUIZ_SHOW_BUTTON, and the image's click listener. With a null item they stay
                    // null or false.
                    if ((dirty & 5) != 0 && insertView != null) {
                        headerVisible = insertView.isTitleVisible();
                        imageVisible = insertView.isImageVisible();
                        // The listener instance is kept across runs and only its target is
                        // swapped. A new one is made only while listener is still null.
                        onClick = (ItemClickListener) this.listener;
                        if (onClick == null) {
                            onClick = new ItemClickListener(24);
                            this.listener = onClick;
                        }
                        onClick.target = insertView;
                        btnText = insertView.localizer.getStrings().get(StringKey.QUIZ_SHOW_BUTTON);
                    }
                    // With a null style, both colors stay 0, the close type and title style stay
                    // null, and all paddings stay 0f. These defaults are still written to the
                    // views below.
                    if ((dirty & 6) != 0) {
                        SpacingStyle spacing = null;
                        if (cardStyle != null) {
                            closeActionType = cardStyle.closeType;
                            spacing = cardStyle.getSpacing();
                            textColor = cardStyle.getColor(ColorKey.LIGHT_TEXT_COLOR);
                            bgColor2 = cardStyle.getColor(ColorKey.THEME_COLOR);
                            textOverride = cardStyle.getTitleStyle();
                        }
                        // A null spacing, whether from a null style or from getSpacing, leaves all
                        // four paddings at 0f.
                        if (spacing != null) {
                            paddingBottom = spacing.getSize(SpacingEdge.CELL_PADDING_BOTTOM);
                            paddingLeft = spacing.getSize(SpacingEdge.CELL_PADDING_LEFT);
                            paddingTop = spacing.getSize(SpacingEdge.CELL_PADDING_TOP);
                            paddingRight = spacing.getSize(SpacingEdge.CELL_PADDING_RIGHT);
                        }
                    }
                }
                if ((dirty & 6) != 0) {
                    // The button tint is set only when F1.r_2.D is at least 21. Text color, icon,
                    // padding and title appearance are written either way.
                    if (F1.r_2.D >= 21) {
                        ((Button) this.mainView).setBackgroundTintList(ColorStateList.valueOf(bgColor2));
                    }
                    ((Button) this.mainView).setTextColor(textColor);
                    ViewUtils.setIconDrawable((ImageView) this.secondaryView, closeActionType, null, bgColor2);
                    ViewUtils.setPaddingDp(this.container, paddingLeft, paddingTop, paddingRight, paddingBottom);
                    ViewUtils.applyTextAppearance(this.titleText, textOverride);
                }
                // The ClickHandler goes onto the button only on a refresh, because boundHandler
                // does not change after construction for this variant.
                if ((dirty & 4) != 0) {
                    ViewUtils.setOnClickListenerOrNull((Button) this.mainView, (ClickHandler) this.boundHandler);
                }
                if ((dirty & 5) != 0) {
                    tb.F_2.L((Button) this.mainView, btnText);
                    ViewUtils.setOnClickListenerOrNull((ImageView) this.secondaryView, onClick);
                    ViewUtils.setVisible((ImageView) this.secondaryView, imageVisible);
                    ViewUtils.setVisible(this.titleText, headerVisible);
                }
                if (flag1) {
                    // setCaseText receives the uppercase flag before the capitalized flag, which
                    // is the reverse of the order they were read above.
                    ViewUtils.setCaseText(this.titleText, insertData, flag3, flag2);
                    return;
                }
                return;
            }
            // Uses the same bit scheme as variant 0 over a SurveyInsertItem. It differs in its
            // ItemClickListener argument, the SURVEY_SHOW_BUTTON label, and the image content
            // description taken from the item's description.
            case 1: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                SurveyInsertItem surveyItem = (SurveyInsertItem) this.boundItem;
                QuizCardStyle cardStyle = (QuizCardStyle) this.imageView;
                boolean flag1 = (dirty & 7) != 0;
                String surveyInsertData = null;
                String btnText = null;
                boolean flag2 = false;
                boolean flag3 = false;
                boolean headerVisible = false;
                String description = null;
                boolean imageVisible = false;
                TextStyle textOverride = null;
                ActionType closeActionType = null;
                float paddingBottom = 0f;
                float paddingLeft = 0f;
                float paddingTop = 0f;
                float paddingRight = 0f;
                ItemClickListener onClick = null;
                int bgColor = 0;
                int textColor = 0;
                if (flag1) {
                    if (surveyItem != null) {
                        surveyInsertData = surveyItem.surveyInsert.getTitle();
                    }
                    if (cardStyle != null) {
                        flag2 = cardStyle.isTitleCapitalized();
                        flag3 = cardStyle.isTitleUppercase();
                    }
                    if ((dirty & 5) != 0 && surveyItem != null) {
                        headerVisible = surveyItem.isTitleVisible();
                        description = surveyItem.description;
                        imageVisible = surveyItem.isImageVisible();
                        onClick = (ItemClickListener) this.listener;
                        if (onClick == null) {
                            onClick = new ItemClickListener(26);
                            this.listener = onClick;
                        }
                        onClick.target = surveyItem;
                        btnText = surveyItem.localizer.getStrings().get(StringKey.SURVEY_SHOW_BUTTON);
                    }
                    if ((dirty & 6) != 0) {
                        SpacingStyle spacing = null;
                        if (cardStyle != null) {
                            closeActionType = cardStyle.closeType;
                            spacing = cardStyle.getSpacing();
                            textColor = cardStyle.getColor(ColorKey.LIGHT_TEXT_COLOR);
                            bgColor = cardStyle.getColor(ColorKey.THEME_COLOR);
                            textOverride = cardStyle.getTitleStyle();
                        }
                        if (spacing != null) {
                            paddingBottom = spacing.getSize(SpacingEdge.CELL_PADDING_BOTTOM);
                            paddingLeft = spacing.getSize(SpacingEdge.CELL_PADDING_LEFT);
                            paddingTop = spacing.getSize(SpacingEdge.CELL_PADDING_TOP);
                            paddingRight = spacing.getSize(SpacingEdge.CELL_PADDING_RIGHT);
                        }
                    }
                }
                if ((dirty & 6) != 0) {
                    if (F1.r_2.D >= 21) {
                        ((Button) this.mainView).setBackgroundTintList(ColorStateList.valueOf(bgColor));
                    }
                    ((Button) this.mainView).setTextColor(textColor);
                    ViewUtils.setIconDrawable((ImageView) this.secondaryView, closeActionType, null, bgColor);
                    ViewUtils.setPaddingDp(this.container, paddingLeft, paddingTop, paddingRight, paddingBottom);
                    ViewUtils.applyTextAppearance(this.titleText, textOverride);
                }
                if ((dirty & 4) != 0) {
                    ViewUtils.setOnClickListenerOrNull((Button) this.mainView, (ClickHandler) this.boundHandler);
                }
                if ((dirty & 5) != 0) {
                    tb.F_2.L((Button) this.mainView, btnText);
                    ViewUtils.setOnClickListenerOrNull((ImageView) this.secondaryView, onClick);
                    ViewUtils.setVisible((ImageView) this.secondaryView, imageVisible);
                    ViewUtils.setVisible(this.titleText, headerVisible);
                    // The content description is set only when F1.r_2.D is at least 4. A null item
                    // writes null.
                    if (F1.r_2.D >= 4) {
                        ((ImageView) this.secondaryView).setContentDescription(description);
                    }
                }
                if (flag1) {
                    ViewUtils.setCaseText(this.titleText, surveyInsertData, flag3, flag2);
                    return;
                }
                return;
            }
            // Bits are 1 holder slot 0 changed, 2 resolver set, 4 config set, 8 cell style set and
            // 0x10 refresh. Mask 0x13 drives title visibility, 0x12 the image click target, 0x14
            // the image, touch listener and title text, and 0x18 the title style.
            case 2: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                PageViewTracker viewTracker = (MediaResolver) this.secondaryView;
                MediaItemConfig config = (MediaItemConfig) this.boundItem;
                CellStyle cellStyle = (CellStyle) this.imageView;
                boolean flag1 = (dirty & 0x13) != 0;
                MediaTouchListener touchListener = null;
                TextStyle textOverride = null;
                app.request.T_2 eventFlow;
                NavigationBarConfig barConfig = null;
                boolean hideBar = false;
                String shortTitle = null;
                MediaItem item = null;
                boolean skipProxy = false;
                MultiClickListener multiClick = null;
                if (flag1) {
                    if ((dirty & 0x12) != 0 && viewTracker != null) {
                        multiClick = (MultiClickListener) this.listener;
                        if (multiClick == null) {
                            multiClick = new MultiClickListener(7);
                            this.listener = multiClick;
                        }
                        multiClick.target = viewTracker;
                    }
                    if (viewTracker != null) {
                        eventFlow = viewTracker.eventFlow;
                    } else {
                        eventFlow = null;
                    }
                    // A receives slot 0 and the tracker's eventFlow on every pass through this
                    // block, even when the flow is null, before the flow's value is read.
                    A(0, eventFlow);
                    // hideBar stays false unless both the flow and its current NavigationBarConfig
                    // exist. Example: a config with hideBar true makes the title hidden, and no
                    // flow leaves it visible.
                    if (eventFlow != null) {
                        barConfig = (NavigationBarConfig) eventFlow.d();
                    }
                    if (barConfig != null) {
                        hideBar = barConfig.hideBar;
                    }
                }
                if ((dirty & 0x14) != 0) {
                    // A null config leaves touchListener null, so the image's touch listener is
                    // cleared while boundHandler keeps its old instance.
                    if (config != null) {
                        item = config.mediaItem;
                        skipProxy = config.skipProxy;
                        touchListener = (MediaTouchListener) this.boundHandler;
                        if (touchListener == null) {
                            touchListener = new MediaTouchListener(1);
                            this.boundHandler = touchListener;
                        }
                        touchListener.target = config;
                    }
                    if (item != null) {
                        // The title comes from the current labelData value of the media item. A
                        // null config or item leaves it null.
                        shortTitle = (String) item.labelData.getValue();
                    }
                }
                if ((dirty & 0x18) != 0) {
                    if (cellStyle != null) {
                        textOverride = cellStyle.getSubtitleStyle();
                    }
                }
                if ((dirty & 0x14) != 0) {
                    TouchImageView imgView = (TouchImageView) this.mainView;
                    imgView.setOnTouchListener(touchListener);
                    ViewUtils.bindImageSource(imgView, item, null, Boolean.FALSE, skipProxy, null);
                    tb.F_2.L(this.titleText, shortTitle);
                }
                if ((dirty & 0x12) != 0) {
                    ViewUtils.setOnClickListenerOrNull((TouchImageView) this.mainView, multiClick);
                }
                if (flag1) {
                    ViewUtils.setVisible(this.titleText, !hideBar);
                }
                if ((dirty & 0x18) != 0) {
                    ViewUtils.applyTextAppearance(this.titleText, textOverride);
                    return;
                }
                return;
            }
            // Bits are 1 image-URI holder (slot 0), 2 cached-path holder (slot 1), 4 question set
            // and 8 refresh; 12 means question or refresh, 13 adds slot 0, 14 adds slot 1, and 15
            // means any. Higher bits are set locally during the run: 0x80 when enabled, else 0x40,
            // and 0x400 when no cached path exists, else 0x800.
            case 3: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                ProfileQuestion profileQuestion = (ProfileQuestion) this.mainView;
                boolean enableProfile;
                String jobTitleText;
                int fallbackTintColor;
                boolean jobTitleVisible;
                int fallbackBgColor;
                boolean hasCachedUri;
                MediaAttachmentModel avatarState;
                TextStyle mainTextStyle;
                TextStyle subTextStyle;
                BackgroundImage placeholder;
                String avatarName;
                app.request.T_2 imageUriData;
                String cachedPath;
                Uri avatarUri;
                if ((dirty & 0xF) != 0) {
                    if ((dirty & 12) != 0) {
                        CellStyle avatarStyle;
                        if (profileQuestion != null) {
                            enableProfile = profileQuestion.enabled.get();
                            avatarStyle = profileQuestion.fallbackAvatar;
                            jobTitleText = profileQuestion.jobTitle;
                            avatarName = profileQuestion.fullName;
                        } else {
                            enableProfile = false;
                            avatarName = null;
                            avatarStyle = null;
                            jobTitleText = null;
                        }
                        if ((dirty & 12) != 0) {
                            if (enableProfile) {
                                // These local bits gate later steps of this same call; 0x80 is
                                // what allows the row click listener to be built.
                                dirty |= 0x2080;
                            } else {
                                dirty |= 0x1040;
                            }
                        }
                        // Enabled rows get android.R.attr.selectableItemBackground here and
                        // disabled rows get 0. The value is later wrapped in a ColorDrawable for
                        // the placeholder's foreground.
                        fallbackTintColor = enableProfile ? android.R.attr.selectableItemBackground : 0;
                        // Only null hides the job title; an empty string still counts as present.
                        jobTitleVisible = jobTitleText != null;

                        if (avatarStyle != null) {
                            mainTextStyle = avatarStyle.getTitleStyle();
                            subTextStyle = avatarStyle.getSubtitleStyle();
                            fallbackBgColor = avatarStyle.getColor(ColorKey.TEXT_BACKGROUND_COLOR);
                        } else {
                            fallbackBgColor = 0;
                            mainTextStyle = null;
                            subTextStyle = null;
                        }
                    } else {
                        fallbackTintColor = 0;
                        jobTitleVisible = false;
                        fallbackBgColor = 0;
                        enableProfile = false;
                        avatarName = null;
                        jobTitleText = null;
                        mainTextStyle = null;
                        subTextStyle = null;
                    }

                    if (profileQuestion != null) {
                        avatarState = profileQuestion.avatarState;
                    } else {
                        avatarState = null;
                    }
                    // The live URI is read here only when slot 0, the question or a refresh
                    // changed (mask 13); otherwise it stays null.
                    if ((dirty & 13) != 0) {
                        if (avatarState != null) {
                            imageUriData = avatarState.imageUri;
                        } else {
                            imageUriData = null;
                        }
                        A(0, imageUriData);

                        if (imageUriData != null) {
                            avatarUri = (Uri) imageUriData.d();
                        } else {
                            avatarUri = null;
                        }
                    } else {
                        imageUriData = null;
                        avatarUri = null;
                    }

                    app.request.T_2 cachedUriData;
                    if (avatarState != null) {
                        cachedUriData = avatarState.cachedImageUri;
                    } else {
                        cachedUriData = null;
                    }
                    // Slot 1's holder goes to A and its value is read whenever any bit in 0xF is
                    // set, whichever bit that is.
                    A(1, cachedUriData);

                    if (cachedUriData != null) {
                        cachedPath = (String) cachedUriData.d();
                    } else {
                        cachedPath = null;
                    }
                    hasCachedUri = null != cachedPath;

                    // Whether bit 0x800 or 0x400 is set decides below whether the live URI must
                    // also be read to choose the photo's visibility.
                    if ((dirty & 15) != 0) {
                        if (hasCachedUri) {
                            dirty |= 2048;
                        } else {
                            dirty |= 1024;
                        }
                    }
                    if ((dirty & 14) != 0) {
                        placeholder = profileQuestion != null ? profileQuestion.fallbackPlaceholder : null;
                    } else {
                        placeholder = null;
                    }
                } else {
                    avatarName = null;
                    cachedPath = null;
                    placeholder = null;
                    fallbackTintColor = 0;
                    jobTitleVisible = false;
                    fallbackBgColor = 0;
                    hasCachedUri = false;
                    mainTextStyle = null;
                    enableProfile = false;
                    avatarState = null;
                    subTextStyle = null;
                    jobTitleText = null;
                    avatarUri = null;
                    imageUriData = null;
                }

                boolean showPhoto;
                // With no cached path (0x400), the live URI alone decides showPhoto, and its
                // holder is read again even if mask 13 already read it. Example: cachedPath null
                // and URI null give showPhoto false, so the placeholder is VISIBLE (0) and the
                // photo is GONE (8).
                if ((dirty & 0x400) != 0) {
                    if (avatarState != null) {
                        imageUriData = avatarState.imageUri;
                    }
                    A(0, imageUriData);

                    if (imageUriData != null) {
                        avatarUri = (Uri) imageUriData.d();
                    }
                    showPhoto = avatarUri != null;
                } else {
                    showPhoto = false;
                }
                RowClickListener rowClick;
                // The listener is built only for an enabled question, and the next check drops it
                // when the row is disabled. For a disabled row the container then receives null as
                // its click listener.
                if ((dirty & 0x80) != 0 && profileQuestion != null) {
                    rowClick = (RowClickListener) this.listener;
                    if (rowClick == null) {
                        rowClick = new RowClickListener(1);
                        this.listener = rowClick;
                    }
                    rowClick.target = profileQuestion;
                } else {
                    rowClick = null;
                }
                if ((dirty & 12) == 0 || !enableProfile) {
                    rowClick = null;
                }
                int avatarImgVisibility;
                int photoImgVisibility;
                if ((dirty & 15) != 0) {
                    // A cached path forces showPhoto even when the live URI is null. Inside this
                    // block the placeholder and photo visibilities are always opposite (8 and 0,
                    // or 0 and 8).
                    if (hasCachedUri) {
                        showPhoto = true;
                    }
                    if ((dirty & 15) != 0) {
                        if (showPhoto) {
                            dirty |= 0x220;
                        } else {
                            dirty |= 0x110;
                        }
                    }

                    avatarImgVisibility = showPhoto ? 8 : 0;
                    photoImgVisibility = showPhoto ? 0 : 8;
                } else {
                    avatarImgVisibility = 0;
                    photoImgVisibility = 0;
                }

                // A question change or refresh rewrites the background color, container click
                // listener, placeholder, name, job title and both text styles together.
                if ((dirty & 12) != 0) {
                    ((LinearLayout) this.secondaryView).setBackground(new ColorDrawable(fallbackBgColor));
                    ViewUtils.setOnClickListenerOrNull(this.container, rowClick);
                    ViewUtils.setPlaceholder((CircularImageView) this.boundItem, placeholder, null);
                    tb.F_2.L(this.titleText, avatarName);
                    ViewUtils.applyTextAppearance(this.titleText, mainTextStyle);
                    tb.F_2.L((TextView) this.boundHandler, jobTitleText);
                    ViewUtils.setVisible((TextView) this.boundHandler, jobTitleVisible);
                    ViewUtils.applyTextAppearance((TextView) this.boundHandler, subTextStyle);
                    // The placeholder foreground is set only when F1.r_2.D is at least 23.
                    if (F1.r_2.D >= 23) {
                        ((CircularImageView) this.boundItem).setForeground(new ColorDrawable(fallbackTintColor));
                    }
                }
                if ((dirty & 15) != 0) {
                    ((CircularImageView) this.boundItem).setVisibility(avatarImgVisibility);
                    ((CircularImageView) this.imageView).setVisibility(photoImgVisibility);
                }
                // The cached-path load runs on mask 14 and the live-URI load on mask 13. When both
                // apply, as on a question change or refresh, loadImage runs before loadImageUri on
                // the same photo view.
                if ((dirty & 14) != 0) {
                    ViewUtils.loadImage((CircularImageView) this.imageView, cachedPath, placeholder, null, null, null, false, false);
                }
                if ((dirty & 13) != 0) {
                    ViewUtils.loadImageUri((CircularImageView) this.imageView, avatarUri, null);
                    return;
                }
                return;
            }
            // Bits are 1 image-URI holder (slot 0), 2 cached-path holder (slot 1), 4 answer field
            // (slot 2), 8 question set and 0x10 refresh. Mask 0x18 means question or refresh, 0x1C
            // adds the answer, 0x19 and 0x1A add the URI and cached holders, and 0x1B covers all
            // three image inputs. Locally derived bits are 0x100 when enabled and 0x800 when no
            // cached path exists.
            default: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                ImagePickerQuestion pickerQuestion = (ImagePickerQuestion) this.secondaryView;
                String avatarDescription;
                boolean enableProfile;
                TextStyle labelStyle;
                String label;
                TextStyle answerStyle;
                int fallbackBgColor;
                MediaAttachmentModel avatarState;
                boolean hasCachedUri;
                String answerText;
                String imageDescription;
                BackgroundImage placeholder;
                int fallbackTintColor;
                String cachedPath;
                app.request.T_2 imageUriData;
                Uri avatarUri;
                if ((dirty & 0x1F) != 0) {
                    if ((dirty & 0x18) != 0) {
                        CellStyle rowStyle;
                        if (pickerQuestion != null) {
                            avatarDescription = pickerQuestion.avatarDescription;
                            enableProfile = pickerQuestion.enabled.get();
                            rowStyle = pickerQuestion.fallbackAvatar;
                            labelStyle = pickerQuestion.labelStyle;
                            label = pickerQuestion.label;
                        } else {
                            rowStyle = null;
                            labelStyle = null;
                            enableProfile = false;
                            avatarDescription = null;
                            label = null;
                        }
                        if ((dirty & 0x18) != 0) {
                            if (enableProfile) {
                                dirty |= 0x4100;
                            } else {
                                dirty |= 0x2080;
                            }
                        }
                        fallbackTintColor = enableProfile ? android.R.attr.selectableItemBackground : 0;
                        if (rowStyle != null) {
                            answerStyle = rowStyle.getTitleStyle();
                            fallbackBgColor = rowStyle.getColor(ColorKey.TEXT_BACKGROUND_COLOR);
                        } else {
                            fallbackBgColor = 0;
                            answerStyle = null;
                        }
                    } else {
                        fallbackTintColor = 0;
                        fallbackBgColor = 0;
                        labelStyle = null;
                        enableProfile = false;
                        avatarDescription = null;
                        label = null;
                        answerStyle = null;
                    }
                    if ((dirty & 0x1C) != 0) {
                        F1.i_2 answerField;
                        if (pickerQuestion != null) {
                            answerField = pickerQuestion.answer;
                        } else {
                            answerField = null;
                        }
                        // The answer holder goes to B in slot 2, and the answer text is then read
                        // from its p field. A null question leaves the answer null.
                        B(2, answerField);
                        if (answerField != null) {
                            answerText = (String) answerField.p;
                        } else {
                            answerText = null;
                        }
                    } else {
                        answerText = null;
                    }
                    if ((dirty & 0x1B) != 0) {
                        if (pickerQuestion != null) {
                            avatarState = pickerQuestion.avatarState;
                        } else {
                            avatarState = null;
                        }
                        if ((dirty & 0x19) != 0) {
                            if (avatarState != null) {
                                imageUriData = avatarState.imageUri;
                            } else {
                                imageUriData = null;
                            }
                            A(0, imageUriData);
                            if (imageUriData != null) {
                                avatarUri = (Uri) imageUriData.d();
                            } else {
                                avatarUri = null;
                            }
                        } else {
                            imageUriData = null;
                            avatarUri = null;
                        }
                        app.request.T_2 cachedUriData;
                        if (avatarState != null) {
                            cachedUriData = avatarState.cachedImageUri;
                        } else {
                            cachedUriData = null;
                        }
                        A(1, cachedUriData);
                        if (cachedUriData != null) {
                            cachedPath = (String) cachedUriData.d();
                        } else {
                            cachedPath = null;
                        }
                        hasCachedUri = cachedPath != null;
                        if ((dirty & 0x1B) != 0) {
                            if (hasCachedUri) {
                                dirty |= 0x1000;
                            } else {
                                dirty |= 0x800;
                            }
                        }
                        if ((dirty & 0x18) != 0 && avatarState != null) {
                            // The photo's content description is read from the avatar state only
                            // on a question change or refresh; otherwise it stays null.
                            imageDescription = (String) avatarState.contentDescription.getValue();
                        } else {
                            imageDescription = null;
                        }
                    } else {
                        hasCachedUri = false;
                        cachedPath = null;
                        avatarState = null;
                        imageUriData = null;
                        avatarUri = null;
                        imageDescription = null;
                    }
                    if ((dirty & 0x1A) != 0) {
                        placeholder = pickerQuestion != null ? pickerQuestion.fallbackPlaceholder : null;
                    } else {
                        placeholder = null;
                    }
                } else {
                    fallbackTintColor = 0;
                    hasCachedUri = false;
                    placeholder = null;
                    fallbackBgColor = 0;
                    labelStyle = null;
                    enableProfile = false;
                    avatarDescription = null;
                    label = null;
                    answerStyle = null;
                    imageDescription = null;
                    cachedPath = null;
                    avatarState = null;
                    imageUriData = null;
                    answerText = null;
                    avatarUri = null;
                }
                boolean showPhoto;
                // Same rule as the profile row: without a cached path, a non-null live URI is what
                // shows the photo. A cached path forces showPhoto to true in the block below.
                if ((dirty & 0x800) != 0) {
                    if (avatarState != null) {
                        imageUriData = avatarState.imageUri;
                    }
                    A(0, imageUriData);
                    if (imageUriData != null) {
                        avatarUri = (Uri) imageUriData.d();
                    }
                    showPhoto = avatarUri != null;
                } else {
                    showPhoto = false;
                }
                MultiClickListener rowClick;
                // Bit 0x100 marks an enabled question. A disabled row passes null to both the
                // container and label click listeners.
                if ((dirty & 0x100) != 0 && pickerQuestion != null) {
                    rowClick = (MultiClickListener) this.listener;
                    if (rowClick == null) {
                        rowClick = new MultiClickListener(25);
                        this.listener = rowClick;
                    }
                    rowClick.target = pickerQuestion;
                } else {
                    rowClick = null;
                }
                if ((dirty & 0x18) == 0 || !enableProfile) {
                    rowClick = null;
                }
                int avatarImgVisibility;
                int photoImgVisibility;
                if ((dirty & 0x1B) != 0) {
                    if (hasCachedUri) {
                        showPhoto = true;
                    }
                    if ((dirty & 0x1B) != 0) {
                        if (showPhoto) {
                            dirty |= 0x440;
                        } else {
                            dirty |= 0x220;
                        }
                    }
                    avatarImgVisibility = showPhoto ? 8 : 0;
                    photoImgVisibility = showPhoto ? 0 : 8;
                } else {
                    avatarImgVisibility = 0;
                    photoImgVisibility = 0;
                }
                if ((dirty & 0x18) != 0) {
                    int sdkVersion = F1.r_2.D;
                    if (sdkVersion >= 23) {
                        ((CircularImageView) this.mainView).setForeground(new ColorDrawable(fallbackTintColor));
                    }
                    // When F1.r_2.D is at least 4, the placeholder gets the question's
                    // avatarDescription and the photo gets the avatar state's description.
                    if (sdkVersion >= 4) {
                        ((CircularImageView) this.mainView).setContentDescription(avatarDescription);
                        ((CircularImageView) this.imageView).setContentDescription(imageDescription);
                    }
                    ViewUtils.setPlaceholder((CircularImageView) this.mainView, placeholder, null);
                    ((LinearLayout) this.boundItem).setBackground(new ColorDrawable(fallbackBgColor));
                    ViewUtils.setOnClickListenerOrNull(this.container, rowClick);
                    tb.F_2.L((TextView) this.boundHandler, label);
                    ViewUtils.applyTextAppearance((TextView) this.boundHandler, labelStyle);
                    // The label shares rowClick with the container, so tapping either one reaches
                    // the same MultiClickListener.
                    ViewUtils.setOnClickListenerOrNull((TextView) this.boundHandler, rowClick);
                    ViewUtils.applyTextAppearance(this.titleText, answerStyle);
                }
                if ((dirty & 0x1B) != 0) {
                    ((CircularImageView) this.mainView).setVisibility(avatarImgVisibility);
                    ((CircularImageView) this.imageView).setVisibility(photoImgVisibility);
                }
                // When both apply, the cached-path load (0x1A) runs before the live-URI load
                // (0x19) on the photo view.
                if ((dirty & 0x1A) != 0) {
                    ViewUtils.loadImage((CircularImageView) this.imageView, cachedPath, placeholder, null, null, null, false, false);
                }
                if ((dirty & 0x19) != 0) {
                    ViewUtils.loadImageUri((CircularImageView) this.imageView, avatarUri, null);
                }
                // The answer text has its own mask. Example: onFieldChange on slot 2 leaves dirty
                // = 4, which passes only 0x1C among the view-writing checks, so only this text
                // view is rewritten.
                if ((dirty & 0x1C) != 0) {
                    tb.F_2.L(this.titleText, answerText);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (this.variant) {
            case 0: {
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            }
            case 1: {
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            }
            case 2: {
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            }
            case 3: {
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            }
            default: {
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (this.variant) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags = 0x4 | 0;
                }
                t();
                return;
            }
            case 1: {
                synchronized (this) {
                    this.dirtyFlags = 0x4 | 0;
                }
                t();
                return;
            }
            case 2: {
                synchronized (this) {
                    this.dirtyFlags = 0x10 | 0;
                }
                t();
                return;
            }
            case 3: {
                synchronized (this) {
                    this.dirtyFlags = 0x8 | 0;
                }
                t();
                return;
            }
            default: {
                synchronized (this) {
                    this.dirtyFlags = 0x10 | 0;
                }
                t();
                return;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int observableId, Object observable) {
        switch (this.variant) {
            case 0: {
                return false;
            }
            case 1: {
                return false;
            }
            case 2: {
                switch (localFieldId) {
                    case 0: {
                        app.request.T_2 liveData = (app.request.T_2) observable;
                        if (observableId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 0x1;
                            return true;
                        }
                    }
                }
                return false;
            }
            case 3: {
                switch (localFieldId) {
                    case 0: {
                        app.request.Z_2 channel = (app.request.Z_2) observable;
                        if (observableId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 0x1;
                            return true;
                        }
                    }
                    case 1: {
                        app.request.Z_2 channel = (app.request.Z_2) observable;
                        if (observableId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 0x2;
                            return true;
                        }
                    }
                }
                return false;
            }
            default: {
                switch (localFieldId) {
                    case 0: {
                        app.request.Z_2 channel = (app.request.Z_2) observable;
                        if (observableId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 0x1;
                            return true;
                        }
                    }
                    case 1: {
                        app.request.Z_2 channel = (app.request.Z_2) observable;
                        if (observableId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 0x2;
                            return true;
                        }
                    }
                    case 2: {
                        F1.i_2 field = (F1.i_2) observable;
                        if (observableId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 0x4;
                            return true;
                        }
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int bindingId, Object value) {
        switch (this.variant) {
            case 0: {
                boolean handled = true;
                if (1 == bindingId) {
                    this.boundItem = (QuizInsertView) value;
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                    }
                    h(1);
                    t();
                } else if (6 == bindingId) {
                    this.imageView = (QuizCardStyle) value;
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                    }
                    h(6);
                    t();
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                boolean handled = true;
                if (1 == bindingId) {
                    this.boundItem = (SurveyInsertItem) value;
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                    }
                    h(1);
                    t();
                } else if (6 == bindingId) {
                    this.imageView = (QuizCardStyle) value;
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                    }
                    h(6);
                    t();
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                boolean handled = true;
                if (2 == bindingId) {
                    this.secondaryView = (MediaResolver) value;
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                    }
                    h(2);
                    t();
                } else if (1 == bindingId) {
                    // In variant 2, setting the config raises bit 4, which only mask 0x14
                    // includes. Only the image, its touch listener and the title text are rebound.
                    this.boundItem = (MediaItemConfig) value;
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                    }
                    h(1);
                    t();
                } else if (6 == bindingId) {
                    this.imageView = (CellStyle) value;
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                    }
                    h(6);
                    t();
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                boolean handled = true;
                if (1 == bindingId) {
                    this.mainView = (ProfileQuestion) value;
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                    }
                    h(1);
                    t();
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                boolean handled = true;
                if (1 == bindingId) {
                    this.secondaryView = (ImagePickerQuestion) value;
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                    }
                    h(1);
                    t();
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
