/*
 * Base for an insert held as a raw data map plus the service context it was built in; subclasses
 * create its cell item. Accessors read fields from that map: "index", a "params" map, and within
 * params "title" and "useRootContext". The title comes from params first, otherwise from the
 * channel's title info when the context is channel content, and passes through the context's text
 * resolver in both cases. createParcelableInsert pairs the serialized data with the parcelable
 * form of the context.
 */
package app.insert;

import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import app.html.HtmlParser;
import info.InfoKey;
import app.json.MapValueReader;
import values.InfoProperty;
import app.swipe.CellItem;

import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.inserts.ParcelableInsert;

import java.util.Map;

public abstract class Insert {
    public final Map data;
    public final ServiceContext context;
    /** The context the insert was built in ({@link #context}), as the login insert's cell reads its texts from it. */
    public final ServiceContext services;

    public abstract CellItem createItem();

    public boolean isEmbedded() {
        return false;
    }

    public Insert(Map data, ServiceContext context) {
        super();
        this.data = data;
        this.context = context;
        this.services = context;
    }

    public Integer getIndex() {
        return MapValueReader.read("index", this.data, true).getInt();
    }

    /** The insert's params ({@link #getParams}), as the login insert's cell reads its button texts from them. */
    public final Map getProperties() {
        return getParams();
    }

    public final Map getParams() {
        // Callers below treat a null result as having no params.
        return (Map)MapValueReader.read("params", this.data, true).getValue(Map.class, true);
    }

    public String getTitle() {
        Map params = this.getParams();
        ServiceContext context = this.context;
        // The params title wins; the channel's info title applies only when params have none.
        if (params != null) {
            String title = (String)MapValueReader.read("title", params, true).getValue(String.class, true);
            if (title != null) {
                return context.getTextResolver().resolve(title);
            }
        }

        ChannelContent channelContent;
        // Only channel content carries channel info, so other contexts without a params title give
        // null.
        if (context instanceof ChannelContent) {
            channelContent = (ChannelContent)context;
        } else {
            channelContent = null;
        }

        if (channelContent != null) {
            InfoKey infoKey = InfoKey.TITLE;
            InfoProperty value = channelContent.channel.getInfoProperty(infoKey);
            if (value != null) {
                String title = (String)value.getValue(String.class, true);
                if (title != null) {
                    return context.getTextResolver().resolve(title);
                }
            }
        }

        return null;
    }

    /**
     * The insert's own title text (its "title" parameter) before the project texts resolve it; null when its params
     * have none.
     */
    public final String getPath() {
        Map params = this.getParams();
        return params != null ? (String) MapValueReader.read("title", params, true).getValue(String.class, true) : null;
    }

    public final boolean isUseRootContext() {
        Map params = this.getParams();
        if (params != null) {
            Boolean value = (Boolean)MapValueReader.read("useRootContext", params, true).getValue(Boolean.class, true);
            if (value != null) {
                // An unset flag, or an insert without params, defaults to false.
                return value;
            }
        }

        return false;
    }

    public final ParcelableInsert createParcelableInsert() {
        ContextParcelable parcelable = this.context.toParcelable();
        ParcelableInsert insert = null;
        // Null when either the context cannot be made parcelable or the data does not serialize.
        if (parcelable != null) {
            String serialized = HtmlParser.serialize(this.data);
            if (serialized != null) {
                insert = new ParcelableInsert(serialized, parcelable);
            }
        }

        return insert;
    }
}
