package com.britevan.util.listener;

/**
 * Click callback of data-bound list items; receives the item's bean.
 */
public interface ItemClickCallback {
    void onClick(Object bean);
}
