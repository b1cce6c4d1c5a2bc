/*
 * Builds the list cell for one comment. The constructor reads the comment, its picture and its
 * formatted date from a CommentContent, finds the enclosing ArticleItem, and sets up three values
 * that CommentLoader computes by kinds 0, 1 and 2. Diffing compares comment ids in
 * areItemsTheSame, then the comment, its text and the authors' basic profile details in
 * areContentsTheSame. openMore builds the long-press menu, and CommentMenuListener handles its
 * edit and delete entries against the ArticleCommentsModel passed to the constructor.
 */
package app.comment;

import kotlin.Lazy;

import android.view.View;
import android.widget.PopupMenu;

import app.channel2.ArticleItem;
import app.channel2.CommentContent;
import app.channel2.ServiceContext;
import app.comments.ArticleCommentsModel;
import app.navigation2.ActionHandler;
import app.swipe.CellItem;
import app.user.UserProfile;

import com.renmetix.androidcore.engine.database.entity.Comment;
import com.renmetix.androidcore.engine.database.entity.Profile;

import cells.CommentCellStyle;

import localization.StringKey;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.style.CellStyle;
import ud.l_2;

public final class CommentItem extends CellItem {
    public final CommentContent commentContext;
    public final boolean interactive;
    public final ArticleCommentsModel actions;
    public final Comment comment;
    public final boolean isReply;
    /**
     * Null when neither the comment context's parent nor that parent's parent is an ArticleItem;
     * CommentLoader kind 0 then yields null instead of an article config.
     */
    public final ArticleItem articleItem;
    public final Lazy articleConfig;
    public final Lazy mentionsModel;
    public final String picture;

    public final String date;

    public final Lazy replyCount;

    public final int layoutRes = 2131427594;

    public CommentItem(CommentContent commentContext, boolean z, ArticleCommentsModel articleCommentsModel, Map styleMap) {
        super(commentContext, styleMap, 4);
        this.commentContext = commentContext;
        this.interactive = z;
        this.actions = articleCommentsModel;
        Comment comment = commentContext.comment;
        this.comment = comment;
        this.isReply = comment.getParentId() != null;
        // The article is either the direct parent context or the parent's parent.
        ServiceContext serviceContext = commentContext.parent;
        ArticleItem articleItem = serviceContext instanceof ArticleItem ? (ArticleItem) serviceContext : null;
        // Only two levels are checked: a parent that is not an ArticleItem leads to its own
        // parent, and a null parent leaves articleItem null.
        if (articleItem == null) {
            ServiceContext serviceContext2 = serviceContext != null ? serviceContext.parent : null;
            if (serviceContext2 instanceof ArticleItem) {
                articleItem = (ArticleItem) serviceContext2;
            }
        }
        this.articleItem = articleItem;
        // The loaders are made after articleItem and comment are assigned, because kinds 0 and 2
        // read them.
        this.articleConfig = l_2.C(new CommentLoader(this, 0));
        this.mentionsModel = l_2.C(new CommentLoader(this, 1));
        this.picture = commentContext.picture;
        this.date = getDateFormatter().format(comment.getCdate());
        this.replyCount = l_2.C(new CommentLoader(this, 2));
    }

    @Override // app.swipe.CellItem
    public boolean areContentsTheSame(CellItem other) {
        Boolean areBasicDetailsEqual;
        Intrinsics.checkNotNullParameter(other, "other");
        boolean profilesMatch = true;
        if (!(other instanceof CommentItem)) {
            return false;
        }
        Profile profile = this.commentContext.profile;
        if (profile != null || ((CommentItem) other).commentContext.profile != null) {
            Profile profile2 = ((CommentItem) other).commentContext.profile;
            // Profiles are compared only when at least one side has one. If just one side is null,
            // or areBasicDetailsEqual returns null or false, the contents differ. For example, a
            // profile on this side and none on the other gives false.
            boolean booleanValue = (profile2 == null || profile == null || (areBasicDetailsEqual = profile.areBasicDetailsEqual(profile2)) == null) ? false : areBasicDetailsEqual.booleanValue();
            if (!booleanValue) {
                return false;
            }
            profilesMatch = booleanValue;
        }
        // The text check stands apart from the equals check, so two comments that are equal by
        // equals but carry different text still count as changed.
        if (Intrinsics.areEqual(((CommentItem) other).comment, this.comment) && Intrinsics.areEqual(this.comment.getText(), ((CommentItem) other).comment.getText()) && profilesMatch) {
            return true;
        }
        return false;
    }

    @Override // app.swipe.CellItem
    public boolean areItemsTheSame(CellItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof CommentItem)) {
            return false;
        }
        // Identity is the comment id alone, so a comment whose text changed keeps the same row,
        // and only its contents are compared again.
        return this.comment.getId() == ((CommentItem) other).comment.getId();
    }

    @Override // app.swipe.CellItem
    public CellStyle createStyle() {
        Map map = getStyleMap();
        CommentContent commentContent = this.commentContext;
        return new CommentCellStyle(commentContent, map);
    }

    @Override // app.swipe.CellItem
    public String getDisplayText() {
        return this.comment.getDeleted() ? getLocalizedStrings().getText(StringKey.COMMENTS_DELETED_TEXT) : this.comment.getText();
    }

    @Override // app.swipe.CellItem
    public ServiceContext getContext() {
        return this.commentContext;
    }

    @Override // app.swipe.CellItem
    public String getDate() {
        return this.date;
    }

    @Override // app.swipe.CellItem
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override // app.swipe.CellItem
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ServiceContext context = this.commentContext;
        context.getRootContext().createScope().handleClick(view, getData(), context);
    }

    /**
     * The comment's menu, on a long press on the comment: on the user's own comment its entries edit and delete it
     * (CommentMenuListener kind 0, by their order), on another's comment its entry opens the screen that reports
     * (flags) the comment.
     */
    public boolean openMore(View view) {
        ServiceContext context = this.commentContext;
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        UserProfile user = context.getCurrentUser();
        // Edit and delete appear only for a comment that is not deleted and whose uid is set and
        // equals the current user's uid. A deleted comment of the user's own gets the flag entry
        // instead.
        if (!this.comment.getDeleted() && user != null && this.comment.getUid() != null && this.comment.getUid().equals(user.getUid())) {
            // Both entries use item id 0. CommentMenuListener tells them apart by order, 0 for
            // edit and 1 for delete, so these order values must match its switch.
            menu.getMenu().add(0, 0, 0, getLocalizedStrings().getText(StringKey.SOCIAL_WALL_EDIT_DIALOG_EDIT));
            menu.getMenu().add(0, 0, 1, getLocalizedStrings().getText(StringKey.SOCIAL_WALL_EDIT_DIALOG_DELETE));
            menu.setOnMenuItemClickListener(new CommentMenuListener(this, 0));
            menu.show();
            return true;
        }
        menu.getMenu().add(0, 0, 0, getLocalizedStrings().getText(StringKey.FLAG_CONTENT_COMMENT_TITLE));
        menu.setOnMenuItemClickListener(menuItem -> {
            ActionHandler.openFeedback(context.createScope(), view, context);
            return true;
        });
        menu.show();
        return true;
    }
}
