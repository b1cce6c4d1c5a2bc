/*
 * Dispatches one-argument callbacks on $caseIndex, each case casting the two captured objects to
 * the types it expects and returning Unit. Case 0 pairs a job UUID with the emitted WorkInfo and
 * posts the pair to a view model's events. Case 7 applies a bookmark search query, and case 9
 * records a newsletter toggle. Cases 16, 18 and the default reset an article grid's pending state
 * when the emitted listing id belongs to the fragment's view model. DownloadStateLambda builds the
 * case 0 instances from the view model and the job UUID.
 */
package app.navigation2;

import androidx.work.WorkInfo;
import kotlin.Pair;
import kotlin.Unit;
import databinding.FragmentBookmarksBinding;
import databinding.FragmentMagazineBinding;
import databinding.FragmentMasterDetailBinding;
import databinding.FragmentArticlesListBinding;
import app.magazine.SearchDestination;
import app.profile.rows.NewsletterRow;
import app.livedata.ContextProviders;
import kotlin.jvm.functions.Function1;
import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.renmetix.androidcore.content.bookmarks.BookmarksFragment;
import com.renmetix.androidcore.content.magazine.MagazineFragment;
import com.renmetix.androidcore.content.masterdetail.MasterDetailFragment;
import com.renmetix.androidcore.grid.PagedGridView;

import java.util.UUID;

/**
 * Generic one-argument callback holding two captured objects; $caseIndex decides how $this_apply
 * and $job are cast. A wrong pairing fails with ClassCastException at invoke time. The library
 * callbacks R8 merged into it are in CallbackLambdaMerged.
 */
public final class CallbackLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke; any value other than 0, 7, 9, 16 or 18 takes the default
     * master-detail branch.
     */
    public final int $caseIndex;
    public final Object $job;
    public final Object $this_apply;

    /**
     * The argument order is not the field order: obj becomes $this_apply and obj2 becomes $job,
     * and super(1) declares arity one.
     */
    public CallbackLambda(Object obj, int i, Object obj2) {
        this.$caseIndex = i;
        this.$this_apply = obj;
        this.$job = obj2;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$caseIndex) {
            case 0:
                // Pairs the captured UUID with the emitted WorkInfo so that whatever reads events
                // can tell which download each update belongs to.
                ContextProviders.setValue(((ContentViewModel) this.$this_apply).events, new Pair((UUID) this.$job, (WorkInfo) obj));
                return Unit.INSTANCE;
            case 7:
                String query = (String) obj;
                // A null query is ignored, and the filter key stays as it was.
                if (query != null) {
                    BookmarksFragment fragment = (BookmarksFragment) this.$this_apply;
                    String previousQuery = fragment.getFilterKey();
                    // Scrolls to the top only when an earlier query existed and differs from the
                    // new one; the first query, or a repeat of the same one, keeps the position.
                    // For example, filtering "a" then "ab" scrolls to 0, and "ab" again does not.
                    if (previousQuery != null && !Intrinsics.areEqual(previousQuery, query)) {
                        ((FragmentBookmarksBinding) this.$job).recyclerView.scrollToPosition(0);
                    }
                    // Set after the comparison, so getFilterKey above still returned the previous
                    // query.
                    fragment.setFilterKey(query);
                }
                return Unit.INSTANCE;
            case 9:
                Boolean checked = (Boolean) obj;
                // Unboxing a null Boolean here throws NullPointerException before either value is
                // written.
                boolean isOn = checked;
                ((T.V_2) this.$job).setValue(checked);
                ((NewsletterRow) this.$this_apply).subscribed = isOn;
                return Unit.INSTANCE;
            case 16:
                Long listingId = (Long) obj;
                // Null ids are skipped without touching the grid.
                if (listingId != null) {
                    long longValue = listingId.longValue();
                    SearchDestination searchDestination = ((MagazineFragment) this.$this_apply).viewModel;
                    // A null viewModel never reaches containsListing; the call ends in an
                    // exception instead.
                    if (searchDestination == null) {
                        Intrinsics.o("viewModel");
                        throw null;
                    }
                    // Only ids contained in this fragment's view model reset the grid; any other
                    // id is ignored.
                    if (searchDestination.containsListing(longValue)) {
                        PagedGridView grid = ((FragmentMagazineBinding) this.$job).articleGrid;
                        Intrinsics.f(grid, "articleGrid");
                        PagedGridView.resetPendingState(grid);
                    }
                }
                return Unit.INSTANCE;
            case 18:
                Long listingId2 = (Long) obj;
                if (listingId2 != null) {
                    long longValue2 = listingId2.longValue();
                    SearchDestination searchDestination2 = ((MasterDetailFragment) this.$this_apply).viewModel;
                    if (searchDestination2 == null) {
                        Intrinsics.o("viewModel");
                        throw null;
                    }
                    if (searchDestination2.containsListing(longValue2)) {
                        // Same as case 16 but for MasterDetailFragment, whose grid sits inside the
                        // articleList of a FragmentArticlesListBinding.
                        PagedGridView grid2 = ((FragmentArticlesListBinding) this.$job).articleList.articleGrid;
                        Intrinsics.f(grid2, "articleGrid");
                        PagedGridView.resetPendingState(grid2);
                    }
                }
                return Unit.INSTANCE;
            // Covers every other index and expects a FragmentMasterDetailBinding as $job; pairing
            // it with an articles-list binding fails the cast.
            default:
                Long listingId3 = (Long) obj;
                if (listingId3 != null) {
                    long longValue3 = listingId3.longValue();
                    SearchDestination searchDestination3 = ((MasterDetailFragment) this.$this_apply).viewModel;
                    if (searchDestination3 == null) {
                        Intrinsics.o("viewModel");
                        throw null;
                    }
                    if (searchDestination3.containsListing(longValue3)) {
                        PagedGridView grid3 = ((FragmentMasterDetailBinding) this.$job).articleList.articleGrid;
                        Intrinsics.f(grid3, "articleGrid");
                        PagedGridView.resetPendingState(grid3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
