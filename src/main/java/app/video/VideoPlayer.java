package app.video;

import android.content.Context;

/**
 * Holds the application for the parts CoreApplication wires with it (ScreenDependencies.videoPlayer, the
 * "contextProvider" handed to DynamicHolder and MediaLoader); its callers read only the context it keeps.
 */
public final class VideoPlayer {
    public final Context context;

    public VideoPlayer(Context context) {
        this.context = context;
    }
}
