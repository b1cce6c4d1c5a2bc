/*
 * Drives one of ten layout variants from a single binding class: variantId decides which views are
 * cached, which variables setVariable accepts and which branch executeBindings runs. Inputs reach
 * the views through the bit set in dirtyFlags. setVariable and onFieldChange OR in bits and
 * invalidateAll stores one; setVariable and invalidateAll then ask for a rebind. executeBindings
 * takes and clears the bits under the instance lock, then pushes only the values whose bits were
 * set. The five generic fields hold different objects per variant, so a variant's constructor
 * case, setVariable case and executeBindings case must agree on what each field holds.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.docs.ListImageAdapter;
import app.articles.ArticleBarStyle;
import app.articles.ArticlesInsertScreen;
import app.articles.CarouselContent;
import app.articles.CarouselInsert;
import app.ui.BackgroundColorBinder;
import F1.r_2;
import bindingruntime.BindingInflater;
import F1.i_2;
import app.carousel.ArticlesCarouselViewModel;
import app.carousel.CarouselPageDecoration;
import app.carousel.CarouselStyle;
import app.chat.data.MessageStyleSystem;
import app.chat.data.OriginalMessageItem;
import databinding.ProfileActionButtonBinding;
import app.ui.carousel.CarouselInsertItem;
import app.ui.carousel.DotsCarouselItem;
import app.profile.rows.CheckmarkQuestion;
import app.profile.rows.ContactAction;
import app.profile.rows.ContactActionsRow;
import app.profile.rows.OptionQuestion;
import app.forms.QuizStyle;
import app.section.ProfileSection;
import app.style.ActionType;
import app.style.CellStyle;
import app.style.ColorKey;
import app.style.TextStyle;
import app.settings2.TableBase;
import text.TextViewUtils;
import app.ui.ViewUtils;
import util.ObjectChecks;

import com.renmetix.androidcore.engine.inserts.articles.ArticlesBricksView;
import com.renmetix.androidcore.engine.inserts.carousel.ArticlesCarouselView;
import com.renmetix.androidcore.engine.table.TableView;
import com.renmetix.androidcore.grid.StandardGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding shared by several layouts; {@code variantId} selects which layout an instance binds.
 */
public final class ContentBindingImpl extends r_2 {

    /**
     * Pending-change bits, with meanings that differ per variant. In each variant the highest
     * input bit is the one invalidateAll stores, and every mask in that variant's executeBindings
     * branch includes it, so it forces a full pass. executeBindings may OR extra derived bits into
     * its local copy (32/64 in variant 2, 8 to 256 in variant 8), never into this field. It is
     * read and written under synchronized(this).
     */
    public long dirtyFlags;
    /**
     * Selects the branch in every overridden method. The view-mapping constructor rewrites any id
     * it does not list, including 1, to 0.
     */
    public int variantId;
    /**
     * Holds the second bound variable, a style object, in variants 0 to 4. In variants 6, 7 and 9
     * it holds the root ConstraintLayout. In variants 5 and 8 it holds a lazily created
     * MultiClickListener that is reused across passes.
     */
    public Object auxObject;
    /**
     * Usually the child view that receives the bound data: grid, carousel, pager, text, linear
     * layout or table. In variants 5 and 8 it holds the question variable passed to setVariable
     * rather than a view.
     */
    public Object boundView;
    /**
     * Holds the main bound variable for variants 0 to 4, 7 and 9, and the Button child view for
     * variants 5 and 8. In variant 6 it is the second TextView.
     */
    public Object dataObject;

    /**
     * Takes the child view directly instead of mapping it from the root, and registers one
     * observed field whatever the variant. It only stores variantId and the view: dirtyFlags stays
     * 0 and invalidateAll is not called here, so the first pass waits for setVariable or an
     * explicit invalidateAll. Within this class it is the only way to get variant 1, whose branch
     * casts boundView to ArticlesBricksView.
     */
    public ContentBindingImpl(Object bindingComponent, View root, View view1, int variantId) {
        super(1, root, bindingComponent);
        this.variantId = variantId;
        this.boundView = view1;
    }

    /**
     * Maps the root's tagged views into an array with three slots for variant 6 (container plus
     * two texts) and two for every other id (container plus one child). These are the indexes the
     * private constructor reads.
     */
    public ContentBindingImpl(View root, int variantId) {
        this(root, variantId, r_2.mapBindings(root, variantId == 6 ? 3 : 2, null, null));
    }

    /**
     * Caches the mapped views for the variant and clears the tags used to locate them. It then
     * tags the root and invalidates, which stores the variant's full-pass bit and requests the
     * first rebind. In every case slot 0 is the container and slot 1 the first child.
     */
    private ContentBindingImpl(View root, int variantId, Object[] bindings) {
        // localFieldCount is called with the incoming id before the default case can rewrite it to
        // 0, so an unlisted id still gets one observed field, the same as variant 0.
        super(localFieldCount(variantId), root, null);
        this.variantId = variantId;
        switch (variantId) {
            case 2:
                this.boundView = (ArticlesCarouselView) bindings[1];
                // Setting -1 turns on every bit, but invalidateAll at the end of this constructor
                // overwrites it with the variant's full-pass bit before any pass reads it.
                this.dirtyFlags = -1;
                ((ArticlesCarouselView) this.boundView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                break;
            case 3:
                this.boundView = (ViewPager2) bindings[1];
                this.dirtyFlags = -1;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((ViewPager2) this.boundView).setTag(null);
                break;
            case 4:
                this.boundView = (TextView) bindings[1];
                this.dirtyFlags = -1;
                ((TextView) this.boundView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                break;
            // Variant 5 keeps the Button in dataObject and leaves boundView free for the
            // OptionQuestion variable that setVariable stores there.
            case 5: {
                this.dirtyFlags = -1;
                ((FrameLayout) bindings[0]).setTag(null);
                Button button = (Button) bindings[1];
                this.dataObject = button;
                button.setTag(null);
                break;
            }
            // Variant 6 is the only layout with three mapped views. The container goes to
            // auxObject for corner and elevation styling, and the two texts go to boundView and
            // dataObject.
            case 6: {
                this.boundView = (TextView) bindings[1];
                this.dataObject = (TextView) bindings[2];
                this.dirtyFlags = -1;
                ConstraintLayout container = (ConstraintLayout) bindings[0];
                this.auxObject = container;
                container.setTag(null);
                ((TextView) this.boundView).setTag(null);
                ((TextView) this.dataObject).setTag(null);
                break;
            }
            // This LinearLayout is the parent that executeBindings empties and refills with one
            // inflated action button per contact action.
            case 7: {
                this.boundView = (LinearLayout) bindings[1];
                this.dirtyFlags = -1;
                ((LinearLayout) this.boundView).setTag(null);
                ConstraintLayout container = (ConstraintLayout) bindings[0];
                this.auxObject = container;
                container.setTag(null);
                break;
            }
            // As in variant 5, the Button goes to dataObject and boundView is left for the
            // CheckmarkQuestion variable.
            case 8: {
                this.dirtyFlags = -1;
                ((ConstraintLayout) bindings[0]).setTag(null);
                Button button = (Button) bindings[1];
                this.dataObject = button;
                button.setTag(null);
                break;
            }
            // Variant 9 caches the table in boundView and the container in auxObject.
            // executeBindings and setVariable handle it in their default branches.
            case 9: {
                this.boundView = (TableView) bindings[1];
                this.dirtyFlags = -1;
                ConstraintLayout container = (ConstraintLayout) bindings[0];
                this.auxObject = container;
                container.setTag(null);
                ((TableView) this.boundView).setTag(null);
                break;
            }
            // Any other id, including 0 and 1, becomes variant 0 with a StandardGridView.
            // variantId is rewritten so later switches take the grid branch.
            default:
                this.variantId = 0;
                this.boundView = (StandardGridView) bindings[1];
                this.dirtyFlags = -1;
                ((StandardGridView) this.boundView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                break;
        }
        // Runs after the switch so the views are cached before invalidateAll requests the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    // Number of observed fields each layout variant registers.
    private static final int localFieldCount(int variantId) {
        // Variants 2, 5 and 6 observe two fields (ids 0 and 1 in onFieldChange), variant 7
        // observes none, and all others observe one (id 0).
        switch (variantId) {
            case 2:
                return 2;
            case 5:
                return 2;
            case 6:
                return 2;
            case 7:
                return 0;
            default:
                return 1;
        }
    }

    /**
     * Each branch copies and clears dirtyFlags under the lock, so changes that arrive during the
     * pass set fresh bits for the next one. It then reads the variant's variables from the generic
     * fields and re-registers observed LiveData or Observable slots when their sources may have
     * changed. Finally it writes to the views only for bits present in the copy. A null variable
     * generally yields null lists, 0 colors, 0.0f ratios or null styles.
     */
    @Override
    public final void executeBindings() {
        switch (this.variantId) {
            // Variant 0 bits: 1 = insertJob LiveData changed, 2 = screen variable set, 4 = bar
            // style set, 8 = full pass. Mask 11 (1|2|8) covers what feeds the cell list, and mask
            // 12 (4|8) what feeds the style and aspect. For example, setVariable(6, style) leaves
            // only bit 4: the list is not re-read and setCells is skipped, while aspect and style
            // are applied.
            case 0: {
                long j2;
                synchronized (this) {
                    j2 = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                ArticlesInsertScreen articlesInsertScreen = (ArticlesInsertScreen) this.dataObject;
                ArticleBarStyle articleBarStyle = (ArticleBarStyle) this.auxObject;
                List list;
                float aspect2;
                // Registering slot 0 with the current screen's LiveData ties its later changes to
                // onFieldChange field 0, and so to bit 1. A null screen registers null.
                if ((j2 & 11) != 0) {
                    LiveData liveData;
                    if (articlesInsertScreen != null) {
                        liveData = articlesInsertScreen.insertJob;
                    } else {
                        liveData = null;
                    }
                    updateLiveDataRegistration(0, liveData);
                    if (liveData != null) {
                        list = (List) liveData.getValue();
                    } else {
                        list = null;
                    }
                } else {
                    list = null;
                }
                if ((j2 & 12) != 0) {
                    int i2;
                    if (articleBarStyle != null) {
                        i2 = articleBarStyle.getRowCount();
                    } else {
                        i2 = 0;
                    }
                    // The aspect scales with the row count: 3 rows gives 3 * 0.444444 = 1.333332.
                    // A null style counts as 0 rows and gives 0.0f.
                    aspect2 = ((float) i2) * 0.444444f;
                } else {
                    aspect2 = 0.0f;
                }
                // setCells also runs with a null list, for example when the screen variable is
                // null or the LiveData holds no value yet.
                if ((j2 & 11) != 0) {
                    ((StandardGridView) this.boundView).setCells(list);
                }
                if ((j2 & 12) != 0) {
                    ViewUtils.setAspectRatio((StandardGridView) this.boundView, aspect2);
                    ((StandardGridView) this.boundView).setStyle(articleBarStyle);
                    return;
                }
                return;
            }
            // Variant 1 uses the same bit layout as variant 0: 1 = loadJob LiveData, 2 = insert
            // variable, 4 = content style, 8 = full pass. There is no derived aspect; the list
            // goes to setArticles and the style straight to setStyle.
            case 1: {
                long j;
                synchronized (this) {
                    j = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                CarouselInsert carouselInsert2 = (CarouselInsert) this.dataObject;
                CarouselContent carouselContent = (CarouselContent) this.auxObject;
                List list2;
                if ((j & 11) != 0) {
                    LiveData liveData3;
                    if (carouselInsert2 != null) {
                        liveData3 = carouselInsert2.loadJob;
                    } else {
                        liveData3 = null;
                    }
                    updateLiveDataRegistration(0, liveData3);
                    if (liveData3 != null) {
                        list2 = (List) liveData3.getValue();
                    } else {
                        list2 = null;
                    }
                } else {
                    list2 = null;
                }
                if ((j & 11) != 0) {
                    ((ArticlesBricksView) this.boundView).setArticles(list2);
                }
                if ((j & 12) != 0) {
                    ((ArticlesBricksView) this.boundView).setStyle(carouselContent);
                    return;
                }
                return;
            }
            // Variant 2 observes two LiveData, so its variable bits start higher: 1 = loading
            // LiveData, 2 = articles LiveData, 4 = view model set, 8 = style set, 16 = full pass.
            // Mask 29 (1|4|8|16) drives the aspect, 22 (2|4|16) the article list, 24 (8|16) the
            // style, and 31 any input at all.
            case 2: {
                long j3;
                synchronized (this) {
                    j3 = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                ArticlesCarouselViewModel articlesCarouselViewModel3 = (ArticlesCarouselViewModel) this.dataObject;
                CarouselStyle carouselStyle2 = (CarouselStyle) this.auxObject;
                boolean z2 = false;
                List list5;
                if ((j3 & 31) != 0) {
                    // The loading flag decides which ratio source is needed. Recording it in local
                    // bit 64 (loading) or 32 (not loading) lets the ratio block below read only
                    // that one ratio.
                    if ((j3 & 29) != 0) {
                        LiveData liveData4;
                        if (articlesCarouselViewModel3 != null) {
                            // The value held by isLoading is itself a LiveData, and that inner
                            // LiveData is the one observed in slot 0.
                            liveData4 = (LiveData) articlesCarouselViewModel3.isLoading.getValue();
                        } else {
                            liveData4 = null;
                        }
                        updateLiveDataRegistration(0, liveData4);
                        Boolean valueOf5;
                        if (liveData4 != null) {
                            valueOf5 = (Boolean) liveData4.getValue();
                        } else {
                            valueOf5 = null;
                        }
                        z2 = r_2.safeUnbox(valueOf5);
                        if ((j3 & 29) != 0) {
                            if (z2) {
                                j3 |= 64;
                            } else {
                                j3 |= 32;
                            }
                        }
                    }
                    if ((j3 & 22) != 0) {
                        LiveData liveData5;
                        if (articlesCarouselViewModel3 != null) {
                            liveData5 = articlesCarouselViewModel3.articles;
                        } else {
                            liveData5 = null;
                        }
                        // Slot 1 tracks the articles LiveData, matching onFieldChange field 1,
                        // which sets bit 2.
                        updateLiveDataRegistration(1, liveData5);
                        if (liveData5 != null) {
                            list5 = (List) liveData5.getValue();
                        } else {
                            list5 = null;
                        }
                    } else {
                        list5 = null;
                    }
                } else {
                    list5 = null;
                }
                float f = 0.0f;
                float aspect;
                float aspect2;
                // Example: while loading, a style without PREFERRED_LANDSCAPE_RATIO gives 0.3f.
                // When not loading, a missing PREFERRED_RATIO falls back to the style's default
                // ratio. With no style, both ratios stay 0.0f.
                if ((j3 & 96) != 0) {
                    if ((j3 & 64) != 0 && carouselStyle2 != null) {
                        Float value = carouselStyle2.getFloat(ColorKey.PREFERRED_LANDSCAPE_RATIO);
                        if (value != null) {
                            aspect = value.floatValue();
                        } else {
                            aspect = 0.3f;
                        }
                    } else {
                        aspect = 0.0f;
                    }
                    if ((j3 & 32) != 0 && carouselStyle2 != null) {
                        Float value2 = carouselStyle2.getFloat(ColorKey.PREFERRED_RATIO);
                        if (value2 != null) {
                            f = value2.floatValue();
                        } else {
                            f = carouselStyle2.getDefaultRatio();
                        }
                    }
                } else {
                    aspect = 0.0f;
                }
                // aspect2 is only written to the view under the same mask 29, so its 0.0f default
                // on other passes never reaches the carousel.
                if ((j3 & 29) != 0) {
                    if (z2) {
                        aspect2 = aspect;
                    } else {
                        aspect2 = f;
                    }
                } else {
                    aspect2 = 0.0f;
                }
                if ((j3 & 22) != 0) {
                    ((ArticlesCarouselView) this.boundView).setArticles(list5);
                }
                if ((j3 & 29) != 0) {
                    ViewUtils.setAspectRatio((ArticlesCarouselView) this.boundView, aspect2);
                }
                if ((j3 & 24) != 0) {
                    ((ArticlesCarouselView) this.boundView).setStyle(carouselStyle2);
                    return;
                }
                return;
            }
            // Variant 3 bits: 1 = articles LiveData, 2 = carousel item set, 4 = dots style set, 8
            // = full pass. The adapter, decoration and list are read when any input changes (mask
            // 15). The transformer needs bit 2 or 8, and the background color bit 4 or 8.
            case 3: {
                long j;
                synchronized (this) {
                    j = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                CarouselInsertItem carouselInsertItem2 = (CarouselInsertItem) this.dataObject;
                DotsCarouselItem dotsCarouselItem = (DotsCarouselItem) this.auxObject;
                RecyclerView.ItemDecoration itemDecoration4;
                List list6;
                int i3;
                ViewPager2.PageTransformer pageTransformer4;
                ListImageAdapter value3;
                if ((j & 15) != 0) {
                    LiveData liveData6;
                    if (carouselInsertItem2 != null) {
                        // The adapter and item decoration are read from the item on every such
                        // pass, but only the first pass that finds the pager without an adapter
                        // installs them.
                        itemDecoration4 = (RecyclerView.ItemDecoration) carouselInsertItem2.itemDecoration.getValue();
                        liveData6 = carouselInsertItem2.articles;
                        value3 = (ListImageAdapter) carouselInsertItem2.adapter.getValue();
                    } else {
                        value3 = null;
                        itemDecoration4 = null;
                        liveData6 = null;
                    }
                    updateLiveDataRegistration(0, liveData6);
                    if (liveData6 != null) {
                        list6 = (List) liveData6.getValue();
                    } else {
                        list6 = null;
                    }
                    // The transformer is read only under bit 2 or 8, so a style-only change (bit
                    // 4) leaves the pager's transformer as it was.
                    if ((j & 10) != 0 && carouselInsertItem2 != null) {
                        pageTransformer4 = (ViewPager2.PageTransformer) carouselInsertItem2.transformer.getValue();
                    } else {
                        pageTransformer4 = null;
                    }
                    if ((j & 12) != 0 && dotsCarouselItem != null) {
                        i3 = dotsCarouselItem.getColor(ColorKey.BACKGROUND_COLOR);
                    } else {
                        // With no dots style the color is 0, which as ARGB is fully transparent,
                        // so the pager gets a transparent ColorDrawable background.
                        i3 = 0;
                    }
                } else {
                    value3 = null;
                    i3 = 0;
                    pageTransformer4 = null;
                    itemDecoration4 = null;
                    list6 = null;
                }
                if ((j & 12) != 0) {
                    ((ViewPager2) this.boundView).setBackground(new ColorDrawable(i3));
                }
                // The offscreen page limit depends on no input, so it is set only on full passes,
                // including the one the constructor triggers.
                if ((j & 8) != 0) {
                    ((ViewPager2) this.boundView).setOffscreenPageLimit(1);
                }
                if ((j & 10) != 0) {
                    ((ViewPager2) this.boundView).setPageTransformer(pageTransformer4);
                }
                if ((j & 15) != 0) {
                    ViewPager2 pager = (ViewPager2) this.boundView;
                    // The adapter and decorations are installed only while the pager has no
                    // adapter. Later passes therefore never stack duplicate decorations, and they
                    // also do not re-install a different adapter or re-apply a changed dots style
                    // to the page decoration.
                    if (pager.getAdapter() == null) {
                        pager.setAdapter(value3);
                        pager.addItemDecoration(itemDecoration4);
                        Boolean hidePageControl = dotsCarouselItem.getBoolean(ColorKey.HIDE_PAGE_CONTROL);
                        // A missing HIDE_PAGE_CONTROL value counts as not hidden, so the
                        // CarouselPageDecoration is added unless the style explicitly sets it to
                        // true.
                        if (hidePageControl != null ? !hidePageControl.booleanValue() : true) {
                            Resources resources = pager.getResources();
                            CarouselPageDecoration pageDecoration = new CarouselPageDecoration(resources);
                            pageDecoration.applyStyle(dotsCarouselItem);
                            pager.addItemDecoration(pageDecoration);
                        }
                    }
                    // The current list goes to the adapter read on this pass. A null list leaves
                    // the adapter's contents unchanged.
                    if (list6 != null) {
                        value3.submitList(list6);
                    }
                    return;
                }
                return;
            }
            // Variant 4 bits: 1 = loadJob LiveData holding the text, 2 = message item set, 4 =
            // system style set, 8 = full pass. Mask 11 drives the text, and mask 12 the background
            // tint and text appearance.
            case 4: {
                long j;
                synchronized (this) {
                    j = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                OriginalMessageItem originalMessageItem2 = (OriginalMessageItem) this.dataObject;
                MessageStyleSystem messageStyleSystem = (MessageStyleSystem) this.auxObject;
                int i6 = 0;
                TextStyle textStyle = null;
                String stringValue;
                if ((j & 11) != 0) {
                    LiveData liveData7;
                    if (originalMessageItem2 != null) {
                        liveData7 = originalMessageItem2.loadJob;
                    } else {
                        liveData7 = null;
                    }
                    updateLiveDataRegistration(0, liveData7);
                    if (liveData7 != null) {
                        stringValue = (String) liveData7.getValue();
                    } else {
                        stringValue = null;
                    }
                } else {
                    stringValue = null;
                }
                if ((j & 12) != 0 && messageStyleSystem != null) {
                    i6 = messageStyleSystem.getColor(ColorKey.SYSTEM_MESSAGE_BACKGROUND_COLOR);
                    textStyle = messageStyleSystem.getTextStyle();
                }
                if ((j & 12) != 0) {
                    // Background tint lists exist only from API 21, so older devices keep their
                    // default background and get only the text appearance.
                    if (r_2.SDK_INT >= 21) {
                        ((TextView) this.boundView).setBackgroundTintList(ColorStateList.valueOf(i6));
                    }
                    ViewUtils.applyTextAppearance((TextView) this.boundView, textStyle);
                }
                if ((j & 11) != 0) {
                    TextViewUtils.setText((TextView) this.boundView, stringValue);
                    return;
                }
                return;
            }
            // Variant 5 bits: 1 = enabled ObservableBoolean, 2 = icon state observable, 4 = option
            // question set, 8 = full pass. Mask 12 restyles the button and rewires its click
            // listener, 13 updates enabled, 14 updates the text. The question is read from
            // boundView and the button from dataObject.
            case 5: {
                long j2;
                synchronized (this) {
                    j2 = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                OptionQuestion optionQuestion = (OptionQuestion) this.boundView;
                boolean z3 = false;
                int i9;
                int elevation;
                int i5;
                String str3;
                MultiClickListener observableHolder;
                if ((j2 & 15) != 0) {
                    if ((j2 & 12) != 0) {
                        TableBase tableBase;
                        if (optionQuestion != null) {
                            // A non-null question must have a table whose style is non-null,
                            // because both are dereferenced here without checks.
                            i9 = optionQuestion.table.getStyle().getColor(ColorKey.TEXT_BACKGROUND_COLOR);
                            elevation = optionQuestion.table.getStyle().getElevation();
                            tableBase = optionQuestion.table;
                            // The listener is created once per binding and then reused. Each pass
                            // only retargets it at the current question, so swapping questions
                            // keeps the same listener object on the button.
                            observableHolder = (MultiClickListener) this.auxObject;
                            if (observableHolder == null) {
                                observableHolder = new MultiClickListener(12);
                                this.auxObject = observableHolder;
                            }
                            observableHolder.target = optionQuestion;
                        } else {
                            i9 = 0;
                            elevation = 0;
                            observableHolder = null;
                            tableBase = null;
                        }
                        CellStyle cellStyle;
                        if (tableBase != null) {
                            cellStyle = tableBase.getStyle();
                        } else {
                            cellStyle = null;
                        }
                        i5 = cellStyle != null ? cellStyle.getColor(ColorKey.THEME_COLOR) : 0;
                    } else {
                        i9 = 0;
                        i5 = 0;
                        elevation = 0;
                        observableHolder = null;
                    }
                    if ((j2 & 13) != 0) {
                        ObservableBoolean observableBoolean2;
                        if (optionQuestion != null) {
                            observableBoolean2 = optionQuestion.enabled;
                        } else {
                            observableBoolean2 = null;
                        }
                        // Registering the enabled observable in slot 0 links later toggles to bit
                        // 1. That bit passes mask 13 only, so a toggle updates setEnabled and
                        // nothing else.
                        updateRegistration(0, observableBoolean2);
                        if (observableBoolean2 != null) {
                            z3 = observableBoolean2.get();
                        }
                    }
                    if ((j2 & 14) != 0) {
                        i_2 value4;
                        if (optionQuestion != null) {
                            value4 = optionQuestion.iconState;
                        } else {
                            value4 = null;
                        }
                        // Icon state sits in slot 1, so its changes set bit 2, which passes mask
                        // 14 only and refreshes just the button text.
                        updateRegistration(1, value4);
                        if (value4 != null) {
                            str3 = (String) value4.p;
                        } else {
                            str3 = null;
                        }
                    } else {
                        str3 = null;
                    }
                } else {
                    i9 = 0;
                    i5 = 0;
                    elevation = 0;
                    str3 = null;
                    observableHolder = null;
                }
                if ((j2 & 12) != 0) {
                    // Tint and elevation are applied only from API 21. The listener and text color
                    // are set on every API level.
                    if (r_2.SDK_INT >= 21) {
                        ((Button) this.dataObject).setBackgroundTintList(ColorStateList.valueOf(i9));
                        ((Button) this.dataObject).setElevation((float) elevation);
                    }
                    ViewUtils.setOnClickListenerOrNull((Button) this.dataObject, observableHolder);
                    ((Button) this.dataObject).setTextColor(i5);
                }
                if ((j2 & 13) != 0) {
                    ((Button) this.dataObject).setEnabled(z3);
                }
                if ((j2 & 14) != 0) {
                    TextViewUtils.setText((Button) this.dataObject, str3);
                    return;
                }
                return;
            }
            // Variant 6 binds only fixed values. Both observable slots are registered with null.
            // The container gets corner color 0, no click listener and, from API 21, zero
            // elevation. Both texts get a null appearance and null text, and the second text is
            // hidden. setVariable here stores nothing, so bits 4 and 8 replay these constants.
            case 6: {
                long j2;
                synchronized (this) {
                    j2 = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                if ((j2 & 15) != 0) {
                    if ((j2 & 13) != 0) {
                        updateRegistration(0, (androidx.databinding.Observable) null);
                    }
                    if ((j2 & 14) != 0) {
                        updateRegistration(1, (androidx.databinding.Observable) null);
                    }
                }
                if ((j2 & 12) != 0) {
                    BackgroundColorBinder.setCorner(0, (ConstraintLayout) this.auxObject);
                    ViewUtils.setOnClickListenerOrNull((ConstraintLayout) this.auxObject, null);
                    ViewUtils.applyTextAppearance((TextView) this.boundView, null);
                    ViewUtils.applyTextAppearance((TextView) this.dataObject, null);
                    if (r_2.SDK_INT >= 21) {
                        ((ConstraintLayout) this.auxObject).setElevation((float) 0);
                    }
                }
                if ((j2 & 13) != 0) {
                    TextViewUtils.setText((TextView) this.boundView, null);
                }
                if ((j2 & 14) != 0) {
                    TextViewUtils.setText((TextView) this.dataObject, null);
                    ViewUtils.setVisible((TextView) this.dataObject, false);
                    return;
                }
                return;
            }
            // Variant 7 has no observed fields: bit 1 = row set, 2 = full pass, and mask 3 covers
            // both. Each pass rebuilds the action buttons from scratch.
            case 7: {
                long j;
                synchronized (this) {
                    j = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                ContactActionsRow contactActionsRow = (ContactActionsRow) this.dataObject;
                CellStyle style = null;
                ArrayList annotations3 = null;
                int i4 = 0;
                if ((j & 3) != 0) {
                    TableBase tableBase4;
                    if (contactActionsRow != null) {
                        annotations3 = contactActionsRow.actions;
                        tableBase4 = contactActionsRow.table;
                    } else {
                        tableBase4 = null;
                        annotations3 = null;
                    }
                    if (tableBase4 != null) {
                        style = tableBase4.getStyle();
                    }
                    if (style != null) {
                        i4 = style.getColor(ColorKey.TEXT_BACKGROUND_COLOR);
                    }
                }
                if ((j & 3) != 0) {
                    LinearLayout layout = (LinearLayout) this.boundView;
                    LayoutInflater inflater = LayoutInflater.from(layout.getContext());
                    // Children are removed first so repeated passes do not stack duplicate
                    // buttons.
                    layout.removeAllViews();
                    for (ContactAction contactAction : (ArrayList<ContactAction>) annotations3) {
                        // Each action gets its own child binding, inflated into the layout and
                        // attached at once. Its variable 1 is set and its pending bindings run
                        // immediately, so every button is filled before this pass ends.
                        r_2 actionBinding = (ProfileActionButtonBinding) BindingInflater.inflate(inflater, 2131428161, layout, true);
                        actionBinding.setVariableInternal(1, contactAction);
                        actionBinding.executePendingBindings();
                    }
                    // The corner color is the table style's text background color, or 0 when the
                    // row, table or style is missing.
                    BackgroundColorBinder.setCorner(i4, (ConstraintLayout) this.auxObject);
                    return;
                }
                return;
            }
            // Variant 8 bits: 1 = checked ObservableBoolean, 2 = question set, 4 = full pass. Mask
            // 7 restyles the button for the checked state, and mask 6 rewires the listener, label
            // and text style. The question lives in boundView, the button in dataObject and the
            // listener in auxObject.
            case 8: {
                long j2;
                synchronized (this) {
                    j2 = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                CheckmarkQuestion checkmarkQuestion = (CheckmarkQuestion) this.boundView;
                QuizStyle quizStyle;
                MultiClickListener observableHolder;
                String label;
                int selected;
                TextStyle textStyle;
                if ((j2 & 7) != 0) {
                    if ((j2 & 6) != 0) {
                        if (checkmarkQuestion != null) {
                            quizStyle = checkmarkQuestion.iconState;
                            // As in variant 5, one listener is created lazily and then only
                            // retargeted at the current question on each pass.
                            observableHolder = (MultiClickListener) this.auxObject;
                            if (observableHolder == null) {
                                observableHolder = new MultiClickListener(20);
                                this.auxObject = observableHolder;
                            }
                            observableHolder.target = checkmarkQuestion;
                            label = checkmarkQuestion.label;
                        } else {
                            quizStyle = null;
                            observableHolder = null;
                            label = null;
                        }
                        if (quizStyle != null) {
                            textStyle = quizStyle.getTextStyle();
                        } else {
                            textStyle = null;
                        }
                    } else {
                        quizStyle = null;
                        observableHolder = null;
                        label = null;
                        textStyle = null;
                    }
                    ObservableBoolean value5;
                    if (checkmarkQuestion != null) {
                        value5 = checkmarkQuestion.checked;
                    } else {
                        value5 = null;
                    }
                    // Slot 0 is re-registered on every pass that touches mask 7, so a new question
                    // moves the observer to that question's checked flag.
                    updateRegistration(0, value5);
                    boolean z5 = value5 != null ? value5.get() : false;
                    // selected is 1 when checked and 0 otherwise. A null question or a null
                    // checked flag counts as unchecked.
                    selected = 1;
                    if (!z5) {
                        selected = 0;
                    }
                    if ((j2 & 7) != 0) {
                        // These local bits record which style values the state needs. Checked ORs
                        // 336: 16 selected background, 64 selected text, 256 selected icon.
                        // Unchecked ORs 168: 8 background, 32 text, 128 deselected icon. Example:
                        // a checked change alone gives 1 | 336 = 337, and 337 & 120 = 80, so only
                        // the two selected colors are read below.
                        j2 |= selected != 0 ? 336 : 168;
                    }
                } else {
                    textStyle = null;
                    selected = 0;
                    quizStyle = null;
                    observableHolder = null;
                    label = null;
                }
                int textColor;
                int selectedTextColor;
                int backgroundColor;
                int tintColor;
                if ((j2 & 120) != 0) {
                    if (checkmarkQuestion != null) {
                        // quizStyle is read again because when only bit 1 is set, the block above
                        // skips loading it and leaves it null.
                        quizStyle = checkmarkQuestion.iconState;
                    }
                    tintColor = (j2 & 16) != 0 && quizStyle != null ? quizStyle.selectedBackgroundColor : 0;
                    if ((j2 & 32) != 0 && quizStyle != null) {
                        textColor = quizStyle.textColor;
                    } else {
                        textColor = 0;
                    }
                    selectedTextColor = (j2 & 64) != 0 && quizStyle != null ? quizStyle.selectedTextColor : 0;
                    if ((j2 & 8) != 0 && quizStyle != null) {
                        backgroundColor = quizStyle.backgroundColor;
                    } else {
                        backgroundColor = 0;
                    }
                } else {
                    textColor = 0;
                    selectedTextColor = 0;
                    tintColor = 0;
                    backgroundColor = 0;
                }
                // Only the icon that matches the state is read, since its local bit (256 checked,
                // 128 unchecked) is the only one of the two set.
                ActionType actionType2 = (j2 & 256) != 0 && checkmarkQuestion != null ? checkmarkQuestion.selectedIcon : null;
                ActionType actionType3 = (j2 & 128) != 0 && checkmarkQuestion != null ? checkmarkQuestion.deselectedIcon : null;
                ActionType actionType4;
                // The final values are chosen by state. Unchecked replaces the tint with the plain
                // background color and keeps the plain text color. Checked keeps the selected
                // background tint and replaces the text color with the selected text color. The
                // unused value of each pair stayed 0 because its local bit was not set.
                if ((j2 & 7) != 0) {
                    if (selected == 0) {
                        tintColor = backgroundColor;
                    }
                    if (selected != 0) {
                        textColor = selectedTextColor;
                    }
                    actionType4 = selected != 0 ? actionType2 : actionType3;
                } else {
                    textColor = 0;
                    actionType4 = null;
                    tintColor = 0;
                }
                // The tint is applied only from API 21. The text color and the compound drawable
                // are applied on every level with the same state-chosen color.
                if ((j2 & 7) != 0) {
                    if (r_2.SDK_INT >= 21) {
                        ((Button) this.dataObject).setBackgroundTintList(ColorStateList.valueOf(tintColor));
                    }
                    ((Button) this.dataObject).setTextColor(textColor);
                    ViewUtils.setCompoundDrawable((Button) this.dataObject, actionType4, textColor);
                }
                if ((j2 & 6) != 0) {
                    ViewUtils.setOnClickListenerOrNull((Button) this.dataObject, observableHolder);
                    TextViewUtils.setText((Button) this.dataObject, label);
                    ViewUtils.applyTextStyle((Button) this.dataObject, textStyle);
                    return;
                }
                return;
            }
            // The default branch serves variant 9. Bits: 1 = sections LiveData, 2 = profile
            // section set, 4 = full pass. Mask 7 re-reads and re-observes the sections, and mask 6
            // recomputes the container's corner color.
            default: {
                long j;
                synchronized (this) {
                    j = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                ProfileSection profileSection = (ProfileSection) this.dataObject;
                int i8 = 0;
                List list4 = null;
                if ((j & 7) != 0) {
                    if ((j & 6) != 0) {
                        TableBase profile2;
                        if (profileSection != null) {
                            profile2 = profileSection.profileRepository;
                        } else {
                            profile2 = null;
                        }
                        CellStyle cellStyle2;
                        if (profile2 != null) {
                            cellStyle2 = profile2.getStyle();
                        } else {
                            cellStyle2 = null;
                        }
                        if (cellStyle2 != null) {
                            i8 = cellStyle2.getColor(ColorKey.BACKGROUND_COLOR);
                        } else {
                            i8 = 0;
                        }
                    } else {
                        i8 = 0;
                    }
                    // The repository is read again outside the bit-6 block because a LiveData-only
                    // change (bit 1) skips that block but still needs the LiveData for
                    // re-registration and its value.
                    TableBase profileRepository;
                    if (profileSection != null) {
                        profileRepository = profileSection.profileRepository;
                    } else {
                        profileRepository = null;
                    }
                    LiveData liveData9;
                    if (profileRepository != null) {
                        liveData9 = profileRepository.sectionsLiveData;
                    } else {
                        liveData9 = null;
                    }
                    // Slot 0 follows the repository's sections LiveData. Its changes set bit 1,
                    // which passes mask 7 but not mask 6, so only the sections are re-applied.
                    updateLiveDataRegistration(0, liveData9);
                    if (liveData9 != null) {
                        list4 = (List) liveData9.getValue();
                    }
                }
                if ((j & 6) != 0) {
                    BackgroundColorBinder.setCorner(i8, (ConstraintLayout) this.auxObject);
                }
                if ((j & 7) != 0) {
                    ((TableView) this.boundView).setSections(list4);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Every variant answers the same way: true while any dirty bit is still set. The check uses
     * the same lock that executeBindings holds while taking and clearing the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        switch (this.variantId) {
            case 0:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 1:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 2:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 3:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 4:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 5:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 6:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 7:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 8:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            default:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
        }
    }

    /**
     * Stores, rather than ORs, the variant's full-pass bit: 8 for variants 0, 1, 3, 4, 5 and 6, 16
     * for 2, 2 for 7, and 4 for 8 and 9. Dropping other pending bits loses nothing, because every
     * mask in the matching executeBindings branch includes this bit. The rebind request then runs
     * a complete pass.
     */
    @Override
    public final void invalidateAll() {
        switch (this.variantId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 8;
                }
                requestRebind();
                return;
            case 1:
                synchronized (this) {
                    this.dirtyFlags = 8;
                }
                requestRebind();
                return;
            case 2:
                synchronized (this) {
                    this.dirtyFlags = 16;
                }
                requestRebind();
                return;
            case 3:
                synchronized (this) {
                    this.dirtyFlags = 8;
                }
                requestRebind();
                return;
            case 4:
                synchronized (this) {
                    this.dirtyFlags = 8;
                }
                requestRebind();
                return;
            case 5:
                synchronized (this) {
                    this.dirtyFlags = 8;
                }
                requestRebind();
                return;
            case 6:
                synchronized (this) {
                    this.dirtyFlags = 8;
                }
                requestRebind();
                return;
            case 7:
                synchronized (this) {
                    this.dirtyFlags = 2;
                }
                requestRebind();
                return;
            case 8:
                synchronized (this) {
                    this.dirtyFlags = 4;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 4;
                }
                requestRebind();
                return;
        }
    }

    /**
     * Maps an observed field's change to its dirty bit. Field 0 sets bit 1, and in variants 2, 5
     * and 6 field 1 sets bit 2. Only change id 0 is accepted. Any other id, any unknown field, and
     * every call in variant 7 return false and leave the flags untouched. Returning true reports
     * that the change was recorded; this method itself does not request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        switch (this.variantId) {
            case 0:
                switch (localFieldId) {
                    case 0:
                        if (i != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        return true;
                    default:
                        return false;
                }
            case 1:
                switch (localFieldId) {
                    case 0:
                        if (i != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        return true;
                    default:
                        return false;
                }
            case 2:
                switch (localFieldId) {
                    case 0:
                        if (i != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        return true;
                    case 1:
                        if (i != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 2;
                        }
                        return true;
                    default:
                        return false;
                }
            case 3:
                switch (localFieldId) {
                    case 0:
                        if (i != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        return true;
                    default:
                        return false;
                }
            case 4:
                switch (localFieldId) {
                    case 0:
                        if (i != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        return true;
                    default:
                        return false;
                }
            case 5:
                switch (localFieldId) {
                    case 0:
                        if (i != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        return true;
                    case 1:
                        if (i != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 2;
                        }
                        return true;
                    default:
                        return false;
                }
            case 6:
                switch (localFieldId) {
                    case 0:
                        if (i != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        return true;
                    case 1:
                        if (i != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 2;
                        }
                        return true;
                    default:
                        return false;
                }
            case 7:
                return false;
            case 8:
                switch (localFieldId) {
                    case 0:
                        if (i != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        return true;
                    default:
                        return false;
                }
            default:
                switch (localFieldId) {
                    case 0:
                        if (i != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        return true;
                    default:
                        return false;
                }
        }
    }

    /**
     * Stores a variable in the field that executeBindings reads for the variant, ORs its bit,
     * notifies observers of that variable id and requests a rebind. Variants 0 to 4 accept ids 1
     * (main object) and 6 (style), variants 5 to 8 accept only id 1, and the default branch only
     * id 5. Any other id returns false and changes nothing. Except in variant 6, an object of the
     * wrong type throws ClassCastException before any field changes.
     */
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean z = true;
        switch (this.variantId) {
            case 0:
                if (1 == variableId) {
                    this.dataObject = (ArticlesInsertScreen) obj;
                    synchronized (this) {
                        // Bit 2 is used because bit 1 belongs to the observed LiveData, so mask 11
                        // re-reads the list from the new screen.
                        this.dirtyFlags |= 2;
                    }
                    notifyChange(1);
                    requestRebind();
                } else if (6 == variableId) {
                    this.auxObject = (ArticleBarStyle) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    notifyChange(6);
                    requestRebind();
                } else {
                    z = false;
                }
                return z;
            case 1:
                if (1 == variableId) {
                    this.dataObject = (CarouselInsert) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    notifyChange(1);
                    requestRebind();
                } else if (6 == variableId) {
                    this.auxObject = (CarouselContent) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    notifyChange(6);
                    requestRebind();
                } else {
                    z = false;
                }
                return z;
            case 2:
                if (1 == variableId) {
                    // Variant 2 uses bits 4 and 8 here because bits 1 and 2 belong to its two
                    // observed LiveData fields.
                    this.dataObject = (ArticlesCarouselViewModel) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    notifyChange(1);
                    requestRebind();
                } else if (6 == variableId) {
                    this.auxObject = (CarouselStyle) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    notifyChange(6);
                    requestRebind();
                } else {
                    z = false;
                }
                return z;
            case 3:
                if (1 == variableId) {
                    this.dataObject = (CarouselInsertItem) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    notifyChange(1);
                    requestRebind();
                } else if (6 == variableId) {
                    this.auxObject = (DotsCarouselItem) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    notifyChange(6);
                    requestRebind();
                } else {
                    z = false;
                }
                return z;
            case 4:
                if (1 == variableId) {
                    this.dataObject = (OriginalMessageItem) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    notifyChange(1);
                    requestRebind();
                } else if (6 == variableId) {
                    this.auxObject = (MessageStyleSystem) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    notifyChange(6);
                    requestRebind();
                } else {
                    z = false;
                }
                return z;
            case 5:
                if (1 == variableId) {
                    // The option question goes into boundView, which in this variant holds data
                    // rather than a view. Bit 4 passes all three of its masks, so every property
                    // is refreshed.
                    this.boundView = (OptionQuestion) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    notifyChange(1);
                    requestRebind();
                } else {
                    z = false;
                }
                return z;
            case 6:
                if (1 == variableId) {
                    // The value is only passed to ObjectChecks.verify and is not stored, so the
                    // following pass binds the same fixed values as before.
                    ObjectChecks.verify(obj);
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    notifyChange(1);
                    requestRebind();
                } else {
                    z = false;
                }
                return z;
            case 7:
                if (1 == variableId) {
                    this.dataObject = (ContactActionsRow) obj;
                    synchronized (this) {
                        // Bit 1 is used here because variant 7 has no observed fields to occupy
                        // it.
                        this.dirtyFlags |= 1;
                    }
                    notifyChange(1);
                    requestRebind();
                } else {
                    z = false;
                }
                return z;
            case 8:
                if (1 == variableId) {
                    // As in variant 5, the question goes into boundView. Bit 2 passes both mask 7
                    // and mask 6, so the state styling and the label are rebound together.
                    this.boundView = (CheckmarkQuestion) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    notifyChange(1);
                    requestRebind();
                } else {
                    z = false;
                }
                return z;
            default:
                // The default branch (variant 9) listens on id 5, not 1, and uses bit 2 because
                // bit 1 belongs to the sections LiveData.
                if (5 == variableId) {
                    this.dataObject = (ProfileSection) obj;
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    notifyChange(5);
                    requestRebind();
                } else {
                    z = false;
                }
                return z;
        }
    }
}
