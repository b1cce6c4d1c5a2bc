/*
 * Maps one list item to a display cell, using the receiver and argument given to the constructor
 * as the context of the mapping that id selects. Case 1 and the default case each build a new cell
 * from the item and that context alone. Case 3 also reads and overwrites a shared ObjectRef that
 * holds the last cell it produced. Calls for one list must therefore arrive in list order, or the
 * initial flags are set against the wrong neighbour.
 */
package app.dispatch;

import app.channel2.ArticleItem;
import app.channel2.ChannelContent;
import app.channel2.ProfileCollectionNode;
import app.channel2.ProfileNode;

import app.content.ArticleWithAuthors;

import app.mentions.MentionsModel;
import app.mentions.ProfileClickAction;

import app.obvavex.ObvaVexViewModel;

import app.obvavex.cell.ProfileCell;

import app.profiles.ProfilesListConfig;

import app.request.Z_2;

import app.swipe.CellItem;

import app.ui.sections.CommentsSection;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import state.StateUtils;

import text.Strings;

import util.Mappers;

import com.renmetix.androidcore.engine.database.entity.Profile;

/**
 * The cell mappers of profile lists and of search results. `id` picks the behaviour in `apply`, and the types held
 * in `receiver` and `argument` depend on that `id`: 1 maps a mention suggestion's profile to its cell, 3 a people
 * finder profile to its cell with its initial flags, any other id a stored article of a platform-article search to
 * its cell in the search's channel and style. A mismatched pair fails with a ClassCastException at the cast. The
 * library parts that R8 merged into this class are in ActionDispatcherMerged.
 */
public final class ActionDispatcher implements Function {
    /**
     * Fixed at construction and read on every apply call. Ids 1 and 3 have their own branches, and
     * every other value takes the search-result branch.
     */
    public final int id;
    /**
     * Holds the collection context for id 1, the ObvaVexViewModel for id 3 and the search
     * ChannelContent for any other id.
     */
    public final Object receiver;
    /**
     * Holds the MentionsModel for id 1, the ObjectRef carrying the previous cell for id 3 and the
     * CommentsSection grid style for any other id.
     */
    public final Object argument;

    /**
     * The parameter order (receiver, id, argument) differs from the field order, so callers must
     * pass the id second.
     */
    public ActionDispatcher(Object receiver, int id, Object argument) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        // Only ids 1 and 3 have their own branch (the library's id 10 is in ActionDispatcherMerged). Every
        // other id is treated as a search-result mapping.
        switch (this.id) {
            // A null receiver or argument fails fast, with the captured name in the message. A
            // null profile fails at checkNotNull before any cell is built.
            case 1: {
                Profile profile = (Profile) obj;
                ProfileCollectionNode collectionContext = (ProfileCollectionNode) this.receiver;
                Intrinsics.checkNotNullParameter(collectionContext, "$collectionContext");
                MentionsModel model = (MentionsModel) this.argument;
                Intrinsics.checkNotNullParameter(model, "this$0");
                Intrinsics.checkNotNull(profile);
                // The profile is wrapped in a ProfileNode for the collection context and styled
                // with the model's lazily loaded ProfilesListConfig. A click on it runs
                // ProfileClickAction kind 0 on the model, which caches the profile as a mention.
                return ProfileNode.createStyledView$default(new ProfileNode(profile, collectionContext), (ProfilesListConfig) model.profileCollectionLazy.getValue(), null,
                        new ProfileClickAction(2, model, MentionsModel.class, "itemClickHandler",
                                "itemClickHandler(Landroid/view/View;Lcom/renmetix/androidcore/engine/context/Context;)V", 0,
                                0), 6);
            }
            // The view model builds the cell. The ObjectRef in argument carries the previously
            // returned cell from one call to the next, so a single ref must be shared across one
            // list's mapping.
            case 3: {
                Profile profile = (Profile) obj;
                Intrinsics.checkNotNull(profile);
                ProfileCell cell = ((ObvaVexViewModel) this.receiver).createProfileFlow(profile);
                ObjectRef previousRef = (ObjectRef) this.argument;
                CellItem previous = (CellItem) previousRef.element;
                // On the first call the ref is empty, so nothing is compared and the cell keeps
                // whatever initial flags it was created with.
                if (previous != null) {
                    Character previousInitial = null;
                    // The configuration decides whether initials come from first or last names.
                    // Both branches below differ only in which name they read.
                    boolean byFirstName = cell.getContext().configuration().obvaVex().isSortOnFirstName();
                    Profile cellProfile = cell.getProfile();
                    boolean sameInitial;
                    if (!byFirstName) {
                        String lastName = cellProfile.getLastName();
                        // The initial is null when the name is null, and also whenever firstOrNull
                        // returns null for the name.
                        Character initial = lastName != null ? Strings.firstOrNull(lastName) : null;
                        ProfileCell previousCell;
                        // A previous cell that is not a ProfileCell, such as any other CellItem,
                        // leaves previousInitial null.
                        if (previous instanceof ProfileCell) {
                            previousCell = (ProfileCell) previous;
                        } else {
                            previousCell = null;
                        }
                        if (previousCell != null) {
                            Profile previousProfile = previousCell.getProfile();
                            if (previousProfile != null) {
                                String previousLastName = previousProfile.getLastName();
                                if (previousLastName != null) {
                                    previousInitial = Strings.firstOrNull(previousLastName);
                                }
                            }
                        }
                        // areEqual treats two nulls as equal. For example, "Adams" followed by
                        // "Allen" gives 'A' and 'A', so sameInitial is true and the initial is
                        // hidden. "Baker" after "Adams" gives 'B' against 'A', so it is shown.
                        sameInitial = Intrinsics.areEqual(initial, previousInitial);
                    } else {
                        String firstName = cellProfile.getFirstName();
                        Character initial = firstName != null ? Strings.firstOrNull(firstName) : null;
                        ProfileCell previousCell;
                        if (previous instanceof ProfileCell) {
                            previousCell = (ProfileCell) previous;
                        } else {
                            previousCell = null;
                        }
                        if (previousCell != null) {
                            Profile previousProfile = previousCell.getProfile();
                            if (previousProfile != null) {
                                String previousFirstName = previousProfile.getFirstName();
                                if (previousFirstName != null) {
                                    previousInitial = Strings.firstOrNull(previousFirstName);
                                }
                            }
                        }
                        sameInitial = Intrinsics.areEqual(initial, previousInitial);
                    }
                    // When the previous cell is not a profile cell, afterProfile is false and the
                    // else branch hides the initial, even though the initials differ.
                    boolean afterProfile = previous instanceof ProfileCell;
                    Z_2 initialVisible = cell.initialVisible;
                    // Show the initial only where it changes from the previous profile cell
                    if (afterProfile && !sameInitial) {
                        // The flag field and the initialVisible state are set together so that
                        // both always agree.
                        cell.showsInitial = true;
                        StateUtils.set(initialVisible, Boolean.TRUE);
                    } else {
                        cell.showsInitial = false;
                        StateUtils.set(initialVisible, Boolean.FALSE);
                    }
                }
                // The cell is stored on every call, including the first one, so that the next
                // profile is compared against it.
                previousRef.element = cell;
                return cell;
            }
            // Any id other than 1 or 3 lands here. receiver must be a ChannelContent and argument
            // a CommentsSection, or the casts throw.
            default: {
                ArticleWithAuthors result = (ArticleWithAuthors) obj;
                ChannelContent searchChannelContext = (ChannelContent) this.receiver;
                Intrinsics.checkNotNullParameter(searchChannelContext, "$searchChannelContext");
                CommentsSection gridStyle = (CommentsSection) this.argument;
                Intrinsics.checkNotNullParameter(gridStyle, "$gridStyle");
                ArticleItem.Companion companion = ArticleItem.Companion;
                Intrinsics.checkNotNull(result);
                // Mappers builds the article item in the search's channel, and ArticleItem.create
                // then applies the grid style to it.
                return ArticleItem.create(Mappers.toArticleItem(result, searchChannelContext), gridStyle, null, 6);
            }
        }
    }
}
