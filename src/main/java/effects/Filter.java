package effects;

/**
 * A video effect of com.jallemex.videffects.view.VideoSurfaceView: the fragment shader (GLSL ES 2.0) its renderer
 * draws each video frame with. The shader samples the frame from the external texture {@code sTexture} at
 * {@code vTextureCoord}.
 */
public interface Filter {
    /** The fragment shader's source. */
    String getFragmentShader();
}
