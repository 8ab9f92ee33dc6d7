package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_vip_open_record (see LayoutOnlyBinding). */
public class RuleNavigator extends LayoutOnlyBinding {

    public RuleNavigator(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
