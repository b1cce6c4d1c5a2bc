/*
 * Builds a section object on demand, with the constructor's argument order choosing which kind.
 * (context, source) creates a BlockContentSection and (source, context) a SingleSelectViewModel, a
 * new one on each invoke.
 */
package app.ui.sections;

import app.channel2.ServiceContext;
import app.dialog.SingleSelectViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class LazySectionFactory extends Lambda implements Function0 {
    public final int id;
    public final ServiceContext context;
    public final Map source;

    public LazySectionFactory(ServiceContext context, Map source) {
        super(0);
        this.id = 0;
        this.context = context;
        this.source = source;
    }

    /**
     * Only the parameter order sets id to 1 here, so swapping the arguments changes what invoke
     * builds.
     */
    public LazySectionFactory(Map source, ServiceContext context) {
        super(0);
        this.id = 1;
        this.source = source;
        this.context = context;
    }

    @Override // mb.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new BlockContentSection(this.context, this.source);
            default:
                return new SingleSelectViewModel(this.source, this.context);
        }
    }
}
