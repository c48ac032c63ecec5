/*
 * Callback with no arguments, fired when an item is chosen.
 */
package com.lanrario.oversea.interfaces;

public interface OnItemClickListener {
    public void onItem();
}
