/*
 * Hands its two constructor arguments unchanged to LayoutOnlyBinding and adds no views, variables
 * or overridden methods of its own.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_home_rank_list (see LayoutOnlyBinding). */
public class FragmentHomeRankListBinding extends LayoutOnlyBinding {

    public FragmentHomeRankListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
