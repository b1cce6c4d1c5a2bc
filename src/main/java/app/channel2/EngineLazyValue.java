/*
 * Produces the two lazily computed values of a SearchEngineNode, chosen by the id it was built
 * with. Id 0 yields the node engine's own section of the app configuration. Any other id builds
 * the AppSettings for the node's remote config.
 */
package app.channel2;

import app.config.AppSettings;
import app.json.MapValueReader;
import kotlin.jvm.functions.Function0;
import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class EngineLazyValue extends Lambda implements Function0 {
    public final int $r8$classId;
    public final SearchEngineNode node;

    public EngineLazyValue(SearchEngineNode engineNode, int i) {
        super(0);
        this.$r8$classId = i;
        this.node = engineNode;
    }

    @Nullable
    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        SearchEngineNode serviceContext = this.node;
        // SearchEngineNode creates id 1 for engineMap and id 0 for engineState. This means the
        // engine section is read from an AppSettings that engineMap builds on first use.
        switch (i) {
            case 0:
                AppSettings config = (AppSettings) serviceContext.engineMap.getValue();
                String str = serviceContext.engine.key;
                Intrinsics.g(str, "engineKey");
                Map fullConfigMap = config.getConfigMap();
                if (fullConfigMap != null) {
                    // The engine key picks the path, for example key "news" reads "engines.news".
                    // The result is taken as a Map.
                    return (Map) MapValueReader.read("engines." + str, fullConfigMap, true).get(Map.class, true);
                }
                // Without any configuration map, the engine has no section and the value is null.
                return null;
            default:
                return new AppSettings(serviceContext.getRemoteConfig(), serviceContext);
        }
    }
}
