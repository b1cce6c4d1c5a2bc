/*
 * Section cell for ordering channels: it reads the channel's intro eagerly, resolves a localized
 * handle description, and exposes a lazily built menu icon and thumb icon through
 * SectionLazyValues. The menu icon follows the editModeEnabled live data through MenuIconMapper. A
 * click refreshes the view's controller before the base click handling runs.
 */
package app.editpost.ui;

import android.view.View;

import app.channel2.ChannelContent;
import app.core2.ScreenDependencies;
import app.request.Z_2;
import androidx.lifecycle.LiveData;
import app.style.CellStyle;
import info.InfoKey;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import localization.LocalizedStrings;
import localization.StringKey;
import profile.actions.DimensionUtils;
import sectionstyle.ChannelOrderStyle;
import values.InfoProperty;

public final class ChannelOrderSectionItem extends BaseSectionItem {

    public final LiveData<Boolean> editModeEnabled;
    public final Function1<? super ChannelOrderSectionItem, Unit> callback;
    public final Lazy menuIcon;
    public final String intro;
    public final String handle;
    public final int layoutId;
    public final Lazy thumbIcon;

    public ChannelOrderSectionItem(ChannelContent context, Z_2<Boolean> editModeEnabled, Function1<? super ChannelOrderSectionItem, Unit> callback) {
        super(context, null);
        this.editModeEnabled = editModeEnabled;
        this.callback = callback;
        // Variant 0 maps editModeEnabled to MENU when true and DROP_RIGHT_ARROW when false, built
        // on first access.
        this.menuIcon = LazyKt.lazy(new SectionLazyValues(this, 0));
        InfoProperty introProp = context.channel.getInfoProperty(InfoKey.INTRO);
        // Null when the channel has no INTRO property.
        this.intro = introProp != null ? (String) introProp.valueAs(String.class, true) : null;
        LocalizedStrings strings = context.getStrings();
        StringKey key = StringKey.OK;
        String handle = strings.get("contentDescriptions.channelOrderHandle");
        // The localized strings win; only when they lack the key does the text come from the
        // Android context held by the root context's dependencies.
        if (handle == null) {
            handle = ((ScreenDependencies) context.getRootContext().dependencies.instance).context.getString(2131820601);
        }
        this.handle = handle;
        this.layoutId = 2131427589;
        // Variant 1 reads the THUMB_ICON info property, giving null when the channel lacks it.
        this.thumbIcon = LazyKt.lazy(new SectionLazyValues(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onClick(View view) {
        // The controller for the view is refreshed first, then the base click handler runs.
        DimensionUtils.controllerFor(view).refresh();
        super.onClick(view);
    }


    @Override
    public final CellStyle createStyle() {
        return new ChannelOrderStyle(this.context, getStyleMap());
    }
}
