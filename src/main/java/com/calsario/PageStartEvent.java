/*
 * Marks a page visit start; create is just a factory for the constructor.
 */
package com.calsario;

class PageStartEvent extends PageEvent{

	public PageStartEvent(PageInfo pageInfo) {
		super(pageInfo);
	}
	
	public static PageStartEvent create(PageInfo pageInfo){
		return new PageStartEvent(pageInfo);
	}

	@Override
	public void send() {
		executor.post(EventDispatcher.collectUrl(), EventDispatcher.withCommonParams(EventDispatcher.pageParams(pageInfo)));
	}
}
