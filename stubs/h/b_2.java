// Hand-on adapter: a Retrofit call; a(callback) enqueues it and reports through h.d_2.
package h;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class b_2<T> {
    private final Call<T> call;

    public b_2(Call<T> call) {
        this.call = call;
    }

    public void a(final d_2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callback.a(b_2.this, new K<T>(response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callback.a(b_2.this, t);
            }
        });
    }
}
