package com.zaltavan.callbacks;

public interface FilterStatusListener  {
	
}
