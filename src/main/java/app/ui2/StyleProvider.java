/*
 * Supplies AuthViewModel's lazy settings and strings, chosen by kind: 0 loads a ConfigBundle from
 * the app's assets, 1 and 3 read that bundle's i18n and projectI18n maps, and 2 builds
 * LocalizedStrings.
 */
package app.ui2;

import app.channel.Config;
import app.channel.ConfigBundle;
import app.dispatch2.SettingsStore;
import java.util.Map;
import localization.LocalizedStrings;
import nb.l_2;

/**
 * Lazy providers for the sign-in screen's settings and localized strings.
 *
 * @property owner view model the values are read from.
 */
public final class StyleProvider extends l_2 implements mb.a_2 {
  public final int kind;
  public final AuthViewModel owner;

  public StyleProvider(AuthViewModel owner, int kind) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch(kind) {
      case 0:
            return new SettingsStore(this.owner.assets).load();
      case 1:
            ConfigBundle config = (ConfigBundle)this.owner.profileLazy.getValue();
            return config.i18n;
      case 2:
            AuthViewModel owner = this.owner;
            Config config2 = (Config)owner.remoteConfigClient.config;
            // Remote config wins when present; otherwise the strings come from the kind 1 and 3
            // maps, through themeLazy and fontLazy, which in turn read the kind 0 bundle.
            return config2 != null ? config2.toLocalizedStrings() : new LocalizedStrings(null, (Map)owner.themeLazy.getValue(), (Map)owner.fontLazy.getValue(), null);
      default:
            ConfigBundle config3 = (ConfigBundle)this.owner.profileLazy.getValue();
            return config3.projectI18n;
    }
  }
}
