package app.core2;

import com.renmetix.androidcore.engine.database.entity.Channel;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended loadObvaVexChannels call, including its loop position.
 */
public final class ChannelListContinuation extends ContinuationImpl {
    public Object input;
    public Iterator iterator;
    public Object item;
    public Channel channel;
    public int label;
    public final MainViewModel outer;
    public Object result;
    public MainViewModel owner;

    public ChannelListContinuation(MainViewModel MainViewModel, Continuation continuation) {
        super(continuation);
        this.outer = MainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit marks a resume, so loadObvaVexChannels continues from its saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.loadObvaVexChannels(this.outer, this);
    }
}
