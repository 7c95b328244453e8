// A plain stand-in for androidx.databinding.DataBindingComponent, which the real build generates
// per app. This app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
