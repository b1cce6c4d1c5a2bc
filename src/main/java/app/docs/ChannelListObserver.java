/*
 * Filters repeated channel lists. d forwards a list to liveData.k when it is the first list, when
 * its size differs from the last forwarded list, or when some channel fails isEqual against the
 * channel at the same index.
 */
package app.docs;

import com.renmetix.androidcore.engine.database.entity.Channel;

import java.util.List;

import app.request.Y_2;
import app.request.a0_2;
import kotlin.jvm.internal.Intrinsics;

// Passes a channel list on only when it differs from the last one passed on
public final class ChannelListObserver implements a0_2 {
    public boolean initialized;
    public final Y_2 liveData;
    public List lastList;

    public ChannelListObserver(Y_2 mappedLiveData) {
        this.liveData = mappedLiveData;
    }

    @Override
    public final void d(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "t");
        // The first list is always forwarded, even when it is empty, and it becomes the reference
        // for later calls.
        if (!this.initialized) {
            this.initialized = true;
            this.lastList = list;
            this.liveData.k(list);
            return;
        }
        int size = list.size();
        List list2 = this.lastList;
        Intrinsics.checkNotNull(list2);
        // Different sizes forward at once without comparing any channel, for example 4 channels
        // arriving after 3.
        if (size != list2.size()) {
            this.lastList = list;
            this.liveData.k(list);
            return;
        }
        int i = 0;
        // Channels are compared by index. If every pair passes isEqual, nothing is forwarded and
        // lastList keeps the older instance.
        for (Object next : list) {
            int i2 = i + 1;
            if (i >= 0) {
                Channel channel = (Channel) next;
                List list3 = this.lastList;
                Intrinsics.checkNotNull(list3);
                if (!channel.isEqual((Channel) list3.get(i))) {
                    this.lastList = list;
                    this.liveData.k(list);
                    return;
                }
                i = i2;
            } else {
                ab.p_2.h0();
                throw null;
            }
        }
    }
}
