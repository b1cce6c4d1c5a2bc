/*
 * Zero-argument actions for the edit-post screen, each bound to one EditPostFragment and chosen by
 * variant: clear the edit state's search, pop the navigation back stack, publish the current
 * draft, or refresh the host's accounts. The publish path reads the draft from the view model's
 * draftState and turns its media into argument maps with draftMediaItems. It then gathers mention
 * entities, source ids and tags into a ReporterPostRequestBody, hands that to a PublishArticleJob,
 * and pops the back stack. The fragment's viewModel is read when invoke runs, not at construction.
 */
package app.reporter.editpost;

import Ec.F_2;
import Ec.N;

import kotlin.Pair;
import kotlin.Unit;

import ab.C_2;
import ab.q_2;

import app.analytics.AppController;

import android.view.View;

import app.channel2.ArticleItem;
import app.channel2.ServiceContext;

import com.renmetix.androidcore.content.reporter.EditPostFragment;
import com.renmetix.androidcore.content.reporter.EditPostViewModel$ReporterLocalDraft;
import com.renmetix.androidcore.engine.database.entity.Source;
import app.article.media.MediaItem;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;
import com.renmetix.androidcore.engine.reporter.json.ReporterPostArticle;
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody;

import app.core2.ScreenDependencies;

import app.coroutines.ActivityRequestAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mention.spans.UserRuidMentionSpan;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import profile.actions.DimensionUtils;

import app.livedata.ContextProviders;

import app.reporter.PublishArticleJob;

import app.remoteconfig.ValueLookup;

public final class EditPostActionLambda extends Lambda implements Function0 {

    public final int variant;
    public final EditPostFragment fragment;

    public EditPostActionLambda(EditPostFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        EditPostViewModel viewModel;
        // Variant 0 clears search, 1 pops back, 2 publishes, and any other value refreshes
        // accounts.
        switch (variant) {
            case 0:
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                    // throwUninitializedPropertyAccessException always throws, so the lines after
                    // it run only with a non-null viewModel.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }
                viewModel.editState.clearSearch();
                return Unit.INSTANCE;
            case 1:
                View mView = fragment.getView();
                // getView is null before the fragment's view exists or after it is destroyed, and
                // then nothing is popped.
                if (mView != null) {
                    DimensionUtils.findNavController(mView).popBackStack();
                }

                return Unit.INSTANCE;
            case 2:
                EditPostFragment editPostFragment = fragment;
                EditPostViewModel viewModel1 = editPostFragment.viewModel;
                if (viewModel1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }

                ServiceContext serviceContext = viewModel1.host;
                // ActivityRequestAction(6) is posted before the draft is read, so it is sent even
                // when there is no draft.
                serviceContext.coreLiveData().post(new ActivityRequestAction(6));
                EditPostViewModel$ReporterLocalDraft obj = (EditPostViewModel$ReporterLocalDraft) viewModel1.draftState.getValue();

                // With no draft nothing is published, but the back stack below is still popped.
                if (obj != null) {

                    AppController appController = ((ScreenDependencies) serviceContext.getRootContext().ref.value).preferences;
                    ValueLookup appNetworkServicesProvider = ((ScreenDependencies) serviceContext.getRootContext().ref.value).network;
                    Intrinsics.checkNotNullParameter(appController, "appPreferencesRepository");
                    Intrinsics.checkNotNullParameter(appNetworkServicesProvider, "platformServices");

                    List<Map<String, ?>> arrayList = new ArrayList<>();

                    List<MediaItem> list = obj.mediaItems;

                    // An empty media list becomes null, so draftMediaItems only ever gets at least
                    // one item and the media argument list otherwise stays empty.
                    List<MediaItem> sourcesList = list.isEmpty() ? null : list;


                    if (sourcesList != null) {
                        arrayList.addAll(draftMediaItems(sourcesList));
                    }

                    List mentions = viewModel1.editState.mentions;
                    // Each mention must be a UserRuidMentionSpan or the cast throws; entities keep
                    // the mention order.
                    ArrayList entities = new ArrayList(q_2.collectionSizeOrDefault(mentions, 10));
                    for (Object mention : mentions) {
                        entities.add(((UserRuidMentionSpan) mention).metaEntity);
                    }

                    String title = obj.title;
                    String content = obj.content;
                    String description = obj.description;
                    ReporterPostArticle body = new ReporterPostArticle(title, content, (String) null, description, (List) arrayList, entities, 4, null);

                    Iterable channelSourcesList = obj.sources;


                    // One id per Source in the draft's sources, in the same order.
                    ArrayList source_ids = new ArrayList(q_2.collectionSizeOrDefault(channelSourcesList, 10));

                    for (Object item : channelSourcesList) {
                        source_ids.add(((Source) item).getId());
                    }

                    List keywords = null;

                    List<String> keywordsFromState = obj.tags;

                    // Tags on the draft win. Otherwise the tags of the article detail are used,
                    // but only when the host is an ArticleItem; else keywords stays null. Example:
                    // draft tags null and an ArticleItem host whose detail has tags [a, b] give
                    // keywords [a, b].
                    if (keywordsFromState != null) {
                        keywords = keywordsFromState;
                    } else {

                        ArticleItem articleItem = serviceContext instanceof ArticleItem ? (ArticleItem) serviceContext : null;

                        if (articleItem != null) {
                            keywords = articleItem.getArticleDetail().getTags();
                        }
                    }


                    ReporterPostRequestBody reportPostBody = new ReporterPostRequestBody(body, source_ids, keywords);

                    PublishArticleJob publishArticleJob = new PublishArticleJob(serviceContext, reportPostBody, null);

                    F_2.w(F_2.a(N.c), null, 0, publishArticleJob, 3);
                }

                // Runs whether or not a draft was found, so the screen is always left in this
                // variant when a view exists.
                View view = editPostFragment.getView();
                if (view != null) {
                    DimensionUtils.findNavController(view).popBackStack();
                }
                return Unit.INSTANCE;

            default:
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }
                // Any variant other than 0, 1 or 2 lands here.
                viewModel.host.getAccounts().refresh();
        }

        return Unit.INSTANCE;
    }

    /**
     * Builds the media arguments of a new post from the MediaItems of a draft.
     *
     * If there are two or more photoItems (IMAGE), they are combined into a single entry with a type of "gallery".
     * A single photoItem is added by its own attributes.
     * Each videoItem (VIMEO addin) is added by its attributes after the photos.
     *
     * @param sourcesList - List of MediaItems of the draft.
     */
    private List<Map<String, ?>> draftMediaItems(List<MediaItem> sourcesList) {


        // Items whose type is neither IMAGE nor ADDIN_VIMEO are dropped from the arguments.
        List<MediaItem> imageItems = new ArrayList<>();
        for (MediaItem element : sourcesList) {
            if (element.type == MediaItemType.IMAGE) {
                imageItems.add(element);
            }
        }

        List<MediaItem> videoItems = new ArrayList<>();
        for (MediaItem element : sourcesList) {
            if (element.type == MediaItemType.ADDIN_VIMEO) {
                videoItems.add(element);
            }
        }

        List<Map<String, ?>> mediaItemArguments = new ArrayList<>();

        if (imageItems.size() > 1) { // In the case of two or more photos, create a gallery entity
            // isLocal of the gallery is true as soon as one image is local; the scan stops at the
            // first such image.
            boolean isAnyImageLocal = false;

            for (MediaItem mediaItem : imageItems) {
                if (mediaItem.isLocal()) {

                    isAnyImageLocal = true;
                    break;
                }
            }

            // Example: three images, the second of them local, give one map with type gallery,
            // featured TRUE, isLocal true, and a gallery list of three attribute maps, each
            // without its featured key.
            Pair<String, String> galleryType = new Pair<>("type", "gallery");
            Pair<String, Boolean> galleryFeatured = new Pair<>("featured", Boolean.TRUE);
            Pair<String, Boolean> isAnyImageLocalPair = new Pair<>("isLocal", isAnyImageLocal);

            ArrayList imageitems = new ArrayList(q_2.collectionSizeOrDefault(imageItems, 10));

            for (MediaItem imageItem : imageItems) {
                // A copy of the attributes, so the item's own map is left unchanged
                Map<String, Object> mediaItemAttribute = C_2.toMutableMap(imageItem.attributes);
                // Each image map loses its featured key, because the gallery entry carries its own
                // featured set to TRUE.
                mediaItemAttribute.remove("featured");
                imageitems.add(mediaItemAttribute);
            }

            Pair<String, List> itemList = new Pair<>("gallery", imageitems);
            Map<String, ?> galleryItem = C_2.mapOf(galleryType,
                    galleryFeatured,
                    isAnyImageLocalPair,
                    itemList);

            mediaItemArguments.add(galleryItem);

        } else { // At most one image

            // With zero images nothing is added. With one image, a mutable copy of its attributes
            // is added with its featured key kept.
            Iterator<MediaItem> imageIterator = imageItems.iterator();
            // Just add the IMAGE element to the array.

            while (imageIterator.hasNext()) {
                MediaItem item = imageIterator.next();
                Map<String, Object> attributes = C_2.toMutableMap(item.attributes);
                if (!mediaItemArguments.add(attributes)) {
                    break;
                }
            }
        }

        // Video entries are the items' attribute maps themselves and follow all image entries, in
        // their original order.
        List videoitems = new ArrayList(q_2.collectionSizeOrDefault(videoItems, 10));
        for (MediaItem item : videoItems) {
            videoitems.add(item.attributes);
        }

        mediaItemArguments.addAll(videoitems);
        // Example: images A and B plus video V give [gallery of A and B, V]; image A plus video V
        // give [copy of A, V].
        return mediaItemArguments;
    }
}
