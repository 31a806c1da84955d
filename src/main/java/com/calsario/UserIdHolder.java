/*
 * The signed-in user under the name the main screen uses (userId); its members are
 * UserStatistics'.
 */
package com.calsario;

public class UserIdHolder extends UserStatistics {
}
