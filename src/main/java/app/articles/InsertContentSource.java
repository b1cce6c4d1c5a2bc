/*
 * Builds the cell item for a content insert and picks what to build by a kind number fixed at
 * construction. Kinds 0 and 1 wait for a loader to find the article or channel named in the
 * insert's params, then attach those params to the result. Kind 2 makes a ChannelInsert in a
 * resolved context, kind 3 makes a ChannelParamsInsert only inside a channel, kind 4 makes a
 * FormInsert, and any other kind makes an ArticleGroupInsert. getAction and getBody read text from
 * the params, and the body falls back to the channel's intro.
 */
package app.articles;

import async.CoroutineBuilders;

import app.docs.HtmlTextUtils;

import java.util.ArrayList;
import java.util.Map;

import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import app.insert.Insert;
import app.swipe.CellItem;
import app.grid.style.ArticleCell;
import app.editpost.ui.BaseSectionItem;
import app.editpost.ui.TypeEnum;
import app.channel2.ArticleItem;
import app.inserts.ChannelLoader;
import app.inserts.ParentInsertResolver;
import app.inserts.ChannelInsert;
import kotlin.coroutines.EmptyCoroutineContext;
import params.ChannelParamsInsert;
import forms.FormInsert;
import groups.ArticleGroupInsert;
import info.InfoKey;
import app.json.MapValueReader;
import values.InfoProperty;
import collections.ListFactory;

public final class InsertContentSource extends Insert {
    public final int $r8$classId;

    public InsertContentSource(Map map, ServiceContext h, int i2) {
        this.$r8$classId = i2;
        super(map, h);
    }

    @Override
    public final CellItem createItem() {
        // Each case returns its own item type. Kinds 0, 1 and 3 return null when their input is
        // missing; the others always build a new item.
        switch (this.$r8$classId) {
            case 0: {
                Map params = getParams();
                ArticleCell articleCell = null;
                String str;
                ArticleItem articleItem;
                // No params, or no "article" string in them, means no load and a null item.
                if (params != null && (str = (String) MapValueReader.read("article", params, true).get(String.class, true)) != null) {
                try {
                    // The call waits for ArticleLoader's result. An interruption is rethrown
                    // unchecked, wrapped in a RuntimeException.
                    articleItem = (ArticleItem) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, new ArticleLoader(str, this, null));
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                } else {
                    articleItem = null;
                }
                // A found article is copied with this insert's params attached; a missing one
                // gives null.
                return articleItem != null ? ArticleItem.copyWith$default(articleItem, null, getParams(), 4) : articleCell;
            }
            case 1: {
                Map params = getParams();
                BaseSectionItem baseSectionItem = null;
                String str;
                ChannelContent channelContent;
                // Same lookup as kind 0 but keyed by "channel"; a found channel becomes a NORMAL
                // section item carrying the params.
                if (params != null && (str = (String) MapValueReader.read("channel", params, true).get(String.class, true)) != null) {
                try {
                    channelContent = (ChannelContent) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, new ChannelLoader(str, this, null));
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                } else {
                    channelContent = null;
                }
                return channelContent != null ? channelContent.toSectionItem(TypeEnum.NORMAL, getParams()) : baseSectionItem;
            }
            case 2: {
                try {
                ChannelContent channelContent = null;
                // Contexts are tried in this order: the parent from ParentInsertResolver; then,
                // unless the root context is requested, the current context when it is a channel;
                // otherwise the current context's root. Example: with no parent found, a current
                // context that is not a channel and the root not requested, the root context is
                // used.
                ServiceContext serviceContext = (ChannelContent) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, new ParentInsertResolver(this, null));
                if (serviceContext == null) {
                    boolean useRootContext = isUseRootContext();
                    ServiceContext h = this.context;
                    if (!useRootContext) {
                        if (h instanceof ChannelContent) {
                            channelContent = (ChannelContent) h;
                        }
                        if (channelContent != null) {
                            serviceContext = channelContent;
                        } else {
                            serviceContext = h.getRootContext();
                        }
                    } else {
                        serviceContext = h.getRootContext();
                    }
                }
                Map params = getParams();
                return new ChannelInsert(serviceContext, this, params);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                ServiceContext h = this.context;
                boolean isChannel = h instanceof ChannelContent;
                ChannelParamsInsert channelParamsInsert = null;
                ChannelContent channelContent;
                if (isChannel) {
                    channelContent = (ChannelContent) h;
                } else {
                    channelContent = null;
                }
                // Only a channel context builds an item; any other context returns null.
                if (channelContent != null) {
                    // This map is read from the insert's data directly, not through getParams.
                    Map params = (Map) MapValueReader.read("params", this.data, true).get(Map.class, false);
                    channelParamsInsert = new ChannelParamsInsert(channelContent, params);
                }
                return channelParamsInsert;
            }
            case 4: {
                ServiceContext h = this.context;
                // The form insert takes this insert and its context as they are, with no params
                // check.
                return new FormInsert(this, h);
            }
            default: {
                String title = getTitle();
                String body = getBody();
                Map params = getParams();
                ArrayList listV = ListFactory.of(new String[]{title, body,
                        params != null ? (String) MapValueReader.read("button", params, true).get(String.class, true) : null});
                ArrayList arrayList = new ArrayList<>();
                for (String str2 : (ArrayList<String>) listV) {
                    String strNullIfEmpty = HtmlTextUtils.nullIfEmpty(str2);
                    if (strNullIfEmpty != null) {
                        arrayList.add(strNullIfEmpty);
                    }
                }
                arrayList.isEmpty();
                ServiceContext h = this.context;
                // Every kind not handled above ends here and gets an article group insert.
                return new ArticleGroupInsert(this, h);
            }
        }
    }

    /**
     * Returns the "action" param as a string, or null when there are no params or no such value.
     */
    public String getAction() {
        Map params = getParams();
        if (params != null) {
            return (String) MapValueReader.read("action", params, true).get(String.class, true);
        }
        return null;
    }

    public String getBody() {
        Map params = getParams();
        ServiceContext serviceContext = this.context;
        String string = null;
        String str;
        // A "body" param wins. Only when the params or that value are missing is the channel's
        // INTRO info property used, and outside a channel there is no fallback.
        if (params == null || (str = (String) MapValueReader.read("body", params, true).get(String.class, true)) == null) {
            ChannelContent channelContent;
            if (serviceContext instanceof ChannelContent) {
                channelContent = (ChannelContent) serviceContext;
            } else {
                channelContent = null;
            }
            if (channelContent != null) {
                InfoKey infoKey = InfoKey.INTRO;
                InfoProperty infoProperty = channelContent.channel.getInfoProperty(infoKey);
                if (infoProperty != null) {
                    str = (String) infoProperty.get(String.class, true);
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        }
        // Any text found passes through the user policy's resolve, and finding none returns null.
        // Example: inside a channel with an intro but no body param, the result is the resolved
        // intro.
        return str != null ? serviceContext.getUserPolicy().resolve(str) : string;
    }
}
