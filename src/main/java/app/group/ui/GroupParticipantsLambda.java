/*
 * Replays one composable call with arguments captured at construction, and kind picks the target.
 * Kind 0 calls the fragment's ParticipantItem, 1 calls k1_2.a, 2 calls the widget activity's
 * renderContent, 3 calls C_2.a, and any other value calls C_2.b. Each call passes T.q_2.T(flags |
 * 1) and the captured changed value, and ignores the changed value passed in. Fields are typed
 * Object and cast inside invoke. The constructor used must therefore put each value where the
 * chosen kind expects it, or a ClassCastException is raised when invoke runs.
 */
package app.group.ui;

import L.k1_2;

import T.V_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.channel2.RootNode;
import app.flows.ReadinessState;
import app.style.BackgroundImage;
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment;
import com.renmetix.androidcore.content.widgets.configuration.ArticlesListAppWidgetConfigurationActivity;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import s2.C_2;

import y.K_2;
import y.d0_2;
import y.z_2;

import z.D0_2;

public final class GroupParticipantsLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final Object extra;
    public final Object callback;
    public final Modifier state;
    public final int flags;
    public final int changed;

    /**
     * Stores the modifier in state, the z_2 in data and the Function3 in callback, which matches
     * the casts made by kind 3 and the default kind.
     */
    public GroupParticipantsLambda(Object owner, Modifier modifier, z_2 itemSpec, Object extra, Function3 function3, int flags, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.state = modifier;
        this.data = itemSpec;
        this.extra = extra;
        this.callback = function3;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * General form used by kinds 0 and 1. owner, data, extra and callback are cast per kind; kind
     * 0, for example, expects a Profile, a BackgroundImage and a Function0.
     */
    public GroupParticipantsLambda(Object owner, Object data, Object extra, Modifier modifier, Function function, int flags, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.state = modifier;
        this.callback = function;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Always builds kind 2. The list goes into extra and the ReadinessState into callback, and
     * renderContent receives them in that order.
     */
    public GroupParticipantsLambda(ArticlesListAppWidgetConfigurationActivity articlesListAppWidgetConfigurationActivity, RootNode rootNode, List list, ReadinessState readinessState, Modifier modifier, int flags, int changed) {
        super(2);
        this.kind = 2;
        this.owner = articlesListAppWidgetConfigurationActivity;
        this.data = rootNode;
        this.extra = list;
        this.callback = readinessState;
        this.state = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        // extra is read once here because every kind uses it, each with its own cast.
        Object extra = this.extra;
        switch (this.kind) {
            case 0:
                // The changed value passed in is only converted and then discarded. The call is
                // driven by the captured flags and changed values.
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ((GroupConversationParticipantsFragment) this.owner).ParticipantItem((Profile) this.data, (BackgroundImage) extra, this.state, (Function0) this.callback, composer, T.q_2.T(this.flags | 1), this.changed);
                unit = Unit.a;
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                k1_2.a((K_2) this.owner, (V_2) this.data, (D0_2) extra, this.state, (Function3) this.callback, composer2, T.q_2.T(this.flags | 1), this.changed);
                unit = Unit.a;
                break;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ArticlesListAppWidgetConfigurationActivity.renderContent((ArticlesListAppWidgetConfigurationActivity) this.owner, (RootNode) this.data, (List) extra, (ReadinessState) this.callback, this.state, composer3, T.q_2.T(this.flags | 1), this.changed);
                unit = Unit.a;
                break;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Kind 3 casts extra to a String, while the default kind casts it to a Function1.
                // Otherwise both pass owner, state, data and callback in the same positions.
                C_2.a(this.owner, this.state, (z_2) this.data, (String) extra, (Function3) this.callback, composer4, T.q_2.T(this.flags | 1), this.changed);
                unit = Unit.a;
                break;
            default:
                Composer composer5 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                C_2.b((d0_2) this.owner, this.state, (z_2) this.data, (Function1) extra, (Function3) this.callback, composer5, T.q_2.T(this.flags | 1), this.changed);
                unit = Unit.a;
                break;
        }
        return unit;
    }
}
