/*
 * Provides lazy values for one ContentViewModel, chosen by $caseIndex. Case 0 reads settings from
 * the app's assets through SettingsStore. Case 1 and the default return the i18n and projectI18n
 * tables of the current ConfigBundle. Cases 2 and 3 look up the empty-state error message and
 * title in what ContentViewModel.buildAdRequest returns.
 */
package app.navigation2;

import android.content.res.AssetManager;

import app.channel.ConfigBundle;
import app.dispatch2.SettingsStore;
import localization.StringKey;
import kotlin.jvm.functions.Function0;
import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourceStringFunction extends Lambda implements Function0 {
    public final int $caseIndex;
    public final ContentViewModel this$0;

    public ResourceStringFunction(ContentViewModel contentViewModel, int i) {
        this.$caseIndex = i;
        this.this$0 = contentViewModel;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                AssetManager assets = this.this$0.appComponents.context.getAssets();
                Intrinsics.f(assets, "getAssets(...)");
                return new SettingsStore(assets).read();
            case 1:
                // A null configBundle value throws when i18n is read.
                return ((ConfigBundle) this.this$0.configBundle.getValue()).i18n;
            case 2:
                return ContentViewModel.buildAdRequest(this.this$0).get(StringKey.EMPTY_ERROR_MESSAGE);
            case 3:
                return ContentViewModel.buildAdRequest(this.this$0).get(StringKey.EMPTY_ERROR_TITLE);
            // Any index other than 0 to 3 returns projectI18n and, like case 1, needs a non-null
            // configBundle value.
            default:
                return ((ConfigBundle) this.this$0.configBundle.getValue()).projectI18n;
        }
    }
}
