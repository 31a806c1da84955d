/*
 * Marks a page visit end; create simply wraps the constructor.
 */
package com.calsario;

/** 
 * @packageName：com.calsario
 * @fileName:PageEndEvent.java
 */
class PageEndEvent extends PageEvent{

	public PageEndEvent(PageInfo pageInfo) {
		super(pageInfo);
	}

	public static PageEndEvent create(PageInfo pageInfo){
		return new PageEndEvent(pageInfo);
	}


	@Override
	public void send() {
		executor.post(EventDispatcher.collectUrl(), EventDispatcher.withCommonParams(EventDispatcher.pageParams(pageInfo)));
	}
}
