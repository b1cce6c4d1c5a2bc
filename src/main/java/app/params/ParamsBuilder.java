package app.params;

import app.alert.AlertMenuParams;

import java.util.ArrayList;
import java.util.List;

import localization.LocalizedStrings;
import localization.StringKey;

/**
 * Builds the menus of the article media picker (MediaAttachmentModel.pickMedia) and of a post's capture choice
 * (MessagingBridge.registerCaptureCallbacks). The options stand in the order DialogButtonHandler (and
 * CameraPermissionClickListener) reads the tapped index by: the camera choices, then the library, and last "remove",
 * offered only while media is attached. Each text is the UI text at its path, or the path itself when no source has one.
 */
public final class ParamsBuilder {
    private ParamsBuilder() {
    }

    /** A photo can be taken or picked: take photo, choose from library (, remove). */
    public static AlertMenuParams buildPrimary(LocalizedStrings strings, boolean hasMedia) {
        return build(strings, hasMedia, "mediaPicker.takePhoto", "mediaPicker.chooseFromLibrary");
    }

    /** A photo or a video can be taken, or media picked: take photo, record video, choose from library (, remove). */
    public static AlertMenuParams buildSecondary(LocalizedStrings strings, boolean hasMedia) {
        return build(strings, hasMedia, "mediaPicker.takePhoto", "mediaPicker.recordVideo", "mediaPicker.chooseFromLibrary");
    }

    /** A video can be recorded or media picked: record video, choose from library (, remove). */
    public static AlertMenuParams buildTertiary(LocalizedStrings strings, boolean hasMedia) {
        return build(strings, hasMedia, "mediaPicker.recordVideo", "mediaPicker.chooseFromLibrary");
    }

    private static AlertMenuParams build(LocalizedStrings strings, boolean hasMedia, String... optionPaths) {
        List<String> options = new ArrayList<>(optionPaths.length + 1);
        for (String path : optionPaths) {
            options.add(text(strings, path));
        }
        if (hasMedia) {
            options.add(text(strings, "mediaPicker.removeMedia"));
        }
        return new AlertMenuParams(text(strings, "mediaPicker.title"), strings.getText(StringKey.CANCEL), options.toArray(new String[0]));
    }

    private static String text(LocalizedStrings strings, String path) {
        String text = strings.lookupText(path);
        return text != null ? text : path;
    }
}
