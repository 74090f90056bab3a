/*
 * Handles one interceptor chain step and returns an OkHttp response.
 */
package wk;

public interface r_2 {
    okhttp3.Response a(okhttp3.Interceptor.Chain chain);
}
