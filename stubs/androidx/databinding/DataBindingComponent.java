/*
 * Stand-in for the interface that the data-binding compiler generates; this build runs no
 * annotation processor and the project declares no binding adapters, so it stays empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
