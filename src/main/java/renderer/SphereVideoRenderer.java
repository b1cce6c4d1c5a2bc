/*
 * Draws video frames on the GL thread. onSurfaceCreated links the program, makes the OES texture
 * and its SurfaceTexture, and points the player at it. onFrameAvailable, which may run on another
 * thread, raises a flag and asks for a render. onDrawFrame then latches the newest frame and draws
 * one textured quad with it. The frame flag is shared state, guarded by this object's lock.
 */
package renderer;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.Surface;

import com.jallemex.videffects.view.VideoSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The renderer of a VideoSurfaceView: the view's media player plays into a SurfaceTexture over an external OES
 * texture, and every new frame is drawn over the whole view through the view's effect (its Filter's fragment
 * shader, or its Shader's). The player starts once the surface exists.
 */
public final class SphereVideoRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    /**
     * The position passes through uMVPMatrix, which every draw sets to identity. The texture
     * coordinates pass through uSTMatrix, the transform each SurfaceTexture frame supplies.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
            + "uniform mat4 uSTMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_Position = uMVPMatrix * aPosition;\n"
            + "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n"
            + "}\n";

    /** A quad over the whole view: x, y, z, then u, v for each corner. */
    private static final float[] QUAD = {
            -1.0f, -1.0f, 0, 0.f, 0.f,
            1.0f, -1.0f, 0, 1.f, 0.f,
            -1.0f, 1.0f, 0, 0.f, 1.f,
            1.0f, 1.0f, 0, 1.f, 1.f,
    };
    /**
     * Each vertex is 5 floats of 4 bytes, so 20 bytes apart; x, y, z start at float 0 and u, v at
     * float 3.
     */
    private static final int STRIDE = 5 * 4;

    private final VideoSurfaceView view;
    private final FloatBuffer quad;
    private final float[] mvpMatrix = new float[16];
    /**
     * Identity until the first frame replaces it with the SurfaceTexture's transform.
     */
    private final float[] stMatrix = new float[16];
    private int program;
    private int textureId;
    private int positionHandle;
    private int textureCoordHandle;
    private int mvpMatrixHandle;
    private int stMatrixHandle;
    private SurfaceTexture surfaceTexture;
    /**
     * Raised by onFrameAvailable and cleared by onDrawFrame, both under this object's lock.
     */
    private boolean frameAvailable;

    public SphereVideoRenderer(VideoSurfaceView view) {
        this.view = view;
        // GL reads vertex pointers from native memory, so the buffer is direct and in native
        // order: 20 floats, 80 bytes.
        this.quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewound after the put so that reads start at the first vertex.
        this.quad.put(QUAD).position(0);
        Matrix.setIdentityM(this.stMatrix, 0);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The view's effect is read only here; a later effect change takes hold only when the
        // surface is created again.
        program = createProgram(VERTEX_SHADER, fragmentShader());
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        textureCoordHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        stMatrixHandle = GLES20.glGetUniformLocation(program, "uSTMatrix");

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        // SurfaceTexture frames can only be sampled through the external OES target, which is why
        // the fragment shader must use that sampler type.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        // On a re-created surface, the old SurfaceTexture is released only after the player has
        // been moved onto the new one.
        SurfaceTexture previous = surfaceTexture;
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        MediaPlayer player = view.mediaPlayer;
        if (player != null) {
            Surface surface = new Surface(surfaceTexture);
            player.setSurface(surface);
            surface.release();
            player.start();
        }
        if (previous != null) {
            previous.release();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // updateTexImage must run here on the GL thread, so the flag hands the frame over from the
        // listener's thread.
        synchronized (this) {
            if (frameAvailable) {
                surfaceTexture.updateTexImage();
                surfaceTexture.getTransformMatrix(stMatrix);
                // Several frames arriving between draws are collapsed: only the latest is latched,
                // once.
                frameAvailable = false;
            }
        }
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

        quad.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, STRIDE, quad);
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Skips x, y, z so that the texture-coordinate pointer starts at the first u.
        quad.position(3);
        GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, STRIDE, quad);
        GLES20.glEnableVertexAttribArray(textureCoordHandle);

        Matrix.setIdentityM(mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(stMatrixHandle, 1, false, stMatrix, 0);
        // The four corners, in strip order (-1,-1), (1,-1), (-1,1), (1,1), form two triangles
        // covering the whole viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glFinish();
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frameAvailable = true;
        view.requestRender();
    }

    /** The fragment shader of the view's effect: its Filter's, else its Shader's. */
    private String fragmentShader() {
        // When the view has both, its Filter wins over its Shader.
        if (view.getFilter() != null) {
            return view.getFilter().getFragmentShader();
        }
        return view.getShader().getShader(view);
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        // A link failure deletes the program and throws with GL's log, which ends
        // onSurfaceCreated.
        if (linked[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new IllegalStateException("Could not link the video program: " + log);
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A compile failure deletes the shader and throws with its log before any program is made.
        if (compiled[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new IllegalStateException("Could not compile the video shader: " + log);
        }
        return shader;
    }
}
