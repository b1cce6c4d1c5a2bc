/*
 * A zero-argument function whose index chooses which piece of the remote config it builds, so one
 * class can act as the initializer for many lazy values; for example, index 0 supplies
 * ArticleSettings' general section. Branches read sections, paths or typed sections of the Config,
 * and the branches that cast a single value return null when it is absent. The article and channel
 * branches merge an override list with the default list for the same key and wrap each entry in a
 * filter. Other branches build wrapper objects, or maps keyed by condition id or color name.
 */
package app.config;

import app.channel.ChannelConditionFilter;
import app.channel.ChannelFilter;
import app.channel.Config;
import app.channel.ConfigType;
import app.channel.SectionKey;

import app.group.ui.DispatchLambda;

import app.messaging.MessagingBridge;

import app.style.ColorKey;
import app.theme.ColorValue;
import app.style.ProfileSettingsType;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import collections.CollectionUtils;
import collections.CollectionsKt2;
import collections.EmptyCollections;
import kotlin.collections.EmptyList;
import collections.MapUtils;

import app.json.MapValueReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConfigProvider extends Lambda implements Function0 {
   public final Config remoteConfig;
   public final int index;

   /**
    * index selects the branch in invoke; any value outside 0 to 15 falls through to the color map
    * branch.
    */
   public ConfigProvider(Config remoteConfig, int index) {

      super(0);
      this.index = index;
      this.remoteConfig = remoteConfig;
   }

   @Override
   public final Object invoke() {
      List emptyList = EmptyList.INSTANCE;
      Map emptyMap = EmptyCollections.INSTANCE;
      Map result = null;
      Config config = this.remoteConfig;

      switch(this.index) {
         case 0:
            return (Map)config.getSection(SectionKey.GENERAL).cast(Map.class, true);
         case 1: {
            // sectionOverrides is read through its own Lazy. A missing overrides section or a
            // missing article key leaves an empty list, so merge always receives two lists.
            Map overridesSection = (Map)config.sectionOverrides.getValue();
            List overrides;
            if (overridesSection == null || (overrides = (List)MapValueReader.find("article", overridesSection, true).cast(List.class, true)) == null) {
               overrides = emptyList;
            }

            List defaults = (List)MapValueReader.find("article", config.values, true).cast(List.class, true);
            // Overrides are passed to CollectionUtils.merge first and defaults second; a missing
            // default list is replaced by an empty one.
            ArrayList merged = CollectionUtils.merge(overrides, defaults != null ? defaults : emptyList);
            ArrayList filters = new ArrayList(CollectionsKt2.collectionSizeOrDefault(merged, 10));

            for (Map item : (ArrayList<Map>)merged) {
               Config remoteConfig = this.remoteConfig;
               // Each filter gets a bound reference to Config.findChannelSelectorConfig, so it
               // resolves selector configs by string key against this same remote config.
               DispatchLambda selectorLookup = new DispatchLambda(1, remoteConfig, Config.class, "findChannelSelectorConfig", "findChannelSelectorConfig(Ljava/lang/String;)Lcom/renmetix/androidcore/engine/config/ChannelSelectorConfig;", 0, 14);
               filters.add(new ChannelFilter(selectorLookup, item));
            }
            return filters;
         }
         case 2: {
            Map overridesSection = (Map)config.sectionOverrides.getValue();
            List overrides;
            if (overridesSection == null || (overrides = (List)MapValueReader.find("channel", overridesSection, true).cast(List.class, true)) == null) {
               overrides = emptyList;
            }

            List defaults = (List)MapValueReader.find("channel", config.values, true).cast(List.class, true);
            ArrayList merged = CollectionUtils.merge(overrides, defaults != null ? defaults : emptyList);
            ArrayList filters = new ArrayList(CollectionsKt2.collectionSizeOrDefault(merged, 10));

            for (Map item : (ArrayList<Map>)merged) {
               // Channel entries need no selector lookup, so each map becomes a
               // ChannelConditionFilter directly.
               filters.add(new ChannelConditionFilter(item));
            }

            return filters;
         }
         case 3: {
            ConfigType resources = ConfigType.RESOURCES;
            Iterable conditions = (List)config.getPath("conditions").cast(List.class, true);
            if (conditions != null) {
               ArrayList withId = new ArrayList();

               // Conditions without a string id are dropped first, so the checkNotNull below
               // cannot fail and every pair has a key.
               for (Object element : conditions) {
                  if (MapValueReader.find("id", (Map)element, true).cast(String.class, true) != null) {
                     withId.add(element);
                  }
               }

               ArrayList pairs = new ArrayList(CollectionsKt2.collectionSizeOrDefault(withId, 10));

               for (Map condition : (ArrayList<Map>)withId) {
                  Object id = MapValueReader.find("id", condition, true).cast(String.class, true);
                  Intrinsics.checkNotNull(id);
                  pairs.add(new Pair(id, condition));
               }

               // The map is keyed by id. For example, conditions [{id:"a"}, {name:"x"}, {id:"b"}]
               // give a map with keys "a" and "b". When conditions is not a list, the result stays
               // null.
               result = MapUtils.toMap(pairs);
            }
            return result;
         }
         case 4:
            return config.getByType(ConfigType.CONTEXTUAL);
         case 5:
            // ArticleSettings builds its own ConfigProvider with index 0, so this branch only
            // hands it the config.
            return new ArticleSettings(config);
         case 6: {
            Map extras = (Map)config.sectionExtras.getValue();
            Object templates;
            if (extras != null) {
               templates = extras.get("templates");
            } else {
               templates = null;
            }
            // A templates value that is absent or not a map yields null.
            return templates instanceof Map ? (Map)templates : result;
         }
         case 7:
            return config.getByType(ConfigType.I18N);
         case 8: {
            Map extras = (Map)config.sectionExtras.getValue();
            return extras != null ? (Map)MapValueReader.find("images", extras, true).cast(Map.class, true) : result;
         }
         case 9: {
            Map section = (Map)config.getSection(SectionKey.NOTIFICATION_CENTER).cast(Map.class, true);
            // An absent section falls back to EmptyCollections.INSTANCE, so ChannelConfig always
            // gets a non-null map. Kind 0 takes the base constructor's default branch, which skips
            // the id read.
            Map seed = section != null ? section : emptyMap;
            return new ChannelConfig(0, seed);
         }
         case 10: {
            Map defaults = config.defaults;
            ConfigType resources = ConfigType.RESOURCES;
            // The plugins map is read from config.defaults, and PluginConfig starts with its
            // plugin list unset.
            Map plugins = (Map)MapValueReader.find("plugins", defaults, true).cast(Map.class, false);
            return new PluginConfig(plugins);
         }
         case 11: {
            ConfigType resources = ConfigType.RESOURCES;
            return (Map)config.getPath("profileFilters").cast(Map.class, true);
         }
         case 12: {
            ConfigType resources = ConfigType.RESOURCES;
            return (Map)config.getPath("config.themes").cast(Map.class, true);
         }
         case 13:
            return config.getByType(ConfigType.RESOURCES);
         case 14:
            return config.getByType(ConfigType.SELECTORS);
         case 15: {
            ConfigType resources = ConfigType.RESOURCES;
            ProfileSettingsType none = ProfileSettingsType.NONE;
            return (Map)config.getPath("config.sourceTypes").cast(Map.class, true);
         }
         default: {
            // Each entry of the color section becomes key to ColorValue(key, entry map). For
            // example, {"primary": {...}} gives {"primary": ColorValue("primary", {...})}. Without
            // a section, the empty map is wrapped instead.
            Map colorSection = (Map)config.sectionLazy.getValue();
            if (colorSection != null) {
               ArrayList pairs = new ArrayList(colorSection.size());

               for (Map.Entry entry : (Set<Map.Entry>)colorSection.entrySet()) {
                  String key = (String)entry.getKey();
                  Map colors = (Map)entry.getValue();
                  ColorValue value = new ColorValue(key, colors);
                  pairs.add(new Pair(key, value));
               }

               emptyMap = MapUtils.toMap(pairs);
            }

            return MapValueReader.wrapMap(emptyMap);
         }
      }
   }
}
