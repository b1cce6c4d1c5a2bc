package app.search.filter;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import app.config.AppSettings;
import app.livedata.ContextProviders;
import app.profile.rows.TextQuestion;
import app.request.Z_2;
import app.settings2.TableBase;
import app.settings2.TableItem;

import com.renmetix.androidcore.engine.database.entity.Channel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * The list a search is limited to one channel with (the search's channel filter): an "any" row, and the app's
 * channels whose name holds the name typed in the filter's search field (initState). The row of the channel in
 * initContext (none: "any") is the marked one; picking a row stores its channel there (null for "any") and hands it
 * to onChannelSelected.
 */
public final class ChannelSearchModel extends TableBase {
    public final ServiceContext context;
    public final AppSettings settings;
    public final Z_2 initContext;
    public final Function1 onChannelSelected;
    /** The name typed in the channel filter's search field. */
    public final Z_2 initState = new Z_2("");
    /** The section of the "any" row (SearchFilterSupplier kind 0). */
    public final Lazy anySection = LazyKt.lazy(new SearchFilterSupplier(this, 0));
    /** Takes the search field's text into initState (SearchFilterSupplier kind 1). */
    public final Lazy queryCallback = LazyKt.lazy(new SearchFilterSupplier(this, 1));
    /** The sections for the typed name, made again each time it changes (SearchFilterSupplier kind 2). */
    public final Lazy results = LazyKt.lazy(new SearchFilterSupplier(this, 2));
    /** The app's platform channels, once buildResults has read them. */
    public volatile List<Channel> channels;

    public ChannelSearchModel(ServiceContext context, AppSettings settings, Z_2 selectedChannel, Function1 onChannelSelected) {
        super(null, context.getRootContext());
        this.context = context;
        this.settings = settings;
        this.initContext = selectedChannel;
        this.onChannelSelected = onChannelSelected;
    }

    @Override
    public final LiveData getItemsLiveData() {
        return (LiveData) this.results.getValue();
    }

    /**
     * The app's platform channels (a suspend function, whose frame is FilterContinuation): read from the channel DAO
     * on the first call, then kept in channels.
     */
    @SuppressWarnings("unchecked")
    public static Object buildResults(ChannelSearchModel model, Continuation completion) {
        FilterContinuation continuation;
        if (completion instanceof FilterContinuation && (((FilterContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (FilterContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new FilterContinuation(model, completion);
        }
        Object result = continuation.result;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (model.channels != null) {
                    return model.channels;
                }
                continuation.savedModel = model;
                continuation.label = 1;
                result = model.context.getDatabase().channelDao().getAllChannels(continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                model = continuation.savedModel;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List<Channel> found = new ArrayList<>();
        for (Channel channel : (List<Channel>) result) {
            if ("platform_channel".equals(channel.getCategory())) {
                found.add(channel);
            }
        }
        model.channels = found;
        return found;
    }

    @Override
    public final void onItemViewed(TableItem item, View onView, boolean isScrolling) {
        if (!(item instanceof TextQuestion)) {
            return;
        }
        String tag = ((TextQuestion) item).text.tag;
        ChannelContent picked = null;
        if (!"any".equals(tag)) {
            for (Channel channel : this.channels) {
                if (String.valueOf(channel.getId()).equals(tag)) {
                    picked = new ChannelContent(channel, this.context);
                }
            }
        }
        ContextProviders.setValue(this.initContext, picked);
        this.onChannelSelected.invoke(picked);
    }
}
