/*
 * OkHttp interceptor that wraps each response body in a ViewModelHolder bound to an
 * EditPostViewModel, the holder that ProgressSource reads through to report progress.
 */
package app.remoteconfig;

import app.network.ViewModelHolder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import nb.Intrinsics;

public final class ProgressResponseInterceptor implements Interceptor {
    public final EditPostViewModel listener;

    public ProgressResponseInterceptor(EditPostViewModel editPostViewModel) {
        Intrinsics.g(editPostViewModel, "listener");
        this.listener = editPostViewModel;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // A response without a body is returned as it is.
        if (body == null) {
            return response;
        }
        // OkHttp responses cannot be changed in place, so a copy is built with only the body
        // replaced.
        Response.Builder builder = response.newBuilder();
        builder.body(new ViewModelHolder(body, this.listener));
        return builder.build();
    }
}
