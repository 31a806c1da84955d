package com.zaltavan.callbacks;

public interface Marker2  {
	
}
