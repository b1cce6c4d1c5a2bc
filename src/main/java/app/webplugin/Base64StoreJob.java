/*
 * Decodes a Base64 data URL handed over by the web page and saves the bytes as a file; it is the
 * coroutine body started from PluginBridge.storeFileFromBase64. create copies the captured data,
 * type, name and bridge into each new instance. invokeSuspend strips the "data:<mime>;base64,"
 * prefix, decodes the rest and passes the bytes to MediaHelper.saveBytes. Every exit from that
 * path, whether normal, a caught Exception or a rethrown Throwable, resets the bridge's
 * progressData to 0, so the page's download progress always ends.
 */
package app.webplugin;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.util.Base64;
import app.birthdays.MultiLambda;
import app.core2.ScreenDependencies;
import app.docs.MediaHelper;
import app.livedata.ContextProviders;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function2;
import nb.Intrinsics;
import kotlin.ResultKt;
import android.util.Log;

public final class Base64StoreJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $data;
    public final String $mimeType;
    public final String $fileName;
    public final PluginBridge this$0;

    public Base64StoreJob(String data, String mimeType, String fileName, PluginBridge pluginBridge, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.$data = data;
        this.$mimeType = mimeType;
        this.$fileName = fileName;
        this.this$0 = pluginBridge;
    }

    @Override // mb.Function2
    public final Object invoke(Object first, Object second) {
        CoroutineScope coroutineScope = (CoroutineScope) first;
        // invoke builds a fresh instance bound to the given continuation and runs its body
        // directly, so this instance's fields only serve as the template.
        Base64StoreJob job = (Base64StoreJob) create(coroutineScope, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new Base64StoreJob(this.$data, this.$mimeType, this.$fileName, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resumed result holds a failure; on the first start the
        // result is Unit.
        ResultKt.throwOnFailure(result);
        PluginBridge pluginBridge = this.this$0;
        try {
            String input = this.$data;
            // Strip the data URL prefix so that only the Base64 payload is decoded.
            String prefixPattern = "^data:" + Pattern.quote(String.valueOf(this.$mimeType)) + ";base64,";
            Intrinsics.g(prefixPattern, "pattern");
            // String.valueOf turns a null mimeType into "null", so the pattern then only matches
            // "data:null;base64,".
            Pattern pattern = Pattern.compile(prefixPattern);
            Intrinsics.f(pattern, "compile(...)");
            Intrinsics.g(input, "input");
            // Example: mimeType "application/pdf" and input
            // "data:application/pdf;base64,<payload>" leave "<payload>"; when the prefix does not
            // match, the whole input is decoded unchanged.
            String payload = pattern.matcher(input).replaceFirst("");
            Intrinsics.f(payload, "replaceFirst(...)");
            // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which the
            // Exception handler logs before resetting progress.
            byte[] bytes = Base64.decode(payload, 0);
            Intrinsics.d(bytes);
            String fileName = this.$fileName;
            // The bytes are saved under the caller's mime type and the already shortened file
            // name, using the root context's Android Context.
            MediaHelper.saveBytes(bytes, fileName, this.$mimeType, ((ScreenDependencies) pluginBridge.context.getRootContext().dependencies.value).context, new MultiLambda(fileName, 28, pluginBridge));
        } catch (Exception e) {
            Log.e("Base64StoreJob", "Could not decode or save file " + this.$fileName, e);
            ContextProviders.set(pluginBridge.progressData, new Integer(0));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            ContextProviders.set(pluginBridge.progressData, new Integer(0));
            throw th;
        }
        ContextProviders.set(pluginBridge.progressData, new Integer(0));
        return Unit.INSTANCE;
    }
}
