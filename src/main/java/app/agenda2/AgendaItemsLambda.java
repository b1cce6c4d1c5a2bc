/*
 * Renders one row of a lazy list for a given index, in variants chosen by kind. Kinds 0 and 1 run
 * the same code: they read the AgendaDetail at the index and draw an AgendaItem with the owning
 * fragment's presenter style and click action. The other kind reads a ChannelContent at the index
 * and treats owner as a V_2 holding the selected channel. It lays out a row with a C1_2.a control
 * and the channel's label. Every variant first folds scope and index checks into dirty flags, then
 * either skips or renders.
 */
package app.agenda2;

import A0.o_2;

import C.h0_2;

import androidx.compose.ui.text.TextStyle;

import L.C1_2;
import L.I_2;
import L.W2_2;
import L.Y2_2;
import L.Z2_2;

import T.V_2;
import T.c0_2;
import T.p_2;
import T.q_2;
import T.t0_2;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.agenda.AgendaItem;
import app.agenda.AgendaListStyle;
import app.mentions.ProfileClickAction;

import com.renmetix.androidcore.content.widgets.configuration.ArticlesListAppWidgetConfigurationActivity;

import runtime.ComposeHelpers;

import app.channel2.AgendaDetail;
import app.channel2.ChannelContent;

import java.util.List;

import kotlin.jvm.functions.Function4;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.widget.SetStateAction;

import y0.F_2;
import y0.T_2;

public final class AgendaItemsLambda extends Lambda implements mb.p_2 {
    public final int kind;
    public final List items;
    public final Object owner;

    public AgendaItemsLambda(List list, Object object, int n) {
        super(4);
        this.kind = n;
        this.items = list;
        this.owner = object;
    }

    @Override
    public final Object t(Object scope, Object index, Object composerArg, Object changedArg) {
        // Passed as the modifier argument of AgendaItem.Content in kinds 0 and 1.
        g0.i_2 modifier = g0.i_2.b;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        List items = this.items;
        // These low values are used when composer.e or composer.g returns false; 32 and 4 are used
        // when they return true.
        int indexFlag = 16;
        int scopeFlag = 2;
        switch (kind) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    int position = ((Number) index).intValue();
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // The scope is checked only when the caller left bits 0xe at zero:
                    // composer.g(itemScope) true adds 4 and false adds 2. Otherwise the caller's
                    // bits are kept unchanged.
                    if ((changed & 0xe) == 0) {
                        dirty = changed | (composer.g(itemScope) ? 4 : scopeFlag);
                    } else {
                        dirty = changed;
                    }
                    // Index bits 0x70 are filled the same way with 32 or 16. Masked with 0x2db,
                    // the flags must equal 146 (128+16+2) for a skip. For example, changed 0x80
                    // with both checks false gives 128|2|16 = 146 and may skip; if composer.e is
                    // true it gives 162 and the row renders.
                    if ((((changed & 0x70) == 0 ? dirty | (composer.e(position) ? 32 : indexFlag) : dirty) & 0x2db) == 146
                            && composer.B()) {
                        composer.P();
                    } else {
                        // items.get throws if position is outside the list. In this kind the list
                        // must hold AgendaDetail values, or the cast fails.
                        AgendaDetail event = (AgendaDetail) items.get(position);
                        AgendaPresenter presenter = ((StyleFragment) owner).viewModel;
                        if (presenter == null) {
                            Intrinsics.o("viewModel");
                            throw null;
                        }
                        AgendaListStyle listStyle = presenter.settingsStore;
                        ProfileClickAction clickListener = presenter.clickListener;
                        // The second argument is null. clickListener is null whenever the view
                        // model's showSidebar is false, so the item then gets no click action.
                        new AgendaItem(event, null, listStyle, clickListener).Content(modifier, composer, 70);
                    }
                    return unit;
                }
            // Identical to kind 0 line for line.
            case 1:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    int position = ((Number) index).intValue();
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 0xe) == 0) {
                        dirty = changed | (composer.g(itemScope) ? 4 : scopeFlag);
                    } else {
                        dirty = changed;
                    }
                    // Same dirty-flag test as kind 0: 146 after masking, together with
                    // composer.B() being true, is the only skip case.
                    if ((((changed & 0x70) == 0 ? dirty | (composer.e(position) ? 32 : indexFlag) : dirty) & 0x2db) == 146
                            && composer.B()) {
                        composer.P();
                    } else {
                        AgendaDetail event = (AgendaDetail) items.get(position);
                        AgendaPresenter presenter = ((StyleFragment) owner).viewModel;
                        if (presenter == null) {
                            Intrinsics.o("viewModel");
                            throw null;
                        }
                        AgendaListStyle listStyle = presenter.settingsStore;
                        ProfileClickAction clickListener = presenter.clickListener;
                        new AgendaItem(event, null, listStyle, clickListener).Content(modifier, composer, 70);
                    }
                    return unit;
                }
            // Here items must hold ChannelContent values and owner must be the V_2 that stores the
            // selected channel; a different owner type fails the cast.
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    int position = ((Number) index).intValue();
                    p_2 composer = (p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 0xe) == 0) {
                        dirty = changed | (composer.g(itemScope) ? 4 : scopeFlag);
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x70) == 0 ? dirty | (composer.e(position) ? 32 : indexFlag) : dirty) & 0x2db) == 146
                            && composer.B()) {
                        composer.P();
                    } else {
                        // Selectable row with a radio button and the channel title
                        ChannelContent channelContent = (ChannelContent) items.get(position);
                        g0.i_2 textModifier = g0.i_2.b;
                        g0.l_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.d_2.a, 0.0F, 8, 0.0F, 0.0F, 13);
                        int stableFlags = ArticlesListAppWidgetConfigurationActivity.$stable;
                        V_2 selectedChannel = (V_2) owner;
                        // Equality is by Intrinsics.b on the state's current value. The same
                        // comparison is repeated for C1_2.a below, so both the row and the control
                        // reflect the same selection.
                        boolean selected = Intrinsics.b((ChannelContent) selectedChannel.getValue(), channelContent);
                        // Variant 0 goes to the whole-row modifier and variant 1 goes to C1_2.a
                        // below. Both use the same channel and state holder, so tapping either
                        // target acts on this row's channel.
                        SetStateAction selectAction = new SetStateAction(channelContent, selectedChannel, 0);
                        g0.l_2 selectableModifier = C4.a_2.j(paddedModifier,
                                new G.a_2(selected, true, null, selectAction));
                        g0.c_2 verticalAlignment = g0.a_2.x;
                        // The two fixed keys passed to composer.V here and below precede the node
                        // setup. ComposeHelpers.endGroups after the label is the matching closing
                        // call, so new content belongs between them.
                        composer.V(693286680);
                        F_2 measurePolicy = h0_2.a(C.i_2.a, verticalAlignment, composer);
                        composer.V(-1323940314);
                        int compositeKeyHash = composer.P;
                        c0_2 localMap = composer.p();
                        o_2 nodeFactory = A0.j.b;
                        b0.c_2 skippableUpdate = T_2.i(selectableModifier);
                        // The row is only built when composer.a is a T.e_2; otherwise q_2.E() is
                        // called and the method throws.
                        if (!(composer.a instanceof T.e_2)) {
                            q_2.E();
                            throw null;
                        }
                        composer.Y();
                        // composer.O also decides, below, whether the composite key hash is
                        // written unconditionally.
                        if (composer.O) {
                            composer.o(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        q_2.R(composer, measurePolicy, A0.j.e);
                        q_2.R(composer, localMap, A0.j.d);
                        A0.i_2 setCompositeKeyHash = A0.j.f;
                        // The hash is written when composer.O is set, or when composer.K() no
                        // longer equals it.
                        if (composer.O || !Intrinsics.b(composer.K(), compositeKeyHash)) {
                            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash,
                                    setCompositeKeyHash);
                        }
                        ComposeHelpers.applySkippableUpdate(0, skippableUpdate, new t0_2(composer), composer,
                                2058660585);
                        // The control's selected state is read again from selectedChannel rather
                        // than reusing selected, so both reads see the same current value.
                        C1_2.a(Intrinsics.b((ChannelContent) selectedChannel.getValue(), channelContent),
                                new SetStateAction(channelContent, selectedChannel, 1), null, false, null, null,
                                composer, 0, 60);
                        String title = channelContent.getTitle();
                        // A channel with a null title is labelled by its numeric id: id 42 with a
                        // null title gives "42". An empty title is kept as it is.
                        String label = title == null ? String.valueOf(channelContent.channel.getId()) : title;
                        TextStyle textStyle = ((Y2_2) composer.m(Z2_2.b)).i;
                        W2_2.b(label, androidx.compose.foundation.layout.a_2.m(textModifier, 4, 0.0F, 0.0F, 0.0F, 14),
                                ((L.G_2) composer.m(I_2.a)).c(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, textStyle, composer, 48, 0, 65528);
                        // This must stay the last call of the row, after the control and the
                        // label.
                        ComposeHelpers.endGroups(composer, false, true, false, false);
                    }
                    return unit;
                }
        }
    }
}
