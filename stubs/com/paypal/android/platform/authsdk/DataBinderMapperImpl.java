// Stand-in for com.paypal.android.platform.authsdk.DataBinderMapperImpl, the data-binding mapper of a PayPal SDK module
// (listed by the app's mapper in collectDependencies()). The stand-in SDK has no layouts, so it
// binds nothing.
package com.paypal.android.platform.authsdk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
