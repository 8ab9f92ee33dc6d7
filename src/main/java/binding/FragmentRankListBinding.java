/*
 * Hands the binding component and inflated root unchanged to LayoutOnlyBinding and adds no fields
 * or overrides.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_rank_list (see LayoutOnlyBinding). */
public class FragmentRankListBinding extends LayoutOnlyBinding {

    public FragmentRankListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
