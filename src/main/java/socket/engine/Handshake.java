/*
 * Parses handshake JSON text into a session id, the offered upgrade names, and the ping interval
 * and timeout. Every key is required: org.json throws JSONException when sid, upgrades,
 * pingInterval or pingTimeout is missing or has the wrong type, so the constructor fails rather
 * than leave any field unset.
 */
package socket.engine;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Handshake {
    public final String sessionId;
    public final long pingInterval;
    public final String[] upgrades;
    public final long pingTimeout;

    public Handshake(String str) throws JSONException {
        JSONObject json = new JSONObject(str);
        JSONArray upgradesArray = json.getJSONArray("upgrades");
        int length = upgradesArray.length();
        String[] upgradeNames = new String[length];
        for (int i = 0; i < length; i++) {
            upgradeNames[i] = upgradesArray.getString(i);
        }
        String sid = json.getString("sid");
        long interval = json.getLong("pingInterval");
        long timeout = json.getLong("pingTimeout");
        this.sessionId = sid;
        this.upgrades = upgradeNames;
        this.pingInterval = interval;
        this.pingTimeout = timeout;
    }
}
