/*
 * Answers per-index or per-scope questions about one captured list, and kind chooses the question.
 * The index kinds convert a Number with intValue and call List.get, so an index outside 0..size-1
 * throws before anything is returned. Kinds 0, 7, 10 and 12 return an item's id: a profile uid, a
 * channel id or an article id. Kinds 1, 4, 8, 11 and 13 return null, and kind 6 returns
 * Long.MIN_VALUE after the lookup. Kinds 2, 3, 5, 14 and the default pass items in order with the
 * scope to M.d, M.g or M.h. Kind 9 calls each listed Function1.
 */
package app.group.ui;

import app.channel2.ArticleItem;
import app.channel2.ChannelContent;

import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import y0.M;
import y0.N;

public final class ListItemAccessor extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public ListItemAccessor(int kind, List list) {
        super(1);
        this.kind = kind;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // For example, with items [a, b, c], arg 1 returns b.getUid() and arg 3 throws
                // from List.get.
                Profile profile = (Profile) this.items.get(((Number) arg).intValue());
                Intrinsics.g(profile, "profile");
                return profile.getUid();
            case 1:
                this.items.get(((Number) arg).intValue());
                return null;
            case 2:
                M scope = (M) arg;
                List list = this.items;
                // The size is read once before the loop, so items added during the loop are not
                // visited, and removing items during it can make get throw.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    M.d(scope, (N) list.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            case 3:
                M scope2 = (M) arg;
                List list2 = this.items;
                // The loop runs from 0 through the value ab.p_2.c0 returns, inclusive, and is
                // skipped when that value is negative. If it returns 2, indices 0, 1 and 2 are
                // visited.
                int lastIndex = ab.p_2.c0(list2);
                if (lastIndex >= 0) {
                    int i2 = 0;
                    while (true) {
                        M.g(scope2, (N) list2.get(i2), 0, 0);
                        if (i2 == lastIndex) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                this.items.get(((Number) arg).intValue());
                return null;
            case 5:
                M scope3 = (M) arg;
                List list3 = this.items;
                int lastIndex2 = ab.p_2.c0(list3);
                if (lastIndex2 >= 0) {
                    int i3 = 0;
                    while (true) {
                        M.g(scope3, (N) list3.get(i3), 0, 0);
                        if (i3 == lastIndex2) {
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                this.items.get(((Number) arg).intValue());
                // Every in-range index maps to the same value, Long.MIN_VALUE.
                return Long.MIN_VALUE;
            case 7:
                ChannelContent channelContent = (ChannelContent) this.items.get(((Number) arg).intValue());
                Intrinsics.g(channelContent, "it");
                return channelContent.channel.getId();
            case 8:
                this.items.get(((Number) arg).intValue());
                return null;
            case 9:
                List list4 = this.items;
                int size2 = list4.size();
                // Listeners run in list order, all with the same argument. If one throws, the rest
                // are not called, and an empty list does nothing.
                for (int i4 = 0; i4 < size2; i4++) {
                    ((Function1) list4.get(i4)).invoke(arg);
                }
                return Unit.INSTANCE;
            case 10:
                ArticleItem articleItem = (ArticleItem) this.items.get(((Number) arg).intValue());
                Intrinsics.g(articleItem, "it");
                return articleItem.articleDetail.getArticle().getId();
            case 11:
                this.items.get(((Number) arg).intValue());
                return null;
            case 12:
                ArticleItem articleItem2 = (ArticleItem) this.items.get(((Number) arg).intValue());
                Intrinsics.g(articleItem2, "it");
                return articleItem2.articleDetail.getArticle().getId();
            case 13:
                this.items.get(((Number) arg).intValue());
                return null;
            case 14:
                M scope4 = (M) arg;
                List list5 = this.items;
                int size3 = list5.size();
                for (int i5 = 0; i5 < size3; i5++) {
                    M.d(scope4, (N) list5.get(i5), 0, 0);
                }
                return Unit.INSTANCE;
            default:
                M scope5 = (M) arg;
                List list6 = this.items;
                int size4 = list6.size();
                for (int i6 = 0; i6 < size4; i6++) {
                    M.h(scope5, (N) list6.get(i6), 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
