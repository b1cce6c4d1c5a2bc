/*
 * Full-width intro section cell whose text is the channel's INTRO info property, with a fixed
 * priority of 99 and a lazily built value from the context and map.
 */
package app.editpost.ui;

import app.channel2.ChannelContent;
import info.InfoKey;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.generated.SwitchLambda;
import values.InfoProperty;

import java.util.Map;

public final class IntroSectionItem extends BaseSectionItem {
    public final Lazy lazyIntro;
    public final int layoutId;

    public IntroSectionItem(ChannelContent context, Map<String, ? extends Object> map) {
        super(context, map);
        this.lazyIntro = LazyKt.lazy(new SwitchLambda(context, 23, map));
        this.layoutId = 2131427593;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final int getPriority() {
        // Constant 99, whatever the channel or map.
        return 99;
    }

    @Override
    public final boolean isFullWidth() {
        return true;
    }

    @Override
    public final String getIntroText() {
        InfoProperty introProp = this.context.channel.getInfoProperty(InfoKey.INTRO);
        // A channel without an INTRO property yields null intro text.
        if (introProp != null) {
            return (String) introProp.valueAs(String.class, true);
        }
        return null;
    }
}
