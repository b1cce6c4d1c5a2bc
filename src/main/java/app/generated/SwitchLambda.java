package app.generated;

import android.view.View;

import app.core.DispatchLambda;
import app.core.MultiCaseLambda;
import app.channelsource.sync.ArticleStore;
import app.channelsource.sync.DaoQueryCallable;
import app.config.ArticleBookmarkHandler;
import app.config.FeatureConfig;
import app.config.MediaUploadConfig;
import app.agenda.AgendaItem;
import app.grid.style.FlexReporterPostCellStyle;
import app.conversation.AddParticipantsScreen;
import app.group.ui.ParticipantPickerViewModel;
import app.conversation.DialogClickHandler;
import app.core.lambda.MultiLambda;
import app.editpost.ui.ChannelThumbConfig;
import app.editpost.ui.EventInfoSectionItem;
import app.article.image.MediaAttachmentModel;
import localization.LocalizedStrings;
import localization.StringKey;
import app.alert.AlertParams;
import app.core2.DialogHelper;
import app.channel2.ServiceContext;
import app.channel2.ChannelContent;
import app.channel2.ArticleItem;
import app.channel2.ProfileCollectionNode;
import app.channel.Config;
import app.channel.SectionKey;
import app.json.MapValueReader;
import app.ads.AdItem;
import app.provider.ChannelSettingsProvider;

import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.Map;

/**
 * A single no-argument callable whose behaviour is chosen by caseIndex. Each case casts
 * capturedFirst and capturedSecond to its own types, so the index and the captured objects must
 * agree or the casts throw ClassCastException. The library cases R8 merged into this class are in
 * SwitchLambdaMerged; an index that has no case here is rejected.
 */
public final class SwitchLambda extends nb.l_2 implements mb.a_2 {
    /**
     * Selects the branch that invoke runs. Only 10 to 13 and 16 to 24 have cases here, so 14, 15
     * and every other value reach the default and throw.
     */
    public final int caseIndex;
    /**
     * Its type depends on the case: a ServiceContext in 10 and 19, a Config in 11, an AgendaItem
     * in 12, a fragment in 16, 20 and 21, a ChannelContent in 22 to 24.
     */
    public final Object capturedFirst;
    /**
     * Its type also depends on the case: a View in 12 and 20, a Profile in 16, 17 and 21, a Map in
     * 23.
     */
    public final Object capturedSecond;

    /**
     * The arguments are stored without checks, so a mismatched index and object pair fails only
     * later, when invoke reaches the cast in the matching case.
     */
    public SwitchLambda(Object capturedFirst, int caseIndex, Object capturedSecond) {
        super(0);
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @Override
    public final Object invoke() {
        // Cases that act only by side effect (12, 16, 20 and 21) return this value instead of a
        // computed result.
        Za.w_2 unit = Za.w_2.a;
        Object capturedFirst = this.capturedFirst;
        Object capturedSecond = this.capturedSecond;
        switch (this.caseIndex) {
            case 10: {
                // Passes the current user LiveData to j2.k0_2.m, together with a DispatchLambda
                // that holds the bookmark handler and case 12.
                androidx.lifecycle.LiveData currentUser = ((ServiceContext) capturedFirst).getCurrentUserFlow();
                ArticleBookmarkHandler bookmarkHandler = (ArticleBookmarkHandler) capturedSecond;
                return j2.k0_2.m(currentUser, new DispatchLambda(bookmarkHandler, 12));
            }
            case 11: {
                FeatureConfig featureConfig = (FeatureConfig) capturedSecond;
                // Reads the FeatureConfig fields aVersion and aName as the lookup context and
                // section key, then resolves that key on the captured Config.
                ServiceContext context = (ServiceContext) featureConfig.aVersion;
                String key = ((SectionKey) featureConfig.aName).key;
                return ((Config) capturedFirst).resolve(key, context);
            }
            case 12: {
                ((AgendaItem) capturedFirst).onClick((View) capturedSecond);
                return unit;
            }
            case 13: {
                app.request.Z_2 uploadConfig = MediaUploadConfig.current;
                FlexReporterPostCellStyle cellStyle = (FlexReporterPostCellStyle) capturedFirst;
                ArticleItem item = (ArticleItem) capturedSecond;
                return j2.k0_2.m(uploadConfig, new MultiCaseLambda(cellStyle, 10, item));
            }
            case 16: {
                GroupConversationParticipantsFragment fragment = (GroupConversationParticipantsFragment) capturedFirst;
                ParticipantPickerViewModel picker = fragment.viewModel;
                // The view model field may be unset. If nb.j.o returns, throw null still raises a
                // NullPointerException, so selectParticipant is never reached with a null picker.
                if (picker == null) {
                    nb.j.o("viewModel");
                    throw null;
                }
                picker.selectParticipant((Profile) capturedSecond);
                return unit;
            }
            case 17: {
                androidx.lifecycle.LiveData selectedProfiles = ((ParticipantPickerViewModel) capturedFirst).selectedProfiles;
                Profile profile = (Profile) capturedSecond;
                return j2.k0_2.m(selectedProfiles, new DispatchLambda(profile, 24));
            }
            case 18: {
                ParticipantPickerViewModel viewModel = (ParticipantPickerViewModel) capturedSecond;
                // Builds the profile source from the view model first, then wraps it with the
                // captured node and index 31 in a MediaAttachmentModel.
                var profileSource = viewModel.buildStyle();
                ProfileCollectionNode node = (ProfileCollectionNode) capturedFirst;
                return new MediaAttachmentModel(node, profileSource, 31);
            }
            case 19: {
                ServiceContext context = (ServiceContext) capturedFirst;
                ChannelContent channelContent = null;
                // A context that is not a ChannelContent, or one whose channel is null, leaves
                // channelId null, and the case then returns false.
                if (context instanceof ChannelContent) {
                    channelContent = (ChannelContent) context;
                }
                Channel channel;
                String channelId = null;
                if (channelContent != null && (channel = channelContent.channel) != null) {
                    channelId = Long.valueOf(channel.getId()).toString();
                }
                // A null raw data map leaves adChannel null. Otherwise the "channel" entry is read
                // as a String.
                Map adData = (Map) ((AdItem) capturedSecond).rawData.getValue();
                String adChannel = null;
                if (adData != null) {
                    adChannel = (String) MapValueReader.lookup("channel", adData, true).value(String.class, false);
                }
                // The ad matches when both ids are known and the ad's channel equals this
                // channel's id or is the wildcard "*". For example, channel 42 matches "42" or
                // "*", but not "7".
                return channelId != null && adChannel != null && (nb.j.b(channelId, adChannel) || nb.j.b(adChannel, "*"));
            }
            case 20: {
                var groupViewModel = ((EditGroupConversationPropertiesFragment) capturedFirst).viewModel;
                if (groupViewModel == null) {
                    nb.j.o("viewModel");
                    throw null;
                }
                AddParticipantsScreen screen = groupViewModel.screen;
                View view = (View) capturedSecond;
                nb.j.g(view, "view");
                ServiceContext context = screen.viewContext;
                DialogHelper dialogHelper = context.getDialogHelper();
                LocalizedStrings strings = context.strings();
                String title = strings.get(StringKey.MESSAGING_LEAVE_GROUP_TITLE);
                String message = strings.get(StringKey.MESSAGING_LEAVE_GROUP_MESSAGE);
                String button = strings.get(StringKey.MESSAGING_LEAVE_GROUP_BUTTON);
                String cancel = strings.get(StringKey.CANCEL);
                // 0x10 & 8 is 16 & 8, which is 0, so the test is false and cancelText is always
                // the localized cancel label.
                String cancelText = (0x10 & 8) != 0 ? null : cancel;
                AlertParams params = new AlertParams(title, message, button, cancelText, true);
                // The leave-group dialog's click handler gets the screen, index 0 and the tapped
                // view, so the confirm action can act on both.
                DialogHelper.show(dialogHelper, params, new DialogClickHandler(screen, 0, view), 2);
                return unit;
            }
            case 21: {
                // Same unset view model guard as case 20. The selected Profile is then passed to
                // the screen's picker.
                var groupViewModel = ((EditGroupConversationPropertiesFragment) capturedFirst).viewModel;
                if (groupViewModel == null) {
                    nb.j.o("viewModel");
                    throw null;
                }
                ParticipantPickerViewModel picker = groupViewModel.screen;
                picker.selectParticipant((Profile) capturedSecond);
                return unit;
            }
            case 22: {
                ChannelContent channelContent = (ChannelContent) capturedFirst;
                ArticleStore articleStore = channelContent.repositories().articleStore();
                Channel channel = channelContent.channel;
                // Requests articles for this channel's id and category, with 20 as the first
                // argument. The LiveData result goes to j2.k0_2.q along with the thumbnail config.
                androidx.lifecycle.LiveData articles = articleStore.loadArticles(20, channel.getId(), channel.getCategory());
                return j2.k0_2.q(articles, new MultiLambda((ChannelThumbConfig) capturedSecond, 1));
            }
            case 23: {
                ChannelContent context = (ChannelContent) capturedFirst;
                nb.j.g(context, "context");
                // Builds a settings provider from the channel context and the captured Map of
                // values.
                return new ChannelSettingsProvider(context, (Map) capturedSecond);
            }
            case 24: {
                ChannelContent channelContent = (ChannelContent) capturedFirst;
                ArticleStore articleStore = channelContent.repositories().articleStore();
                Channel channel = channelContent.channel;
                long channelId = channel.getId();
                String channelCategory = channel.getCategory();
                // Calling getClass on a null articleStore throws a NullPointerException before any
                // query is built.
                articleStore.getClass();
                // The query has two placeholders and returns at most one cover article: the lowest
                // non-null sort value, with ties broken by the newest cdate and then the highest
                // id.
                androidx.room.RoomSQLiteQuery query = com.bumptech.glide.e_2.c(2, "SELECT * FROM article WHERE channelId=? AND channelCategory=? AND coverMedia=1 AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC LIMIT 1");
                // Placeholders are bound by position: 1 is the channel id and 2 is the category,
                // matching the order in the SQL.
                query.bindLong(1, channelId);
                query.bindString(2, channelCategory);
                // Lists the three tables that the observed result is tied to, including Tag and
                // Source as well as article.
                String[] tables = new String[3];
                tables[0] = "Tag";
                tables[1] = "Source";
                tables[2] = "article";
                DaoQueryCallable queryCallable = new DaoQueryCallable(articleStore, query, 19);
                // Runs the DaoQueryCallable (case 19) through the database's e field, passing the
                // table names and true, which yields the cover article LiveData.
                androidx.lifecycle.LiveData coverArticle = ((w2.q_2) articleStore.database).e.b(tables, true, queryCallable);
                // Passes the cover article LiveData to j2.k0_2.m with a MultiLambda that holds the
                // event info section item and case 2.
                return j2.k0_2.m(coverArticle, new MultiLambda((EventInfoSectionItem) capturedSecond, 2));
            }
            default:
                throw new IllegalArgumentException("caseIndex " + this.caseIndex);
        }
    }
}
