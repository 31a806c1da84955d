/*
 * Base of every statistics event: a marks a session start (the send paths in StatisticsSdk clear
 * it), c holds the caller's extra parameters. StatisticsHelper reads the public fields by
 * reflection.
 */
package com.calsario.tracker;

import java.util.Map;

public class ParamsEvent {
	public boolean a;
	public Map<String, String> c;
}
