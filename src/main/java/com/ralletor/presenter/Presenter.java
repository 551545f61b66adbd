/*
 * Single-call contract: initialized() is where an implementation pushes its data into the view.
 */
package com.ralletor.presenter;

/**
 * Fills a view once it is set up.
 */
public interface Presenter {

    void initialized();
}
