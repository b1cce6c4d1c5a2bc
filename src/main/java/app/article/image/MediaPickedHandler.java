/*
 * Applies a uri returned by a media picker or camera to a MediaAttachmentModel, with index
 * choosing how. Indices 0 and 2 store it as a captured image, 3 and 5 go to applyVideoPick, and 1,
 * 4 and any other index go to applyPickedUri, which decides by MIME type. A null uri leaves the
 * model untouched, and each branch returns w_2.a.
 */
package app.article.image;

import Za.w_2;

import nb.l_2;

import mb.k;

import android.net.Uri;

import app.request.Z_2;

/**
 * Created by MediaPickerCallback with index 0, 2, 3 or 5 when it launches the camera; owner is the
 * model changed.
 */
public final class MediaPickedHandler extends l_2 implements k {
    public final int index;
    public final MediaAttachmentModel owner;

    public MediaPickedHandler(MediaAttachmentModel mediaAttachmentModel, int index) {
        super(1);
        this.index = index;
        this.owner = mediaAttachmentModel;
    }

    // index selects how a picked uri is applied to the owner
    @Override
    public final Object n(Object source) {
        // Cases 0 and 2 do the same thing; case 0 comes from callback index 3 and case 2 from
        // callback index 4.
        switch (this.index) {
            case 0: {
                Uri uri = (Uri) source;
                if (uri != null) {
                    MediaAttachmentModel owner = this.owner;
                    Z_2 isVideo = owner.isVideo;
                    Boolean b = Boolean.FALSE;
                    isVideo.m(b);
                    owner.isVideoPending.m(b);
                    // The video is dropped before the image is stored so only one slot holds a
                    // uri, and deleteAfterUpload is set afterwards so the earlier uris follow the
                    // previous setting while this capture is passed on when replaced later.
                    owner.replaceUri(null, owner.videoUri);
                    owner.replaceUri(uri, owner.imageUri);
                    owner.deleteAfterUpload = true;
                }
                return w_2.a;
            }
            case 1: {
                Uri uri = (Uri) source;
                if (uri != null) {
                    MediaAttachmentModel.applyPickedUri(this.owner, uri);
                }
                return w_2.a;
            }
            case 2: {
                Uri uri = (Uri) source;
                if (uri != null) {
                    MediaAttachmentModel owner = this.owner;
                    Z_2 isVideo = owner.isVideo;
                    Boolean b = Boolean.FALSE;
                    isVideo.m(b);
                    owner.isVideoPending.m(b);
                    owner.replaceUri(null, owner.videoUri);
                    owner.replaceUri(uri, owner.imageUri);
                    owner.deleteAfterUpload = true;
                }
                return w_2.a;
            }
            case 3: {
                Uri uri = (Uri) source;
                if (uri != null) {
                    MediaAttachmentModel.applyVideoPick(this.owner, uri);
                }
                return w_2.a;
            }
            case 4: {
                Uri uri = (Uri) source;
                if (uri != null) {
                    MediaAttachmentModel.applyPickedUri(this.owner, uri);
                }
                return w_2.a;
            }
            case 5: {
                Uri uri = (Uri) source;
                if (uri != null) {
                    MediaAttachmentModel.applyVideoPick(this.owner, uri);
                }
                return w_2.a;
            }
            default: {
                Uri uri = (Uri) source;
                if (uri != null) {
                    MediaAttachmentModel.applyPickedUri(this.owner, uri);
                }
                return w_2.a;
            }
        }
    }
}
