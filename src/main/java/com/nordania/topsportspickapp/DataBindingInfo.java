package com.nordania.topsportspickapp;

/**
 * Use with DataBindingUtil and Binding classes to bind data and events to your layout.
 * <p>
 * To set the data use the generated Binding class' setters. For example, for a
 * Binding class called ContentMainBinding, if you have a variable called "myViewModel"
 * you would use binding.setMyViewModel(newViewModel).
 */
public class DataBindingInfo {
}
