// Stand-in for androidx.lifecycle:lifecycle-viewmodel (AAR-only): ViewModel.
package androidx.lifecycle;

public abstract class ViewModel {
}
