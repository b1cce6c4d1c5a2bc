/*
 * Builds a cell for the about_your_options layout from one ConversationItem. It reads the current
 * values of three of the item's state holders as LiveData and wraps the item in a PersonalNavBar.
 */
package app.navigation;

import com.renmetix.androidcore.R;

import app.channel2.ConversationItem;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileItem extends ConversationQuery {
    public final ConversationItem context;
    public final LiveData title;
    public final LiveData subtitle;
    public final LiveData icon;
    public final PersonalNavBar menuHandler;
    public final int layoutId;

    public ProfileItem(ConversationItem context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The field names do not match their sources: title comes from archivedState, subtitle
        // from imageState and icon from propertiesState.
        this.title = (LiveData) context.archivedState.getValue();
        this.subtitle = (LiveData) context.imageState.getValue();
        this.icon = (LiveData) context.propertiesState.getValue();
        this.menuHandler = new PersonalNavBar(context);
        this.layoutId = R.layout.about_your_options;
    }
}
