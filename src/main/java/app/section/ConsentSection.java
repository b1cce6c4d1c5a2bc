/*
 * Wizard step configured for consent. Its constructor reads consentLabel, intro and textAlign from
 * the step config and translates the two texts. Its state is the live data of the ConsentConfig
 * held by consentLazy.
 */
package app.section;

import app.article.ConsentBase;
import app.channel2.RootNode;
import app.json.MapValueReader;
import app.sectionbase.WizardStep;
import app.style.TextAlign;
import app.textalign.TextAlignResolver;
import app.version.Task;
import app.request.T_2;
import app.request.Z_2;
import java.util.Map;
import kotlin.Lazy;
import ud.l_2;

public final class ConsentSection extends WizardStep {
	public final String consentLabel;
	public final Lazy consentLazy;
	public final Z_2 hostState;
	public final String introText;
	public final int layoutId;
	public final TextAlign textAlign;
	public final boolean visible;

	public ConsentSection(Map<String, ? extends Object> data, RootNode context) {
		super(data, context);
		String str;
		Map data2 = getConfig();
		if (data2 == null) {
			str = null;
		} else {
			str = (String) MapValueReader.read("consentLabel", data2, true).value(String.class, true);
		}
		String key;
		if (str != null) {
			// Only a label present in the config is translated; without one, consentLabel stays
			// null.
			key = context.getStrings().translate(str);
		} else {
			key = null;
		}
		this.consentLabel = key;
		Lazy lazy = l_2.C(new Task(this, 24));
		this.consentLazy = lazy;
		Map data3 = getConfig();
		TextAlign align;
		if (data3 != null) {
			key = (String) MapValueReader.read("intro", data3, true).value(String.class, true);
		} else {
			key = null;
		}
		// key is reused here for the intro text, which is translated the same way when it is
		// present.
		if (key != null) {
			key = context.getStrings().translate(key);
		}
		String intro = key;
		this.introText = intro;
		Map data5 = getConfig();
		if (data5 != null) {
			str = (String) MapValueReader.read("textAlign", data5, true).value(String.class, true);
		} else {
			str = null;
		}
		if (str != null) {
			TextAlign.Companion.getClass();
			align = TextAlignResolver.fromValue(str);
		} else {
			align = null;
		}
		// A missing textAlign, or one that TextAlignResolver.fromValue does not resolve, gives
		// LEFT.
		if (align == null) {
			align = TextAlign.LEFT;
		}
		this.textAlign = align;
		this.layoutId = 2131428784;
		// consentLazy is first read here, after consentLabel, introText and textAlign are set.
		// hostState is the consent's consentLiveData, or defaultState when either the consent or
		// its live data is null.
		ConsentBase consent = (ConsentConfig) lazy.getValue();
		Z_2 liveData;
		if (consent == null || (liveData = consent.consentLiveData) == null) {
			liveData = this.defaultState;
		}
		this.hostState = liveData;
		// visible is always true, so isVisible never hides this step.
		this.visible = true;
	}

	@Override
	public final boolean isVisible() {
		return this.visible;
	}

	@Override
	public final int getLayoutId() {
		return this.layoutId;
	}

	@Override
	public final T_2 getState() {
		return this.hostState;
	}
}
