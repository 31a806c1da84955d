/*
 * The statistics entry point under the name the login toggle uses (resetAll); all its members
 * are StatisticsSdk's.
 */
package com.calsario;

public class StatisticsSession extends StatisticsSdk {
}
