/*
 * Immutable pair of a level id and its label, both set once in the constructor.
 */
package com.ralletor.entity;

/**
 * 评价等级：id 为提交的 level，name 为显示的文字
 */
public class EvaluateEntity {

    private String id;
    private String name;

    public EvaluateEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
}
