/*
 * Holds the alternate back-arrow and edit icons from EditGroupToolbarContent, each wrapped once in
 * a c_2 with its own fixed integer key.
 */
package app.conversation;

import b0.c_2;

public abstract class ImageToolbarComposables {
    public static final c_2 backButtonAltComposable;
    public static final c_2 editComposable;

    static {

        backButtonAltComposable = new c_2(-38534213, false, EditGroupToolbarContent.backButtonAltContent);
        editComposable = new c_2(-936262799, false, EditGroupToolbarContent.editContent);
    }
}
