/*
 * Declares an empty public class with no fields or methods.
 */
package com.melnero.datarecoverysoftware;

public class DataBindingTriggerClass {
}
