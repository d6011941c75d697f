package app.core.store.model;

// Named by the app.billing interfaces only.
public class Purchase {
}
