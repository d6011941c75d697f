package app.core;

// Named by the app.billing interfaces only.
public interface ResultCallback {
}
