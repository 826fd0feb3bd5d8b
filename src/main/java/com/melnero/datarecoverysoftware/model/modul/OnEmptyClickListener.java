/*
 * A callback for a click that carries no item and no position, only the click itself.
 */
package com.melnero.datarecoverysoftware.model.modul;

public interface OnEmptyClickListener {
    void onClick();
}
