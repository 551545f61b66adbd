/*
 * Contract for a list row: createView builds the row's view from the inflater, then showData fills
 * it with one item at a position.
 */
package com.ralletor.adpters;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A list row holder that ViewHolderCreator makes: creates its view and shows one item.
 */
public abstract class ViewHolderBase<ItemDataType> {

    public abstract View createView(LayoutInflater layoutInflater);

    public abstract void showData(int position, ItemDataType itemData);
}
