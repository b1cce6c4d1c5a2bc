/*
 * Button listener shared by the two confirmation dialogs that DebugViewModel shows. The action
 * code fixed at construction decides what a confirmed click does. The image-reset path marks its
 * table row disabled before launching DebugCleanupTask on the global scope. The other path only
 * navigates.
 */
package app.debug;

import android.content.DialogInterface;

import app.core2.ScreenDependencies;

import coroutines.CoroutineBuilders;
import coroutines.GlobalScopes;

import kotlin.jvm.internal.Intrinsics;

import app.settings2.TableBase;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    // 0 confirms the image cache reset, any other value the index rebuild
    public final int action;
    public final DebugViewModel viewModel;

    public ConfirmClickListener(DebugViewModel debugViewModel, int i) {
        this.action = i;
        this.viewModel = debugViewModel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is not read, so the action depends only on the code given at
        // construction.
        if (this.action != 0) {
            TableBase templateBase = this.viewModel;
            Intrinsics.checkNotNullParameter(templateBase, "this$0");
            ((ScreenDependencies) templateBase.context.source.dependencies).navigator.navigateTo(2131230781);
            return;
        }
        DebugViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The row is disabled before the cleanup is launched, so it is already marked when the
        // task starts.
        viewModel.imageResetItem.enabled.set(false);
        CoroutineBuilders.launch(GlobalScopes.global, null, 0, new DebugCleanupTask(viewModel, null), 3);
    }
}
