/*
 * Maps a media dialog's item click to a camera request, a camera-flag setup, or a reset of the
 * owning MediaAttachmentModel; kind fixes how many items exist. Each branch gets the app Context
 * from the owner's host through the root context's dependency holder. It passes a
 * MediaPickerCallback or MediaPickedHandler whose tag tells which branch fired.
 */
package app.article.image;

import android.content.Context;
import android.content.DialogInterface;
import app.channel2.ServiceContext;
import app.core2.ScreenDependencies;
import app.messaging.MessagingBridge;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonHandler implements DialogInterface.OnClickListener {

    /**
     * Kind 0 and the default give two items; kind 1 gives three.
     */
    public final int kind;

    public final MediaAttachmentModel owner;

    public DialogButtonHandler(MediaAttachmentModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {

            case 0:
                MediaAttachmentModel owner = this.owner;
                // Throws when the owner is null, before which is read.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ServiceContext host = owner.host;

                // In kind 0, item 0 requests camera permission with callback tag 3. Item 1 calls
                // configureCameraFlags with the owner's canAddMedia and allowsReplace and handler
                // tag 1. Any other value, including the negative dialog button constants, resets
                // the media.
                if (which != 0) {
                    if (which != 1) {
                        owner.resetMedia();
                    } else {
                        Context context = ((ScreenDependencies) host.getRootContext().dependencyHolder.o).context;
                        MediaPickedHandler handler = new MediaPickedHandler(owner, 1);
                        MessagingBridge.configureCameraFlags(context, owner.canAddMedia, owner.allowsReplace, handler);
                    }
                } else {
                        MessagingBridge.requestCameraPermission(((ScreenDependencies) host.getRootContext().dependencyHolder.o).context, new MediaPickerCallback(owner, 3));
                    }
                return;
            case 1:
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                host = owner.host;

                // In kind 1, items 0 and 1 both request camera permission, with callback tags 4
                // and 5. Item 2 sets camera flags with handler tag 4, and other values reset.
                if (which != 0) {
                    if (which != 1) {
                        if (which != 2) {
                            owner.resetMedia();
                        } else {
                            Context context = ((ScreenDependencies) host.getRootContext().dependencyHolder.o).context;
                            MediaPickedHandler handler = new MediaPickedHandler(owner, 4);
                            MessagingBridge.configureCameraFlags(context, owner.canAddMedia, owner.allowsReplace, handler);
                        }
                    } else {
                        MessagingBridge.requestCameraPermission(((ScreenDependencies) host.getRootContext().dependencyHolder.o).context, new MediaPickerCallback(owner, 5));
                    }
                } else {
                        MessagingBridge.requestCameraPermission(((ScreenDependencies) host.getRootContext().dependencyHolder.o).context, new MediaPickerCallback(owner, 4));
                    }
                return;
            default:
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                host = owner.host;

                // In the default, item 0 requests permission with callback tag 6, item 1 sets
                // flags with handler tag 6, and other values reset.
                if (which != 0) {
                    if (which != 1) {
                        owner.resetMedia();
                    } else {
                        Context context = ((ScreenDependencies) host.getRootContext().dependencyHolder.o).context;
                        MediaPickedHandler handler = new MediaPickedHandler(owner, 6);
                        MessagingBridge.configureCameraFlags(context, owner.canAddMedia, owner.allowsReplace, handler);
                    }
                } else {
                        MessagingBridge.requestCameraPermission(((ScreenDependencies) host.getRootContext().dependencyHolder.o).context, new MediaPickerCallback(owner, 6));
                    }

                return;
        }
    }
}
