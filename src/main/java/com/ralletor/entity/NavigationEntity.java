package com.ralletor.entity;

/**
 * 分类导航项（只有 ClassificationInteractor 与 ClassificationView 提到，没有实现者）
 */
public class NavigationEntity {
}
