/*
 * Lazy initializer that DebugViewState uses for two of its lazies. One builds the debug table's
 * view model from the state's app context and viewModelScope. The other builds the share action
 * item, whose click dispatches to DebugViewState.shareDebugInfo(View).
 */
package app.debug;

import app.style.ActionType;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import app.group.ui.DispatchLambda;

import runtime.KotlinLambda;

import app.navigation.ContactItem;

public final class DebugItemFactory extends KotlinLambda implements Function0 {
    // 0 builds the share action, any other value the debug view model
    public final int action;
    public final DebugViewState viewState;

    public DebugItemFactory(DebugViewState debugViewState, int i) {
        super(0);
        this.action = i;
        this.viewState = debugViewState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return new ContactItem(ActionType.SHARE, null, "share", null, false, null, false, new DispatchLambda(1, this.viewState, DebugViewState.class, "shareDebugInfo", "shareDebugInfo(Landroid/view/View;)V", 0, 13), 122);
            default:
                DebugViewState debugViewState = this.viewState;
                // viewModelScope is cancelled when DebugViewState is cleared, so jobs started on
                // DebugViewModel.scope, such as the unsynced-events job, stop with it.
                return new DebugViewModel(debugViewState.appContext, ViewModelKt.getViewModelScope(debugViewState));
        }
    }
}
