/*
 * Holds one article's consent state for a ServiceContext and exposes it through one Z_2 object
 * that is reachable as both consentLiveData and consentState. The constructor seeds that value and
 * calls the overridable requiresConsent and getConsentKey, so subclasses must have their state
 * ready before super runs. setConsent compares the request with hasConsent, hands a grant or
 * revoke job to F_2.w and updates the value at once.
 */
package app.article;

import Ec.F_2;
import Ec.N;
import Ec.b0_2;

import com.renmetix.androidcore.engine.database.entity.Article;

import app.request.Z_2;

import app.channel2.ServiceContext;

import kotlin.jvm.internal.Intrinsics;

import app.livedata.ContextProviders;

import app.user.UserProfile;

public abstract class ConsentBase {
    public final Article article;
    public final ServiceContext context;
    public final Z_2 consentLiveData;
    public final Z_2 consentState;

    public ConsentBase(ServiceContext serviceContext, Article article) {
        Intrinsics.checkNotNullParameter(serviceContext, "context");
        this.context = serviceContext;
        this.article = article;
        // Both fields share this one object, so a value set through consentState is the value read
        // from consentLiveData.
        Z_2 channel = new Z_2();
        this.consentState = channel;
        this.consentLiveData = channel;
        // When consent is not required, the value starts as TRUE without consulting the user.
        if (!requiresConsent()) {
            ContextProviders.setValue(this.consentLiveData, Boolean.TRUE);
            return;
        }
        UserProfile currentUser = serviceContext.getCurrentUser();
        ContextProviders.setValue(this.consentLiveData, currentUser != null ? currentUser.gaveConsent(getConsentKey(), article) : false);
    }

    public abstract String getConsentKey();

    public abstract String getConsentLabel();

    public boolean requiresConsent() {
        return false;
    }

    public boolean hasConsent() {
        UserProfile currentUser = this.context.getCurrentUser();
        if (currentUser != null) {
            return currentUser.gaveConsent(getConsentKey(), this.article);
        }
        return false;
    }

    public void setConsent(boolean granted) {
        if (granted == hasConsent()) {
            return;
        }
        Z_2 channel = this.consentState;
        if (granted) {
            F_2.w(b0_2.o, N.c, 0, new GrantConsentJob(this, null), 2);
            ContextProviders.setValue(channel, Boolean.TRUE);
        } else {
            F_2.w(b0_2.o, N.c, 0, new RevokeConsentJob(this, null), 2);
            // A revoke only sets FALSE when consent is required; otherwise the value stays TRUE,
            // which matches the constructor's rule.
            if (requiresConsent()) {
                ContextProviders.setValue(channel, Boolean.FALSE);
            }
        }
    }
}
