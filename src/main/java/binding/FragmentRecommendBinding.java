/*
 * Passes the binding component and root straight to LayoutOnlyBinding; it declares no views,
 * variables or overridden methods.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_recommend (see LayoutOnlyBinding). */
public class FragmentRecommendBinding extends LayoutOnlyBinding {

    public FragmentRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
