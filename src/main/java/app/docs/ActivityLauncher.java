/*
 * Runs one deferred action against a CoreActivity once it is ready, picking the action by kind and
 * casting target and extra to whatever that action needs. Cases 0 and 8 start an intent and turn
 * any failure into an error dialog. Cases 2 and 7 open a uri in a Custom Tab when a session
 * exists, and otherwise use a plain VIEW intent. Cases 3 and 9 start an intent only after a
 * resolve check. The remaining cases show an alert dialog, start an image or file chooser, share
 * through a chooser with a broadcast callback, or, for any other kind, show a date picker.
 */
package app.docs;

import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.core.content.FileProvider;

import com.renmetix.androidcore.CoreActivity;
import com.renmetix.androidcore.android.ShareArticleBroadcastReceiver;

import app.core2.AppUtils;
import app.core2.DialogHelper;
import app.core2.ScreenDependencies;
import app.alert.AlertMenuParams;
import app.alert.AlertParams;
import app.article.ArticleHost;
import app.birthdays.MultiLambda;
import app.channel.Config;
import app.channel2.ArticleItem;
import app.channelsource.sync.MediaLoader;
import app.debug.DebugViewState;
import app.modules.DynamicHolder;
import app.navigation2.ContentViewModel;
import app.profile.rows.DatePickerListener;
import app.profile.rows.DateQuestion;
import app.webplugin.PluginChromeClient;
import localization.StringKey;

import B3.IntentBuilder;
import Ed.ActivityBinder;
import i.AlertDialogBuilder;
import androidx.core.app.ActivityCompat;
import androidx.browser.customtabs.CustomTabsSession;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

public final class ActivityLauncher implements CoreActivityCallback {
    /**
     * Values 0 to 9 each have their own case, and any other value falls to the date picker in the
     * default branch.
     */
    public final int kind;
    /**
     * The runtime types of extra and target depend on kind and are cast without checks, so a
     * mismatched pair throws ClassCastException only when onCoreActivityReady runs.
     */
    public final Object extra;
    public final Object target;

    /**
     * General form: the first argument becomes target and the third becomes extra, in the order
     * the chosen case casts them.
     */
    public ActivityLauncher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    /**
     * Share form that fixes kind 6: the intent to share becomes target, and the article supplies
     * the ids put on the callback broadcast.
     */
    public ActivityLauncher(ArticleItem articleItem, Intent intent) {
        this.kind = 6;
        this.extra = articleItem;
        this.target = intent;
    }

    @Override
    public final void onCoreActivityReady(CoreActivity coreActivity) {
        Object obj2 = this.target;
        Object obj3 = this.extra;
        switch (this.kind) {
            case 0:
                CoreActivity it = coreActivity;
                // Any Throwable from starting the intent is caught, including the case where no
                // activity matches, and an error dialog is shown instead; here extra must be a
                // Context.
                try {
                    it.startActivity((Intent) obj2);
                    return;
                } catch (Throwable err) {
                    Context context = (Context) obj3;
                    ScreenDependencies components = AppUtils.getComponents(context);
                    ScreenDependencies components2 = AppUtils.getComponents(context);
                    components2.getStrings();
                    DialogHelper.showDialog(components.fallbackOwner, new AlertParams("Error", "No app to open this file found in device", "OK", null, 24), null, 6);
                    return;
                }
            case 1:
                CoreActivity it2 = coreActivity;
                // The lambda holds the menu params and click listener and is run on the builder
                // before create(), so whatever it sets appears in the dialog shown over this
                // activity.
                MultiLambda builder = new MultiLambda((AlertMenuParams) obj2, 27, (DialogInterface.OnClickListener) obj3);
                AlertDialogBuilder create = new AlertDialogBuilder(it2);
                builder.invoke(create);
                create.create().show();
                return;
            case 2:
                try {
                    CustomTabsSession intentSpec = (CustomTabsSession) obj2;
                    // With a session the link opens in a Custom Tab bound to this activity; with
                    // none it goes to a plain VIEW intent. Both paths get their uri from
                    // MediaLoader.startLogout.
                    if (intentSpec != null) {
                        IntentBuilder builder2 = new IntentBuilder(intentSpec);
                        ActivityBinder.bind(builder2, coreActivity);
                        androidx.browser.customtabs.CustomTabsIntent state = builder2.build();
                        Uri formattedUri = MediaLoader.startLogout((MediaLoader) obj3);
                        state.intent.setData(formattedUri);
                        ActivityCompat.startActivity(coreActivity, state.intent, state.startAnimationBundle);
                        return;
                    }
                    CoreActivity activity = coreActivity;
                    Intent sendIntent = new Intent("android.intent.action.VIEW");
                    sendIntent.setData(MediaLoader.startLogout((MediaLoader) obj3));
                    activity.startActivity(sendIntent);
                    return;
                } catch (Throwable err) {
                    // A failure on either path, including no usable browser, shows the error
                    // dialog through the application context's components.
                    Context applicationContext = coreActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    DialogHelper.showDialog(AppUtils.getComponents(applicationContext).fallbackOwner, new AlertParams("Error", "No compatible browser set as default, or error connecting to browser", "OK", null, 24), null, 6);
                    return;
                }
            case 3:
                CoreActivity activity2 = coreActivity;
                Intent childLink = new Intent("android.intent.action.VIEW", Uri.parse((String) obj2));
                // The link is started only when some activity can handle the parsed uri; otherwise
                // nothing happens and no error is shown.
                if (childLink.resolveActivity(((ArticleHost) obj3).context.getPackageManager()) != null) {
                    activity2.startActivity(childLink);
                    return;
                }
                return;
            case 4:
                CoreActivity activity3 = coreActivity;
                Intent selectPictureIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The whole picker is skipped silently when no app can handle the image pick
                // intent.
                if (selectPictureIntent.resolveActivity(((PluginChromeClient) obj2).context.getPackageManager()) != null) {
                    CharSequence pickIntentTitle = ((WebChromeClient.FileChooserParams) obj3).getTitle();
                    Context clientContext = ((PluginChromeClient) obj2).context;
                    // The title falls back in order: the chooser params' title, then the config's
                    // imagePickerTitle text, then the fixed text Import media.
                    if (pickIntentTitle == null) {
                        Config config = (Config) AppUtils.getComponents(clientContext).cache.config;
                        StringKey id = StringKey.OK;
                        String defaultTitle = "Import media";
                        if (config != null) {
                            pickIntentTitle = config.getLocalizedStrings().lookupText("imagePickerTitle");
                        }
                        if (pickIntentTitle == null) {
                            pickIntentTitle = defaultTitle;
                        }
                    }
                    Intent pickIntent = Intent.createChooser(selectPictureIntent, pickIntentTitle);
                    ArrayList initialIntents = new ArrayList();
                    Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    File tempFile = null;
                    // If creating the temp file fails, tempFile stays null, so the camera intent
                    // gets no output uri and cameraUri keeps its previous value.
                    try {
                        tempFile = MediaHelper.createTempImageFile(clientContext);
                    } catch (IOException e) {
                    }
                    if (tempFile != null) {
                        ((PluginChromeClient) obj2).cameraUri = MediaHelper.contentUri(clientContext, tempFile);
                        takePictureIntent.putExtra("output", (Uri) ((PluginChromeClient) obj2).cameraUri);
                    }
                    // The camera is added as an extra chooser entry only if some app handles image
                    // capture.
                    if (takePictureIntent.resolveActivity(clientContext.getPackageManager()) != null) {
                        initialIntents.add(takePictureIntent);
                    }
                    pickIntent.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) initialIntents.toArray(new Intent[0]));
                    // Cases 4 and 5 both use request code 1.
                    activity3.startActivityForResult(pickIntent, 1);
                    return;
                }
                return;
            case 5:
                try {
                    // If building or starting the chooser intent throws, the web file callback,
                    // when present, receives null, so the pending file request ends with no files.
                    coreActivity.startActivityForResult(((WebChromeClient.FileChooserParams) obj2).createIntent(), 1);
                    return;
                } catch (Throwable e2) {
                    if (((ValueCallback) obj3) != null) {
                        ((ValueCallback) obj3).onReceiveValue(null);
                        return;
                    }
                    return;
                }
            case 6:
                CoreActivity activity22 = coreActivity;
                Intent callbackIntent = new Intent(activity22, ShareArticleBroadcastReceiver.class);
                // The article, source and channel ids go on the broadcast intent so that the
                // receiver gets the shared article's identity.
                callbackIntent.putExtra("ARTICLE_ID", ((ArticleItem) obj3).articleDetail.getArticle().getId());
                callbackIntent.putExtra("SOURCE_ID", ((ArticleItem) obj3).articleDetail.getArticle().getSourceId());
                callbackIntent.putExtra("CHANNEL_ID", ((ArticleItem) obj3).articleDetail.getArticle().getChannelId());
                // Request code 3 identifies the PendingIntent. Its IntentSender goes to the
                // chooser, which sends the broadcast when the user picks a target.
                IntentSender callback = PendingIntent.getBroadcast(activity22, 3, callbackIntent, 67108864 | 134217728).getIntentSender();
                activity22.startActivity(Intent.createChooser((Intent) obj2, null, callback));
                return;
            case 7:
                CoreActivity coreActivity2 = coreActivity;
                Uri uri = (Uri) obj3;
                CustomTabsSession intentSpec2 = (CustomTabsSession) obj2;
                // This is the same Custom Tab or VIEW choice as case 2, but the uri is given
                // directly. Here the fallback is resolve-checked, and failures are not caught.
                if (intentSpec2 != null) {
                    IntentBuilder builder3 = new IntentBuilder(intentSpec2);
                    ActivityBinder.bind(builder3, coreActivity2);
                    androidx.browser.customtabs.CustomTabsIntent state2 = builder3.build();
                    state2.intent.setData(uri);
                    ActivityCompat.startActivity(coreActivity2, state2.intent, state2.startAnimationBundle);
                    return;
                }
                CoreActivity activity4 = coreActivity2;
                Intent sendIntent2 = new Intent("android.intent.action.VIEW");
                sendIntent2.setData(uri);
                if (sendIntent2.resolveActivity(activity4.getApplicationContext().getPackageManager()) != null) {
                    activity4.startActivity(sendIntent2);
                    return;
                }
                return;
            case 8:
                CoreActivity it3 = coreActivity;
                try {
                    it3.startActivity((Intent) obj2);
                    return;
                } catch (Throwable err2) {
                    // Works like case 0, except that the dialog owner comes from the view model's
                    // components, so extra must be a ContentViewModel.
                    ContentViewModel viewModel = (ContentViewModel) obj3;
                    DialogHelper owner = ((ScreenDependencies) viewModel.appComponents).fallbackOwner;
                    ContentViewModel.getStrings(viewModel);
                    DialogHelper.showDialog(owner, new AlertParams("Error", "No app to open this file found in device", "OK", null, 24), null, 6);
                    return;
                }
            case 9:
                CoreActivity it4 = coreActivity;
                // The package manager for the resolve check comes from the root context's
                // dependencies, not from the activity.
                ScreenDependencies components3 = (ScreenDependencies) ((DebugViewState) obj3).appContext.getRootContext().holder.dependencies;
                PackageManager packageManager = components3.packageManager;
                Intent emailIntent = (Intent) obj2;
                if (emailIntent.resolveActivity(packageManager) != null) {
                    it4.startActivity(emailIntent);
                    return;
                }
                return;
            default:
                CoreActivity it5 = coreActivity;
                Calendar calendar = (Calendar) obj2;
                // The calendar supplies the dialog's initial year, month and day, and the listener
                // is built around the DateQuestion given as extra.
                new DatePickerDialog(it5, new DatePickerListener((DateQuestion) obj3), calendar.get(1), calendar.get(2), calendar.get(5)).show();
                return;
        }
    }
}
