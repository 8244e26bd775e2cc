/*
 * Holds the global switch that Logger checks before writing anything.
 */
package com.eltetec.txtreaderlib.main;

public final class LogConfig {

    public static final Boolean enabled = true;
}
