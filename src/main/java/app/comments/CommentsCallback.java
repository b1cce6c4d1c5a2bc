/*
 * One Function1 class serves as five observers for the comments screen, and invoke picks the
 * branch by kind. Kind 0 reacts to a new comment count, 1 to a replies-state Spannable, 2 to a
 * refresh signal, 3 to a selected mention, and any other kind to a paged comment list.
 * CommentsSetupCoroutine creates and registers these with the binding and fragment. Every branch
 * reads the fragment's viewModel at call time, so the view model must be assigned before any value
 * arrives. The branches only touch the edit text, the grid view and view-model fields, and each
 * returns Unit.
 */
package app.comments;

import Cc.Regex;

import kotlin.Unit;

import android.text.Editable;
import android.text.Spannable;
import android.view.View;

import databinding.FragmentCommentsBinding;
import app.channel2.CommentContent;
import app.channel2.ServiceContext;
import app.destination.factory.PositionedAction;
import b7.u_2;
import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import app.swipe.DeferredAction;

import com.renmetix.androidcore.content.comments.CommentsFragment;
import com.renmetix.androidcore.content.mentions.mentionable.ProfileMentionable;
import com.renmetix.androidcore.content.mentions.mentionable.UrlMentionable;
import com.renmetix.androidcore.grid.PagedGridView;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import mention.spans.MentionSource;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * As a kotlin Lambda of arity 1, an instance can be passed wherever a one-argument function is
 * expected.
 */
public final class CommentsCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 3 falls through to the paged-list
     * branch.
     */
    public final int kind;
    public final FragmentCommentsBinding binding;
    public final CommentsFragment fragment;

    /**
     * The two constructors differ only in argument order and set the same three fields.
     */
    public CommentsCallback(FragmentCommentsBinding binding, CommentsFragment commentsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.binding = binding;
        this.fragment = commentsFragment;
    }

    public CommentsCallback(CommentsFragment commentsFragment, FragmentCommentsBinding binding, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = commentsFragment;
        this.binding = binding;
    }

    @Override // mb.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Integer num = (Integer) value;
                CommentsFragment commentsFragment = this.fragment;
                ArticleCommentsModel commentsViewModel = commentsFragment.viewModel;
                // viewModel must be assigned before values arrive; if it is not, this branch
                // throws.
                if (commentsViewModel == null) {
                    Intrinsics.o("viewModel");
                    throw null;
                }
                Intrinsics.d(num);
                int count = num;
                Integer cached = commentsViewModel.cachedCount;
                // A count no higher than the cached one is only recorded. For example, cached 5
                // then 4 stores 4 and stops, while cached 5 then 7 stores 7 and goes on to flag
                // the grid.
                if (cached != null) {
                    if (count <= cached.intValue()) {
                        commentsViewModel.cachedCount = num;
                        return Unit.INSTANCE;
                    }
                    commentsViewModel.cachedCount = num;
                } else {
                    // With no cached count yet, the grid is flagged only when the context is an
                    // expanded CommentContent; otherwise the first count is just recorded.
                    ServiceContext svcCtx = commentsViewModel.context;
                    if (!(svcCtx instanceof CommentContent) || !((CommentContent) svcCtx).expanded) {
                        commentsViewModel.cachedCount = num;
                        return Unit.INSTANCE;
                    }
                    commentsViewModel.cachedCount = num;
                }
                PagedGridView gridView = this.binding.gridView;
                ArticleCommentsModel currentViewModel = commentsFragment.viewModel;
                if (currentViewModel == null) {
                    Intrinsics.o("viewModel");
                    throw null;
                }
                // awaitingBind copies isCommentMode, while pendingPost is always raised on this
                // path.
                gridView.awaitingBind = currentViewModel.isCommentMode;
                gridView.pendingPost = true;
                return Unit.INSTANCE;
            }
            case 1: {
                Spannable spannable = (Spannable) value;
                FragmentCommentsBinding commentsBinding = this.binding;
                // A non-null Spannable focuses the edit text and queues work on it; null clears
                // focus instead.
                if (spannable != null) {
                    commentsBinding.editText.requestFocus();
                    // Posting runs the DeferredAction later from the view's queue instead of
                    // inline, after the focus request above.
                    DeferredAction spanEnd = new DeferredAction(commentsBinding, 17, spannable);
                    View editText = commentsBinding.editText;
                    editText.post(spanEnd);

                    ArticleCommentsModel commentsViewModel = this.fragment.viewModel;
                    if (commentsViewModel == null) {
                        Intrinsics.o("viewModel");
                        throw null;
                    }
                    app.dispatch2.FlowCollector coreLiveData = commentsViewModel.context.coreLiveData();
                    Intrinsics.g(coreLiveData, "coreLiveData");
                    Intrinsics.f(editText, "editText");
                    // Kind 2 repeats this same u_2 posting, so both paths hand the edit text to
                    // the context's coreLiveData.
                    coreLiveData.post(new u_2(editText, 0));
                } else {
                    commentsBinding.editText.clearFocus();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The value is only checked for null; its content is not used.
                Intrinsics.g(value, "it");
                FragmentCommentsBinding commentsBinding = this.binding;
                commentsBinding.editText.requestFocus();
                ArticleCommentsModel commentsViewModel = this.fragment.viewModel;
                if (commentsViewModel == null) {
                    Intrinsics.o("viewModel");
                    throw null;
                }
                app.dispatch2.FlowCollector coreLiveData = commentsViewModel.context.coreLiveData();
                Intrinsics.g(coreLiveData, "coreLiveData");
                MentionsEditText editText = commentsBinding.editText;
                Intrinsics.f(editText, "editText");
                coreLiveData.post(new u_2(editText, 0));
                return Unit.INSTANCE;
            }
            case 3: {
                Mentionable mentionable = (Mentionable) value;
                // A null selection does nothing, and Mentionable types other than profile and URL
                // are also ignored.
                if (mentionable != null) {
                    boolean isProfile = mentionable instanceof ProfileMentionable;
                    FragmentCommentsBinding commentsBinding = this.binding;
                    if (isProfile) {
                        // Profile mentions are inserted by MentionsEditText, replacing the token
                        // found by the tokenizer that CommentsSetupCoroutine sets.
                        commentsBinding.editText.insertMention(mentionable);
                    } else if (mentionable instanceof UrlMentionable) {
                        CommentsFragment commentsFragment = this.fragment;
                        ArticleCommentsModel commentsViewModel = commentsFragment.viewModel;
                        if (commentsViewModel == null) {
                            Intrinsics.o("viewModel");
                            throw null;
                        }
                        // URL mentions are not inserted; instead every occurrence of the URL
                        // already in the text gets a MentionSpan.
                        ArrayList linkifyMentions = commentsViewModel.getChannel().extractMentionEntities();
                        String str = ((UrlMentionable) mentionable).url;
                        // Pattern.quote makes the URL match literally, so characters such as '.'
                        // or '?' in it do not act as regex operators.
                        Regex pattern = new Regex(Pattern.quote(str));
                        Editable charSequence = commentsBinding.editText.getText();
                        Intrinsics.f(charSequence, "getText(...)");

                        Bc.k matches = pattern.a(charSequence, 0);
                        Bc.j matchIterator = new Bc.j(matches);
                        // The label lets the inner mention check skip straight to the next match.
                        matchLoop:
                        while (matchIterator.hasNext()) {
                            Cc.f_2 match = (Cc.f_2) matchIterator.next();
                            // A failure on one occurrence is swallowed, so the remaining
                            // occurrences are still tried.
                            try {
                                int itrStart = match.b().o;
                                // setSpan takes an exclusive end, which is why one is added to the
                                // second bound of the match range.
                                int itrEnd = match.b().p + 1;
                                // skip matches that already start an existing mention
                                if (linkifyMentions != null && !linkifyMentions.isEmpty()) {
                                    Iterator iterator = linkifyMentions.iterator();
                                    while (iterator.hasNext()) {
                                        // Compares the start with the number ab.o_2.C0 yields from
                                        // each existing mention's children; a hit leaves that
                                        // occurrence alone.
                                        if (((Number) ab.o_2.C0(((MentionSource) iterator.next()).getChildren())).intValue() == itrStart) {
                                            continue matchLoop;
                                        }
                                    }
                                }
                                Spannable spannableText = commentsBinding.editText.getText();
                                ArticleCommentsModel model = commentsFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.o("viewModel");
                                    throw null;
                                }
                                MentionSpanConfig mentionSpanConfig = model.getChannel().getMentionSpanConfig();
                                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at
                                // either edge stays outside the span.
                                spannableText.setSpan(new MentionSpan(mentionable, mentionSpanConfig), itrStart, itrEnd, 33);
                            } catch (Throwable th) { }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.paging.PagedList state = (androidx.paging.PagedList) value;
                CommentsFragment commentsFragment = this.fragment;
                // textWatcherAttached works here as a one-shot flag: only the first paged list can
                // schedule the scroll, and later lists pass through.
                if (!commentsFragment.textWatcherAttached) {
                    commentsFragment.textWatcherAttached = true;
                    ArticleCommentsModel commentsViewModel = commentsFragment.viewModel;
                    if (commentsViewModel == null) {
                        Intrinsics.o("viewModel");
                        throw null;
                    }
                    // CommentsTransformer kind 1 sets cursor to the index of the comment named by
                    // selectedCommentId; null means there is nothing to jump to.
                    Number number = commentsViewModel.cursor;
                    if (number != null) {
                        int position = number.intValue();
                        FragmentCommentsBinding commentsBinding = this.binding;
                        // The PositionedAction runs with that position 500 ms later from the
                        // grid's queue, not inline with this update.
                        commentsBinding.gridView.postDelayed(new PositionedAction(position, 3, commentsBinding), 500L);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
