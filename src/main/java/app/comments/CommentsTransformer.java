/*
 * Serves as four LiveData mapping functions on ArticleCommentsModel, chosen by kind. Kinds 0 and 2
 * map one CommentWithProfile to a CommentItem and queue its uid in queuedComments. Kind 1 passes a
 * cell list through after showing queued comments, and on the first load records in cursor where
 * the comment named by selectedCommentId sits. Any other kind passes a list through and raises
 * refreshJob on a first load of exactly one item. Kind 1 and the default kind both clear
 * isFirstLoad, and CommentsCallback later reads cursor to scroll.
 */
package app.comments;

import app.channel2.CommentContent;
import app.comment.CommentItem;
import app.content.CommentWithProfile;
import app.livedata.ContextProviders;
import app.swipe.CellItem;
import app.json.MapValueReader;

import com.renmetix.androidcore.engine.database.entity.Comment;

import java.util.List;
import java.util.Map;

import nb.Intrinsics;

public final class CommentsTransformer implements androidx.arch.core.util.Function {
    public final int kind;
    public final ArticleCommentsModel fragment;

    public CommentsTransformer(ArticleCommentsModel viewModel, int kind) {
        this.kind = kind;
        this.fragment = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                // Null input maps to a null item.
                CommentWithProfile comment = (CommentWithProfile) input;
                ArticleCommentsModel fragmentCopy = this.fragment;
                Intrinsics.g(fragmentCopy, "this$0");
                CommentItem item = null;
                if (comment != null) {
                    String uuid = comment.getComment().getUid();
                    if (uuid != null) {
                        // Comments without a uid are still mapped but are not queued.
                        fragmentCopy.queuedComments.add(uuid);
                    }
                    CommentContent commentContent = new CommentContent(comment.getComment(), comment.getProfile(), fragmentCopy.context);
                    Intrinsics.g(fragmentCopy.styleHelper, "style");
                    item = new CommentItem(commentContent, fragmentCopy.isCommentMode, fragmentCopy, null);
                }
                return item;
            }
            case 1: {
                List commentList = (List) input;
                ArticleCommentsModel fragmentList = this.fragment;
                Intrinsics.g(fragmentList, "this$0");
                // Queued comments are shown before the first-load search here, while the default
                // kind shows them after its own first-load step.
                fragmentList.showQueuedComments();
                if (fragmentList.isFirstLoad) {
                    int index = 0;
                    // The flag is cleared even when styleParams or the id is missing, so the
                    // search is attempted at most once.
                    fragmentList.isFirstLoad = false;
                    Map map = fragmentList.styleParams;
                    if (map != null) {
                        // selectedCommentId arrives as a double and is cast to long, so 42.0
                        // becomes 42; a missing key skips the search.
                        Double dE = MapValueReader.read("selectedCommentId", map, true).asDouble();
                        if (dE != null) {
                            long selectedId = (long) dE.doubleValue();
                            Intrinsics.d(commentList);
                            for (Object item : commentList) {
                                int itemIndex = index + 1;
                                CommentItem commentItem = null;
                                // index only goes negative after int overflow, and that case
                                // throws.
                                if (index < 0) {
                                    ab.p_2.h0();
                                    throw null;
                                }
                                CellItem cell = (CellItem) item;
                                // Cells that are not a CommentItem, or that have a null comment,
                                // are skipped but still counted, so cursor is a position in the
                                // full list.
                                if (cell instanceof CommentItem) {
                                    commentItem = (CommentItem) cell;
                                }
                                if (commentItem != null) {
                                    Comment comment4 = commentItem.comment;
                                    if (comment4 != null && comment4.getId() == selectedId) {
                                        // No break follows, so with duplicate ids the last match
                                        // wins: matches at positions 2 and 5 leave cursor at 5.
                                        fragmentList.cursor = index;
                                    }
                                }
                                index = itemIndex;
                            }
                        }
                    }
                }
                return commentList;
            }
            case 2: {
                // Same mapping as kind 0, line for line.
                CommentWithProfile comment = (CommentWithProfile) input;
                ArticleCommentsModel fragmentComment = this.fragment;
                Intrinsics.g(fragmentComment, "this$0");
                CommentItem item = null;
                if (comment != null) {
                    String uuid2 = comment.getComment().getUid();
                    if (uuid2 != null) {
                        fragmentComment.queuedComments.add(uuid2);
                    }
                    CommentContent commentContent2 = new CommentContent(comment.getComment(), comment.getProfile(), fragmentComment.context);
                    Intrinsics.g(fragmentComment.styleHelper, "style");
                    item = new CommentItem(commentContent2, fragmentComment.isCommentMode, fragmentComment, null);
                }
                return item;
            }
            default: {
                List list = (List) input;
                ArticleCommentsModel model = this.fragment;
                Intrinsics.g(model, "this$0");
                if (model.isFirstLoad) {
                    model.isFirstLoad = false;
                    // Only a first load with exactly one item sets refreshJob to true; empty, null
                    // or longer lists do not.
                    if (list != null && list.size() == 1) {
                        ContextProviders.update(model.refreshJob, Boolean.TRUE);
                    }
                }
                model.showQueuedComments();
                return list;
            }
        }
    }
}
