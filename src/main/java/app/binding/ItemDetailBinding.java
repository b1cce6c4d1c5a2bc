/*
 * Binds a bookmarks view model to an empty-state panel made of an icon, a title, a subtitle and
 * their container layout. setViewModel, requestRebind and onFieldChange (for the two observed
 * LiveData values) record changes as bits in dirtyFlags. executeBindings later reads and clears
 * those bits and updates only the views whose inputs changed. The view model's query chooses which
 * pair of texts is shown, its results decide whether the panel is visible, and its themeColors
 * section supplies styles, colour and strings. All these methods share one bit layout, so any new
 * input needs its own bit and matching masks.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import F1.r_2;
import app.articles2.BookmarksViewModel;
import app.request.Z_2;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import text.DrawableUtils;
import app.ui.ViewUtils;
import app.ui.sections.BaseBlankSection;
import app.style.ColorKey;
import app.style.BackgroundImage;
import app.style.TextStyle;
public final class ItemDetailBinding extends BaseItemDetailBinding {
    /**
     * Maps a view id to binding slot 4 so that mapBindings also collects that view; the
     * constructor reads only slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 means the query LiveData changed, 2 the results LiveData changed, 4 the view model
     * was replaced, and 8 a full rebind. executeBindings adds higher bits to record which branch
     * it picked. The constructor's requestRebind replaces the initial value with 8.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(2131231256, 4);
    }

    public ItemDetailBinding(View view) {
        // Five slots are mapped from the inflated layout; slot 0 is the root layout and slots 1 to
        // 3 go to the base class's views.
        this(view, r_2.mapBindings(view, 5, null, sViewsWithIds));
    }

    private ItemDetailBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        iconView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(view);
        // Sets the full-rebind bit and schedules the first executeBindings, so the views get
        // filled even before any view model arrives.
        requestRebind();
    }

    @Override
    public final void setViewModel(BookmarksViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 on its own marks the style, query and results branches dirty, because each of
            // their masks (0xc, 0xd, 0xe) includes it.
            this.dirtyFlags |= 4L;
        }
        // Property id 2 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(2);
        scheduleRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        BookmarksViewModel model = viewModel;
        BaseBlankSection section;
        int themeColor;
        TextStyle titleStyle;
        String query;
        int queryMissing;
        PagedList results;
        int hasResults;
        TextStyle subtitleStyle;
        BackgroundImage iconStyle;
        if ((0xfL & dirty) != 0L) {
            // 0xc means the view model was replaced or a full rebind was requested; only then are
            // styles and the theme colour re-read from themeColors.
            if ((dirty & 0xcL) != 0L) {
                if (model != null) {
                    section = model.themeColors;
                } else {
                    section = null;
                }
                if (section != null) {
                    subtitleStyle = section.subtitleStyle();
                    iconStyle = section.iconStyle();
                    // Without a section, themeColor falls back to 0 and every style to null.
                    themeColor = section.getColor(ColorKey.THEME_COLOR);
                    titleStyle = section.titleStyle();
                } else {
                    themeColor = 0;
                    titleStyle = null;
                    subtitleStyle = null;
                    iconStyle = null;
                }
            } else {
                themeColor = 0;
                section = null;
                titleStyle = null;
                subtitleStyle = null;
                iconStyle = null;
            }
            long queryDirty = dirty & 0xdL;
            if (queryDirty != 0L) {
                LiveData queryData;
                if (model != null) {
                    queryData = model.query;
                } else {
                    queryData = null;
                }
                // Registers the query LiveData as local field 0, whose changes come back through
                // onFieldChange as bit 1.
                observeLiveData(0, queryData);
                if (queryData != null) {
                    query = (String) queryData.getValue();
                } else {
                    query = null;
                }
                if (query == null) {
                    queryMissing = 1;
                } else {
                    queryMissing = 0;
                }
                if (queryDirty != 0L) {
                    // 0x80 records a missing query and 0x40 a present one; only 0x40 lets
                    // TextUtils.isEmpty run below.
                    if (queryMissing != 0) {
                        dirty |= 0x80L;
                    } else {
                        dirty |= 0x40L;
                    }
                }
            } else {
                queryMissing = 0;
                query = null;
            }
            long resultsDirty = dirty & 0xeL;
            if (resultsDirty != 0L) {
                LiveData resultsData;
                if (model != null) {
                    resultsData = model.results;
                } else {
                    resultsData = null;
                }
                // Results are observed as local field 1, which onFieldChange maps to bit 2.
                observeLiveData(1, resultsData);
                if (resultsData != null) {
                    results = (PagedList) resultsData.getValue();
                } else {
                    results = null;
                }
                if (results != null) {
                    hasResults = 1;
                } else {
                    hasResults = 0;
                }
                if (resultsDirty != 0L) {
                    // 0x2000 marks that a results list exists and 0x1000 that it does not; only
                    // 0x2000 allows the empty panel to show.
                    if (hasResults != 0) {
                        dirty |= 0x2000L;
                    } else {
                        dirty |= 0x1000L;
                    }
                }
            } else {
                results = null;
                hasResults = 0;
            }
        } else {
            section = null;
            subtitleStyle = null;
            results = null;
            titleStyle = null;
            query = null;
            iconStyle = null;
            themeColor = 0;
            queryMissing = 0;
            hasResults = 0;
        }
        // The empty layout is shown only once results arrived and hold no items
        boolean showEmptyView;
        if ((dirty & 0x2000L) != 0L && (results != null ? results.size() : 0) == 0) {
            showEmptyView = true;
        } else {
            showEmptyView = false;
        }
        // A missing query is treated as empty further down, so a null query and "" choose the same
        // texts.
        boolean queryEmpty = (0x40L & dirty) != 0L ? TextUtils.isEmpty(query) : false;
        long textDirty = dirty & 0xdL;
        if (textDirty != 0L) {
            if (queryMissing != 0) {
                queryEmpty = true;
            }
            if (textDirty != 0L) {
                // An empty query sets 0x800 and 0x200 (2560), which ask for emptyTitle and
                // emptySubtitle. Otherwise it sets 0x400 and 0x100 (1280), which ask for
                // emptyMessage and messageFallback.
                dirty |= queryEmpty ? 2560L : 1280L;
            }
        } else {
            queryEmpty = false;
        }
        long visibilityDirty = dirty & 0xeL;
        if (visibilityDirty != 0L) {
            // The panel shows only for an existing but empty list: size 0 shows it, while size 3
            // or a null list hides it.
            if (hasResults == 0) {
                showEmptyView = false;
            }
            if (visibilityDirty != 0L) {
                dirty |= showEmptyView ? 32L : 16L;
            }
        } else {
            showEmptyView = false;
        }
        String titleText;
        String fallbackSubtitle;
        String emptySubtitle;
        String emptyMessage;
        if ((0xf00L & dirty) != 0L) {
            // section is re-read here because, when only the query bit was set, the style branch
            // above skipped it and left it null.
            if (model != null) {
                section = model.themeColors;
            }
            titleText = (0x800L & dirty) != 0L && section != null ? section.emptyTitle() : null;
            // messageFallback and emptyMessage are read straight from their LiveData and are not
            // registered with observeLiveData here.
            fallbackSubtitle = (0x100L & dirty) != 0L && section != null ? (String) section.messageFallback.getValue() : null;
            emptySubtitle = (0x200L & dirty) != 0L && section != null ? section.emptySubtitle() : null;
            emptyMessage = (0x400L & dirty) != 0L && section != null ? (String) section.emptyMessage.getValue() : null;
        } else {
            titleText = null;
            emptyMessage = null;
            fallbackSubtitle = null;
            emptySubtitle = null;
        }
        long textBindDirty = 0xdL & dirty;
        String subtitleText;
        if (textBindDirty != 0L) {
            // For example, query "cats" gives title emptyMessage and subtitle messageFallback,
            // while query null or "" gives emptyTitle and emptySubtitle.
            subtitleText = queryEmpty ? emptySubtitle : fallbackSubtitle;
            if (!queryEmpty) {
                titleText = emptyMessage;
            }
        } else {
            titleText = null;
            subtitleText = null;
        }
        if ((0xcL & dirty) != 0L) {
            // The icon, tint and text styles are applied only when the model changed or a full
            // rebind was requested, not when just the query or the results changed.
            ViewUtils.setImageFromDrawable(iconView, iconStyle, themeColor);
            ViewUtils.applyTextAppearance(titleView, titleStyle);
            ViewUtils.applyTextAppearance(subtitleView, subtitleStyle);
        }
        if ((dirty & 0xeL) != 0L) {
            // Visibility is recomputed whenever the results, the model or a full rebind is dirty.
            ViewUtils.setVisible(rootLayout, showEmptyView);
        }
        if (textBindDirty != 0L) {
            DrawableUtils.bindText(titleView, titleText);
            DrawableUtils.bindText(subtitleView, subtitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the full-rebind bit set at construction, means
            // executeBindings still has work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData resultsData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        Z_2 queryData = (Z_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 2, the view model, is handled; any other id returns false.
        if (2 == variableId) {
            setViewModel((BookmarksViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
