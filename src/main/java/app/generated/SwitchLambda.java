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
import java.util.TreeMap;

/**
 * A single no-argument callable whose behaviour is chosen by caseIndex. Each case casts
 * capturedFirst and capturedSecond to its own types, so the index and the captured objects must
 * agree or the casts throw ClassCastException. The library cases R8 merged into this class are in
 * SwitchLambdaMerged; an index that has no case here is rejected.
 */
public final class SwitchLambda extends nb.l_2 implements mb.a_2 {
    public final int caseIndex;
    public final Object capturedFirst;
    public final Object capturedSecond;

    public SwitchLambda(Object capturedFirst, int caseIndex, Object capturedSecond) {
        super(0);
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @Override
    public final Object invoke() {
        Za.w_2 unit = Za.w_2.a;
        Object capturedFirst = this.capturedFirst;
        Object capturedSecond = this.capturedSecond;
        switch (this.caseIndex) {
            case 10: {
                androidx.lifecycle.LiveData frequency = ((ServiceContext) capturedFirst).getCurrentUserFlow();
                ArticleBookmarkHandler plugin = (ArticleBookmarkHandler) capturedSecond;
                return j2.k0_2.m(frequency, new DispatchLambda(plugin, 12));
            }
            case 11: {
                FeatureConfig featureConfig = (FeatureConfig) capturedSecond;
                ServiceContext provider = (ServiceContext) featureConfig.aVersion;
                String id = ((SectionKey) featureConfig.aName).key;
                return ((Config) capturedFirst).resolve(id, provider);
            }
            case 12: {
                ((AgendaItem) capturedFirst).onClick((View) capturedSecond);
                return unit;
            }
            case 13: {
                app.request.Z_2 source = MediaUploadConfig.current;
                FlexReporterPostCellStyle customizationHelper = (FlexReporterPostCellStyle) capturedFirst;
                ArticleItem item = (ArticleItem) capturedSecond;
                return j2.k0_2.m(source, new MultiCaseLambda(customizationHelper, 10, item));
            }
            case 16: {
                GroupConversationParticipantsFragment fragment = (GroupConversationParticipantsFragment) capturedFirst;
                ParticipantPickerViewModel heapDumpThreshold = fragment.viewModel;
                // viewModel must be set before this runs. A null value reaches nb.j.o and the
                // throw, so onProfileClicked is never called on null.
                if (heapDumpThreshold == null) {
                    nb.j.o("viewModel");
                    throw null;
                }
                heapDumpThreshold.selectParticipant((Profile) capturedSecond);
                return unit;
            }
            case 17: {
                androidx.lifecycle.LiveData json = ((ParticipantPickerViewModel) capturedFirst).selectedProfiles;
                Profile result6 = (Profile) capturedSecond;
                return j2.k0_2.m(json, new DispatchLambda(result6, 24));
            }
            case 18: {
                ParticipantPickerViewModel viewModel = (ParticipantPickerViewModel) capturedSecond;
                var profileSource = viewModel.buildStyle();
                ProfileCollectionNode node = (ProfileCollectionNode) capturedFirst;
                return new MediaAttachmentModel(node, profileSource, 31);
            }
            case 19: {
                ServiceContext customization = (ServiceContext) capturedFirst;
                ChannelContent output3 = null;
                if (customization instanceof ChannelContent) {
                    output3 = (ChannelContent) customization;
                }
                Channel channel;
                String id2 = null;
                if (output3 != null && (channel = output3.channel) != null) {
                    id2 = Long.valueOf(channel.getId()).toString();
                }
                Map service = (Map) ((AdItem) capturedSecond).rawData.getValue();
                String value2 = null;
                if (service != null) {
                    value2 = (String) MapValueReader.lookup("channel", service, true).value(String.class, false);
                }
                // The ad matches only when the context is a ChannelContent with a channel and the
                // ad has a "channel" parameter. That parameter must equal the channel id as a
                // decimal string or be "*", so a channel with id 42 matches "42" and "*".
                boolean map2 = id2 != null && value2 != null && (nb.j.b(id2, value2) || nb.j.b(value2, "*"));
                return map2;
            }
            case 20: {
                EditGroupConversationPropertiesFragment fragment2 = (EditGroupConversationPropertiesFragment) capturedFirst;
                var groupViewModel = fragment2.viewModel;
                // viewModel must be set before this runs. A null value reaches nb.j.o and the
                // throw before any dialog is built.
                if (groupViewModel == null) {
                    nb.j.o("viewModel");
                    throw null;
                }
                AddParticipantsScreen threshold = groupViewModel.screen;
                View view = (View) capturedSecond;
                nb.j.g(view, "view");
                ServiceContext context2 = threshold.viewContext;
                DialogHelper instrumentation = context2.getDialogHelper();
                LocalizedStrings autoFixHint = context2.strings();
                StringKey name = StringKey.MESSAGING_LEAVE_GROUP_TITLE;
                StringKey attributesRequiredBy = StringKey.MESSAGING_LEAVE_GROUP_MESSAGE;
                StringKey messageColor = StringKey.MESSAGING_LEAVE_GROUP_BUTTON;
                StringKey context3 = StringKey.CANCEL;
                String execId = autoFixHint.get(name);
                String result7 = autoFixHint.get(attributesRequiredBy);
                String result8 = autoFixHint.get(messageColor);
                String result9 = autoFixHint.get(context3);
                // 0x10 & 8 is 0, so the cancel text is always passed as the fourth value.
                String paramString = (0x10 & 8) != 0 ? null : result9;
                AlertParams result10 = new AlertParams(execId, result7, result8, paramString, true);
                DialogClickHandler messageBody = new DialogClickHandler(threshold, 0, view);
                DialogHelper.show(instrumentation, result10, messageBody, 2);
                return unit;
            }
            case 21: {
                var groupViewModel2 = ((EditGroupConversationPropertiesFragment) capturedFirst).viewModel;
                // viewModel must be set before this runs. A null value reaches nb.j.o and the
                // throw before onProfileClicked.
                if (groupViewModel2 == null) {
                    nb.j.o("viewModel");
                    throw null;
                }
                ParticipantPickerViewModel scope3 = groupViewModel2.screen;
                scope3.selectParticipant((Profile) capturedSecond);
                return unit;
            }
            case 22: {
                ChannelContent result11 = (ChannelContent) capturedFirst;
                ArticleStore validation = result11.repositories().articleStore();
                Channel executor = result11.channel;
                long resultCode = executor.getId();
                String category = executor.getCategory();
                androidx.lifecycle.LiveData entityName = validation.loadArticles(20, resultCode, category);
                MultiLambda arguments2 = new MultiLambda((ChannelThumbConfig) capturedSecond, 1);
                return j2.k0_2.q(entityName, arguments2);
            }
            case 23: {
                ChannelContent type2 = (ChannelContent) capturedFirst;
                nb.j.g(type2, "context");
                Map map3 = (Map) capturedSecond;
                ChannelSettingsProvider provider2 = new ChannelSettingsProvider(type2, map3);
                return provider2;
            }
            case 24: {
                ChannelContent channelContent = (ChannelContent) capturedFirst;
                ArticleStore driverClass = channelContent.repositories().articleStore();
                Channel handshakeType = channelContent.channel;
                long userId = handshakeType.getId();
                String selectArgs = handshakeType.getCategory();
                driverClass.getClass();
                TreeMap result12 = androidx.room.RoomSQLiteQuery.queryPool;
                // The query has two placeholders, channelId and channelCategory, bound below in
                // that order. It yields at most one cover article: the lowest sort wins, and ties
                // go to the newest cdate, then the highest id. Articles with a null sort are never
                // chosen.
                androidx.room.RoomSQLiteQuery query = com.bumptech.glide.e_2.c(2, "SELECT * FROM article WHERE channelId=? AND channelCategory=? AND coverMedia=1 AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC LIMIT 1");
                query.bindLong(1, userId);
                query.bindString(2, selectArgs);
                String[] connectionProviderFactory = new String[3];
                connectionProviderFactory[0] = "Tag";
                connectionProviderFactory[1] = "Source";
                connectionProviderFactory[2] = "article";
                String[] auths = connectionProviderFactory;
                DaoQueryCallable driver = new DaoQueryCallable(driverClass, query, 19);
                androidx.lifecycle.LiveData driver2 = ((w2.q_2) driverClass.database).e.b(auths, true, driver);
                MultiLambda validSlug = new MultiLambda((EventInfoSectionItem) capturedSecond, 2);
                return j2.k0_2.m(driver2, validSlug);
            }
            default:
                throw new IllegalArgumentException("caseIndex " + this.caseIndex);
        }
    }
}
