/*
 * A suspend lambda run as a liveData block. It is built once, then copied by create for each run,
 * which binds the LiveDataScope; invoke runs that copy's invokeSuspend. invokeSuspend is a state
 * machine on label: 0 fetches the channels, 1 resumes with them, and 2 resumes after the emit.
 */
package app.search.filter;

import androidx.lifecycle.LiveDataScope;

import app.channel2.ChannelContent;
import app.profile.rows.TextQuestion;
import app.settings.PreferenceOption;
import app.settings2.TableSection;

import com.renmetix.androidcore.engine.database.entity.Channel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The block of the live data of the channel filter's rows for one typed name (SwitchLambda case 11): emits the "any"
 * section and a section of the app's channels (ChannelSearchModel.buildResults) whose name holds the typed name,
 * whatever its case.
 */
public final class SearchResultsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final ChannelSearchModel model;
    /**
     * The LiveDataScope bound by create; the sections are emitted into it.
     */
    public Object scope;
    public int label;

    public SearchResultsUpdater(String query, ChannelSearchModel model, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchResultsUpdater updater = new SearchResultsUpdater(this.query, this.model, continuation);
        updater.scope = value;
        return updater;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy is made on every call, so each run starts at label 0 instead of reusing
        // this instance's state.
        return ((SearchResultsUpdater) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label is set before the call so that, if buildResults suspends, the resume lands
                // in case 1 with the channel list as result.
                this.label = 1;
                result = ChannelSearchModel.buildResults(this.model, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null query becomes "", which every text contains, so all channels are listed.
        String name = this.query != null ? this.query.toLowerCase(Locale.ROOT) : "";
        ChannelContent selected = (ChannelContent) this.model.initContext.getValue();
        List rows = new ArrayList();
        for (Channel channel : (List<Channel>) result) {
            String id = String.valueOf(channel.getId());
            String title = channel.localizedTitle(this.model.context.getStrings());
            // A channel with no localized title is matched and shown by its id; channel 42 without
            // a title shows "42" and matches the query "4".
            String text = title != null ? title : id;
            if (text.toLowerCase(Locale.ROOT).contains(name)) {
                // Only the row whose channel id equals the selected channel's id is marked; with
                // nothing selected, no channel row is marked.
                rows.add(new TextQuestion(null, new PreferenceOption(id, text, id), selected != null && selected.channel.getId() == channel.getId(), this.model, null));
            }
        }
        List sections = new ArrayList();
        // The "any" section comes first, so it is still emitted when no channel matches.
        sections.add(this.model.anySection.getValue());
        sections.add(new TableSection(rows, null, null, null, this.model, 110));
        // Set before emit, so resuming after a suspended emit finishes in case 2.
        this.label = 2;
        if (((LiveDataScope) this.scope).emit(sections, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
