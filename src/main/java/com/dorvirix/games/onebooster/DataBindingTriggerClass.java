package com.dorvirix.games.onebooster;

/**
 * Empty class used to trigger Data Binding's annotation processor.
 */
@SuppressWarnings("WeakerAccess")
public class DataBindingTriggerClass {

}
