/*
 * Builds Plugin objects from the remote plugin configuration in three ways: from a url matched
 * against the configured plugins' entry points, from a plugin id plus an entry-point key, or from
 * a plugin reference plus an entry-point reference. createPlugin tries these in that order on one
 * definition map and returns the first non-null result. All three builders fall back to column
 * span 1 and no token refresh when their source lacks the key. All three pick the browser type
 * from the definition or entry point, then the caller, then the settings, then EMBEDDED. The
 * remaining methods map a string to the enum constant whose value field equals it.
 */
package app.plugin;


import app.config.PluginConfig;


import app.remoteconfig.DateFormats;

import com.renmetix.androidcore.engine.plugin.Plugin;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import app.channel.Config;

import factories.LazyFactory;


import app.tabs.StyleEnum;

import kotlin.Lazy;

import types.AnimationEnum;


import app.editpost.ui.TypeEnum;

import app.webplugin.BrowserType;


import kotlin.jvm.internal.Intrinsics;

import device.DeviceEnum;


import browser.BrowserTypeParser;


import app.json.MapValueReader;


/**
 * Static builders that turn remote-config plugin definitions into Plugin objects, plus
 * name-to-enum lookups; the library parts R8 merged into it are in PluginFactoryMerged.
 */
public final class PluginFactory {
	/**
	 * Each route runs only when the previous one gave null: a "url" that parses, then "id" with
	 * "entryPoint", then "plugin" with "entrypoint" (lower-case p). For example, a map holding
	 * only plugin and entrypoint skips the first two routes and reaches createPluginByReference.
	 * Returns null when no route yields a plugin.
	 */
	public static Plugin createPlugin(Map data, Config remoteConfig, BrowserType browserType) {
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
		String url = (String) MapValueReader.read("url", data, true).getValue(String.class, false);
		if (url != null) {
			// A url that fails to parse does not end the call; control falls through to the id
			// route below.
			HttpUrl parsedUrl = LazyFactory.parseUrl(url);
			if (parsedUrl != null) {
				// The definition map is passed as null, so buildPlugin searches the configured
				// plugins for an entry point with this url. The caller's browserType is not
				// forwarded, so the browser comes from that plugin, the settings or EMBEDDED.
				return buildPlugin(parsedUrl, remoteConfig, null, data);
			}
		}
		String pluginId = (String) MapValueReader.read("id", data, true).getValue(String.class, true);
		String entryPoint;
		Plugin plugin = null;
		// Both keys must be present; because of the short-circuit, entryPoint is read only once id
		// is non-null.
		if (pluginId != null && (entryPoint = (String) MapValueReader.read("entryPoint", data, true).getValue(String.class, true)) != null) {
			plugin = createPluginFromEntry(pluginId, entryPoint, remoteConfig, browserType);
		}

		Plugin result = plugin;
		if (plugin == null) {
			String plugin2 = (String) MapValueReader.read("plugin", data, true).getValue(String.class, true);
			String entryPoint2;
			Plugin plugin3 = null;
			if (plugin2 != null && (entryPoint2 = (String) MapValueReader.read("entrypoint", data, true).getValue(String.class, true)) != null) {
				plugin3 = createPluginByReference(plugin2, entryPoint2, remoteConfig, browserType);
			}

			result = plugin3;
		}

		return result;
	}

	/** {@link #createPlugin}: the plugin a settings item's parameters name, or null. */
	public static Plugin resolve(Map data, Config remoteConfig, BrowserType browserType) {
		return createPlugin(data, remoteConfig, browserType);
	}

	/** {@link #buildPlugin}: the plugin at a parsed url, as the channel items call it. */
	public static Plugin fromUrl(HttpUrl parsedUrl, Config remoteConfig, BrowserType browserType, Map map) {
		return buildPlugin(parsedUrl, remoteConfig, browserType, map);
	}

	/** {@link #createPlugin}: the plugin a channel's config defines, or null. */
	public static Plugin fromConfig(Map data, Config remoteConfig, BrowserType browserType) {
		return createPlugin(data, remoteConfig, browserType);
	}

	/**
	 * With a null map, the definition is the first configured plugin whose "entryPoints" map holds
	 * an entry with this url; with a map, that map is used as is. Each field falls back when the
	 * definition is absent or lacks the key: preferAsPopup true, heightRatio 2.0, columnSpan 1,
	 * allowTokenRefresh false. maxHeightRatio is always null and useCustomUserAgent always true.
	 */
	public static Plugin buildPlugin(HttpUrl parsedUrl, Config remoteConfig, BrowserType browserType, Map map) {
		Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
		String url = parsedUrl.toString();
		Map pluginDef;
		if (map == null) {
			// Look for the plugin that has an entry point with this url
			pluginDef = null;
			Map plugins = ((PluginConfig) remoteConfig.pluginConfig.getValue()).plugins;
			if (plugins != null) {
				Collection values = plugins.values();
				if (values != null) {
					Iterator pluginIterator = values.iterator();

					// The first plugin with a matching entry in the values() iteration order wins,
					// so with duplicate urls the result depends on the map's ordering.
					while (pluginIterator.hasNext()) {
						Object obj = pluginIterator.next();
						Map entryPoints = (Map) MapValueReader.read("entryPoints", (Map) obj, true).getValue(Map.class, true);
						Object matchingEntry = null;
						if (entryPoints != null) {
							Collection entryValues = entryPoints.values();
							if (entryValues != null) {
								Iterator entryIterator = entryValues.iterator();

								while (entryIterator.hasNext()) {
									Object item = entryIterator.next();
									Map entry = (Map) item;
									// areEqual is null-safe, and url is never null here, so
									// entries without a "url" key never match.
									if (Intrinsics.areEqual(MapValueReader.read("url", entry, true).getValue(String.class, true), url)) {
										matchingEntry = item;
										break;
									}
								}
							}
						}

						if (matchingEntry != null) {
							pluginDef = (Map) obj;
							break;
						}
					}
				}
			}
		} else {
			pluginDef = map;
		}

		Map obj10 = pluginDef;

		// The id depends only on the url text, so two definitions sharing a url get the same id.
		String id = DateFormats.toIdentifier(url);

		Boolean preferValue;
		boolean preferAsPopup;
		if (obj10 != null && (preferValue = (Boolean) MapValueReader.read("preferAsPopup", obj10, true).getValue(Boolean.class, false)) != null) {
			preferAsPopup = preferValue;
		} else {
			preferAsPopup = true;
		}

		Float heightRatio;
		if (obj10 == null || (heightRatio = (Float) MapValueReader.read("heightRatio", obj10, true).getValue(Float.class, false)) == null) {
			heightRatio = 2.0F;
		}

		Integer spanValue;
		int columnSpan;
		if (obj10 != null && (spanValue = MapValueReader.read("columnSpan", obj10, true).getInteger()) != null) {
			columnSpan = spanValue;
		} else {
			columnSpan = 1;
		}

		BrowserType resolvedBrowser;
		String browserTypeName;
		if (obj10 != null && (browserTypeName = (String) MapValueReader.read("browserType", obj10, true).getValue(String.class, false)) != null) {
			resolvedBrowser = BrowserTypeParser.parse(browserTypeName);
		} else {
			resolvedBrowser = null;
		}

		// The definition's browserType wins if it parses to non-null. Otherwise a caller-supplied
		// type is used, and only when the caller passed null are the settings consulted, with
		// EMBEDDED as the last resort.
		BrowserType browserType2;
		if (resolvedBrowser != null) {
			browserType2 = resolvedBrowser;
		}
		else if (browserType == null) {
			String browserTypeName2 = remoteConfig.getSettings().browserTypeName();
			browserType2 = (browserTypeName2 != null) ? BrowserTypeParser.parse(browserTypeName2) : null;
			if (browserType2 == null) {
				browserType2 = BrowserType.EMBEDDED;
			}
		} else {
			browserType2 = browserType;
		}

		Boolean tokenRefreshValue;
		boolean allowTokenRefresh;
		if (obj10 != null && (tokenRefreshValue = (Boolean) MapValueReader.read("allowTokenRefresh", obj10, true).getValue(Boolean.class, true)) != null) {
			allowTokenRefresh = tokenRefreshValue;
		} else {
			allowTokenRefresh = false;
		}

		// useCustomUserAgent gets its default value, true
		return new Plugin(id, parsedUrl, columnSpan, preferAsPopup, heightRatio, null, browserType2, true, allowTokenRefresh);
	}

	/**
	 * Finds the plugin stored under uniqueId and its named entry point, and builds the plugin from
	 * that entry's url. Returns null when the plugin, the entry or a parsable url is missing.
	 */
	public static Plugin createPluginFromEntry(String uniqueId, String entryPoint, Config remoteConfig, BrowserType browserType) {
		Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
		Map plugins = ((PluginConfig) remoteConfig.pluginConfig.getValue()).plugins;
		Map pluginMap = null;
		if (plugins != null) {
			// An exact key lookup, so uniqueId must match the map key itself rather than any field
			// inside the definition.
			pluginMap = (Map) plugins.get(uniqueId);
		}

		if (pluginMap == null) {
			return null;
		} else {
			// The key is built as a dotted string; entryPoint "main" gives "entryPoints.main",
			// read from inside the plugin's map.
			Map entryPoints = (Map) MapValueReader.read("entryPoints.".concat(entryPoint), pluginMap, true).getValue(Map.class, true);
			if (entryPoints == null) {
				pluginMap.toString();
				return null;
			} else {
				BrowserType browserType2;
				String browserTypeName = (String) MapValueReader.read("browserType", entryPoints, true).getValue(String.class, true);
				BrowserType browserType3;
				if (browserTypeName != null) {
					browserType3 = BrowserTypeParser.parse(browserTypeName);
				} else {
					browserType3 = null;
				}

				// Same precedence as in buildPlugin, except the entry point rather than the whole
				// plugin supplies the first choice.
				if (browserType3 != null) {
					browserType2 = browserType3;
				} else if (browserType == null) {
					String settingsBrowserType = remoteConfig.getSettings().browserTypeName();
					BrowserType settingsBrowser = null;
					if (settingsBrowserType != null) {
						settingsBrowser = BrowserTypeParser.parse(settingsBrowserType);
					}

					browserType2 = settingsBrowser;
					if (settingsBrowser == null) {
						browserType2 = BrowserType.EMBEDDED;
					}
				} else {
					browserType2 = browserType;
				}

				String urlString = (String) MapValueReader.read("url", entryPoints, true).getValue(String.class, true);
				HttpUrl parsedUrl;
				if (urlString != null) {
					parsedUrl = LazyFactory.parseUrl(urlString);
				} else {
					parsedUrl = null;
				}

				HttpUrl pluginUrl = parsedUrl;
				if (parsedUrl == null) {
					return null;
				} else {
					// As in buildPlugin, the id is derived from the canonical url text, not from
					// uniqueId.
					String pluginId = DateFormats.toIdentifier(pluginUrl.toString());
					Boolean flagValue = (Boolean) MapValueReader.read("popup", entryPoints, true).getValue(Boolean.class, true);
					boolean isPopup;
					if (flagValue != null) {
						isPopup = flagValue.booleanValue();
					} else {
						// Unlike buildPlugin, a missing popup flag means not a popup.
						isPopup = false;
					}

					// Both ratios stay null when absent here, whereas buildPlugin substitutes 2.0
					// for heightRatio.
					Float heightRatio = MapValueReader.read("heightRatio", entryPoints, true).getFloat();
					Float maxHeightRatio = MapValueReader.read("maxHeightRatio", entryPoints, true).getFloat();
					// "span" is preferred over "columnSpan". For example, span 2 with columnSpan 3
					// gives 2, columnSpan 3 alone gives 3, and neither gives 1.
					Integer spanValue = MapValueReader.read("span", entryPoints, true).getInteger();
					if (spanValue == null) {
						spanValue = MapValueReader.read("columnSpan", entryPoints, true).getInteger();
					}

					int columnSpan;
					if (spanValue != null) {
						columnSpan = spanValue.intValue();
					} else {
						columnSpan = 1;
					}

					flagValue = (Boolean) MapValueReader.read("useCustomUserAgent", entryPoints, true).getValue(Boolean.class, true);
					boolean useCustomUserAgent;
					if (flagValue != null) {
						useCustomUserAgent = flagValue.booleanValue();
					} else {
						useCustomUserAgent = true;
					}

					// Token refresh is a plugin-level setting, read from pluginMap rather than
					// from the entry point.
					flagValue = (Boolean) MapValueReader.read("allowTokenRefresh", pluginMap, true).getValue(Boolean.class, true);
					boolean allowTokenRefresh;
					if (flagValue != null) {
						allowTokenRefresh = flagValue.booleanValue();
					} else {
						allowTokenRefresh = false;
					}

					return new Plugin(pluginId, pluginUrl, columnSpan, isPopup, heightRatio, maxHeightRatio, browserType2, useCustomUserAgent, allowTokenRefresh);
				}
			}
		}
	}

	/**
	 * Works in two passes keyed by the same references. The url comes only from pluginList,
	 * through each matching item's "entrypoints" list. The settings come only from the plugins
	 * map, through each matching item's "entryPoints" list. Returns null unless the first pass
	 * yields a parsable url.
	 */
	public static Plugin createPluginByReference(String reference, String entrypointReference, Config remoteConfig, BrowserType browserType) {
		Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
		Lazy pluginConfig = remoteConfig.pluginConfig;
		PluginConfig config = (PluginConfig) pluginConfig.getValue();
		config.getClass();
		Iterable pluginList = config.pluginList;
		// These start at their defaults because the second pass may find no plugin or entry point
		// to override them.
		boolean allowTokenRefresh = false;
		Integer columnSpanValue = null;
		Plugin plugin = null;
		HttpUrl parsedUrl = null;

		// Find the entry point url in the plugin list
		if (pluginList != null) {
			Object pluginItem = null;
			Iterator pluginIterator = pluginList.iterator();

			while (pluginIterator.hasNext()) {
				Object item = pluginIterator.next();
				// Both passes match on each item's "reference" value and take the first hit in
				// iteration order.
				if (Intrinsics.areEqual(MapValueReader.read("reference", (Map) item, true).getValue(String.class, false), reference)) {
					pluginItem = item;
					break;
				}
			}

			Map pluginDef = (Map) pluginItem;
			if (pluginDef != null) {
				List entrypoints = (List) MapValueReader.read("entrypoints", pluginDef, true).getValue(List.class, false);
				if (entrypoints != null) {
					Object entryItem = null;
					Iterator entryIterator = entrypoints.iterator();

					while (entryIterator.hasNext()) {
						Object item = entryIterator.next();
						if (Intrinsics.areEqual(MapValueReader.read("reference", (Map) item, true).getValue(String.class, false), entrypointReference)) {
							entryItem = item;
							break;
						}
					}

					Map entrypoint = (Map) entryItem;
					String urlString;
					if (entrypoint != null && (urlString = (String) MapValueReader.read("url", entrypoint, true).getValue(String.class, false)) != null) {
						parsedUrl = LazyFactory.parseUrl(urlString);
					}
				}
			}
		}

		// A plugin is built whenever a url was found, even if the second pass finds nothing; in
		// that case every field takes its default.
		if (parsedUrl != null) {
			// Settings of the entry point come from the plugin map
			PluginConfig currentConfig = (PluginConfig) pluginConfig.getValue();
			currentConfig.getClass();
			Map pluginsMap = currentConfig.plugins;
			Collection values;
			Map pluginMap = null;
			if (pluginsMap != null && (values = pluginsMap.values()) != null) {
				Object pluginItem = null;
				Iterator pluginIterator = values.iterator();

				while (pluginIterator.hasNext()) {
					Object item = pluginIterator.next();
					if (Intrinsics.areEqual(MapValueReader.read("reference", (Map) item, true).getValue(String.class, false), reference)) {
						pluginItem = item;
						break;
					}
				}

				pluginMap = (Map) pluginItem;
			}

			List entryPoints;
			Map entrypoint = null;
			// Here the entry points are read as a List of maps, each carrying its own reference,
			// and matched by entrypointReference.
			if (pluginMap != null && (entryPoints = (List) MapValueReader.read("entryPoints", pluginMap, true).getValue(List.class, false)) != null) {
				Object entryItem = null;
				Iterator entryIterator = entryPoints.iterator();

				while (entryIterator.hasNext()) {
					Object item = entryIterator.next();
					if (Intrinsics.areEqual(MapValueReader.read("reference", (Map) item, true).getValue(String.class, true), entrypointReference)) {
						entryItem = item;
						break;
					}
				}

				entrypoint = (Map) entryItem;
			}

			BrowserType resolvedBrowser = null;
			String browserTypeName;
			if (entrypoint != null && (browserTypeName = (String) MapValueReader.read("browserType", entrypoint, true).getValue(String.class, true)) != null) {
				resolvedBrowser = BrowserTypeParser.parse(browserTypeName);
			}

			// Same browser precedence as the other builders, with a missing entry point treated
			// like one without browserType.
			BrowserType browserType2;
			if (resolvedBrowser != null) {
				browserType2 = resolvedBrowser;
			} else if (browserType == null) {
				String settingsBrowserType = remoteConfig.getSettings().browserTypeName();
				browserType2 = (settingsBrowserType != null) ? BrowserTypeParser.parse(settingsBrowserType) : null;
				if (browserType2 == null) {
					browserType2 = BrowserType.EMBEDDED;
				}
			} else {
				browserType2 = browserType;
			}

			// The id comes from the url found in the first pass, so it is independent of the
			// reference strings.
			String pluginId = DateFormats.toIdentifier(parsedUrl.toString());
			Boolean popupValue;
			boolean isPopup;
			if (entrypoint != null && (popupValue = (Boolean) MapValueReader.read("popup", entrypoint, true).getValue(Boolean.class, true)) != null) {
				isPopup = popupValue;
			} else {
				isPopup = false;
			}

			Float heightRatio = entrypoint != null ? MapValueReader.read("heightRatio", entrypoint, true).getFloat() : null;
			Float maxHeightRatio = entrypoint != null ? MapValueReader.read("maxHeightRatio", entrypoint, true).getFloat() : null;
			Integer spanValue;
			int columnSpan;
			// Same span-then-columnSpan order as createPluginFromEntry. columnSpanValue stays null
			// when there is no entry point, which yields 1.
			if (entrypoint != null && (spanValue = MapValueReader.read("span", entrypoint, true).getInteger()) != null) {
				columnSpan = spanValue;
			} else {
				if (entrypoint != null) {
					columnSpanValue = MapValueReader.read("columnSpan", entrypoint, true).getInteger();
				}
				columnSpan = columnSpanValue != null ? columnSpanValue.intValue() : 1;
			}

			Boolean userAgentValue;
			boolean useCustomUserAgent;
			if (entrypoint != null
					&& (userAgentValue = (Boolean) MapValueReader.read("useCustomUserAgent", entrypoint, true).getValue(Boolean.class, true)) != null) {
				useCustomUserAgent = userAgentValue;
			} else {
				// Unlike buildPlugin, an entry point can turn the custom user agent off; only a
				// missing flag or entry point leaves it on.
				useCustomUserAgent = true;
			}

			// allowTokenRefresh stays false unless the matched plugin map sets it.
			if (pluginMap != null) {
				Boolean tokenRefreshValue = (Boolean) MapValueReader.read("allowTokenRefresh", pluginMap, true).getValue(Boolean.class, true);
				if (tokenRefreshValue != null) {
					allowTokenRefresh = tokenRefreshValue;
				}
			}

			plugin = new Plugin(pluginId, parsedUrl, columnSpan, isPopup, heightRatio, maxHeightRatio, browserType2, useCustomUserAgent, allowTokenRefresh);
		}

		return plugin;
	}

	/**
	 * A linear scan returning the first constant whose value equals name, or null when none does.
	 * Because areEqual is null-safe, a null name matches only a constant whose value is null.
	 */
	public static TypeEnum parseTypeByName(String name) {
		TypeEnum[] values = TypeEnum.values();
		int index = 0;

		for (int length = values.length; index < length; ++index) {
			TypeEnum item = values[index];
			if (Intrinsics.areEqual(item.value, name)) {
				return item;
			}
		}

		return null;
	}

	/**
	 * Same scan over StyleEnum: first constant with an equal value, null otherwise, and a null
	 * name finds only a null-valued constant.
	 */
	public static StyleEnum parseStyleByName(String name) {
		StyleEnum[] values = StyleEnum.values();
		int index = 0;

		for (int length = values.length; index < length; ++index) {
			StyleEnum item = values[index];
			if (Intrinsics.areEqual(item.value, name)) {
				return item;
			}
		}

		return null;
	}

	/**
	 * Unlike the other lookups, a null type is rejected up front by checkNotNullParameter before
	 * the scan.
	 */
	public static AnimationEnum parseAnimationByName(String type) {
		Intrinsics.checkNotNullParameter(type, "type");
		AnimationEnum[] values = AnimationEnum.values();
		int index = 0;

		for (int length = values.length; index < length; ++index) {
			AnimationEnum item = values[index];
			if (Intrinsics.areEqual(item.value, type)) {
				return item;
			}
		}

		return null;
	}

	/**
	 * Same first-match scan over DeviceEnum, returning null for an unknown name.
	 */
	public static DeviceEnum parseDeviceByName(String name) {
		DeviceEnum[] values = DeviceEnum.values();
		int index = 0;

		for (int length = values.length; index < length; ++index) {
			DeviceEnum item = values[index];
			if (Intrinsics.areEqual(item.value, name)) {
				return item;
			}
		}

		return null;
	}

}
