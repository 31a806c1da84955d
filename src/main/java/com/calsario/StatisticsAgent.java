/*
 * The statistics entry point under the name the login and list screens use; all its members
 * are Statistics2's.
 */
package com.calsario;

public class StatisticsAgent extends Statistics2 {
}
