/*
 * Creates file-backed stores for a CoreApplication, with $id choosing the kind, each over a JSON
 * file in the cache directory. With 0 it builds an InfoStore on outbox.json using the application
 * context, with 1 a ScheduleRepository on schedule.json, and with any other value a
 * TaxonomyRepository on taxonomy.json. Every invoke constructs a new store.
 */
package app.core2;

import android.content.Context;

import app.reporting.InfoStore;
import app.schedule.ScheduleRepository;
import app.storage.FileBackedStore;
import app.taxonomy.TaxonomyRepository;
import com.renmetix.androidcore.CoreApplication;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class StoreFactory extends Lambda implements Function0 {
  public final int $id;
  public final CoreApplication application;

  public StoreFactory(CoreApplication coreApplication, int i) {
    super(0);
    $id = i;
    application = coreApplication;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // The CoreApplication itself serves as the Context; only case 0 switches to
    // getApplicationContext before using it.
    Context context = this.application;
    switch ($id) {
      case 0: {
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new InfoStore(applicationContext, new File(applicationContext.getCacheDir(), "outbox.json"));
      }
      case 1: {
        Intrinsics.checkNotNullParameter(context, "application");
        // ServiceProvider case 3 opens the same file name for ScheduleSync, so both objects share
        // this file.
        File file = new File(context.getCacheDir(), "schedule.json");
        return new ScheduleRepository(new FileBackedStore(file));
      }
      default: {
        Intrinsics.checkNotNullParameter(context, "application");
        File file = new File(context.getCacheDir(), "taxonomy.json");
        return new TaxonomyRepository(new FileBackedStore(file));
      }
    }
  }
}
