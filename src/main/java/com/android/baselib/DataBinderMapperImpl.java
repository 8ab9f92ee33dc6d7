/*
 * Answers every lookup with nothing: null for any binding, 0 for any tag, null for any variable
 * name, and no dependent mappers. No lookup ever resolves through this mapper.
 */
package com.android.baselib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Mapper of the base library. The base library has no data binding layouts, so its tables are
 * empty: every layout id and tag is unknown here and is left to the other mappers.
 */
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
        // 0 is never a valid resource id, so it serves as the answer for an unknown tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // An empty list means a walk of the mapper tree adds nothing from here.
        return Collections.emptyList();
    }
}
