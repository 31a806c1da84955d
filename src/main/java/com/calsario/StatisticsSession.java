/*
 * The statistics entry point under the name the login toggle uses (resetAll); all its members
 * are Statistics2's.
 */
package com.calsario;

public class StatisticsSession extends Statistics2 {
}
