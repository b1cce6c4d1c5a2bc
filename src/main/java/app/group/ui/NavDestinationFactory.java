/*
 * Supplies a new DestinationFactory on every invoke, built from the captured navigation variables
 * and session. The kind chooses only the factory's last argument.
 */
package app.group.ui;

import com.renmetix.androidcore.android.NavDestinationVariables;

import app.adapters.DestinationFactory;
import app.channel2.RootNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavDestinationFactory extends Lambda implements Function0 {
    public final int kind;
    public final NavDestinationVariables variables;
    public final RootNode session;

    public NavDestinationFactory(NavDestinationVariables navDestinationVariables, RootNode rootNode, int kind) {
        super(0);
        this.kind = kind;
        this.variables = navDestinationVariables;
        this.session = rootNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 pass 2. Kinds 2 to 6 and any other value, including negative ones, pass
        // 12, so a new kind without its own case also gets 12.
        switch (this.kind) {
            case 0:
                return new DestinationFactory(this.variables, this.session, 2);
            case 1:
                return new DestinationFactory(this.variables, this.session, 2);
            case 2:
                return new DestinationFactory(this.variables, this.session, 12);
            case 3:
                return new DestinationFactory(this.variables, this.session, 12);
            case 4:
                return new DestinationFactory(this.variables, this.session, 12);
            case 5:
                return new DestinationFactory(this.variables, this.session, 12);
            case 6:
                return new DestinationFactory(this.variables, this.session, 12);
            default:
                return new DestinationFactory(this.variables, this.session, 12);
        }
    }
}
