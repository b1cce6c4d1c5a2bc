package app.ui2;

import Ec.F_2;
import android.content.res.AssetManager;
import androidx.databinding.ObservableBoolean;
import app.docs.PageViewTracker;
import app.modules.LinkDao;
import holders.AppHolder;
import app.request.k0_2;
import session.AuthRepository;

/**
 * ViewModel that coordinates sign-in state.
 *
 * @param chromeTabsAuthorizationGrant authorization grant for the Chrome Custom Tabs flow.
 * @param loginClient client used to log in.
 * @param callback listener that receives login results.
 * @param remoteConfigClient remote config client whose config supplies localized strings.
 * @param assets asset manager used to load local settings.
 * @param style style of the sign-in screen.
 */
public final class AuthViewModel extends PageViewTracker {
  public final LinkDao authorizationGrant;
  public final AuthRepository loginClient;
  public final ObservableBoolean callback;
  public final AppHolder remoteConfigClient;
  /**
   * Always true here; launchSignIn's argument does not change it.
   */
  public boolean enabled;
  public final AssetManager assets;
  public final ViewStyle style;

  /**
   * Starts false before any sign-in is launched.
   */
  public final ObservableBoolean loading = new ObservableBoolean(false);

  public final Za.l_2 profileLazy;
  public final Za.l_2 themeLazy;
  public final Za.l_2 fontLazy;
  public final Za.l_2 configLazy;

  public boolean launched;

  public AuthViewModel(
          LinkDao chromeTabsAuthorizationGrant,
          AuthRepository loginClient,
          ObservableBoolean callback,
          AppHolder remoteConfigClient,
          AssetManager assets,
          ViewStyle style
  ) {
      super(null);
      this.authorizationGrant = chromeTabsAuthorizationGrant;
      this.loginClient = loginClient;
      this.callback = callback;
      this.remoteConfigClient = remoteConfigClient;
      this.enabled = true;
      this.assets = assets;
      this.style = style;
      // configLazy depends on themeLazy and fontLazy, and both depend on profileLazy. Because each
      // is evaluated lazily, the order of these lines does not matter, but a provider reading a
      // lazy that depends on it would never resolve.
      profileLazy = ud.l_2.C(new StyleProvider(this, 0));
      themeLazy = ud.l_2.C(new StyleProvider(this, 1));
      fontLazy = ud.l_2.C(new StyleProvider(this, 3));
      configLazy = ud.l_2.C(new StyleProvider(this, 2));
  }

  /**
   * The screen's first appearance while it is hidden (LoginFragment.onStart, once per view model through launched):
   * the sign-in opens at once, with the screen's enabled state.
   */
  public final void onScreenAppeared() {
    launchSignIn(this.enabled);
  }

  /**
   * The enabled argument goes only to SignInCoroutine; the enabled field keeps its constructor
   * value.
   */
  public final void launchSignIn(boolean enabled) {
    F_2.w(
            k0_2.k(this),
            null,
            0,
            new SignInCoroutine(this, enabled, null),
            3);
  }

}
