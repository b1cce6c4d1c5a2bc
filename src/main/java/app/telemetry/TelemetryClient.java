/*
 * Supplies its base client with fixed values for binding the remote service. The constant comes
 * from e, the features F4.c_2.b from o, the interface descriptor from r, the start action from s,
 * and true from t. Extra connection data comes from p, and n turns the bound binder into a
 * TelemetryServiceProxy.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import u4.d_2;
import u4.e_2;

import v8.C_2;

import w4.f_2;

/**
 * TelemetryClient connects to the remote client telemetry service.
 */
public final class TelemetryClient extends com.google.android.gms.common.internal.a_2 {
    public final f_2 config;


    public TelemetryClient(Context context, Looper backgroundLooper, C_2 clientSettings, f_2 telemetryConfig, d_2 connectionCallbacks, e_2 connectionFailedListener) {
        super(context, backgroundLooper, TELEMETRY_CLIENT_PACKAGE_ORIGIN_ID, clientSettings, connectionCallbacks, connectionFailedListener);
        this.config = telemetryConfig;
    }


    @Override
    public final int e() {
        return 203400000;
    }


    @Override
    public final Feature[] o() {
        return F4.c_2.b;
    }


    @Override
    public final Bundle p() {
        // The bundle carries the api key only when config.a is non-null; otherwise an empty bundle
        // is sent.
        Bundle bundle = new Bundle();
        String api = config.a;
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }


    @Override
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }


    @Override
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }


    @Override
    public final IInterface n(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface clientTelemetryService = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // When the local interface is missing or is not a TelemetryServiceProxy, a new proxy is
        // built over the binder with the same descriptor.
        return (TelemetryServiceProxy) ((clientTelemetryService instanceof TelemetryServiceProxy) ? clientTelemetryService : new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0));


    }


    @Override
    public final boolean t() {
        return true;
    }


    static final int TELEMETRY_CLIENT_PACKAGE_ORIGIN_ID = 270;
}
