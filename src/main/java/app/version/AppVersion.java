/*
 * An ASN.1 type that returns the header and bytes config it was given. It prints as a version
 * through z_2.t, which is given the prefix "Version " and a number that Task(this, 0) computes
 * lazily.
 */
package app.version;

import Za.Lazy;

import app.asn1.Asn1Header;
import app.bytes.BytesConfig;
import app.encoding.Asn1Type;
import app.encoding.SourceInfo;

import fd.z_2;

import ud.l_2;

public final class AppVersion extends Asn1Type {
    public final Asn1Header stateStore;
    public final BytesConfig config;
    public final Lazy versionNumber;
    public final SourceInfo source;

    public AppVersion(Asn1Header stateStore, BytesConfig config, SourceInfo source) {
        super();
        this.stateStore = stateStore;
        this.config = config;
        this.source = source;
        // The version number is computed only on its first read, which toString triggers.
        this.versionNumber = l_2.C(new Task(this, 0));
    }

    @Override  // app.encoding.Asn1Type
    public final BytesConfig getConfig() {
        return this.config;
    }

    @Override  // app.encoding.Asn1Type
    public final Asn1Header getStateStore() {
        return this.stateStore;
    }

    @Override
    public final String toString() {
        // The lazy value must be a Number, and its int value is what gets formatted.
        return z_2.t(((Number)this.versionNumber.getValue()).intValue(), "Version ");
    }
}
