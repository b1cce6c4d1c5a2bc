/*
 * Holds the immutable result of a backend send: an int status code and how long to wait before the
 * next request, compared and hashed through StatusUtils.
 */
package transport.backend;

import binding.BackgroundColorBinder;

import enums.StatusUtils;

public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // Status 0 counts as absent and is rejected with a NullPointerException, so every instance
        // carries a non-zero status.
        if (status == 0) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BackendResponse) {
            BackendResponse bResponse = (BackendResponse) o;
            int i = bResponse.status;
            if (StatusUtils.statusEquals(this.status, i) && this.nextRequestWaitMillis == bResponse.nextRequestWaitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 1000003. The long is folded by xoring its high
        // and low halves; for example, a wait of 5000 has a zero high half and so contributes
        // 5000.
        int hash2 = (StatusUtils.statusHash(this.status) ^ 1000003) * 1000003;
        long wait = this.nextRequestWaitMillis;
        return ((int) (wait ^ (wait >>> 32))) ^ hash2;
    }

    @Override
    public final String toString() {
        return "BackendResponse{status=" + BackgroundColorBinder.statusName(this.status) + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
