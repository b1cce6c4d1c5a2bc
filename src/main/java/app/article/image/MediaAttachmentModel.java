/*
 * Holds the state of one image or video attachment and turns it into an upload description. The
 * picked image and video uris sit in imageUri and videoUri, next to cachedImageUri, cachedVideoUri
 * and the isVideo flags. Every change to a picked uri goes through replaceUri, which marks
 * hasChanges and, while deleteAfterUpload is set, hands the replaced uri to
 * MessagingBridge.saveImageFromUri. pickMedia shows a choice dialog handled by
 * DialogButtonHandler, and picker and camera results come back through MediaPickedHandler, which
 * applies them with applyPickedUri, applyVideoPick or replaceUri. buildUploadPayload then reads
 * the picked uris, preferring the image, and falls back to the existing mediaItem when nothing
 * changed.
 */
package app.article.image;

import app.config.MediaUploadConfig;

import ab.C_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.docs.MediaHelper;

import app.request.Z_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import app.channel2.ServiceContext;

import app.article.media.MediaItem;

import Za.h_2;

import app.livedata.ContextProviders;

import app.style.ActionType;
import app.style.CellStyle;
import app.style.ColorKey;
import app.core2.ScreenDependencies;

import app.messaging.MessagingBridge;

import app.params.ParamsBuilder;

/**
 * Uris are read with d() and written with m() or ContextProviders.update; the Android Context for
 * content access always comes from host's root context, cast to ScreenDependencies.
 */
public final class MediaAttachmentModel {
    /**
     * Only cleared in the shown code, by resetMedia, and counted by hasMedia so the dialog can
     * offer removal.
     */
    public final Z_2 cachedImageUri;
    public final Z_2 cachedVideoUri;
    public final boolean canAddMedia;
    /**
     * Set after a camera capture or a video pick, cleared by applyPickedUri; while set, replaced
     * or cleared uris go to saveImageFromUri, and the payload carries it as
     * deleteMediaAfterUpload.
     */
    public boolean deleteAfterUpload;
    /**
     * Set by replaceUri, applyPickedUri and resetMedia; while false, buildUploadPayload returns
     * the existing mediaItem's attributes instead of null.
     */
    public boolean hasChanges;
    public final Z_2 imageUri;
    /**
     * True after a video pick and false after an image pick or resetMedia.
     */
    public final Z_2 isVideo;
    public final Z_2 isVideoPending;
    public final Za.l_2 labelLazy;
    /** The description of the attached image (MediaPickerCallback 0), as the picker row binding reads it. */
    public final Za.l_2 contentDescription;
    /**
     * Together with canAddMedia, chooses which of the three dialog variants pickMedia shows.
     */
    public final boolean allowsReplace;
    /**
     * Supplies the video add-in id; while it is null, buildUploadPayload gives no payload for a
     * picked video.
     */
    public final MediaUploadConfig vimeoSource;
    public final Z_2 videoUri;
    /**
     * The attachment already saved, if any; its attributes are returned unchanged when nothing was
     * edited.
     */
    public final MediaItem mediaItem;
    /**
     * Source of the Android Context, the session that shows dialogs and the localized strings.
     */
    public final ServiceContext host;
    /** The style of the screen the attachment is picked on. */
    public final CellStyle style;
    /**
     * With no mediaItem or vimeoSource, canAddMedia true and allowsReplace false, pickMedia always
     * shows the primary dialog and a picked video yields a null payload. labelLazy is built from
     * callback index 2, the media-picker button description.
     */
    public MediaAttachmentModel(
            final ServiceContext context,
            final CellStyle style,
            final int mask) {
        super();
        nb.j.g(context, "context");
        nb.j.g(style, "style");
        this.mediaItem = null;
        this.vimeoSource = null;
        this.canAddMedia = true;
        this.allowsReplace = false;
        this.host = context;
        this.style = style;
        ActionType.ADD_IMAGE.getIcon();
        ActionType.PLAY.getIcon();
        ActionType.PAUSE.getIcon();
        this.cachedImageUri = new Z_2();
        this.cachedVideoUri = new Z_2();
        this.imageUri = new Z_2();
        this.videoUri = new Z_2();
        Boolean b = Boolean.FALSE;
        this.isVideo = new Z_2(b);
        this.isVideoPending = new Z_2(b);
        final MediaPickerCallback playbackLabel = new MediaPickerCallback(this, 7);
        ud.l_2.C(playbackLabel);
        this.labelLazy = ud.l_2.C(new MediaPickerCallback(this, 2));
        this.contentDescription = ud.l_2.C(new MediaPickerCallback(this, 0));
        ud.l_2.C(new MediaPickerCallback(this, 1));
    }

    /**
     * The MIME type from the ContentResolver decides the slot; with a null type nothing changes.
     * The video check comes first, and a type matching neither still clears isVideoPending and
     * marks changes but leaves both uris as they were.
     */
    public static final void applyPickedUri(final MediaAttachmentModel mediaAttachmentModel, final Uri uri) {
        final Context context = ((ScreenDependencies) mediaAttachmentModel.host.getRootContext().holder.value).context;
        final String type = context.getContentResolver().getType(uri);
        if (type != null) {
            if (Cc.l_2.i0(type, "video", false)) {
                mediaAttachmentModel.isVideo.m(Boolean.TRUE);
                mediaAttachmentModel.replaceUri(uri, mediaAttachmentModel.videoUri);
                mediaAttachmentModel.replaceUri(null, mediaAttachmentModel.imageUri);
            } else if (Cc.l_2.i0(type, "image", false)) {
                mediaAttachmentModel.isVideo.m(Boolean.FALSE);
                mediaAttachmentModel.replaceUri(null, mediaAttachmentModel.videoUri);
                mediaAttachmentModel.replaceUri(uri, mediaAttachmentModel.imageUri);
            }
            mediaAttachmentModel.isVideoPending.m(Boolean.FALSE);
            // Cleared only after the two replaceUri calls, so the old uris are still handled under
            // the previous flag, while the newly picked uri will not be passed to saveImageFromUri
            // when it is later replaced.
            mediaAttachmentModel.deleteAfterUpload = false;
            mediaAttachmentModel.hasChanges = true;
        }
    }

    /**
     * The flag is set after the replacements, so the old uris follow the previous setting and this
     * picked video is passed on when it is replaced later; hasChanges comes from replaceUri.
     */
    public static final void applyVideoPick(final MediaAttachmentModel mediaAttachmentModel, final Uri uri) {
        mediaAttachmentModel.isVideo.m(Boolean.TRUE);
        mediaAttachmentModel.isVideoPending.m(Boolean.FALSE);
        mediaAttachmentModel.isVideoPending.m(Boolean.FALSE);
        mediaAttachmentModel.replaceUri(uri, mediaAttachmentModel.videoUri);
        mediaAttachmentModel.replaceUri(null, mediaAttachmentModel.imageUri);
        mediaAttachmentModel.deleteAfterUpload = true;
    }
    /**
     * Unlike replaceUri, this leaves hasChanges and the cached uris alone; each picked uri is set
     * to null first and then, while deleteAfterUpload holds, passed to saveImageFromUri.
     */
    public final void clearUris() {
        final Uri uri = (Uri) this.imageUri.d();
        if (uri != null) {
            ContextProviders.update(this.imageUri, null);
            if (this.deleteAfterUpload) {
                MessagingBridge.saveImageFromUri(((ScreenDependencies) this.host.getRootContext().holder.value).context, uri);
            }
        }
        final Uri uri2 = (Uri) this.videoUri.d();
        if (uri2 != null) {
            ContextProviders.update(this.videoUri, null);
            if (this.deleteAfterUpload) {
                MessagingBridge.saveImageFromUri(((ScreenDependencies) this.host.getRootContext().holder.value).context, uri2);
            }
        }
    }

    /** The image picked or captured for upload (imageUri), as the profile syncer reads it. */
    public final Z_2 getSelectedImage() {
        return this.imageUri;
    }

    /** The image shown before any pick (cachedImageUri), as the profile syncer reads it. */
    public final Z_2 getCurrentImage() {
        return this.cachedImageUri;
    }

    /** Whether the picked media is a capture (deleteAfterUpload), as the profile syncer passes it to the upload. */
    public final boolean getFromCamera() {
        return this.deleteAfterUpload;
    }

    /**
     * True when any of the four slots holds a uri; pickMedia passes it on so the dialog can
     * reflect existing media.
     */
    public final boolean hasMedia() {
        return this.cachedImageUri.d() != null || this.imageUri.d() != null || this.cachedVideoUri.d() != null || this.videoUri.d() != null;
    }

    /**
     * A picked image wins over a picked video. Any missing piece (image size, add-in id, video
     * frame) yields null, and an IOException from writing the cover file propagates to the caller.
     */
    public final Map buildUploadPayload() throws IOException {
        final Uri uri = (Uri) this.imageUri.d();
        final Uri uri2 = (Uri) this.videoUri.d();
        if (uri != null) {
            // A null result means the size could not be read, and no payload is built.
            final h_2 decodeImageSize = MediaHelper.decodeImageSize(((ScreenDependencies) this.host.getRootContext().holder.value).context, uri);
            if (decodeImageSize == null) {
                return null;
            }
            final h_2[] array = new h_2[7];
            final Boolean value = true;
            array[0] = new h_2("isLocal", value);
            array[1] = new h_2("type", "img");
            array[2] = new h_2("featured", value);
            final String string = uri.toString();
            array[3] = new h_2("url", string);
            // The two parts of the decoded size become the width and height entries.
            array[4] = new h_2("w", decodeImageSize.o);
            array[5] = new h_2("h", decodeImageSize.p);
            final h_2 pair = new h_2("deleteMediaAfterUpload", this.deleteAfterUpload);
            array[6] = pair;
            // Seven entries: isLocal and featured true, type img, the uri string, w, h and the
            // deletion flag.
            return C_2.L(array);
        }
        if (uri2 != null) {
            if (vimeoSource == null) {
                return null;
            }
            final String vimeoUploadAddInId = vimeoSource.getVimeoUploadAddInId();
            if (vimeoUploadAddInId == null) {
                return null;
            }
            final Bitmap extractVideoFrame = MediaHelper.extractVideoFrame(((ScreenDependencies) host.getRootContext().holder.value).context, uri2);
            if (extractVideoFrame == null) {
                return null;
            }
            final h_2[] array2 = new h_2[9];
            // The first video frame is written as a JPEG at quality 100 into a fresh temp file,
            // and a content uri for it becomes the cover; the stream is closed even when the write
            // throws.
            final File tempImageFile = MediaHelper.createTempImageFile(((ScreenDependencies) host.getRootContext().holder.value).context);
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            extractVideoFrame.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            try (final FileOutputStream fileOutputStream = new FileOutputStream(tempImageFile)) {
                fileOutputStream.write(byteArrayOutputStream.toByteArray());
            }
            final Boolean value2 = true;
            array2[0] = new h_2("isLocal", value2);
            array2[1] = new h_2("featured", value2);
            array2[2] = new h_2("type", "addin-vimeo");
            final String string2 = uri2.toString();
            array2[3] = new h_2("url", string2);
            final h_2 pair2 = new h_2("cover", MediaHelper.contentUri(((ScreenDependencies) host.getRootContext().holder.value).context, tempImageFile).toString());
            array2[4] = pair2;
            // Width and height come from the extracted frame, not from the video file.
            final h_2 pair3 = new h_2("w", extractVideoFrame.getWidth());
            array2[5] = pair3;
            final h_2 pair4 = new h_2("h", extractVideoFrame.getHeight());
            array2[6] = pair4;
            final h_2 pair5 = new h_2("deleteMediaAfterUpload", this.deleteAfterUpload);
            array2[7] = pair5;
            final h_2 pair6 = new h_2("vimeoAddInId", vimeoUploadAddInId);
            array2[8] = pair6;
            return C_2.L(array2);
        }

        // Reached only when neither uri is picked; an untouched existing attachment is sent back
        // as stored, an edited or missing one gives null.
        if (this.mediaItem != null && !this.hasChanges) {
            return this.mediaItem.attributes;
        }
        return null;
    }
    /** Opens the media picker (pickMedia), under the name the picker rows' click listener calls it by. */
    public final void open(final View view) {
        pickMedia(view);
    }

    /** Opens the media picker (pickMedia), as the group image buttons of the group screens call it. */
    public final void bindView(final View view) {
        pickMedia(view);
    }

    /** Opens the media picker (pickMedia), as the edit-group screen's image button calls it. */
    public final void show(final View view) {
        pickMedia(view);
    }

    /**
     * canAddMedia and allowsReplace select the dialog: primary when adding without replace,
     * secondary when both are set, tertiary whenever canAddMedia is false; the DialogButtonHandler
     * index 0, 1 or 2 matches the variant shown.
     */
    public final void pickMedia(final View view) {
        nb.j.g(view, "view");
        final boolean b = this.allowsReplace;
        if (this.canAddMedia && !b) {
            host.getSession().showChoice(ParamsBuilder.buildPrimary(host.getUserPolicy(), this.hasMedia()), new DialogButtonHandler(this, 0));
            return;
        }  if (this.canAddMedia && b) {
            host.getSession().showChoice(ParamsBuilder.buildSecondary(host.getUserPolicy(), this.hasMedia()), new DialogButtonHandler(this, 1));
            return;
        }  else {
            host.getSession().showChoice(ParamsBuilder.buildTertiary(host.getUserPolicy(), this.hasMedia()), new DialogButtonHandler(this, 2));
            return;
        }


    }
    /**
     * Cached uris are cleared directly, without saveImageFromUri, while picked uris go through
     * replaceUri, which passes them on when deleteAfterUpload holds and sets hasChanges in every
     * case.
     */
    public final void resetMedia() {
        if (this.cachedImageUri.d() != null) {
            ContextProviders.update(this.cachedImageUri, null);
            this.hasChanges = true;
        }
        this.replaceUri(null, this.imageUri);
        if (this.cachedVideoUri.d() != null) {
            ContextProviders.update(this.cachedVideoUri, null);
            this.hasChanges = true;
        }
        this.replaceUri(null, this.videoUri);
        this.isVideo.m(Boolean.FALSE);
    }

    /**
     * The previous value is handed to saveImageFromUri before the new one is stored, since
     * afterwards it could no longer be read; hasChanges is set even when the new value is null or
     * the same uri.
     */
    public final void replaceUri(final Uri uri, final Z_2 eventChannel) {
        final Uri uri2 = (Uri)eventChannel.d();
        if (uri2 != null && this.deleteAfterUpload) {
            MessagingBridge.saveImageFromUri(((ScreenDependencies) this.host.getRootContext().holder.value).context, uri2);
        }
        ContextProviders.update(eventChannel, uri);
        this.hasChanges = true;
    }

    /** The context the attachment is picked in ({@link #host}), as the participants screen reads its images. */
    public final ServiceContext getServiceContext() {
        return this.host;
    }

    /** The text the screen's style sets for {@code key}; null when it sets none. */
    public final String lookupText(ColorKey key) {
        return this.style.getString(key);
    }
}
