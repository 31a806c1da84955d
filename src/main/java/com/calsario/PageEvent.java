/*
 * Base for page events, holding the PageInfo and the TaskExecutor singleton obtained when each
 * event is built.
 */
package com.calsario;

/** 
 * @packageName：com.calsario
 * @fileName:PageEvent.java
 */
abstract class PageEvent {
	protected PageInfo pageInfo;
	protected TaskExecutor executor = TaskExecutor.getInstance();
	
	public PageEvent(PageInfo pageInfo){
		this.pageInfo = pageInfo;
	}
	
	/**
	 * The base send does nothing; subclasses must override it to send anything.
	 */
	public void send(){
	}
}
