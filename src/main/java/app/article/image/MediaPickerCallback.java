/*
 * Supplies, by index, either a content description for the attachment controls or an action that
 * launches the camera for the owner's model. Indices 0, 1, 2 and any index above 6 return text: a
 * key looked up in the owner's localized strings, falling back to an Android string resource when
 * the lookup gives null. Indices 3 to 6 start MessagingBridge.prepareCameraFeature or
 * prepareCameraFeatureAlt with a MediaPickedHandler that applies the result, and return w_2.a.
 */
package app.article.image;

import Za.w_2;

import nb.l_2;

import mb.a_2;

import localization.LocalizedStrings;

import localization.StringKey;

import app.core2.ScreenDependencies;

import app.messaging.MessagingBridge;

/**
 * MediaAttachmentModel builds these with indices 0, 1, 2 and 7.
 */
public final class MediaPickerCallback extends l_2 implements a_2 {
    public final int index;
    public final MediaAttachmentModel owner;

    public MediaPickerCallback(MediaAttachmentModel mediaAttachmentModel, int index) {
        super(0);
        this.index = index;
        this.owner = mediaAttachmentModel;
    }

    // index selects the content description to produce or the picker to launch
    @Override
    public final Object invoke() {
        w_2 unit = w_2.a;
        // Index 7 from the model's constructor falls to default, giving the video playback button
        // description.
        switch (this.index) {
            default: {
                LocalizedStrings strings = this.owner.host.getUserPolicy();
                StringKey status = StringKey.OK;
                String string = strings.lookupText("contentDescriptions.videoPlaybackButton");
                if (string != null) {
                    return string;
                }
                string = ((ScreenDependencies) this.owner.host.getRootContext().holder.value).context.getString(2131820907);
                nb.j.f(string, "getString(...)");
                return string;
            }
            case 6: {
                // Alt launches pair with handler indices 5 and 3, both of which apply the result
                // through applyVideoPick.
                MessagingBridge.prepareCameraFeatureAlt(((ScreenDependencies) this.owner.host.getRootContext().holder.value).context, new MediaPickedHandler(this.owner, 5));
                return unit;
            }
            case 5: {
                MessagingBridge.prepareCameraFeatureAlt(((ScreenDependencies) this.owner.host.getRootContext().holder.value).context, new MediaPickedHandler(this.owner, 3));
                return unit;
            }
            case 4: {
                // Handler indices 2 and 0 both store the result as a captured image with
                // deleteAfterUpload set.
                MessagingBridge.prepareCameraFeature(((ScreenDependencies) this.owner.host.getRootContext().holder.value).context, new MediaPickedHandler(this.owner, 2));
                return unit;
            }
            case 3: {
                MessagingBridge.prepareCameraFeature(((ScreenDependencies) this.owner.host.getRootContext().holder.value).context, new MediaPickedHandler(this.owner, 0));
                return unit;
            }
            case 2: {
                // Index 2 feeds the model's labelLazy; a null lookup uses the app's resource
                // string instead.
                LocalizedStrings strings = this.owner.host.getUserPolicy();
                StringKey status = StringKey.OK;
                String string = strings.lookupText("contentDescriptions.mediaPickerButton");
                if (string != null) {
                    return string;
                }
                string = ((ScreenDependencies) this.owner.host.getRootContext().holder.value).context.getString(2131820787);
                nb.j.f(string, "getString(...)");
                return string;
            }
            case 1: {
                // Index 1 describes an attached video and index 0 an attached image, which the
                // model exposes as contentDescription.
                LocalizedStrings strings = this.owner.host.getUserPolicy();
                StringKey status = StringKey.OK;
                String string = strings.lookupText("contentDescriptions.attachedVideo");
                if (string != null) {
                    return string;
                }
                string = ((ScreenDependencies) this.owner.host.getRootContext().holder.value).context.getString(2131820585);
                nb.j.f(string, "getString(...)");
                return string;
            }
            case 0: {
                LocalizedStrings strings = this.owner.host.getUserPolicy();
                StringKey status = StringKey.OK;
                String string = strings.lookupText("contentDescriptions.attachedImage");
                if (string != null) {
                    return string;
                }
                string = ((ScreenDependencies) this.owner.host.getRootContext().holder.value).context.getString(2131820583);
                nb.j.f(string, "getString(...)");
                return string;
            }
        }
    }
}
