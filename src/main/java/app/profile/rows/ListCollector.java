/*
 * Turns a value from one of a ProfileGroupRow's sources into the result of k0_2.l, run over a
 * loader built from that value and the row. kind selects the loader: 0 is ExpandIconLoader, 1 is
 * MoreLabelLoader over the list of items, 2 is TitleStateLoader, and any other value is
 * CollapseIconLoader. ListProvider creates one collector of each kind and pairs it with the source
 * that kind needs.
 */
package app.profile.rows;

import app.inbox.Notification2;

import app.request.k0_2;

import kotlin.jvm.functions.Function1;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListCollector extends Lambda implements Function1 {

    public final int kind;

    public final ProfileGroupRow owner;


    public ListCollector(ProfileGroupRow groupRow, int kind) {
        // The arity of 1 matches invoke(Object), which receives one value from the source.
        super(1);

        this.kind = kind;
        this.owner = groupRow;
    }

    @Override
    public final Object invoke(Object options) {
        switch (this.kind) {
            case 0: {
                Notification2 visibility = (Notification2) options;

                ExpandIconLoader coroutine = new ExpandIconLoader(visibility, this.owner, null);

                return k0_2.l(
                        null,
                        coroutine,
                        3
                );
            }

            case 1: {
                // Only kind 1 expects a List of items; every other kind casts its input to
                // Notification2, so a collector must be paired with a source of the matching type.
                List visibility = (List) options;
                Intrinsics.g(visibility, "items");

                MoreLabelLoader classHelper = new MoreLabelLoader(visibility, this.owner, null);

                // The list case is the only one that passes Ec.N.c as the first argument and 2 as
                // the last; the notification cases pass null and 3.
                return k0_2.l(
                        Ec.N.c,
                        classHelper,
                        2
                );
            }
            case 2: {
                Notification2 visibility = (Notification2) options;

                TitleStateLoader classHelper = new TitleStateLoader(visibility, this.owner, null);

                return k0_2.l(
                        null,
                        classHelper,
                        3
                );
            }

            default: {
                Notification2 visibility = (Notification2) options;

                CollapseIconLoader classHelper = new CollapseIconLoader(
                        visibility,
                        this.owner,
                        null
                );

                return k0_2.l(
                        null,
                        classHelper,
                        3
                );
            }
        }
    }
}
