package com.selneVia;

public class ConfigValue {

    // Filled from the descriptor by ArjunMidlet.readConfig.
    public static String AppVer, VenderName, AppNAme, SmId, OnOffPath, isOFi, Zid, innerID, WwwPath;
    public static int SmIdint;
}
