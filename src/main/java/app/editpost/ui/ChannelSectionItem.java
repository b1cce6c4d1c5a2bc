/*
 * Channel section cell that fixes its layout id, keeps a lazily computed value, and builds a new
 * ChannelStyle from the context and style map on every createStyle or createItem call.
 */
package app.editpost.ui;

import app.channel2.ChannelContent;
import app.core.DeferredTaskRunner;
import app.style.CellStyle;
import kotlin.Lazy;
import kotlin.LazyKt;
import sectionstyle.ChannelStyle;
import sectionstyle.SectionStyle;

import java.util.Map;

public final class ChannelSectionItem extends ChannelThumbConfig {
    public final int layoutId;
    public final Lazy lazyValue;


    public ChannelSectionItem(ChannelContent context, Map<String, ? extends Object> map) {
        super(context, map);
        this.layoutId = 2131427587;
        // Computed once on first access and cached by the Lazy.
        this.lazyValue = LazyKt.lazy(new DeferredTaskRunner(this, 25));
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final SectionStyle createStyle() {
        return new ChannelStyle(this.context, getStyleMap());
    }


    public final CellStyle createItem() {
        // Builds its own ChannelStyle rather than calling createStyle, so the two calls never
        // share an instance.
        return new ChannelStyle(this.context, getStyleMap());
    }
}
