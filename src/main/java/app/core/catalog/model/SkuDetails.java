package app.core.catalog.model;

// Named by the app.billing interfaces only.
public class SkuDetails {
}
