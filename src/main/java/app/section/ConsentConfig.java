/*
 * Consent settings read from a ConsentSection's config. The key comes from consentKey and defaults
 * to "consent". Whether consent is required comes from consentRequired and defaults to false. The
 * label is the section's consentLabel.
 */
package app.section;

import app.article.ConsentBase;
import app.json.MapValueReader;
import java.util.Map;

public final class ConsentConfig extends ConsentBase {
	public final ConsentSection owner;

	public ConsentConfig(ConsentSection section) {
		// Set before super, as ConfiguredConsent sets its mode: the base constructor already asks requiresConsent,
		// which reads the owner's config.
		this.owner = section;
		super(section.context, null);
	}

	@Override
	public final String getConsentKey() {
		Object raw;
		Map data = this.owner.getConfig();
		if (data != null) {
			raw = MapValueReader.read("consentKey", data, true).value(String.class, true);
		} else {
			raw = null;
		}
		String consentKey = (String) raw;
		return consentKey != null ? consentKey : "consent";
	}

	@Override
	public final String getConsentLabel() {
		// The label is the one the section already translated; it is not read from the config
		// again.
		return this.owner.consentLabel;
	}

	@Override
	public final boolean requiresConsent() {
		Object raw;
		Map data = this.owner.getConfig();
		if (data != null) {
			raw = MapValueReader.read("consentRequired", data, true).value(Boolean.class, true);
		} else {
			raw = null;
		}
		Boolean required = (Boolean) raw;
		// A null config or a missing consentRequired entry makes consent optional.
		return required != null ? required.booleanValue() : false;
	}
}
