/*
 * A callback for list rows: opening passes the item itself, while delete and restore pass the
 * row's adapter position.
 */
package com.melnero.datarecoverysoftware.model.modul;

public interface OnItemClickListener <T> {
     void onItemClick(T t);
     void onDeleteClick(int position);
     void onRestoreClick(int position);
}
