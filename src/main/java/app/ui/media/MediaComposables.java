/*
 * Keeps one static wrapper around the shared DeleteButtonContent instance for reuse.
 */
package app.ui.media;

public abstract class MediaComposables {
    public static final b0.c_2 deleteButtonComposable = new b0.c_2(-58709481, false, DeleteButtonContent.INSTANCE);
}
