/*
 * Extends ViewDataBinding with no mapped views, no dirty flags and no observed fields: the
 * constructor passes 0 local fields and ties the root to the binding, and every later call is a
 * no-op.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layout declares no variables and no view that code reads through the
 * binding, so there is nothing to update: the binding only links the root view to itself.
 */
public class LayoutOnlyBinding extends ViewDataBinding {

    public LayoutOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The plain tag only served the mapper's check; setRootTag links the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Nothing to rebind, so no pass is requested and hasPendingBindings can report false at all
     * times.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Left empty; any pass the framework runs changes no view.
     */
    @Override
    public void executeBindings() {
    }
}
