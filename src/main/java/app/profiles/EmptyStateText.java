/*
 * Supplies one piece of empty-state content, chosen by a fixed index, for screens that keep it in
 * Lazy fields. Each instance holds an index and a ServiceContext. invoke switches on the index
 * and, in most cases, looks up a StringKey in the context's localized strings. Indexes 0, 1 and 5
 * also inspect the context: when it is a ProfileCollectionNode whose collection type ordinal is 1,
 * 3 or 4, they return the search variant instead of the plain one. Index 5 yields a
 * BackgroundImage rather than text, and index 20 reads a content description with an Android
 * resource fallback.
 */
package app.profiles;

import com.renmetix.androidcore.R;

import app.channel2.ProfileCollectionNode;
import app.channel2.ServiceContext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import jvm.KotlinLambda;

import localization.LocalizedStrings;
import localization.StringKey;

import app.core2.ScreenDependencies;

import app.style.BackgroundImage;
/**
 * One class covers all variants, and a caller picks the content by passing an index. The numbers
 * therefore act as a contract: ProfilesListConfig relies on 0 to 5, so renumbering cases changes
 * what those callers display.
 */
public final class EmptyStateText extends KotlinLambda implements Function0 {
    public final ServiceContext context;
    /**
     * Selects the switch case in invoke; any value outside 0 to 28, including negatives, falls
     * through to the default notification message.
     */
    public final int index;

    public EmptyStateText(int i, ServiceContext serviceContext) {
        super(0);
        this.index = i;
        this.context = serviceContext;
    }

    /**
     * Returns Object because the result type depends on the index: a String for the text cases and
     * a BackgroundImage for case 5.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        ServiceContext serviceContext = this.context;
        switch (i) {
            case 0: {
                // A context of any other type yields null here and takes the plain, non-search key
                // below.
                ProfileCollectionNode profileCollectionNode = serviceContext instanceof ProfileCollectionNode ? (ProfileCollectionNode) serviceContext : null;
                StringKey stringKey;
                if (profileCollectionNode != null) {
                    int ordinal = profileCollectionNode.collection.getType().ordinal();
                    // Example: a collection type with ordinal 3 picks
                    // EMPTY_PROFILES_SEARCH_MESSAGE, while ordinal 0 or 2 keeps
                    // EMPTY_PROFILES_MESSAGE. The same 1, 3, 4 test is repeated in cases 1 and 5,
                    // and all three must change together.
                    stringKey = (ordinal == 1 || ordinal == 3 || ordinal == 4) ? StringKey.EMPTY_PROFILES_SEARCH_MESSAGE : StringKey.EMPTY_PROFILES_MESSAGE;
                } else {
                    stringKey = StringKey.EMPTY_PROFILES_MESSAGE;
                }
                return serviceContext.getStrings().getText(stringKey);
            }
            case 1: {
                ProfileCollectionNode profileCollectionNode = serviceContext instanceof ProfileCollectionNode ? (ProfileCollectionNode) serviceContext : null;
                StringKey stringKey;
                if (profileCollectionNode != null) {
                    int ordinal2 = profileCollectionNode.collection.getType().ordinal();
                    stringKey = (ordinal2 == 1 || ordinal2 == 3 || ordinal2 == 4) ? StringKey.EMPTY_PROFILES_SEARCH_TITLE : StringKey.EMPTY_PROFILES_TITLE;
                } else {
                    stringKey = StringKey.EMPTY_PROFILES_TITLE;
                }
                return serviceContext.getStrings().getText(stringKey);
            }
            case 2:
                return serviceContext.getStrings().getText(StringKey.SEARCH_BAR_DEFAULT_HINT);
            case 3:
                return serviceContext.getStrings().getText(StringKey.EMPTY_PROFILES_MESSAGE_FILTERED);
            case 4:
                return serviceContext.getStrings().getText(StringKey.EMPTY_PROFILES_TITLE_FILTERED);
            // Builds a new BackgroundImage on each call instead of a string, choosing the search
            // artwork under the same ordinal test as cases 0 and 1.
            case 5: {
                ProfileCollectionNode profileCollectionNode = serviceContext instanceof ProfileCollectionNode ? (ProfileCollectionNode) serviceContext : null;
                BackgroundImage image;
                if (profileCollectionNode != null) {
                    int ordinal3 = profileCollectionNode.collection.getType().ordinal();
                    image = (ordinal3 == 1 || ordinal3 == 3 || ordinal3 == 4) ? new BackgroundImage("empty_search.png", null) : new BackgroundImage("empty_channel.png", null);
                } else {
                    image = new BackgroundImage("empty_channel.png", null);
                }
                return image;
            }
            case 6:
                return serviceContext.getStrings().getText(StringKey.EMPTY_SESSIONS_MESSAGE);
            case 7:
                return serviceContext.getStrings().getText(StringKey.EMPTY_SESSIONS_TITLE);
            case 8:
                return serviceContext.getStrings().getText(StringKey.BLOCKED_CONTENT_DISMISS_MESSAGE);
            case 9:
                return serviceContext.getStrings().getText(StringKey.BLOCKED_CONTENT_DISMISS_BUTTON_TITLE);
            case 10:
                return serviceContext.getStrings().getText(StringKey.BLOCKED_CONTENT_TITLE);
            case 11:
                return serviceContext.getStrings().getText(StringKey.EMPTY_BOOKMARKS_MESSAGE);
            case 12:
                return serviceContext.getStrings().getText(StringKey.EMPTY_BOOKMARKS_TITLE);
            case 13:
                return serviceContext.getStrings().getText(StringKey.SEARCH_BAR_DEFAULT_HINT);
            case 14:
                return serviceContext.getStrings().getText(StringKey.EMPTY_SEARCH_MESSAGE_FILTERED);
            case 15:
                return serviceContext.getStrings().getText(StringKey.EMPTY_SEARCH_TITLE_FILTERED);
            case 16:
                return serviceContext.getStrings().getText(StringKey.EMPTY_CHANNEL_MESSAGE);
            case 17:
                return serviceContext.getStrings().getText(StringKey.EMPTY_CHANNEL_TITLE);
            case 18:
                return serviceContext.getStrings().getText(StringKey.EMPTY_ERROR_MESSAGE);
            case 19:
                return serviceContext.getStrings().getText(StringKey.EMPTY_ERROR_TITLE);
            case 20: {
                LocalizedStrings strings = serviceContext.getStrings();
                StringKey defaultKey = StringKey.OK;
                // Looks up the progress-bar description by its raw dotted key rather than a
                // StringKey, so a null here means the localized bundle has no entry for it.
                String description = strings.findString("contentDescriptions.loadingProgressBar");
                if (description == null) {
                    // Falls back to the bundled Android string resource
                    description = ((ScreenDependencies) serviceContext.getDependencies().resources.provider).context.getString(R.string.contentDescription_progressBar);
                    // Asserts the Android lookup returned non-null; the cast to ScreenDependencies
                    // above throws if the provider is of another type.
                    Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                }
                return description;
            }
            // Indexes 21 to 24 repeat the channel message and title of 16 and 17, just as 13
            // repeats the search hint of 2.
            case 21:
                return serviceContext.getStrings().getText(StringKey.EMPTY_CHANNEL_MESSAGE);
            case 22:
                return serviceContext.getStrings().getText(StringKey.EMPTY_CHANNEL_TITLE);
            case 23:
                return serviceContext.getStrings().getText(StringKey.EMPTY_CHANNEL_MESSAGE);
            case 24:
                return serviceContext.getStrings().getText(StringKey.EMPTY_CHANNEL_TITLE);
            case 25:
                return serviceContext.getStrings().getText(StringKey.EMPTY_DETAIL_VIEW_MESSAGE);
            case 26:
                return serviceContext.getStrings().getText(StringKey.EMPTY_DETAIL_VIEW_TITLE);
            case 27:
                return serviceContext.getStrings().getText(StringKey.EMPTY_CONVERSATIONS_MESSAGE);
            case 28:
                return serviceContext.getStrings().getText(StringKey.EMPTY_CONVERSATIONS_TITLE);
            // Example: index 29 or -1 returns the NOTIFICATION_EMPTY_MESSAGE text.
            default:
                return serviceContext.getStrings().getText(StringKey.NOTIFICATION_EMPTY_MESSAGE);
        }
    }
}
