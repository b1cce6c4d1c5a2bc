package app.agenda;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.channel2.ArticleItem;
import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import info.InfoKey;
import app.flows.TextComposables;
import app.generated.ComposeNodes;
import app.generated.NodeConstructor;
import app.generated.NodeFactory;
import app.generated.NodeSetter;
import app.graphics.ColorHelpers;
import app.agenda.GroupBy.Companion;
import app.helpers.ComposeHelpers;
import app.lambdas.ComposableLambda;
import app.layout.BoxLayoutDefaults;
import app.layout.BoxLayouts;
import app.measure.ComposableLambdas;
import app.measure.MeasurePolicy;
import app.runtime.Applier;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import app.runtime.CompositionLocalMap;
import app.runtime.ContentLambda;
import app.runtime.ScopeUpdateScope;
import app.semantics.SemanticsModifiers;
import app.style.CellStyle;
import app.style.ColorKey;
import app.swipe.CellItem;
import app.swipe.UpdateScopeBlock;
import androidx.compose.ui.text.TextStyle;
import app.ui.Alignments;
import app.ui.Modifier;
import values.InfoProperty;

import com.renmetix.androidcore.engine.database.entity.Channel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Header cell for one date group in an agenda list, showing an optional weekday title above the
 * formatted date.
 */
public final class AgendaDateSection extends CellItem {
    public final Date date;
    public final AgendaListStyle agendaStyle;
    public final GroupBy groupBy;
    public final int layoutResId;

    public AgendaDateSection(Date date, AgendaListStyle agendaStyle, ArticleItem articleItem, Map map) {
        super(articleItem, map, 4);
        Intrinsics.checkNotNullParameter(agendaStyle, "agendaStyle");
        Intrinsics.checkNotNullParameter(articleItem, "context");
        this.date = date;
        this.agendaStyle = agendaStyle;
        // Grouping is resolved in order: channel GROUP_BY info property, then the style's
        // GROUP_BY, then DAY when neither yields a value.
        Companion companion = GroupBy.Companion;
        ServiceContext parent = articleItem.parent;
        String groupByValue = null;
        ChannelContent channelContent = parent instanceof ChannelContent ? (ChannelContent) parent : null;
        if (channelContent != null) {
            Channel channel = channelContent.channel;
            if (channel != null) {
                InfoProperty infoProperty = channel.getInfoProperty(InfoKey.GROUP_BY);
                if (infoProperty != null) {
                    groupByValue = (String) infoProperty.cast(String.class, false);
                }
            }
        }
        companion.getClass();
        GroupBy m = GroupBy.fromValue(groupByValue);
        if (m == null) {
            String styleValue = agendaStyle.getString(ColorKey.GROUP_BY);
            companion.getClass();
            GroupBy styleGroupBy = GroupBy.fromValue(styleValue);
            m = styleGroupBy == null ? GroupBy.DAY : styleGroupBy;
        }
        this.groupBy = m;
        this.layoutResId = 2131427569;
    }

    @Override
    public final CellStyle createStyle() {
        AgendaListStyle agendaListStyle = this.agendaStyle;
        // Built fresh on each call from the list style's context, map and variant.
        return new AgendaHeaderStyle(agendaListStyle.context, agendaListStyle.map, agendaListStyle.variant);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public final void Content(Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(-913187919);
        AgendaListStyle style = this.agendaStyle;
        // Same construction as getHeaderStyle, used for colours, text styles and case flags below.
        AgendaHeaderStyle agendaHeaderStyle = new AgendaHeaderStyle(style.context, style.map, style.variant);
        Modifier background = BackgroundKt.background(modifier.then(SizeKt.FillWholeMaxSize), ColorHelpers.brushOf(agendaHeaderStyle.getColor(ColorKey.BACKGROUND_COLOR)), ColorHelpers.RECTANGLE);
        // Padding is 16 on both sides, 24 on top and 8 at the bottom.
        float horizontalPadding = 16;
        // INVISIBLE_SEMANTICS sets HIDDEN on the header's semantics node.
        Modifier m = SemanticsModifiers.semantics(PaddingKt.padding(background, horizontalPadding, 24, horizontalPadding, 8), false, SemanticsUpdater.INVISIBLE_SEMANTICS);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy rememberBox = BoxLayouts.rememberBox(BoxLayoutDefaults.TOP_START, Alignments.CENTER_START, composer);
        composer.startReplaceableGroup(-1323940314);
        int hashCode = composer.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
        NodeFactory.INSTANCE.getClass();
        NodeConstructor nodeConstructor = ComposeNodes.CONSTRUCTOR;
        ComposableLambda composableLambda = ComposableLambdas.composableLambda(m);
        // Node emission requires this applier type; any other type raises a compose runtime error.
        if (!(composer.applier instanceof Applier)) {
            ComposerKt.composeRuntimeError();
            throw null;
        }
        composer.validateNode();
        // A new node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposerKt.updateRecord(composer, rememberBox, ComposeNodes.SET_MEASURE_POLICY);
        ComposerKt.updateRecord(composer, currentCompositionLocalMap, ComposeNodes.SET_LOCAL_MAP);
        NodeSetter nodeSetter = ComposeNodes.SET_COMPOSITE_KEY_HASH;
        // The composite key hash is written on insert or when it differs from the remembered
        // value, skipping redundant updates.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
            ComposeHelpers.reconcile(hashCode, composer, hashCode, nodeSetter);
        }
        ComposeHelpers.invokeContent(0, composableLambda, new ContentLambda(composer), composer, 2058660585);
        composer.startReplaceableGroup(-1096673513);
        // The weekday title appears only when the header style enables it, which is off by
        // default.
        if (agendaHeaderStyle.shouldShowTitle()) {
            String weekdayText = getWeekdayText();
            if (weekdayText != null) {
                TextStyle titleStyle = agendaHeaderStyle.getTitleStyle().toTextStyle();
                TextComposables.text(weekdayText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            }
        }
        composer.endNode(false);
        String dateText = getDateText();
        composer.startReplaceableGroup(1977318561);
        if (dateText != null) {
            if (agendaHeaderStyle.isLowercase()) {
                Intrinsics.checkNotNullExpressionValue(dateText.toLowerCase(Locale.ROOT), "toLowerCase(...)");
            }
            if (agendaHeaderStyle.isUppercase()) {
                Intrinsics.checkNotNullExpressionValue(dateText.toUpperCase(Locale.ROOT), "toUpperCase(...)");
            }
            TextComposables.text(dateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, agendaHeaderStyle.getBodyStyle().toTextStyle(), composer, 0, 0, 65534);
        }
        ComposeHelpers.endNodeGroup(composer, false, false, true, false);
        composer.endNode(false);
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // Null when nothing was read that needs recomposition; otherwise the block reruns this
        // method with the same modifier and flags.
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateScopeBlock(this, modifier, i, 3);
        }
    }

    @Override
    public final boolean areContentsTheSame(CellItem cellItem) {
        Intrinsics.checkNotNullParameter(cellItem, "other");
        // Content and identity both compare only the date, so two sections with equal dates, or
        // both null, count as the same item.
        return (cellItem instanceof AgendaDateSection) && Intrinsics.areEqual(this.date, ((AgendaDateSection) cellItem).date);
    }

    @Override
    public final boolean areItemsTheSame(CellItem cellItem) {
        Intrinsics.checkNotNullParameter(cellItem, "other");
        return (cellItem instanceof AgendaDateSection) && Intrinsics.areEqual(this.date, ((AgendaDateSection) cellItem).date);
    }

    @Override
    public final String getDateText() {
        Date date = this.date;
        String format;
        if (date != null) {
            // Any ordinal other than 0 or 1 throws, so a new AgendaGroupBy constant needs a branch
            // here.
            int ordinal = this.groupBy.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // Month name and four-digit year in the context's locale.
                format = new SimpleDateFormat("MMMM yyyy", getContext().getLocale()).format(date);
            } else {
                // Style 1 is DateFormat.LONG, formatted in the JVM default locale, not the context
                // locale used by the other branch.
                format = DateFormat.getDateInstance(1).format(date);
            }
        } else {
            format = null;
        }
        return format;
    }

    @Override
    public final String getWeekdayText() {
        Date date = this.date;
        if (date != null) {
            // Full weekday name in the context's locale; a null date gives no title.
            return new SimpleDateFormat("EEEE", getContext().getLocale()).format(date);
        }
        return null;
    }
}
