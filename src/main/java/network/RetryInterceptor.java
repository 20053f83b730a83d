/*
 * An OkHttp interceptor that sends the same request again after each IOException. With maxAttempts
 * at 3 the request is tried three times, and the third failure is rethrown to the caller. A
 * response of any HTTP status returns at once without a retry.
 */
package network;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Retries a request that fails with an I/O error, up to maxAttempts times in all
public final class RetryInterceptor implements Interceptor {
    public final Context context;
    public final int maxAttempts = 3;

    public RetryInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        IOException failure = null;
        for (int attempt = 0; attempt < this.maxAttempts; attempt++) {
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }
}
