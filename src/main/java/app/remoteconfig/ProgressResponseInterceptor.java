package app.remoteconfig;

import app.network.ViewModelHolder;

import md.A_2;
import md.B_2;
import md.D_2;
import md.r_2;

import nb.Intrinsics;

/**
 * Wraps each response body so that reading it reports download progress to the listener.
 */
public final class ProgressResponseInterceptor implements r_2 {
    public final EditPostViewModel listener;

    public ProgressResponseInterceptor(EditPostViewModel editPostViewModel) {
        Intrinsics.g(editPostViewModel, "listener");
        this.listener = editPostViewModel;
    }

    @Override
    public final B_2 a(rd.e_2 chain) {
        B_2 response = chain.b(chain.e);
        D_2 body = response.u;
        // Responses without a body pass through unchanged.
        if (body == null) {
            return response;
        }
        A_2 builder = response.f();
        builder.g = new ViewModelHolder(body, this.listener);
        return builder.a();
    }
}
