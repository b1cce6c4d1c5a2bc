/*
 * Runs one of five UI callbacks chosen by kind, each returning Unit. The five are a snackbar with
 * an undo action (7), navigation to a profile collection after saving the picker selection (9),
 * turning picked URIs into media items appended to a reporter draft (18), a filtered lazy channel
 * list (20) and setting up an in-app alert dialog (24). Each branch casts first, second and third
 * to its own types without checking, so a caller must supply values in the positions and types
 * that kind expects. Any throwable raised inside, checked or not, leaves invoke unchanged through
 * sneakyThrow.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import app.agenda2.AgendaItemsLambda;
import app.alert.AlertButton;
import app.alert.InAppAlert;
import app.alert.ListItemClickListener;
import app.article.media.MediaItem;
import databinding.FragmentMessengerBinding;
import app.channel2.ChannelContent;
import app.channel2.ProfileCollectionNode;
import app.channel2.RootNode;
import app.channel2.ServiceContext;
import app.livedata.ContextProviders;
import app.core2.ScreenDependencies;
import app.coroutines.ViewClickListener;
import app.docs.MediaHelper;
import app.group.ui.ListItemAccessor;
import app.group.ui.ParticipantPickerViewModel;
import app.reporter.editpost.EditPostViewModel;
import localization.LocalizedStrings;
import localization.StringKey;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.messenger.MessengerFragment;
import com.renmetix.androidcore.content.reporter.EditPostViewModel$ReporterLocalDraft;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Several one-argument lambdas compiled into one class: {@link #kind} selects the body that
 * {@link #invoke(Object)} runs, and {@link #first}, {@link #second} and {@link #third} hold the captured values.
 * The library lambdas R8 merged into it are in MergedLambdaMerged; a kind without a branch here is rejected.
 */
public final class MergedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MergedLambda(Object first, Object second, Object third, int kind) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg) {
        // Throwable is caught here only to rethrow it through sneakyThrow, so exceptions reach the
        // caller with their original type even though invoke declares none.
        try {
            boolean clip = false;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (this.kind) {
                case 7: {
                    // The argument is only null-checked; the snackbar content comes entirely from
                    // the captured binding, node and fragment.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg, "it");
                    View root = ((FragmentMessengerBinding) first).getRoot();
                    ServiceContext serviceContext = (RootNode) second;
                    snackbar.Snackbar bar = snackbar.Snackbar.make(root, serviceContext.strings().get(StringKey.MESSAGING_NOT_PART_OF_CONVERSATION_MESSAGE));
                    ((SnackbarContentLayout) bar.view.getChildAt(0)).getActionView().setTextColor(-1);
                    // Tapping the undo action calls back into the captured messenger fragment.
                    bar.setAction(serviceContext.strings().get(StringKey.UNDO), new ViewClickListener((MessengerFragment) third, 0));
                    bar.show();
                    return unit;
                }
                case 9: {
                    View view = (View) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    ParticipantPickerViewModel participantPickerViewModel = (ParticipantPickerViewModel) first;
                    // A null selection leaves currentProfiles as it was, so the picker keeps its
                    // previous list rather than being cleared.
                    List selected = (List) participantPickerViewModel.selectedProfiles.getValue();
                    if (selected != null) {
                        participantPickerViewModel.currentProfiles = selected;
                    }
                    ProfileCollectionNode profileCollectionNode = (ProfileCollectionNode) second;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileCollectionNode, "context");
                    Bundle bundle = new Bundle();
                    Map map;
                    // The destination receives the node's path plus the captured map passed
                    // through HtmlParser.copyOf, or null when no map was captured.
                    bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(profileCollectionNode.destinationPath(), (map = (Map) third) != null ? app.html.HtmlParser.copyOf(map) : null));
                    // The controller is looked up from the clicked view, so that view must sit
                    // inside a navigation host or the lookup throws.
                    androidx.navigation.Navigation.findNavController(view).navigate(2131231732, bundle);
                    return unit;
                }
                case 18: {
                    List<Uri> uris = (List) arg;
                    // A null list leaves the draft untouched and only Unit is returned.
                    if (uris != null) {
                        Context context = (Context) second;
                        String addInId = (String) third;
                        ArrayList newItems = new ArrayList();
                        EditPostViewModel editPostViewModel = (EditPostViewModel) first;
                        for (Uri uri : uris) {
                            MediaItem mediaItem = null;
                            try {
                                String lastPathSegment = uri.getLastPathSegment();
                                // An existing file in the upload directory under the URI's last
                                // segment is recorded below as deleteMediaAfterUpload; a URI with
                                // no last segment counts as not existing.
                                boolean exists = lastPathSegment != null ? new File(MediaHelper.getUploadDir(context).getPath(), lastPathSegment).exists() : false;
                                ServiceContext serviceContext = editPostViewModel.host;
                                Bitmap bitmap = MediaHelper.loadBitmap(((ScreenDependencies) serviceContext.session().dependencies.value).context, uri);
                                // If no bitmap can be loaded, this URI yields no media item and is
                                // skipped.
                                if (bitmap != null) {
                                    File coverFile = MediaHelper.createImageFile(((ScreenDependencies) serviceContext.session().dependencies.value).context);
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    // The bitmap is encoded as JPEG at full quality into memory
                                    // first, then written to a fresh image file that serves as the
                                    // cover.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                                    // The stream is closed even if the write fails; the exception
                                    // then falls to the per-URI catch, which drops only this URI.
                                    try (FileOutputStream fileOutputStream = new FileOutputStream(coverFile)) {
                                        fileOutputStream.write(byteArrayOutputStream.toByteArray());
                                    }
                                    byteArrayOutputStream.close();
                                    Boolean bool = Boolean.TRUE;
                                    kotlin.Pair pair = new kotlin.Pair("isLocal", bool);
                                    kotlin.Pair pair2 = new kotlin.Pair("featured", bool);
                                    kotlin.Pair pair3 = new kotlin.Pair("type", "addin-vimeo");
                                    kotlin.Pair pair4 = new kotlin.Pair("url", uri.toString());
                                    kotlin.Pair pair5 = new kotlin.Pair("cover", MediaHelper.contentUri(((ScreenDependencies) serviceContext.session().dependencies.value).context, coverFile).toString());
                                    kotlin.Pair pair6 = new kotlin.Pair("w", Integer.valueOf(bitmap.getWidth()));
                                    kotlin.Pair pair7 = new kotlin.Pair("h", Integer.valueOf(bitmap.getHeight()));
                                    kotlin.Pair pair8 = new kotlin.Pair("deleteMediaAfterUpload", Boolean.valueOf(exists));
                                    kotlin.Pair pair9 = new kotlin.Pair("vimeoAddInId", addInId);
                                    // Nine entries describe the item: the local and featured
                                    // flags, the type tag, the source URL, a content URI for the
                                    // cover, the bitmap's pixel size, the delete flag and the
                                    // add-in id. A 1920x1080 bitmap gives w=1920 and h=1080.
                                    Map mapOf = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9});
                                    MediaItemType mediaItemType = MediaItemType.ADDIN_VIMEO;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaItemType, "type");
                                    String serialized = app.html.HtmlParser.mapToJson(mapOf);
                                    // A null JSON result also drops the item.
                                    mediaItem = serialized != null ? new MediaItem(serialized, mapOf, mediaItemType, null) : null;
                                }
                            } catch (Exception ignored) {
                            }
                            // Only URIs that produced an item are kept, so three picked URIs with
                            // one unreadable bitmap add two items.
                            if (mediaItem != null) {
                                newItems.add(mediaItem);
                            }
                        }
                        EditPostViewModel$ReporterLocalDraft currentDraft = (EditPostViewModel$ReporterLocalDraft) editPostViewModel.draftState.getValue();
                        List existing = currentDraft != null ? currentDraft.mediaItems : null;
                        // New items go after the media already in the draft state, or form the
                        // whole list when there is no draft or it has no media.
                        ArrayList mutableList = existing != null ? collections.CollectionUtils.toMutableList(existing) : new ArrayList();
                        mutableList.addAll(newItems);
                        app.request.Z_2 eventChannel = editPostViewModel.draftFlow;
                        // The draft being copied comes from the flow and falls back to the view
                        // model's initial draft; the check below throws if both are null.
                        EditPostViewModel$ReporterLocalDraft baseDraft = (EditPostViewModel$ReporterLocalDraft) eventChannel.getValue();
                        if (baseDraft == null) {
                            baseDraft = editPostViewModel.initialDraft;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(baseDraft);
                        // The copy replaces the media list, passes the other arguments as null
                        // with mask 239, and the result is published to the draft flow.
                        ContextProviders.set(eventChannel, EditPostViewModel$ReporterLocalDraft.copy(baseDraft, null, null, mutableList, null, null, 239));
                    }
                    return unit;
                }
                case 20: {
                    androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                    String query = (String) ((androidx.compose.runtime.MutableState) second).getValue();
                    List channels = (List) first;
                    // Without a query every channel is shown. Otherwise only channels whose title
                    // contains the query, ignoring case, remain, and untitled ones are dropped:
                    // query "news" keeps "Local News" but not "Sports".
                    if (query != null) {
                        ArrayList filtered = new ArrayList();
                        for (Object item : channels) {
                            String title = ((ChannelContent) item).getTitle();
                            if (title != null && kotlin.text.StringsKt.contains(title, query, true)) {
                                filtered.add(item);
                            }
                        }
                        channels = filtered;
                    }
                    // The two accessors fill the key and content-type slots of items(), and the
                    // row content also gets the captured state. All three share the filtered list,
                    // so the indices they receive line up.
                    lazyListScope.items(channels.size(), new ListItemAccessor(7, channels), new ListItemAccessor(8, channels), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new AgendaItemsLambda(channels, (androidx.compose.runtime.MutableState) third, 2)));
                    return unit;
                }
                case 24: {
                    alertdialog.AlertBuilder builder = (alertdialog.AlertBuilder) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$showAlertDialog");
                    InAppAlert inAppAlert = (InAppAlert) first;
                    boolean hasButtons = !inAppAlert.items.isEmpty();
                    alertdialog.AlertParams params = builder.params;
                    if (hasButtons) {
                        // An alert with any buttons is made non-cancelable so that a choice must
                        // be made; one with no buttons keeps the builder's default.
                        params.cancelable = false;
                    }
                    List buttons = inAppAlert.items;
                    int count = buttons.size();
                    String message = inAppAlert.messageText;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) third;
                    LocalizedStrings localizedStrings = (LocalizedStrings) second;
                    // More than three buttons are shown as a list instead of dialog buttons.
                    if (count > 3) {
                        params.title = message;
                        ArrayList labels = new ArrayList(collections.Iterables.collectionSizeOrDefault(buttons, 10));
                        Iterator it = buttons.iterator();
                        while (it.hasNext()) {
                            String label = ((AlertButton) it.next()).label;
                            if (localizedStrings != null) {
                                // Labels go through project translations when a string source is
                                // given, and are otherwise shown as stored.
                                label = localizedStrings.getProjectText(label);
                            }
                            labels.add(label);
                        }
                        CharSequence[] items = (CharSequence[]) (String[]) labels.toArray(new String[0]);
                        // One listener built with selector 0 serves every row, while each dialog
                        // button below gets its own listener.
                        ListItemClickListener listener = new ListItemClickListener(function1, inAppAlert, 0);
                        params.items = items;
                        params.onItemClick = listener;
                    } else {
                        // With three or fewer buttons the message stays as message text, and the
                        // title is set only when present.
                        String title = inAppAlert.title;
                        if (title != null) {
                            params.title = title;
                        }
                        params.message = message;
                        // Buttons map in order to positive, negative and neutral with listener
                        // selectors 1, 2 and 3; two buttons fill positive and negative and leave
                        // neutral unset.
                        if (!buttons.isEmpty()) {
                            String label = ((AlertButton) buttons.get(0)).label;
                            String text = localizedStrings != null ? localizedStrings.getProjectText(label) : label;
                            ListItemClickListener listener = new ListItemClickListener(function1, inAppAlert, 1);
                            params.positiveText = text;
                            params.positiveListener = listener;
                        }
                        if (buttons.size() > 1) {
                            String label = ((AlertButton) buttons.get(1)).label;
                            String text = localizedStrings != null ? localizedStrings.getProjectText(label) : label;
                            ListItemClickListener listener = new ListItemClickListener(function1, inAppAlert, 2);
                            params.negativeText = text;
                            params.negativeListener = listener;
                        }
                        if (buttons.size() > 2) {
                            String label = ((AlertButton) buttons.get(2)).label;
                            String text = localizedStrings != null ? localizedStrings.getProjectText(label) : label;
                            ListItemClickListener listener = new ListItemClickListener(function1, inAppAlert, 3);
                            params.neutralText = text;
                            params.neutralListener = listener;
                        }
                    }
                    return unit;
                }
                default:
                    throw new IllegalArgumentException("kind " + kind);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original throwable is thrown as it
     * is. The RuntimeException return type only lets callers write throw, and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
