/*
 * Adapts two sources to ConsentBase: each override switches on mode and casts source to
 * MiscStyleNode or WizardStep, so mode and source must agree. Mode 0 answers from the style's
 * opt-in keys and the current user's profile, and for it the base requiresConsent stays false.
 * Mode 1 answers from the step's config map and leaves hasConsent and setConsent to the base,
 * which asks the user profile for gaveConsent. In mode 0 the consent key also picks between two
 * storage paths: a non-empty key uses keyed values, and an empty key uses a plain profile value.
 */
package app.article;

import Ec.F_2;
import Ec.N;
import Ec.b0_2;

import com.renmetix.androidcore.engine.database.entity.Article;

import java.util.Map;

import app.channel2.ArticleItem;
import app.channel2.ServiceContext;
import app.channel2.MiscStyleNode;
import app.sectionbase.WizardStep;

import app.json.MapValueReader;

import kotlin.jvm.internal.Intrinsics;

import app.user.UserProfile;

import app.style.ColorKey;
/**
 * Two sources share this class. Mode 0 reads an article's style (its opt-in keys) and mode 1 reads a wizard step's
 * consent config.
 */
public final class ConfiguredConsent extends ConsentBase {
    /**
     * Fixed by the constructor that was used: 0 for the style constructor and 1 for the
     * wizard-step constructor.
     */
    public final int mode;
    /**
     * Holds the MiscStyleNode in mode 0 and the WizardStep in mode 1; the overrides cast it
     * without checking.
     */
    public final Object source;

    public ConfiguredConsent(ArticleItem articleItem, MiscStyleNode articleStyle) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(articleItem, "context");
        Intrinsics.checkNotNullParameter(articleStyle, "style");
        super(articleItem, articleItem.articleDetail.getArticle());
        // Assigning the style only after super works because in mode 0 the base constructor's call
        // to requiresConsent reaches the base version, gets false and never reads source, so the
        // initial consent value is TRUE.
        this.source = articleStyle;
    }

    @Override
    public final String getConsentKey() {
        switch (this.mode) {
            case 0:
                MiscStyleNode articleStyle = (MiscStyleNode) this.source;
                String string = articleStyle.getString(ColorKey.OPT_IN_FIELD);
                if (string != null) {
                    return string;
                }
                // An empty key does not mean consent is missing: hasConsent and setConsent take it
                // as the signal to use a plain profile value instead of a keyed one.
                return "";
            default:
                WizardStep sectionItem = (WizardStep) this.source;
                Map consentConfig = sectionItem.getConfig();
                if (consentConfig != null) {
                    String key = (String) MapValueReader.read("consentKey", consentConfig, true).cast(String.class, true);
                    if (key != null) {
                        return key;
                    }
                }
                // Without a config or a consentKey entry the step falls back to the fixed key
                // consent, so mode 1 never returns null here.
                return "consent";
        }
    }

    @Override
    public final String getConsentLabel() {
        switch (this.mode) {
            case 0:
                MiscStyleNode articleStyle = (MiscStyleNode) this.source;
                String string = articleStyle.getString(ColorKey.OPT_IN_LABEL);
                if (string == null) {
                    return null;
                }
                // The raw label is passed through the user policy's resolve before it is returned;
                // a missing label yields null, not an empty string.
                return this.context.getUserPolicy().resolve(string);
            default:
                WizardStep sectionItem = (WizardStep) this.source;
                Map consentConfig = sectionItem.getConfig();
                if (consentConfig == null) {
                    return null;
                }
                String label = (String) MapValueReader.read("consentLabel", consentConfig, true).cast(String.class, true);
                if (label == null) {
                    return null;
                }
                // The step's context is the one this constructor handed to super, so it is the
                // same object as this.context.
                return sectionItem.context.getUserPolicy().resolve(label);
        }
    }

    @Override
    public boolean hasConsent() {
        switch (this.mode) {
            case 0:
                MiscStyleNode articleStyle = (MiscStyleNode) this.source;
                String string = articleStyle.getString(ColorKey.OPT_IN_VALUE);
                Object consent = null;
                Object profileValue = null;
                // Without an opt-in value name there is nothing to look up, so consent reads as
                // not given.
                if (string == null) {
                    return false;
                }
                String consentKey = getConsentKey();
                ServiceContext serviceContext = this.context;
                // Keyed path: asks the current user whether the value under this key is held; with
                // no current user, consent stays null and the method returns false.
                if (consentKey.length() > 0) {
                    UserProfile currentUser = serviceContext.getCurrentUser();
                    if (currentUser != null) {
                        consent = Boolean.valueOf(currentUser.has(string, getConsentKey()));
                    }
                } else {
                    UserProfile currentUser2 = serviceContext.getCurrentUser();
                    if (currentUser2 != null) {
                        profileValue = currentUser2.getProfileValue(string);
                    }
                    // Plain path: only a real Boolean profile value counts, so a string such as
                    // "true" or a missing value ends as false; the areEqual step below always
                    // leaves a non-null Boolean.
                    if (profileValue instanceof Boolean) {
                        consent = profileValue;
                    }
                    consent = Boolean.valueOf(Intrinsics.areEqual(consent, Boolean.TRUE));
                }
                if (consent != null) {
                    return ((Boolean) consent).booleanValue();
                }
                return false;
            default:
                return super.hasConsent();
        }
    }

    @Override
    public void setConsent(boolean granted) {
        switch (this.mode) {
            case 0:
                // Returns early when the requested state already holds, so no SetTypedValue or
                // SetUntypedValue is created.
                if (granted == hasConsent()) {
                    return;
                }
                MiscStyleNode articleStyle = (MiscStyleNode) this.source;
                String string = articleStyle.getString(ColorKey.OPT_IN_VALUE);
                if (string == null) {
                    return;
                }
                // The same key test as in hasConsent picks the writer, so reads and writes use
                // matching storage: SetTypedValue for a non-empty key and SetUntypedValue for an
                // empty one. Unlike the base, this path does not update consentState.
                if (getConsentKey().length() > 0) {
                    F_2.w(b0_2.o, N.c, 0, new SetTypedValue(null, this, string, granted), 2);
                    return;
                } else {
                    F_2.w(b0_2.o, N.c, 0, new SetUntypedValue(null, this, string, granted), 2);
                    return;
                }
            default:
                super.setConsent(granted);
                return;
        }
    }

    public ConfiguredConsent(WizardStep sectionItem, Article article) {
        // Set before the base constructor, which already reads the consent configuration
        this.mode = 1;
        this.source = sectionItem;
        super(sectionItem.context, article);
    }

    @Override
    public boolean requiresConsent() {
        switch (this.mode) {
            case 1:
                WizardStep sectionItem = (WizardStep) this.source;
                Map consentConfig = sectionItem.getConfig();
                if (consentConfig != null) {
                    // consentRequired decides whether the base constructor seeds the value from
                    // the user (true) or with TRUE (false or absent).
                    Boolean required = (Boolean) MapValueReader.read("consentRequired", consentConfig, true).cast(Boolean.class, true);
                    if (required != null) {
                        return required.booleanValue();
                    }
                }
                return false;
            default:
                return super.requiresConsent();
        }
    }
}
