/*
 * Zero-argument actions run against a receiver given at construction, chosen by variant. Variants
 * 0 and 1 treat the receiver as an EditPostViewModel. Variant 0 registers capture callbacks
 * allowing as many items as maxImages leaves room for in the draft. Variant 1 registers a single
 * capture tied to the configured upload add-in id, or shows a configuration error dialog when that
 * id is null. Variants 3, 4, 7 and any other value return the auth state of the receiver as an
 * AuthRepository.
 */
package app.reporter.editpost;

import app.core.MergedLambda;

import Ec.F_2;

import kotlin.Unit;

import app.core2.DialogHelper;
import app.core2.ScreenDependencies;

import android.content.Context;


import app.alert.AlertParams;

import app.messaging.MessagingBridge;

import localization.StringKey;

import kotlin.jvm.functions.Function0;

import nb.h_2;

import session.AuthRepository;

import com.renmetix.androidcore.content.reporter.EditPostViewModel$ReporterLocalDraft;

import java.util.List;

import app.channel2.ServiceContext;

import app.birthdays.MultiLambda;


import kotlin.coroutines.EmptyCoroutineContext;

public final class ReporterActionLambda extends h_2 implements Function0 {

    public final int variant;

    /**
     * The arguments reach h_2 in a different order, with flags placed before owner and receiver.
     */
    public ReporterActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                EditPostViewModel editPostViewModel = (EditPostViewModel) receiver;
                int mediaCountLimit = editPostViewModel.remoteConfig.maxImages;
                EditPostViewModel$ReporterLocalDraft localDraft = (EditPostViewModel$ReporterLocalDraft) editPostViewModel.draftState.getValue();
                List mediaItems = localDraft != null ? localDraft.mediaItems : null;
                // A missing draft counts as zero items. Example: maxImages 10 and a draft holding
                // 3 items pass 7 as the remaining count.
                int maxMedia = (mediaItems != null ? mediaItems.size() : 0);
                int remainingMediaRequired = mediaCountLimit - maxMedia;
                ServiceContext host = editPostViewModel.host;
                Context context = ((ScreenDependencies) host.getRootContext().ref.value).context;
                // Passes true then false, the remaining count, and a MultiLambda holding the
                // context and view model; variant 1 passes the two booleans swapped and a count of
                // 1.
                MessagingBridge.registerCaptureCallbacks(((ScreenDependencies) host.getRootContext().ref.value).context, true, false, remainingMediaRequired, new MultiLambda(context, 12, editPostViewModel));
                return Unit.INSTANCE;
            case 1:
                EditPostViewModel editPostViewModel2 = (EditPostViewModel) receiver;
                String displayName = editPostViewModel2.remoteConfig.getVimeoUploadAddInId();
                ServiceContext serviceContext = editPostViewModel2.host;
                // With a null add-in id no capture is registered. The session instead gets a
                // dialog with the localized invalid-config title, the message and the OK label.
                if (displayName != null) {
                    Context context2 = ((ScreenDependencies) serviceContext.getRootContext().ref.value).context;
                    MessagingBridge.registerCaptureCallbacks(context2, false, true, 1, new MergedLambda(editPostViewModel2, context2, displayName, 18));
                }
                else {
                    AlertParams alertParams = new AlertParams(serviceContext.getUserPolicy().getString(StringKey.INVALID_APP_CONFIG_ERROR_TITLE), serviceContext.getUserPolicy().getString(StringKey.INVALID_APP_CONFIG_ERROR_MESSAGE), serviceContext.getUserPolicy().getString(StringKey.OK), null, 24);
                    DialogHelper.showDialog(serviceContext.getSession(), alertParams, null, 6);
                }

                return Unit.INSTANCE;
            case 3:
                return ((AuthRepository) receiver).getAuthState();
            case 4:
                return ((AuthRepository) receiver).getAuthState();
            case 7:
                return ((AuthRepository) receiver).getAuthState();
            default:
                return ((AuthRepository) receiver).getAuthState();
        }
    }
}
