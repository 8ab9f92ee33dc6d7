/*
 * Holds one page of a list answer; getItems lazily replaces a null list so callers can iterate
 * without checking for null.
 */
package com.android.baselib.network.protocol;

import java.util.ArrayList;

/**
 * A list answer of the server: {"items":[...]}. items is never null (an answer without items, or
 * with null items, reads as an empty list); an empty page ends paging.
 */
public class BaseListInfo<T> {
    private ArrayList<T> items = new ArrayList<>();

    public ArrayList<T> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(ArrayList<T> items) {
        this.items = items;
    }
}
