package composables;

import T.M0_2;

import android.view.View;

import L.Z0_2;

import app.conversation.ImageToolbarComposables;
import app.conversation.PropertiesActionLambda;
import app.obvavex.cell.ProfileCell;

import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A composable lambda of the app that R8 merged under composables.ContentLambda (scope, composer, changed), picked by
 * kind; state is what it captured. Kind 9 is the menu of the edit-post screen's text editor (EditGroupContentLambda
 * variant 2), for the composer stand-in T.Composer: the profiles matching the mention being typed (the state's value,
 * the profile cells of the mention search), one clickable row each showing the profile's full name; a click runs the
 * cell's click handler (the mention search's pick) with the host's view. Kind 5 is the actions of the group properties
 * screen's top bar (the state is its EditGroupConversationPropertiesFragment): the edit button, which opens the
 * group's members (PropertiesActionLambda 1), while the user may edit the group. Kind 17 is a Crossfade's transition
 * spec: the animation spec it captured, for every segment. A kind that has no case here is rejected.
 */
public final class ContentLambda extends Lambda implements Function3 {
    public final Object state;
    public final int kind;

    public ContentLambda(Object state, int kind) {
        super(3);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        switch (this.kind) {
            case 9: {
                T.Composer composer = (T.Composer) composerArg;
                View view = (View) composer.m(B0.X_2.f);
                List cells = (List) ((M0_2) this.state).getValue();
                if (cells != null) {
                    for (Object each : cells) {
                        ProfileCell cell = (ProfileCell) each;
                        Function0<Unit> onClick = () -> {
                            cell.onClick(view);
                            return Unit.INSTANCE;
                        };
                        String name = cell.getProfile().getFullName();
                        // One keyed group per profile, holding its clickable row.
                        composer.X(cell.getProfile().getUid());
                        composer.Y();
                        composer.o(A0.j.b);
                        T.q_2.R(composer, g0.i_2.b.then("clickable", onClick, true), A0.j.c);
                        composer.emitText(name != null ? name : "");
                        composer.endNode();
                        composer.w();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                T.Composer composer = (T.Composer) composerArg;
                EditGroupConversationPropertiesFragment fragment = (EditGroupConversationPropertiesFragment) this.state;
                // The edit button appears only while canEdit is true. When it is false, the bar gets no action.
                if (fragment.viewModel.getCanEdit()) {
                    Z0_2.a(new PropertiesActionLambda(fragment, 1), null, false, null, ImageToolbarComposables.editComposable, composer, 24576, 14);
                }
                return Unit.INSTANCE;
            }
            case 17:
                return this.state;
            default:
                throw new IllegalArgumentException("ContentLambda has no kind " + this.kind);
        }
    }
}
