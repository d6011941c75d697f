// Hand-on adapter: Retrofit's callback, a(call, response) on an answer, a(call, error) on failure.
package h;

public interface d_2<T> {
    void a(b_2<T> call, K<T> response);

    void a(b_2<T> call, Throwable t);
}
