/*
 * A coroutine body that wires the media viewer fragment's pager to its view model. It refreshes
 * the root context, sets a "1/N" title when several items open at the first one, and submits the
 * resolved items to the lazily created adapter. It then attaches that adapter and the view model's
 * page-change callback to the pager and jumps to the stored target index. invoke creates a fresh
 * instance through o before running it. Any Throwable is logged under the tag "MediaViewer" rather
 * than propagated.
 */
package app.adapters;

import app.navigation.NavigationBarConfig;

import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import app.docs.ListImageAdapter;

import databinding.FragmentMediaviewerBinding;

import app.livedata.ContextProviders;

import app.json.MapValueReader;

import com.renmetix.androidcore.content.mediaviewer.MediaViewerFragment;

import java.util.Map;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class MediaViewerSetup extends SuspendLambda implements Function2 {

    public final MediaViewerFragment fragment;
    public final FragmentMediaviewerBinding binding;

    public MediaViewerSetup(MediaViewerFragment fragment, FragmentMediaviewerBinding binding, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the coroutine scope and p2 the continuation; the scope is not kept, only the
        // fragment and binding carry over.
        return ((MediaViewerSetup) o((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object value) {
        return new MediaViewerSetup(fragment, binding, continuation);
    }

    @Override
    public final Object r(Object result) {
        MediaViewerFragment fragment = this.fragment;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here, before any view work starts.
        ResultKt.throwOnFailure(result);
        try {
            MediaResolver viewModel = fragment.viewModel;
            Lazy deferredHolder = (Lazy) fragment.deferredHolder;
            // viewModel is a late-initialised property, so reading it before assignment throws;
            // the following throw null is never reached.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.context.getRootContext().refresh();
            int size = viewModel.resolveMediaItems().size();
            String mappingKey = "targetIndex";

            int targetIndex;
            // With zero or one item no position title is set.
            if (size > 1) {
                Map data = viewModel.data;
                Double storedIndex;
                // The index is stored as a Double and truncated, so 2.0 gives 2; a missing map or
                // key gives 0.
                if (data != null && (storedIndex = (Double) MapValueReader.lookup(mappingKey, data, true).getAs(Double.class, false)) != null) {
                    targetIndex = (int) storedIndex.doubleValue();
                } else {
                    targetIndex = 0;
                }
                // Show the position label when opening at the first item
                if (targetIndex == 0) {
                    NavigationBarConfig current = viewModel.state2;
                    // With 5 items the title becomes "1/5".
                    String title = "1/" + viewModel.resolveMediaItems().size();
                    // The updated bar config is stored on the view model and then published to
                    // observers of viewModel.state.
                    NavigationBarConfig updated = NavigationBarConfig.copy(current, null, title, null, false, 2045);
                    viewModel.state2 = updated;
                    ContextProviders.publish(viewModel.state, updated);
                }
            }

            // The Lazy builds the adapter on first getValue and returns that same instance later,
            // so the list submitted here and the adapter set on the pager are one object.
            ListImageAdapter adapter = (ListImageAdapter) deferredHolder.getValue();
            MediaResolver listViewModel = fragment.viewModel;
            if (listViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            adapter.submitList(listViewModel.resolveMediaItems());
            ViewPager2 pager = binding.viewPager;
            // Every later step reads fragment.pager, so a null viewPager skips the adapter,
            // callback and index steps.
            fragment.pager = pager;
            if (pager != null) {
                pager.setAdapter((ListImageAdapter) deferredHolder.getValue());
            }
            ViewPager2 callbackPager = fragment.pager;
            if (callbackPager != null) {
                MediaResolver callbackViewModel = fragment.viewModel;
                if (callbackViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                PageChangeDispatcher callback = callbackViewModel.callbacks;
                // Page changes are forwarded to the view model's dispatcher.
                callbackPager.registerOnPageChangeCallback(callback);
            }
            ViewPager2 indexPager = fragment.pager;
            if (indexPager != null) {
                MediaResolver indexViewModel = fragment.viewModel;
                if (indexViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Map data = indexViewModel.data;
                Double storedIndex;
                // The index is read again here because the earlier read only runs when there is
                // more than one item.
                if (data != null && (storedIndex = (Double) MapValueReader.lookup(mappingKey, data, true).getAs(Double.class, false)) != null) {
                    targetIndex = (int) storedIndex.doubleValue();
                } else {
                    targetIndex = 0;
                }

                // Passing false jumps to the page without a smooth-scroll animation.
                indexPager.setCurrentItem(targetIndex, false);
                return Unit.INSTANCE;
            }
            // Reached only when the pager is null.
            return null;
        } catch (Throwable error) {
            // Errors are logged with the message "onCreateView" instead of being rethrown.
            int logResult = Log.e("MediaViewer", "onCreateView", error);
            return logResult;
        }
    }
}
