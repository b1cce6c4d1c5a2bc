/*
 * Extends Options with a mutable hostname and query string, both null until set.
 */
package socket.engine;

public class ConnectionOptions extends Options {
    public String hostname;
    public String query;
}
