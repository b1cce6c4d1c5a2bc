/*
 * Coroutine body that turns a document link into a file name under the cache's documents
 * directory. It then opens a cached copy, downloads the file, or offers to download it later. The
 * name comes from query parameters of uri and the last path segment of link. If the resulting file
 * would lie outside the documents directory, it returns without doing anything. An existing file
 * is posted to the session owner's channel as a VIEW intent event. An online device hands link and
 * name to FileOpener.openFile, and an offline one shows a localized dialog whose listener carries
 * the same link and name.
 */
package app.docs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core2.AppUtils;
import app.core2.DialogHelper;
import app.core2.ScreenDependencies;
import app.alert.AlertParams;
import app.request.Z_2;
import app.channel.Config;
import app.settings.ActionClickListener;
import app.profile.detail.IntentAction;
import localization.LocalizedStrings;
import localization.StringKey;

import kotlin.text.StringsKt;
import app.livedata.ContextProviders;
import files.FileOpener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util.LazyFactory;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.IOException;

public final class DocumentOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final Uri link;

    public DocumentOpener(Uri uri, Uri uri2, Context context2, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.link = uri2;
        this.context = context2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy made by create, which keeps the same uri, link and context
        // and takes the given continuation.
        return ((DocumentOpener) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Uri uri2 = this.uri;
        Uri uri3 = this.link;
        Context context2 = this.context;
        return new DocumentOpener(uri2, uri3, context2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows straight away if the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Uri uri2 = this.uri;
        // The extension is used only when the name comes from the link path, and an empty value is
        // ignored.
        String queryParameter = uri2.getQueryParameter("extension");
        StringBuilder builder = new StringBuilder();
        String str4 = uri2.getQueryParameter("title");
        String str7 = null;
        // an optional title becomes a "title_" prefix of the file name
        StringBuilder prefixed = builder.append(str4 != null ? str4.concat("_") : "");
        // An explicit "filename" parameter wins. Otherwise the link's last path segment is used,
        // with ".extension" appended unless it already ends with it. For
        // example, title "Q1", link ".../report" and extension "pdf" give "Q1_report.pdf".
        String str6 = uri2.getQueryParameter("filename");
        Uri link = this.link;
        if (str6 == null) {
            String lastPathSegment = link.getLastPathSegment();
            // With no filename parameter and no path segment, str7 stays null and
            // StringBuilder.append writes the four characters null into the name.
            if (lastPathSegment != null) {
                if (queryParameter != null && queryParameter.length() != 0 && !StringsKt.endsWith(lastPathSegment, queryParameter, false)) {
                    lastPathSegment = lastPathSegment + "." + queryParameter;
                }
                str7 = lastPathSegment;
            }
        } else {
            str7 = str6;
        }
        String fileName = prefixed.append(str7).toString();
        Context context2 = this.context;
        File documentsDir = new File(context2.getCacheDir(), "documents");
        File file = new File(documentsDir, fileName);
        // Canonical paths are compared, so a name with .. segments or separators that resolves
        // outside documents makes the method return Unit without any action.
        if (!isInsideDir(documentsDir, file)) {
            return Unit.INSTANCE;
        }
        if (file.exists()) {
            Uri uri3 = MediaHelper.contentUri(context2, file);
            Intent intent = new Intent("android.intent.action.VIEW");
            // The MIME type is looked up from the content resolver for the provider uri and may be
            // null.
            intent.setDataAndType(uri3, context2.getContentResolver().getType(uri3));
            intent.addFlags(1);
            ScreenDependencies components = AppUtils.getComponents(context2);
            IntentAction action = new IntentAction(1, intent);
            ContextProviders.sendEvent((Z_2) components.sessionOwner.channel, action);
        } else if (LazyFactory.isOnline(context2)) {
            Intrinsics.checkNotNullExpressionValue(link, "$link");
            FileOpener.openFile(link, fileName, context2);
        } else {
            ScreenDependencies dependencies = AppUtils.getComponents(context2);
            Config config = (Config) AppUtils.getComponents(context2).cache.config;
            // The offline branch needs a loaded config; a null config throws here before any
            // dialog is shown.
            Intrinsics.checkNotNull(config);
            LocalizedStrings strings = config.getLocalizedStrings();
            AlertParams alertParams = new AlertParams(strings.getText(StringKey.DOWNLOADS_DOWNLOAD_LATER_TITLE),
                    strings.getText(StringKey.DOWNLOADS_DOWNLOAD_LATER_MESSAGE), strings.getText(StringKey.OK), strings.getText(StringKey.CANCEL), 16);
            ActionClickListener listener = new ActionClickListener(link, fileName, context2, 1);
            DialogHelper.showDialog(dependencies.fallbackOwner, alertParams, listener, 2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Adding the separator stops a sibling such as documents2 from matching the documents prefix,
     * and any IOException during canonicalisation counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }
}
