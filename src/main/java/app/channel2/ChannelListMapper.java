/*
 * Maps a list of channels for ChannelRepository, with the mapping chosen by variant. Variant 0
 * turns each Channel into a ChannelContent under the repository's parent, keeping list order. Any
 * other variant hands the list and the repository to a ChannelItemsLoader run through j2.k0_2.l
 * and returns that result.
 */
package app.channel2;

import com.renmetix.androidcore.engine.database.entity.Channel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelListMapper extends Lambda implements Function1 {
    public final int variant;
    public final ChannelRepository this$0;

    public ChannelListMapper(ChannelRepository channelRepository, int variant) {
        super(1);
        this.variant = variant;
        this.this$0 = channelRepository;
    }

    @Override
    public final Object invoke(Object items) {
        switch (this.variant) {
            case 0:
                {
                    // A null list fails the check and throws before any mapping, while an empty
                    // list yields an empty ArrayList.
                    Iterable iterable = (List) items;
                    Intrinsics.checkNotNullParameter(iterable, "it");
                    ArrayList arrayList = new ArrayList(ab.q_2.i0(iterable, 10));
                    for (Channel channel : (Iterable<Channel>) iterable) {
                        arrayList.add(new ChannelContent(channel, this.this$0.parent));
                    }
                    return arrayList;
                }
            default:
                {
                    List list = (List) items;
                    Intrinsics.checkNotNullParameter(list, "it");
                    return j2.k0_2.l(null, new ChannelItemsLoader(list, this.this$0, null), 3);
                }
        }
    }
}
