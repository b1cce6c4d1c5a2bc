package app.dispatch2;

import app.docs.K_2;
import app.request.Z_2;

/**
 * A live data of results (app.docs.K_2): the source of the S8.i_2 events that the birthdays MultiLambda kind 26
 * makes of the results it delivers.
 */
public class i_2 extends Z_2<K_2> {
}
