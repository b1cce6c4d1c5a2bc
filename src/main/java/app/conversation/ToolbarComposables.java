/*
 * Holds the back, save and set-group-image icons from EditGroupToolbarContent, each wrapped once
 * in a c_2 with its own fixed key. EditGroupContent uses backButtonComposable for its back button.
 */
package app.conversation;

import b0.c_2;

public abstract class ToolbarComposables {
    public static final c_2 backButtonComposable;
    public static final c_2 saveComposable;
    public static final c_2 setGroupImageComposable;

    static {

        backButtonComposable = new c_2(942770064, false, EditGroupToolbarContent.backButtonContent);
        saveComposable = new c_2(1606547738, false, EditGroupToolbarContent.saveContent);
        setGroupImageComposable = new c_2(-1164450353, false, EditGroupToolbarContent.setGroupImageContent);
    }

}
