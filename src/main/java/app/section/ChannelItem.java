/*
 * Wizard step for a channel. It holds an empty-state title and message read from the context's
 * strings, plus three lazily built values: an empty-channel image, a plugin built from the step
 * config, and a tab bridge around that plugin.
 */
package app.section;

import app.channel2.RootNode;
import app.sectionbase.WizardStep;
import localization.StringKey;
import kotlin.Lazy;
import java.util.Map;
import ud.l_2;

public final class ChannelItem extends WizardStep {
	public final String emptyErrorMessage;
	public final String emptyErrorTitle;
	public final Lazy emptyImageLazy;
	public final int layoutId;
	public final Lazy pluginLazy;
	public final Lazy tabLazy;

	public ChannelItem(Map<String, ? extends Object> data, RootNode context) {
		super(data, context);
		this.emptyErrorTitle = context.getStrings().getString(StringKey.EMPTY_ERROR_TITLE);
		String errorMessage = context.getStrings().getString(StringKey.EMPTY_ERROR_MESSAGE);
		this.emptyErrorMessage = errorMessage;
		this.emptyImageLazy = l_2.C(EmptyChannelFactory.INSTANCE);
		// Kind 0 builds the plugin and kind 1 builds the tab bridge. The tab bridge reads
		// pluginLazy itself, so the tab is null whenever there is no plugin.
		this.pluginLazy = l_2.C(new ChannelLazyInit(this, context, 0));
		this.tabLazy = l_2.C(new ChannelLazyInit(this, context, 1));
		this.layoutId = 2131428780;
	}

	@Override
	public final int getLayoutId() {
		return this.layoutId;
	}
}
