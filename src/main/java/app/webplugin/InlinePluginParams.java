/*
 * Holds the settings for showing a web page given directly by URL: the URL, an optional token, the
 * user-agent and device-id flags, the container and the reload flags. In the constructor, bits of
 * mask replace optional arguments with defaults. equals, hashCode and toString cover all eight
 * fields.
 */
package app.webplugin;

import app.util.Outlines;
import nb.Intrinsics;

public final class InlinePluginParams {
    public final String accessToken;
    public final PluginContainer container;
    public final boolean forceReload;
    public final boolean refreshOnFocus;
    public final boolean sendUdid;
    public final String udid;
    public final String url;
    public final boolean useCustomUserAgent;

    /**
     * Only bits 2, 4, 8, 16 and 32 are read; url and refreshOnFocus are always kept as passed, and
     * forceReload is always false. Example: PluginBridge passes 142 (128 + 8 + 4 + 2), so
     * accessToken becomes null, useCustomUserAgent false and container null, while sendUdid and
     * udid keep their passed values.
     */
    public InlinePluginParams(String url, String accessToken, boolean useCustomUserAgent, PluginContainer container, boolean sendUdid, String udid, boolean refreshOnFocus, int mask) {
        Intrinsics.g(url, "url");
        // Each set bit of mask selects the default value of an optional parameter.
        String accessTokenValue = (mask & 2) != 0 ? null : accessToken;
        boolean useCustomUserAgentValue = (mask & 4) != 0 ? false : useCustomUserAgent;
        PluginContainer containerValue = (mask & 8) != 0 ? null : container;
        boolean sendUdidValue = (mask & 16) != 0 ? false : sendUdid;
        String udidValue = (mask & 32) != 0 ? null : udid;
        this.url = url;
        this.accessToken = accessTokenValue;
        this.useCustomUserAgent = useCustomUserAgentValue;
        this.container = containerValue;
        this.sendUdid = sendUdidValue;
        this.udid = udidValue;
        this.refreshOnFocus = refreshOnFocus;
        this.forceReload = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlinePluginParams)) {
            return false;
        }
        InlinePluginParams inlinePluginParams = (InlinePluginParams) obj;
        // container is compared with ==, so two distinct container objects make the instances
        // unequal even if they match; the other fields go through Intrinsics.b or a primitive ==.
        return Intrinsics.b(this.url, inlinePluginParams.url) && Intrinsics.b(this.accessToken, inlinePluginParams.accessToken) && this.useCustomUserAgent == inlinePluginParams.useCustomUserAgent && this.container == inlinePluginParams.container && this.sendUdid == inlinePluginParams.sendUdid && Intrinsics.b(this.udid, inlinePluginParams.udid) && this.refreshOnFocus == inlinePluginParams.refreshOnFocus && this.forceReload == inlinePluginParams.forceReload;
    }

    public final int hashCode() {
        // Fields are folded in the same order as in equals with multiplier 31, and a null string
        // or container counts as 0.
        int hashCode = this.url.hashCode() * 31;
        String token = this.accessToken;
        int hash1 = Outlines.addBooleanHash((hashCode + (token == null ? 0 : token.hashCode())) * 31, 31, this.useCustomUserAgent);
        PluginContainer pluginContainer = this.container;
        int hash2 = Outlines.addBooleanHash((hash1 + (pluginContainer == null ? 0 : pluginContainer.hashCode())) * 31, 31, this.sendUdid);
        String udidValue = this.udid;
        return Boolean.hashCode(this.forceReload) + Outlines.addBooleanHash((hash2 + (udidValue != null ? udidValue.hashCode() : 0)) * 31, 31, this.refreshOnFocus);
    }

    public final String toString() {
        // Produces "InlinePluginParams(url=..., ..., forceReload=...)", with the last value and
        // the closing parenthesis added by Outlines.appendClosing.
        StringBuilder sb = new StringBuilder("InlinePluginParams(url=");
        sb.append(this.url);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", useCustomUserAgent=");
        sb.append(this.useCustomUserAgent);
        sb.append(", container=");
        sb.append(this.container);
        sb.append(", sendUdid=");
        sb.append(this.sendUdid);
        sb.append(", udid=");
        sb.append(this.udid);
        sb.append(", refreshOnFocus=");
        sb.append(this.refreshOnFocus);
        sb.append(", forceReload=");
        return Outlines.appendClosing(sb, this.forceReload, ')');
    }
}
