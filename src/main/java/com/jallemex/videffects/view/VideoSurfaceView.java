/*
 * Plays video through an OpenGL ES 2.0 surface drawn by a SphereVideoRenderer, and pauses the
 * attached MediaPlayer whenever the view pauses. Rendering resumes only after init has supplied a
 * player. A Filter or a deprecated Shader chooses the effect, and setting one clears the other.
 */
package com.jallemex.videffects.view;

import app.messaging.MessagingBridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import effects.Filter;
import effects.Shader;

import media.SourceTypeFinder;

import renderer.SphereVideoRenderer;

@SuppressLint("ViewConstructor")
public class VideoSurfaceView extends GLSurfaceView {

    public MediaPlayer mediaPlayer = null;

    public Filter filter = new MessagingBridge(0);
    public Shader shader = new SourceTypeFinder(14);

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        SphereVideoRenderer sphereVideoRenderer = new SphereVideoRenderer(this);

        // The client version is set before setRenderer because GLSurfaceView accepts it only while
        // no renderer is attached.
        setEGLContextClientVersion(2);
        setRenderer(sphereVideoRenderer);
    }

    public final void init(MediaPlayer mediaPlayer, MessagingBridge filter) {
        setupMediaPlayer(mediaPlayer);
        setFilter(filter);
    }

    private void setupMediaPlayer(MediaPlayer mediaPlayer) {
        // A null argument is ignored, so a player set earlier stays in place.
        if (mediaPlayer != null) {
            this.mediaPlayer = mediaPlayer;
        }
    }

    @Override
    public final void onResume() {
        // While no player is set, the GL thread is left paused.
        if (mediaPlayer == null) {
            return;
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void setFilter(Filter filter) {
        // Setting a filter clears the shader; a null filter becomes MessagingBridge(0) rather than
        // staying null.
        this.shader = null;
        this.filter = filter != null ? filter : new MessagingBridge(0);
    }

    @Deprecated
    public void setShader(Shader shader) {
        this.filter = null;
        this.shader = shader != null ? shader : new SourceTypeFinder(14);
    }

    public Filter getFilter() {
        return filter;
    }

    public Shader getShader() {
        return shader;
    }

}
