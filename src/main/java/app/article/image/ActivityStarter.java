/*
 * Runs one of two actions, chosen by kind, once a CoreActivity is ready. Kind 0 builds an intent
 * from an ActivityResultContract and starts it for a result; any other kind fills a new
 * AlertBuilder through MergedLambda and shows what a() returns. The three Object fields change
 * meaning with kind, so each constructor call must pass the types that kind casts them to.
 */
package app.article.image;

import android.content.Context;
import android.content.Intent;
import app.alert.InAppAlert;
import app.core.MergedLambda;
import app.docs.CoreActivityCallback;
import com.renmetix.androidcore.CoreActivity;
import androidx.activity.result.contract.ActivityResultContract;
import i.e_2;
import localization.LocalizedStrings;
import kotlin.jvm.functions.Function1;

/**
 * Starts a picker activity, or builds and shows an alert dialog, once the activity is available.
 */
public final class ActivityStarter implements CoreActivityCallback {
    public final int kind;

    public final Object factory;
    public final Object context;
    public final Object callback;

    public ActivityStarter(Object factory, Object context, Object callback, int kind) {
        this.kind = kind;
        this.factory = factory;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCoreActivityReady(CoreActivity activity) {
        switch (this.kind){

            case 0:
                Object picker = this.callback;
                // The stored callback is the contract input. Request code 2 is the code
                // DocumentPickerLauncher also uses, and the one the result listeners check for
                // picks.
                Intent intent = ((ActivityResultContract) this.factory).createIntent((Context) context, picker);
                activity.startActivityForResult(intent, 2);
                return;

            default:
                MergedLambda original = new MergedLambda((InAppAlert) this.factory, (LocalizedStrings) this.context,
                        (Function1) this.callback, 24);
                e_2 builder = new alertdialog.AlertBuilder(activity);
                original.invoke(builder);
                builder.a().show();
        }
    }
}
