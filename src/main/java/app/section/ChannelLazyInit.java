/*
 * Supplies ChannelItem's pluginLazy and tabLazy. Kind 0 builds a Plugin from the channel config.
 * Any other kind wraps the plugin from pluginLazy in a PluginBridge in TAB mode, or returns null
 * when there is no plugin.
 */
package app.section;

import app.channel2.RootNode;
import app.channel2.ServiceContext;
import app.json.MapValueReader;
import app.plugin.PluginFactory;
import app.webplugin.PluginBridge;
import app.webplugin.PluginContainer;
import com.renmetix.androidcore.engine.plugin.Plugin;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import okhttp3.HttpUrl;
import kotlin.jvm.internal.Lambda;
import ud.l_2;

public final class ChannelLazyInit extends Lambda implements Function0 {
	public final ChannelItem channel;
	public final ServiceContext context;
	public final int kind;

	public ChannelLazyInit(ChannelItem channel, RootNode context, int kindIndex) {
		super(0);
		this.kind = kindIndex;
		this.channel = channel;
		this.context = context;
	}

	@Override
	public final Object invoke() {
		Plugin plugin;
		// kind selects which of the two lambda bodies runs
		switch (this.kind) {
			case 0: {
				Plugin pluginResult = null;
				Map data = this.channel.getConfig();
				if (data != null) {
					String pluginUrl = (String) MapValueReader.read("url", data, true).value(String.class, false);
					ServiceContext context = this.context;
					// A url entry wins only when l_2.M gives a non-null HttpUrl for it. If the url
					// is missing or l_2.M returns null, the plugin is built from the whole config
					// instead, and a null config gives a null plugin.
					if (pluginUrl != null) {
						HttpUrl parsedUrl = l_2.M(pluginUrl);
						if (parsedUrl != null) {
							return PluginFactory.fromUrl(parsedUrl, context.getEnvironment(), null, null);
						}
					}
					pluginResult = PluginFactory.fromConfig(data, context.getEnvironment(), null);
				}
				plugin = pluginResult;
				return plugin;
			}
			default: {
				ChannelItem channel = this.channel;
				// Reading pluginLazy here builds the plugin first if it has not been built yet, so
				// the tab bridge never needs pluginLazy to be read beforehand.
				Plugin value = (Plugin) channel.pluginLazy.getValue();
				PluginBridge bridge;
				if (value != null) {
					Map data2 = channel.getConfig();
					PluginContainer mode = PluginContainer.TAB;
					ServiceContext context2 = this.context;
					bridge = new PluginBridge(context2, data2, value, mode);
				} else {
					bridge = null;
				}
				return bridge;
			}
		}
	}
}
