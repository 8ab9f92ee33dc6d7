package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds activity_sel_frequency (see LayoutOnlyBinding). */
public class OpenBoxListener extends LayoutOnlyBinding {

    public OpenBoxListener(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
