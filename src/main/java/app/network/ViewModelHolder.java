package app.network;

import app.remoteconfig.EditPostViewModel;
import app.remoteconfig.ProgressSource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

/**
 * A response body that reports to its listener how much of the wrapped body was read (ProgressResponseInterceptor
 * puts it in place of each response's body); reading goes through a ProgressSource.
 */
public final class ViewModelHolder extends ResponseBody {
    public final ResponseBody body;
    public final EditPostViewModel listener;
    private BufferedSource source;

    public ViewModelHolder(ResponseBody body, EditPostViewModel listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ProgressSource(body.source(), this));
        }
        return source;
    }
}
