/*
 * Computes one deferred value of a CommentItem, chosen by index. Index 0 gives a
 * CommentsArticleConfig for the item's article and time window, or null when there is no article.
 * Index 1 gives a MentionsModel for the comment context. Any other index counts the comment's
 * replies in the database.
 */
package app.comment;

import Ec.b0_2;

import app.config.CommentsArticleConfig;

import app.mentions.MentionsModel;

import app.core.lambda.MultiLambda;

import app.channel2.ArticleItem;

import com.bumptech.glide.e_2;
import com.renmetix.androidcore.engine.database.entity.Comment;

import app.request.k0_2;

import java.util.TreeMap;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.channelsource.sync.CommentDaoImpl;
import app.channelsource.sync.CommentQueryCallable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class CommentLoader extends Lambda implements Function0 {
    public final int index;
    public final CommentItem commentItem;

    public CommentLoader(CommentItem commentItem, int i) {
        super(0);
        this.index = i;
        this.commentItem = commentItem;
    }

    public final Object invoke() {
        CommentItem commentItem = this.commentItem;
        switch (this.index) {
            case 0:
                ArticleItem articleItem = commentItem.articleItem;
                if (articleItem != null) {
                    return new CommentsArticleConfig(commentItem.commentContext.getTimeWindow(), articleItem);
                }
                return null;
            case 1:
                return new MentionsModel(commentItem.commentContext, b0_2.o);
            default:
                CommentDaoImpl commentDao = commentItem.commentContext.getDatabase().getCommentDao();
                Comment comment = commentItem.comment;
                long id = comment.getId();
                long channelId = comment.getChannelId();
                String channelCategory = comment.getChannelCategory();
                // getClass throws NullPointerException when the DAO is null, before any query is
                // built.
                commentDao.getClass();
                TreeMap treeMap = RoomSQLiteQuery.queryPool;
                // Counts comments whose parent_id is this comment's id within the same channel and
                // category. For id 42, channel 7 and category "news", the three arguments bind as
                // 42, 7 and "news" in that order.
                RoomSQLiteQuery query = e_2.c(3, "SELECT COUNT() FROM comment WHERE parent_id=? AND channelId=? AND channelCategory=?");
                query.bindLong(1, id);
                query.bindLong(2, channelId);
                query.bindString(3, channelCategory);
                return k0_2.m(((w2.q_2) commentDao.database).e.b(new String[]{"comment"}, false, new CommentQueryCallable(commentDao, query, 2)), new MultiLambda(commentItem, 10));
        }
    }
}
