/*
 * A single-method contract whose collect takes a z.h0_2 source, an mb.n_2 action and a completion.
 */
package app.core;

public interface SuspendCollector {
    Object collect(z.h0_2 source, mb.n_2 action, db.d_2 completion);
}
