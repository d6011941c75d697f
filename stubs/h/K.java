// Hand-on adapter: a Retrofit response; a() is its body.
package h;

import retrofit2.Response;

public final class K<T> {
    private final Response<T> response;

    public K(Response<T> response) {
        this.response = response;
    }

    public T a() {
        return response.body();
    }
}
