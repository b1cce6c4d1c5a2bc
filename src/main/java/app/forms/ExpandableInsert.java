package app.forms;

import com.renmetix.androidcore.R;
import app.ui.BackgroundColorBinder;

import app.channel2.ServiceContext;

import app.flows.LazyInitializer;

import app.request.Z_2;

import app.user.AppPreferenceType;
import app.user.UserProfile;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableInsert extends DismissFormCell {
    public final InsertFormState insertData;
    public final String expandedKey;
    public final Lazy preferenceLazy;
    public final Z_2 expandedValue;
    public final int layoutId = R.layout.layout_donation;

    /**
     * Creates an ExpandableInsert item bound to the provided insert and service context, initializes its expanded-state key,
     * lazy preference holder, and observable expanded value restored from the current user app preferences (defaults to true).
     *
     * @param insert The FormInsert containing title and subtitle for this item.
     * @param context The ServiceContext used to access user profile and preference state.
     */
    public ExpandableInsert(InsertFormState insert, ServiceContext context) {
        super(insert, context);
        Intrinsics.checkNotNullParameter(insert, "insert");
        Intrinsics.checkNotNullParameter(context, "context");
        this.insertData = insert;
        // Built from insert.key and ".expanded"; the same key is read below under
        // AppPreferenceType.INSERTS.
        this.expandedKey = BackgroundColorBinder.concat(new StringBuilder(), insert.key, ".expanded");
        this.preferenceLazy = ud.l_2.C(new LazyInitializer(insert, 4, context));
        // With no current profile there is no stored preference, so the default applies.
        UserProfile userProfile = (UserProfile) context.getUserManager().getCurrentState().getValue();
        Object appPreference = userProfile != null ? userProfile.getAppPreference(this.expandedKey, AppPreferenceType.INSERTS) : null;
        Boolean bool = appPreference instanceof Boolean ? (Boolean) appPreference : null;
        boolean expanded;
        // A stored Boolean is used as is.
        if (bool != null) {
            expanded = bool.booleanValue();
        } else {
            // A stored string counts only if it is exactly "true", so "TRUE" or "yes" give
            // collapsed. Any other type, or no value, defaults to expanded.
            String str2 = appPreference instanceof String ? (String) appPreference : null;
            expanded = str2 != null ? Intrinsics.areEqual(str2, "true") : true;
        }
        // The starting value is read once, here in the constructor.
        this.expandedValue = new Z_2(Boolean.valueOf(expanded));
    }

    @Override
    public final String getSubtitle() {
        return this.insertData.getSubtitle();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final String getTitle() {
        return this.insertData.getTitle();
    }

    @Override
    public final int getRowType(Float f) {
        // Row type 2 needs both a style minimum and a known width f. A width equal to the minimum
        // keeps the default type.
        Float minimumWidth = getStyle().getMinimumWidth();
        if (minimumWidth != null) {
            float floatValue = minimumWidth.floatValue();
            // Narrower than the style's minimum width: row type 2.
            if (f != null && f < floatValue) {
                return 2;
            }
        }
        return getDefaultType();
    }
}
