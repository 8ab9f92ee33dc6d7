/*
 * Hands its constructor arguments unchanged to LayoutOnlyBinding and adds no fields or overrides
 * of its own.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds fragment_reward_list (see LayoutOnlyBinding). */
public class FragmentRewardListBinding extends LayoutOnlyBinding {

    public FragmentRewardListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
