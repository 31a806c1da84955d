/*
 * The statistics entry point under the name the login and list screens use; all its members
 * are StatisticsSdk's.
 */
package com.calsario;

public class StatisticsAgent extends StatisticsSdk {
}
