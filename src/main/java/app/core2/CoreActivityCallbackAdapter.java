/*
 * Turns a ready CoreActivity into the resume value of a waiting coroutine, with the value picked
 * by kind. Kind 0 resumes with the app context of the main container's tagged ActionHandler. Kind
 * 1 resumes with that handler and the chat button, and any other kind selects a bottom-navigation
 * item and resumes with Unit.
 */
package app.core2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetix.androidcore.CoreActivity;
import com.renmetix.androidcore.R;

import app.navigation2.ActionHandler;
import app.docs.CoreActivityCallback;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CoreActivityCallbackAdapter implements CoreActivityCallback {
    public final Continuation callback;
    public final int kind;

    public CoreActivityCallbackAdapter(Continuation continuation, int kind) {
        this.kind = kind;
        this.callback = continuation;
    }

    @Override
    public final void onCoreActivityReady(CoreActivity activity) {
        switch (this.kind) {
            case 0: {
                ViewGroup viewGroup = activity.findViewById(R.id.main_container);
                ActionHandler actionHandler = (ActionHandler) viewGroup.getTag(R.id.main_context);
                // Resumes with null when the container has no ActionHandler tag, so the caller
                // must handle a null context.
                this.callback.resumeWith(actionHandler != null ? actionHandler.appContext : null);
                return;
            }
            case 1: {
                Continuation completion = this.callback;
                try {
                    ViewGroup viewGroup = activity.findViewById(R.id.main_container);
                    ActionHandler actionHandler = (ActionHandler) viewGroup.getTag(R.id.main_context);
                    // A missing handler resumes with null instead of a pair.
                    if (actionHandler == null) {
                        new IllegalStateException();
                        completion.resumeWith(null);
                        return;
                    } else {
                        completion.resumeWith(new Pair(
                                actionHandler, activity.findViewById(R.id.chat_button)));
                        return;
                    }
                } catch (Throwable th) {
                    completion.resumeWith(null);
                    return;
                }
            }
            default: {
                View navigationView = activity.findViewById(R.id.navigation);
                Intrinsics.checkNotNullExpressionValue(navigationView, "findViewById(...)");
                ((BottomNavigationView) navigationView).setSelectedItemId(R.id.menu_page_like);
                this.callback.resumeWith(Unit.INSTANCE);
                return;
            }
        }
    }
}
