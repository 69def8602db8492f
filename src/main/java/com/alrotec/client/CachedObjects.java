/*
 * Four shared static maps keyed by strings, used as caches across the client; nothing here clears
 * or bounds them.
 */
package com.alrotec.client;

import java.util.HashMap;

public class CachedObjects {
    public static HashMap<String, Boolean> IS_RSFONT_SPECIAL = new HashMap<>();
    public static HashMap<String, String> CACHED_COLOR_SYNTAX = new HashMap<>();
    public static HashMap<String, Integer> CACHED_COLOR_DECODE = new HashMap<>();
    public static HashMap<String, Long> CACHED_LONG_FOR_NAME = new HashMap<>();
}
