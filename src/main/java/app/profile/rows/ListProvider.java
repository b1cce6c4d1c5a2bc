/*
 * Supplies the values behind ProfileGroupRow's four Lazy fields. For each kind it calls k0_2.q
 * with one of the row's sources and a ListCollector of that same kind. Kind 1 reads the row's
 * contacts, and every other kind reads refreshTrigger. The ProfileGroupRow constructor links kind
 * 2 to titleState, 0 to expandIcon, 3 to collapseIcon and 1 to moreLabel.
 */
package app.profile.rows;

import app.request.k0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ListProvider extends Lambda implements Function0 {

    public final int kind;

    public final ProfileGroupRow owner;

    /**
     * The arity of 0 matches the no-argument invoke.
     */
    public ListProvider(ProfileGroupRow groupRow, int kind) {
        super(0);

        this.kind = kind;
        this.owner = groupRow;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The owner's fields are read only when invoke runs, so refreshTrigger and contacts
            // must already be assigned by then.
            case 0: {
                return k0_2.q(
                        this.owner.refreshTrigger,
                        new ListCollector(
                                this.owner,
                                0
                        )
                );
            }

            case 1: {
                return k0_2.q(
                        this.owner.contacts,
                        new ListCollector(
                                this.owner,
                                1
                        )
                );
            }
            case 2: {
                return k0_2.q(
                        this.owner.refreshTrigger,
                        new ListCollector(
                                this.owner,
                                2
                        )
                );
            }

            // Any kind other than 0, 1 or 2 falls to this branch and always builds collector kind
            // 3, the collapse-icon loader.
            default: {
                return k0_2.q(
                        this.owner.refreshTrigger,
                        new ListCollector(
                                this.owner,
                                3
                        )
                );
            }
        }
    }
}
