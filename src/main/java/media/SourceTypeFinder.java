package media;

import android.opengl.GLSurfaceView;

/**
 * A video effect of a VideoSurfaceView in the older form (effects.Shader), chosen by kind: 14, the view's default,
 * draws the video as it is.
 */
public final class SourceTypeFinder implements effects.Shader {
    public final int kind;

    public SourceTypeFinder(int kind) {
        this.kind = kind;
    }

    /** The fragment shader of the effect: the frame as it is, whatever the view. */
    @Override
    public String getShader(GLSurfaceView view) {
        return "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\n"
                + "varying vec2 vTextureCoord;\n"
                + "uniform samplerExternalOES sTexture;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                + "}\n";
    }
}
