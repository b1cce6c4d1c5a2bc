/*
 * A settings table with one section holding a single NewsletterRow. Both constructors build that
 * row and publish the section to itemsState; they differ only in whether a title string reaches
 * the base table. saveChanges hands the row's RowSuspendLambda, with Ec.N.c, to Ec.F_2.H and
 * finishes with unit, or passes on the suspended marker.
 */
package app.settings;

import app.channel2.RootNode;
import app.livedata.ContextProviders;
import app.profile.rows.NewsletterRow;
import app.profile.rows.RowSuspendLambda;
import app.settings2.TableBase;
import app.settings2.TableSection;

public final class ProfileSectionViewModel extends TableBase {
    public final int kind;
    public final NewsletterRow sectionsLoader;

    public ProfileSectionViewModel(RootNode context) {
        this.kind = 1;
        super(null, context);
        this.sectionsLoader = new NewsletterRow(this);
        // The row must exist before the section that holds it is published.
        ContextProviders.update(this.itemsState, a.a_2.J(new TableSection(a.a_2.J(this.sectionsLoader), null, null, null, this, 110)));
    }

    public ProfileSectionViewModel(String str, RootNode rootNode) {
        this.kind = 0;
        super(str, rootNode);
        this.sectionsLoader = new NewsletterRow(this);
        ContextProviders.update(this.itemsState, a.a_2.J(new TableSection(a.a_2.J(this.sectionsLoader), null, null, null, this, 110)));
    }

    @Override
    public final Object saveChanges(kotlin.coroutines.Continuation continuation) {
        // Both kinds run identical save steps; kind only records which constructor was used.
        switch (this.kind) {
            case 0:
                NewsletterRow newsletterRow = this.sectionsLoader;
                newsletterRow.getClass();
                Object objH = Ec.F_2.H(continuation, Ec.N.c, new RowSuspendLambda(newsletterRow, null));
                kotlin.coroutines.intrinsics.CoroutineSingletons aVar = eb.a_2.COROUTINE_SUSPENDED;
                Za.w_2 unit = Za.w_2.a;
                // Any finished result of the call is dropped for unit. Only COROUTINE_SUSPENDED
                // passes through, so the caller suspends until the row's save completes.
                if (objH != aVar) {
                    objH = unit;
                }
                if (objH == eb.a_2.COROUTINE_SUSPENDED) {
                    return objH;
                }
                return unit;
            default:
                NewsletterRow newsletterRow2 = this.sectionsLoader;
                newsletterRow2.getClass();
                Object objH2 = Ec.F_2.H(continuation, Ec.N.c, new RowSuspendLambda(newsletterRow2, null));
                kotlin.coroutines.intrinsics.CoroutineSingletons aVar2 = eb.a_2.COROUTINE_SUSPENDED;
                Za.w_2 unit2 = Za.w_2.a;
                if (objH2 != aVar2) {
                    objH2 = unit2;
                }
                if (objH2 == eb.a_2.COROUTINE_SUSPENDED) {
                    return objH2;
                }
                return unit2;
        }
    }
}
