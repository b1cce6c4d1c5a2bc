/*
 * Builds the services a MainViewModel uses as a Function0, one kind per $id. Each case gathers its
 * inputs from the view model's getters. Most also use the application context and the
 * ScreenDependencies returned by AppUtils.get. Several wrap a FileBackedStore over a named file in
 * the cache directory. Every call constructs a new object, so any caching lies with whoever holds
 * this function.
 */
package app.core2;

import android.content.Context;

import app.auth.AuthStateHolder;
import app.notifications2.NotificationRepository;
import app.reporting.AppInfoReporter;
import app.schedule.ScheduleSync;
import app.scripts.WidgetScriptFile;
import app.storage.FileBackedStore;
import app.sync2.ConversationSyncManager;
import app.taxonomy.TaxonomyCacheRefresher;
import app.widgetcontent.WidgetRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class ServiceProvider extends Lambda implements Function0 {
  public final int $id;
  public final MainViewModel this$0;

  public ServiceProvider(MainViewModel mainViewModel, int i) {
    super(0);
    $id = i;
    this.this$0 = mainViewModel;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    int i = $id;
    MainViewModel mainViewModel = this.this$0;
    switch (i) {
      case 0:
        // Case 0 has a side effect before it builds anything: notifications are switched on every
        // time this provider runs.
        mainViewModel.setNotificationsEnabled(true);
        return new ConversationSyncManager(mainViewModel.analyticsDao, mainViewModel.getPreferences(), mainViewModel.getDatabase(), mainViewModel.getAuthStore());
      case 1: {
        Context context = mainViewModel.appContext();
        Intrinsics.checkNotNullExpressionValue(context, "access$getApplicationContext(...)");
        // These checks only assert that the getters return non-null values; the values are fetched
        // again for the constructor call below.
        Intrinsics.checkNotNullParameter(mainViewModel.getPreferences(), "platformServices");
        Intrinsics.checkNotNullParameter(mainViewModel.getDatabase(), "database");
        Intrinsics.checkNotNullParameter(mainViewModel.getChannelRepository(), "timelineClient");
        Intrinsics.checkNotNullParameter(mainViewModel.getAnalyticsSync(), "analytics");
        return new NotificationRepository(mainViewModel.getPreferences(), mainViewModel.getDatabase(), mainViewModel.getChannelRepository(), mainViewModel.getAnalyticsSync(), context);
      }
      case 2: {
        Context context = mainViewModel.appContext();
        Intrinsics.checkNotNullExpressionValue(context, "access$getApplicationContext(...)");
        Intrinsics.checkNotNullParameter(mainViewModel.getPreferences(), "platformServices");
        Intrinsics.checkNotNullParameter(mainViewModel.getOutboxCache(), "outboxCache");
        // AppUtils.get runs twice with the same context; the first result supplies preferences and
        // the second supplies clock.
        ScreenDependencies component = AppUtils.get(context);
        ScreenDependencies component2 = AppUtils.get(context);
        return new AppInfoReporter(component.preferences, mainViewModel.getPreferences(), mainViewModel.getOutboxCache(), component2.clock);
      }
      case 3: {
        Context context = mainViewModel.appContext();
        Intrinsics.checkNotNullExpressionValue(context, "access$getApplicationContext(...)");
        Intrinsics.checkNotNullParameter(mainViewModel.getPreferences(), "platformServices");
        Intrinsics.checkNotNullParameter(mainViewModel.getScheduleRepository(), "scheduleRepository");
        ScreenDependencies component = AppUtils.get(context);
        // StoreFactory case 1 uses the same schedule.json name in the cache directory, so
        // ScheduleSync and ScheduleRepository work on one file.
        File file = new File(context.getCacheDir(), "schedule.json");
        FileBackedStore store = new FileBackedStore(file);
        return new ScheduleSync(component.preferences, mainViewModel.getPreferences(), store, mainViewModel.getScheduleRepository());
      }
      case 4: {
        Context context = mainViewModel.appContext();
        Intrinsics.checkNotNullExpressionValue(context, "access$getApplicationContext(...)");
        Intrinsics.checkNotNullParameter(mainViewModel.getPreferences(), "platformServices");
        Intrinsics.checkNotNullParameter(mainViewModel.getTaxonomyRepository(), "taxonomyRepository");
        ScreenDependencies component = AppUtils.get(context);
        // taxonomy.json matches the file StoreFactory's default case gives TaxonomyRepository, so
        // both objects read and write the same cache file.
        File file = new File(context.getCacheDir(), "taxonomy.json");
        FileBackedStore store = new FileBackedStore(file);
        return new TaxonomyCacheRefresher(component.preferences, mainViewModel.getPreferences(), store, mainViewModel.getTaxonomyRepository());
      }
      case 5:
        // Case 5 needs neither context nor preferences, only the auth manager.
        return new AuthStateHolder(mainViewModel.getAuthManager());
      case 6: {
        Context context = mainViewModel.appContext();
        Intrinsics.checkNotNullExpressionValue(context, "access$getApplicationContext(...)");
        Intrinsics.checkNotNullParameter(mainViewModel.getPreferences(), "platformServices");
        ScreenDependencies component = AppUtils.get(context);
        // The script file lives in the cache directory and is handed to WidgetScriptFile together
        // with the context.
        File file = new File(context.getCacheDir(), "widgets.js");
        WidgetScriptFile scriptFile = new WidgetScriptFile(context, file);
        return new WidgetRepository(component.preferences, mainViewModel.getPreferences(), scriptFile);
      }
      default:
        // Any $id above 6 takes this branch and returns the result of this chain for the name
        // WORK_DOWNLOADS, using the application context.
        return S2.t_2.f0(mainViewModel.appContext()).h0("WORK_DOWNLOADS");
    }
  }
}
