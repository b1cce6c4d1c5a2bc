/*
 * Supplies three values that AgendaViewModel computes lazily, chosen by mode. Mode 0 decides
 * whether notifications are marked read automatically, mode 1 builds the trash action, and any
 * other mode builds the toolbar. Each reads the navigation parameters when present and falls back
 * to a default.
 */
package agenda;

import java.util.Map;

import app.json.MapValueReader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.navigation.ContactItem;

import app.agenda.AgendaListStyle;

import app.style.ActionType;
import app.chat.view.TopBarBuilder;

public final class AgendaSettingsProvider extends Lambda implements Function0 {
    public final int mode;
    public final AgendaViewModel viewModel;

    public AgendaSettingsProvider(AgendaViewModel agendaViewModel, int i) {
        super(0);
        this.mode = i;
        this.viewModel = agendaViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Map navParams = this.viewModel.navParams;
                boolean autoMarkAsRead = true;
                if (navParams != null) {
                    // A missing key or non-boolean value reads as null, which keeps the default
                    // true.
                    Boolean value = MapValueReader.read("autoMarkNotificationsAsRead", navParams, true).getBoolean();
                    if (value != null) {
                        autoMarkAsRead = value;
                    }
                }
                return autoMarkAsRead;
            }
            case 1:
                // The trash button, with an EventHandlerLambda in mode 1 on the same view model to
                // handle it.
                return new ContactItem(ActionType.TRASH, null, "delete", null, false, null, false, new EventHandlerLambda(this.viewModel, 1), 122);
            default: {
                AgendaViewModel agendaViewModel = this.viewModel;
                AgendaListStyle agendaListStyle = agendaViewModel.styleProvider;
                Map map = agendaViewModel.navParams;
                String str;
                // The "title" parameter is used first; with no parameters or no title, the
                // channel's own title is used.
                if (map == null || (str = (String) MapValueReader.read("title", map, true).getAs(String.class, true)) == null) {
                    str = agendaViewModel.channel.title();
                }
                Boolean collapsible;
                boolean collapsibleNavBar;
                // The bar is collapsible only when the parameter says so; it defaults to false.
                if (map != null && (collapsible = MapValueReader.read("collapsibleNavBar", map, true).getBoolean()) != null) {
                    collapsibleNavBar = collapsible;
                } else {
                    collapsibleNavBar = false;
                }
                return TopBarBuilder.buildToolbar(agendaListStyle, str, collapsibleNavBar, null, false, 28);
            }
        }
    }
}
