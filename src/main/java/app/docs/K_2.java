package app.docs;

/**
 * A result that a results live data (app.dispatch2.i_2) delivers; the birthdays MultiLambda kind 26 hands each
 * non-null one on as an S8.i_2 event.
 */
public interface K_2 {
}
