/*
 * Immutable event object that pairs an integer code (-1 when unset) with an optional payload,
 * which the one-argument constructor leaves null.
 */
package com.ralletor.utils;

/**
 * 包含事件code的事件中心
 */
public class EventCenter<T> {

	/** 事件码 */
	private int eventCode = -1;
	private T data;
	

	public EventCenter(int eventCode,T data) {
		this.eventCode = eventCode;
		this.data = data;
	}

	public EventCenter(int eventCode) {
		this(eventCode, null);
	}

	public int getEventCode() {
		return eventCode;
	}

	public T getData() {
		return data;
	}

}
