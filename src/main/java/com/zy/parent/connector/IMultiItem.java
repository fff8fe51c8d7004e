/*
 * Lets a list item supply the view type number that a multi-type adapter switches on.
 */
package com.zy.parent.connector;

public interface IMultiItem {
    int getItemViewType();
}
