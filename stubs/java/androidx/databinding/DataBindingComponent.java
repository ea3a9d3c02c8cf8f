// Stand-in for androidx.databinding (generated per app; no binding adapter of this app needs a component): DataBindingComponent.
package androidx.databinding;

public interface DataBindingComponent {
}
