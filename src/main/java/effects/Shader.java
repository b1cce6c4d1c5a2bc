package effects;

import android.opengl.GLSurfaceView;

/**
 * A video effect of com.jallemex.videffects.view.VideoSurfaceView in the older form (its setShader): the fragment
 * shader it draws each video frame with, which may depend on the view (its size). The shader samples the frame from
 * the external texture {@code sTexture} at {@code vTextureCoord}.
 */
public interface Shader {
    /** The fragment shader's source for the view. */
    String getShader(GLSurfaceView view);
}
