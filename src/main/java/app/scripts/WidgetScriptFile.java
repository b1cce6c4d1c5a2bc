package app.scripts;

import android.content.Context;

import java.io.File;

/** The article widgets' script (widgets.js) kept in {@code file} of the app's cache folder; ServiceProvider (case 6) names it. */
public final class WidgetScriptFile {
    public final Context context;
    public final File file;

    public WidgetScriptFile(Context context, File file) {
        this.context = context;
        this.file = file;
    }
}
