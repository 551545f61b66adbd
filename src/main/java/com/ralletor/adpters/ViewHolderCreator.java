package com.ralletor.adpters;

/**
 * 创建ViewHolder的接口
 *
 */
public interface ViewHolderCreator<ItemDataType> {
    /**
     * 创建ViewHolder
     */
    public ViewHolderBase<ItemDataType> createViewHolder(int position);
}
